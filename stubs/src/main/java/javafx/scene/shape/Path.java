// Stand-in for the JavaFX 1.x class javafx.scene.shape.Path: a shape drawn from a sequence of path elements.
package javafx.scene.shape;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * This stub declares only the elements sequence. The JavaFX 1.x Path also has a fillRule variable,
 * and here its element changes reach an empty trigger that draws nothing.
 */
public class Path extends Shape {
    private static int VCNT$ = -1;
    public static int VOFF$elements;

    public short VFLG$elements = 129;
    public Sequence<? extends PathElement> $elements = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Shape.VCNT$() + 1;
            VOFF$elements = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends PathElement> get$elements() {
        return $elements;
    }

    public PathElement elem$elements(int pos) {
        return $elements.get(pos);
    }

    public int size$elements() {
        return $elements.size();
    }

    public void invalidate$elements(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$elements & 0x10) != 0) {
            notifyDependents$(VOFF$elements, startPos, endPos, newLength, phase);
            if ((phase & 8) != 0 && startPos >= 0 && (VFLG$elements & 0x18) == 0x18) onReplace$elements(startPos, endPos, newLength);
        }
    }

    public void onReplace$elements(int startPos, int endPos, int newLength) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return get$elements();
            default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -1: return elem$elements(pos);
            default: return super.elem$(varNum, pos);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return size$elements();
            default: return super.size$(varNum);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: $elements = (Sequence) value; return;
            default: super.seq$(varNum, value);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: Sequences.set(this, VOFF$elements, (Sequence) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$elements(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$elements = (short) (VFLG$elements & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Path() {
        this(false);
        initialize$(true);
    }

    public Path(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
