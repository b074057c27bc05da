// Stand-in for the JavaFX 1.x class javafx.scene.paint.Paint: the base of the paints.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;

public abstract class Paint extends FXBase {
    public Paint(boolean dummy) {
        super(dummy);
    }
}
