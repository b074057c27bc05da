package org.elvevia.animation.wipe;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.layout.Container;

/**
 * The panel a wipe runs in: a Container whose content the wipe sets and whose layout bounds size it.
 */
@Public
public class XWipePanel extends Container implements FXObject {
    /**
     * Declares no variables of its own, so its count is Container's.
     */
    public static int VCNT$() {
        return Container.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public XWipePanel() {
        // Builds without initialising, then runs full initialisation with defaults.
        this(false);
        initialize$(true);
    }

    public XWipePanel(boolean dummy) {
        super(dummy);
    }
}
