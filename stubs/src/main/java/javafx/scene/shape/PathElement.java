// Stand-in for the JavaFX 1.x class javafx.scene.shape.PathElement: the base of the elements of a Path.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXBase;

public abstract class PathElement extends FXBase {
    public PathElement(boolean dummy) {
        super(dummy);
    }
}
