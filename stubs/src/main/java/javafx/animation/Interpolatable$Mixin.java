// Stand-in for the JavaFX 1.x mixin interface javafx.animation.Interpolatable$Mixin: a value that an
// animation can blend towards another of its kind.
package javafx.animation;

import com.sun.javafx.runtime.FXObject;

public interface Interpolatable$Mixin extends FXObject {
    /** The value at fraction t of the way from this value to endVal. */
    Object ofTheWay(Object endVal, float t);
}
