package org.elvevia.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.layout.Container;

/**
 * A Container that lays out its own children. A layout pass reads the children from content through
 * size$content/elem$content, which a subclass may bind, and then calls doLayout() with width and height
 * already set. A pass runs as initialisation ends, when width, height or content change, and on
 * requestLayout().
 */
@Public
public abstract class XContainer extends Container implements FXObject {
    /** Set as initialisation ends; no layout pass runs before that. */
    @ScriptPrivate
    @SourceName("initialized")
    private boolean $initialized;

    /** Places the children in the area (0, 0, width, height), mostly through layoutNode. */
    @Protected
    public abstract void doLayout();

    /** Runs a layout pass. */
    @Public
    public void requestLayout() {
        // Changes to width, height or content during initialisation lay nothing out; postInit$
        // runs the first pass.
        if ($initialized) {
            // The first read of a bound content builds it and hands its children to this container.
            size$content();
            doLayout();
        }
    }

    /**
     * Places node in the area (x, y, w, h). A Container takes the area's size; any other node keeps its
     * own size and goes to the area's left edge (HPos.LEFT), midway down it (VPos.CENTER).
     */
    public static void layoutNode(Node node, float x, float y, float w, float h, HPos hpos, VPos vpos) {
        if (node == null) {
            return;
        }
        if (node instanceof Container) {
            ((Container) node).set$width(w);
            ((Container) node).set$height(h);
            node.set$layoutX(x);
            node.set$layoutY(y);
        } else {
            Bounds bounds = node.get$layoutBounds();
            // Moves the bounds' left edge onto x. With minX -3 and x 10, layoutX is 13.
            node.set$layoutX(x - bounds.get$minX());
            // Centres vertically. With y 0, h 40, a height of 20 and minY -15, layoutY is 25, so
            // the top sits at 10.
            node.set$layoutY(y + (h - bounds.get$height()) / 2f - bounds.get$minY());
        }
    }

    @Override
    public void onReplace$width(float oldValue, float newValue) {
        requestLayout();
    }

    @Override
    public void onReplace$height(float oldValue, float newValue) {
        requestLayout();
    }

    @Override
    public void onReplace$content(int startPos, int endPos, int newLength) {
        requestLayout();
    }

    @Override
    public void postInit$() {
        super.postInit$();
        // The flag must be set before this call, or requestLayout would do nothing.
        $initialized = true;
        requestLayout();
    }

    public XContainer(boolean dummy) {
        super(dummy);
    }
}
