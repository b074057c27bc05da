// Stand-in for the JavaFX 1.x class javafx.animation.Timeline: an animation that plays when play() is called. The stand-in has no clock: a plain Timeline has nothing to play.
package javafx.animation;

import com.sun.javafx.runtime.FXBase;

public class Timeline extends FXBase {
    public void play() {
    }

    public Timeline() {
        this(false);
        initialize$(true);
    }

    public Timeline(boolean dummy) {
        super(dummy);
    }
}
