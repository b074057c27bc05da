// Stand-in for the JavaFX 1.x class javafx.scene.Node: the base of every node of the scene graph (no renderer).
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Util;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.input.MouseEvent;

/**
 * Keeps a handful of JavaFX's Node variables (layout and translate offsets, cache, clip, local
 * bounds, two mouse handlers) as runtime slots with two-phase invalidation, and adds a plain
 * parent link that Group fills. JavaFX's scale, rotate, transforms, effect, opacity, visibility
 * and rendering are absent, and nothing here draws the node or dispatches input to it.
 */
public abstract class Node extends FXBase {
    private static int VCNT$ = -1;
    public static int VOFF$layoutX;
    public static int VOFF$layoutY;
    public static int VOFF$translateX;
    public static int VOFF$translateY;
    public static int VOFF$cache;
    public static int VOFF$clip;
    public static int VOFF$boundsInLocal;
    public static int VOFF$onMouseDragged;
    public static int VOFF$onMouseReleased;

    public short VFLG$layoutX = 1;
    public short VFLG$layoutY = 1;
    public short VFLG$translateX = 1;
    public short VFLG$translateY = 1;
    public short VFLG$cache = 1;
    public short VFLG$clip = 1;
    public short VFLG$boundsInLocal = 0x30D;
    public short VFLG$onMouseDragged = 1;
    public short VFLG$onMouseReleased = 1;
    public float $layoutX;
    public float $layoutY;
    public float $translateX;
    public float $translateY;
    public boolean $cache;
    public Node $clip;
    public Bounds $boundsInLocal;
    public Function1<Void, ? super MouseEvent> $onMouseDragged;
    public Function1<Void, ? super MouseEvent> $onMouseReleased;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 9;
            VOFF$layoutX = count - 7;
            VOFF$layoutY = count - 6;
            VOFF$translateX = count - 5;
            VOFF$translateY = count - 4;
            VOFF$cache = count - 3;
            VOFF$clip = count - 2;
            VOFF$boundsInLocal = count - 1;
            VOFF$onMouseDragged = count - 9;
            VOFF$onMouseReleased = count - 8;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$layoutX() {
        return $layoutX;
    }

