// Stand-in for the JavaFX 1.x class javafx.scene.CustomNode: a node whose child a subclass builds in create(); it is built once, as the node finishes initialising, and held in children.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * Extends Node directly here, whereas JavaFX's CustomNode extends Parent, so none of Parent's
 * members exist on it.
 */
public abstract class CustomNode extends Node {
    private static int VCNT$ = -1;
    public static int VOFF$children;

    public short VFLG$children = 129;
    public Sequence<? extends Node> $children = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Node.VCNT$() + 1;
            VOFF$children = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends Node> get$children() {
        return $children;
    }

    public Node elem$children(int pos) {
        return $children.get(pos);
    }

    public int size$children() {
        return $children.size();
    }

    /**
     * Unlike Group.invalidate$content, this never calls adopt, so the child from create() keeps a
     * null parent here; in JavaFX the CustomNode is that child's parent, and sceneToLocal on the
     * child stops short of this node's offsets.
     */
    public void invalidate$children(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$children & 0x10) != 0) {
            notifyDependents$(VOFF$children, startPos, endPos, newLength, phase);
            if ((phase & 8) != 0 && startPos >= 0 && (VFLG$children & 0x18) == 0x18) onReplace$children(startPos, endPos, newLength);
        }
    }

    public void onReplace$children(int startPos, int endPos, int newLength) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return get$children();
            default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -1: return elem$children(pos);
            default: return super.elem$(varNum, pos);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return size$children();
            default: return super.size$(varNum);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: $children = (Sequence) value; return;
            default: super.seq$(varNum, value);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: Sequences.set(this, VOFF$children, (Sequence) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$children(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$children = (short) (VFLG$children & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** Builds the node's child; called once, after the node's own initialisation. */
    @Protected
    public abstract Node create();

    public void postInit$() {
        super.postInit$();
        Node child = create();
        if (child != null) {
            ObjectArraySequence<Node> children = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
            children.add(child);
            Sequences.set(this, VOFF$children, children);
        }
    }

    public CustomNode(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
