package org.elvevia.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.shape.Rectangle;

/**
 * A Rectangle whose width and height its parent sets to the area it lays out, as XBorder does with
 * its background.
 */
@Public
public class ResizableRectangle extends Rectangle implements FXObject {
    /**
     * Adds no variables of its own, so its count is Rectangle's.
     */
    public static int VCNT$() {
        return Rectangle.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Builds through the dummy constructor, then initialises at once so defaults apply.
     */
    public ResizableRectangle() {
        this(false);
        initialize$(true);
    }

    public ResizableRectangle(boolean dummy) {
        super(dummy);
    }
}
