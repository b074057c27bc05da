// Stand-in for the JavaFX 1.x class javafx.scene.Group: a node that holds a sequence of child nodes, drawn in order.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * Extends Node directly here, not Parent as in JavaFX; nodes entering content get this group as
 * their parent through adopt.
 */
public class Group extends Node {
    private static int VCNT$ = -1;
    public static int VOFF$content;

    public short VFLG$content = 129;
    public Sequence<? extends Node> $content = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Node.VCNT$() + 1;
            VOFF$content = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends Node> get$content() {
        return $content;
    }

    public Node elem$content(int pos) {
        return $content.get(pos);
    }

    public int size$content() {
        return $content.size();
    }

    public void invalidate$content(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$content & 0x10) != 0) {
            notifyDependents$(VOFF$content, startPos, endPos, newLength, phase);
            // Only nodes that enter content are adopted: a node taken out keeps this group as its
            // parent here, whereas in JavaFX its parent becomes null.
            if ((phase & 8) != 0 && startPos >= 0) adopt(VOFF$content, startPos, newLength);
            if ((phase & 8) != 0 && startPos >= 0 && (VFLG$content & 0x18) == 0x18) onReplace$content(startPos, endPos, newLength);
        }
    }

    public void onReplace$content(int startPos, int endPos, int newLength) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return get$content();
            default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -1: return elem$content(pos);
            default: return super.elem$(varNum, pos);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return size$content();
            default: return super.size$(varNum);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: $content = (Sequence) value; return;
            default: super.seq$(varNum, value);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: Sequences.set(this, VOFF$content, (Sequence) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$content(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Group() {
        this(false);
        initialize$(true);
    }

    public Group(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