    public float set$layoutX(float value) {
        if ((VFLG$layoutX & 0x200) != 0) restrictSet$(VFLG$layoutX);
        float oldValue = $layoutX;
        int flags = VFLG$layoutX;
        VFLG$layoutX |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$layoutX(97);
            $layoutX = value;
            invalidate$layoutX(94);
            onReplace$layoutX(oldValue, value);
        }
        VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 1);
        return $layoutX;
    }

    public void invalidate$layoutX(int phase) {
        int state = VFLG$layoutX & 7;
        if ((state & phase) == state) {
            VFLG$layoutX = (short) (VFLG$layoutX & ~7 | phase >> 4);
            notifyDependents$(VOFF$layoutX, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$layoutX & 0x40) != 0) get$layoutX();
        }
    }

    public void onReplace$layoutX(float oldValue, float newValue) {
    }

    public float get$layoutY() {
        return $layoutY;
    }

    public float set$layoutY(float value) {
        if ((VFLG$layoutY & 0x200) != 0) restrictSet$(VFLG$layoutY);
        float oldValue = $layoutY;
        int flags = VFLG$layoutY;
        VFLG$layoutY |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$layoutY(97);
            $layoutY = value;
            invalidate$layoutY(94);
            onReplace$layoutY(oldValue, value);
        }
        VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 1);
        return $layoutY;
    }

    public void invalidate$layoutY(int phase) {
        int state = VFLG$layoutY & 7;
        if ((state & phase) == state) {
            VFLG$layoutY = (short) (VFLG$layoutY & ~7 | phase >> 4);
            notifyDependents$(VOFF$layoutY, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$layoutY & 0x40) != 0) get$layoutY();
        }
    }

    public void onReplace$layoutY(float oldValue, float newValue) {
    }

    public float get$translateX() {
        return $translateX;
    }

    public float set$translateX(float value) {
        if ((VFLG$translateX & 0x200) != 0) restrictSet$(VFLG$translateX);
        float oldValue = $translateX;
        int flags = VFLG$translateX;
        VFLG$translateX |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$translateX(97);
            $translateX = value;
            invalidate$translateX(94);
            onReplace$translateX(oldValue, value);
        }
        VFLG$translateX = (short) (VFLG$translateX & ~7 | 1);
        return $translateX;
    }

    public void invalidate$translateX(int phase) {
        int state = VFLG$translateX & 7;
        if ((state & phase) == state) {
            VFLG$translateX = (short) (VFLG$translateX & ~7 | phase >> 4);
            notifyDependents$(VOFF$translateX, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$translateX & 0x40) != 0) get$translateX();
        }
    }

    public void onReplace$translateX(float oldValue, float newValue) {
    }

    public float get$translateY() {
        return $translateY;
    }

    public float set$translateY(float value) {
        if ((VFLG$translateY & 0x200) != 0) restrictSet$(VFLG$translateY);
        float oldValue = $translateY;
        int flags = VFLG$translateY;
        VFLG$translateY |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$translateY(97);
            $translateY = value;
            invalidate$translateY(94);
            onReplace$translateY(oldValue, value);
        }
        VFLG$translateY = (short) (VFLG$translateY & ~7 | 1);
        return $translateY;
    }

    public void invalidate$translateY(int phase) {
        int state = VFLG$translateY & 7;
        if ((state & phase) == state) {
            VFLG$translateY = (short) (VFLG$translateY & ~7 | phase >> 4);
            notifyDependents$(VOFF$translateY, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$translateY & 0x40) != 0) get$translateY();
        }
    }

    public void onReplace$translateY(float oldValue, float newValue) {
    }

    public boolean get$cache() {
        return $cache;
    }

    public boolean set$cache(boolean value) {
        if ((VFLG$cache & 0x200) != 0) restrictSet$(VFLG$cache);
        boolean oldValue = $cache;
        int flags = VFLG$cache;
        VFLG$cache |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$cache(97);
            $cache = value;
            invalidate$cache(94);
            onReplace$cache(oldValue, value);
        }
        VFLG$cache = (short) (VFLG$cache & ~7 | 1);
        return $cache;
    }

    public void invalidate$cache(int phase) {
        int state = VFLG$cache & 7;
        if ((state & phase) == state) {
            VFLG$cache = (short) (VFLG$cache & ~7 | phase >> 4);
            notifyDependents$(VOFF$cache, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$cache & 0x40) != 0) get$cache();
        }
    }

    public void onReplace$cache(boolean oldValue, boolean newValue) {
    }

    public Node get$clip() {
        return $clip;
    }

    public Node set$clip(Node value) {
        if ((VFLG$clip & 0x200) != 0) restrictSet$(VFLG$clip);
        Node oldValue = $clip;
        int flags = VFLG$clip;
        VFLG$clip |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$clip(97);
            $clip = value;
            invalidate$clip(94);
            onReplace$clip(oldValue, value);
        }
        VFLG$clip = (short) (VFLG$clip & ~7 | 1);
        return $clip;
    }

    public void invalidate$clip(int phase) {
        int state = VFLG$clip & 7;
        if ((state & phase) == state) {
            VFLG$clip = (short) (VFLG$clip & ~7 | phase >> 4);
            notifyDependents$(VOFF$clip, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$clip & 0x40) != 0) get$clip();
        }
    }

    public void onReplace$clip(Node oldValue, Node newValue) {
    }

    /**
     * Computed from the node's geometry when read while invalid. Between the two phases of an
     * invalidation the fresh value is returned but not kept, so that the second phase still reaches
     * the dependents.
     */
    public Bounds get$boundsInLocal() {
        int state = VFLG$boundsInLocal & 7;
        if (state == 1) {
            return $boundsInLocal;
        }
        // Bounds come only from computeBoundsInLocal, so clip takes no part here, whereas JavaFX's
        // boundsInLocal also takes in the clip and any effect.
        Bounds bounds = computeBoundsInLocal();
        if ((state & 5) != 4) {
            $boundsInLocal = bounds;
            VFLG$boundsInLocal = (short) (VFLG$boundsInLocal & ~7 | 1);
        }
        return bounds;
    }

    /** The node's own geometry; a node without any has empty bounds at its origin. */
    protected Bounds computeBoundsInLocal() {
        return new Bounds(0f, 0f, 0f, 0f);
    }

    /** The bounds that layout uses: those of the node's geometry. */
    public Bounds get$layoutBounds() {
        // Here layoutBounds is always the same as boundsInLocal; in JavaFX a clip or effect can
        // change boundsInLocal without changing layoutBounds.
        return get$boundsInLocal();
    }

    public void invalidate$boundsInLocal(int phase) {
        int state = VFLG$boundsInLocal & 7;
        if ((state & phase) == state) {
            VFLG$boundsInLocal = (short) (VFLG$boundsInLocal & ~7 | phase >> 4);
            notifyDependents$(VOFF$boundsInLocal, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$boundsInLocal & 0x40) != 0) get$boundsInLocal();
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -7: return get$layoutX();
            case -6: return get$layoutY();
            case -5: return get$translateX();
            case -4: return get$translateY();
            case -3: return get$cache();
            case -2: return get$clip();
            case -1: return get$boundsInLocal();
            case -9: return get$onMouseDragged();
            case -8: return get$onMouseReleased();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -7: set$layoutX(Util.objectToFloat(value)); return;
            case -6: set$layoutY(Util.objectToFloat(value)); return;
            case -5: set$translateX(Util.objectToFloat(value)); return;
            case -4: set$translateY(Util.objectToFloat(value)); return;
            case -3: set$cache(Util.objectToBoolean(value)); return;
            case -2: set$clip((Node) value); return;
            case -9: set$onMouseDragged((Function1<Void, ? super MouseEvent>) value); return;
            case -8: set$onMouseReleased((Function1<Void, ? super MouseEvent>) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -7: invalidate$layoutX(phase); return;
            case -6: invalidate$layoutY(phase); return;
            case -5: invalidate$translateX(phase); return;
            case -4: invalidate$translateY(phase); return;
            case -3: invalidate$cache(phase); return;
            case -2: invalidate$clip(phase); return;
            case -1: invalidate$boundsInLocal(phase); return;
            case -9: invalidate$onMouseDragged(phase); return;
            case -8: invalidate$onMouseReleased(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -7: return VFLG$layoutX = (short) (VFLG$layoutX & ~clearBits | setBits);
            case -6: return VFLG$layoutY = (short) (VFLG$layoutY & ~clearBits | setBits);
            case -5: return VFLG$translateX = (short) (VFLG$translateX & ~clearBits | setBits);
            case -4: return VFLG$translateY = (short) (VFLG$translateY & ~clearBits | setBits);
            case -3: return VFLG$cache = (short) (VFLG$cache & ~clearBits | setBits);
            case -2: return VFLG$clip = (short) (VFLG$clip & ~clearBits | setBits);
            case -1: return VFLG$boundsInLocal = (short) (VFLG$boundsInLocal & ~clearBits | setBits);
            case -9: return VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~clearBits | setBits);
            case -8: return VFLG$onMouseReleased = (short) (VFLG$onMouseReleased & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Node(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** The function the platform calls with each drag event over this node. */
    public Function1<Void, ? super MouseEvent> get$onMouseDragged() {
        // Node itself never calls this handler here, and no drag events are delivered by this
        // class; it runs only when a caller invokes it.
        return $onMouseDragged;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseDragged(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMouseDragged & 0x200) != 0) restrictSet$(VFLG$onMouseDragged);
        Function1<Void, ? super MouseEvent> oldValue = $onMouseDragged;
        int flags = VFLG$onMouseDragged;
        VFLG$onMouseDragged |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$onMouseDragged(97);
            $onMouseDragged = value;
            invalidate$onMouseDragged(94);
            onReplace$onMouseDragged(oldValue, value);
        }
        VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~7 | 1);
        return $onMouseDragged;
    }

    public void invalidate$onMouseDragged(int phase) {
        int state = VFLG$onMouseDragged & 7;
        if ((state & phase) == state) {
            VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~7 | phase >> 4);
            notifyDependents$(VOFF$onMouseDragged, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$onMouseDragged & 0x40) != 0) get$onMouseDragged();
        }
    }

    public void onReplace$onMouseDragged(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {
    }

    /** The function the platform calls when the mouse button is released over this node. */
    public Function1<Void, ? super MouseEvent> get$onMouseReleased() {
        // As with onMouseDragged, Node itself never calls this handler here, and no release events
        // are delivered by this class.
        return $onMouseReleased;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseReleased(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMouseReleased & 0x200) != 0) restrictSet$(VFLG$onMouseReleased);
        Function1<Void, ? super MouseEvent> oldValue = $onMouseReleased;
        int flags = VFLG$onMouseReleased;
        VFLG$onMouseReleased |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$onMouseReleased(97);
            $onMouseReleased = value;
            invalidate$onMouseReleased(94);
            onReplace$onMouseReleased(oldValue, value);
        }
        VFLG$onMouseReleased = (short) (VFLG$onMouseReleased & ~7 | 1);
        return $onMouseReleased;
    }

    public void invalidate$onMouseReleased(int phase) {
        int state = VFLG$onMouseReleased & 7;
        if ((state & phase) == state) {
            VFLG$onMouseReleased = (short) (VFLG$onMouseReleased & ~7 | phase >> 4);
            notifyDependents$(VOFF$onMouseReleased, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$onMouseReleased & 0x40) != 0) get$onMouseReleased();
        }
    }

    public void onReplace$onMouseReleased(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {
    }

    /** Makes this node the parent of the nodes that entered its sequence slot varNum at [startPos, startPos + newLength). */
    protected void adopt(int varNum, int startPos, int newLength) {
        // Only sets the child's parent field: a node already held by another group is not taken
        // out of that group's content here, and a node's earlier parent is overwritten without
        // notice.
        for (int i = startPos; i < startPos + newLength; i++) {
            Node child = (Node) elem$(varNum, i);
            if (child != null) child.parent = this;
        }
    }

    /** The Group or Container whose content holds this node; set as the node enters that content. */
    public Node parent;

    /** The scene point (sceneX, sceneY) in this node's coordinates: less the layout and translate offsets of this node and of each parent. */
    public Point2D sceneToLocal(float sceneX, float sceneY) {
        // Subtracts only layoutX + translateX and layoutY + translateY along the parent chain,
        // whereas JavaFX inverts the full local-to-scene transform including scale, rotate and
        // transforms; for example, sceneX 100 on a node at layoutX 10 inside a group at translateX
        // 20 gives x 70 here even if the group is scaled.
        float x = sceneX;
        float y = sceneY;
        for (Node node = this; node != null; node = node.parent) {
            x -= node.get$layoutX() + node.get$translateX();
            y -= node.get$layoutY() + node.get$translateY();
        }
        return new Point2D(x, y);
    }
}
