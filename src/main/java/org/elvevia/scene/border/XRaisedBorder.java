/*
 * Holds three observable properties of a border, raised, highlight and shadow, and does no drawing
 * itself. Each property has a value field, a flag word and a slot number in the object's variable
 * table. VCNT$ places the three slots after XBorder's. The generic get$, set$, invalidate$ and
 * varChangeBits$ map a slot number to the typed accessors and pass any other number up to XBorder.
 * A typed set$ runs invalidate$ twice around the store and then calls the matching onReplace$
 * hook, which is empty here.
 */
package org.elvevia.scene.border;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.paint.Paint;

/**
 * A border with a 3-D look: raised or lowered, drawn with a highlight and a shadow paint, which a
 * subclass swaps according to raised.
 */
@Public
public class XRaisedBorder extends XBorder implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs. The switches below subtract it from slot numbers, so the
     * boolean constructor calls VCNT$() to have it set once an object exists.
     */
    private static int VCNT$ = -1;
    public static int VOFF$raised;
    public static int VOFF$highlight;
    public static int VOFF$shadow;

    public short VFLG$raised = 1;
    public short VFLG$highlight = 1;
    public short VFLG$shadow = 1;
    @Public
    @SourceName("raised")
    public boolean $raised;
    @Public
    @SourceName("highlight")
    public Paint $highlight;
    @Public
    @SourceName("shadow")
    public Paint $shadow;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The three slots follow XBorder's. If XBorder.VCNT$() gave 10, the count is 13, and
            // raised, highlight and shadow get 10, 11 and 12.
            int count = VCNT$ = XBorder.VCNT$() + 3;
            VOFF$raised = count - 3;
            VOFF$highlight = count - 2;
            VOFF$shadow = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public boolean get$raised() {
        return $raised;
    }

    public boolean set$raised(boolean value) {
        if ((VFLG$raised & 0x200) != 0) restrictSet$(VFLG$raised);
        boolean oldValue = $raised;
        int flags = VFLG$raised;
        VFLG$raised |= 0x18;
        // The body runs when the value differs, or when bit 0x10 was still clear before this call
        // even for an equal value. The OR just before sets that bit, so repeating the same value
        // afterwards skips the body while the bit stays set.
        if (oldValue != value || (flags & 0x10) == 0) {
            // Worked example: with the state bits at 1, phase 97 (0x61) passes the check and moves
            // them to 97 >> 4 = 6. Phase 94 (0x5E) then passes because 6 & 94 = 6, and moves them
            // to 5. The closing assignment puts them back to 1.
            invalidate$raised(97);
            $raised = value;
            invalidate$raised(94);
            onReplace$raised(oldValue, value);
        }
        VFLG$raised = (short) (VFLG$raised & ~7 | 1);
        return $raised;
    }

    public void invalidate$raised(int phase) {
        int state = VFLG$raised & 7;
        // Acts only when every bit of the current three-bit state is also in phase. Dependents
        // receive the phase with bits 0x22 cleared, so 97 becomes 65 and 94 becomes 92.
        if ((state & phase) == state) {
            VFLG$raised = (short) (VFLG$raised & ~7 | phase >> 4);
            notifyDependents$(VOFF$raised, phase & ~0x22);
            // Of the two phases set$ passes, only 94 has bit 8. With flag 0x40 also set, the
            // getter is read again at once.
            if ((phase & 8) != 0 && (VFLG$raised & 0x40) != 0) get$raised();
        }
    }

    public void onReplace$raised(boolean oldValue, boolean newValue) {
    }

    public Paint get$highlight() {
        return $highlight;
    }

    public Paint set$highlight(Paint value) {
        if ((VFLG$highlight & 0x200) != 0) restrictSet$(VFLG$highlight);
        Paint oldValue = $highlight;
        int flags = VFLG$highlight;
        VFLG$highlight |= 0x18;
        // Paints are compared by reference, so a distinct but equal Paint still counts as a
        // change.
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$highlight(97);
            $highlight = value;
            invalidate$highlight(94);
            onReplace$highlight(oldValue, value);
        }
        VFLG$highlight = (short) (VFLG$highlight & ~7 | 1);
        return $highlight;
    }

    public void invalidate$highlight(int phase) {
        int state = VFLG$highlight & 7;
        if ((state & phase) == state) {
            VFLG$highlight = (short) (VFLG$highlight & ~7 | phase >> 4);
            notifyDependents$(VOFF$highlight, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$highlight & 0x40) != 0) get$highlight();
        }
    }

    public void onReplace$highlight(Paint oldValue, Paint newValue) {
    }

    public Paint get$shadow() {
        return $shadow;
    }

    public Paint set$shadow(Paint value) {
        if ((VFLG$shadow & 0x200) != 0) restrictSet$(VFLG$shadow);
        Paint oldValue = $shadow;
        int flags = VFLG$shadow;
        VFLG$shadow |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$shadow(97);
            $shadow = value;
            invalidate$shadow(94);
            onReplace$shadow(oldValue, value);
        }
        VFLG$shadow = (short) (VFLG$shadow & ~7 | 1);
        return $shadow;
    }

    public void invalidate$shadow(int phase) {
        int state = VFLG$shadow & 7;
        if ((state & phase) == state) {
            VFLG$shadow = (short) (VFLG$shadow & ~7 | phase >> 4);
            notifyDependents$(VOFF$shadow, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$shadow & 0x40) != 0) get$shadow();
        }
    }

    public void onReplace$shadow(Paint oldValue, Paint newValue) {
    }

    public Object get$(int varNum) {
        // With the counts above, slot 10 minus VCNT$ 13 gives -3 and selects raised. Lower numbers
        // fall through to XBorder.
        switch (varNum - VCNT$) {
            case -3: return get$raised();
            case -2: return get$highlight();
            case -1: return get$shadow();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$raised(Util.objectToBoolean(value)); return;
            case -2: set$highlight((Paint) value); return;
            case -1: set$shadow((Paint) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$raised(phase); return;
            case -2: invalidate$highlight(phase); return;
            case -1: invalidate$shadow(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Clears clearBits, then sets setBits, and returns the new word. For example, 0x19
            // with clear 0x18 and set 0x10 gives 0x11.
            case -3: return VFLG$raised = (short) (VFLG$raised & ~clearBits | setBits);
            case -2: return VFLG$highlight = (short) (VFLG$highlight & ~clearBits | setBits);
            case -1: return VFLG$shadow = (short) (VFLG$shadow & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * this(false) assigns the slot offsets before initialize$(true) runs.
     */
    public XRaisedBorder() {
        this(false);
        initialize$(true);
    }

    public XRaisedBorder(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
