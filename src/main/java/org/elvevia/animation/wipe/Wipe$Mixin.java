package org.elvevia.animation.wipe;

import com.sun.javafx.runtime.FXObject;

import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Node;

/**
 * The interface of a class that mixes in Wipe: its time variable, reached through the accessors, and
 * the three steps of a wipe. preWipe prepares the panel, wipe gives the Timeline that a caller plays,
 * and postWipe tidies up once it has finished.
 */
public interface Wipe$Mixin extends FXObject {
    Duration get$time();

    Duration set$time(Duration value);

    void invalidate$time(int phase);

    void onReplace$time(Duration oldValue, Duration newValue);

    /**
     * Raw storage behind time. Wipe.set$time calls setMixin$time between its phase 97 and phase 94
     * invalidations.
     */
    Duration getMixin$time();

    int getVOFF$time();

    Duration setMixin$time(Duration value);

    void preWipe(XWipePanel wp, Node frm, Node to);

    Timeline wipe(XWipePanel wp, Node frm, Node to);

    void postWipe(XWipePanel wp, Node frm, Node to);
}
