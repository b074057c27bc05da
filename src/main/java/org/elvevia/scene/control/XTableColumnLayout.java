package org.elvevia.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * The column geometry of a table: widths[i] is the width of column i. A drag started on a column
 * resizes that column until it ends.
 */
@Public
public class XTableColumnLayout extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$widths;

    /**
     * 129 is 0x80 | 1: widths starts sized and in the valid state.
     */
    public short VFLG$widths = 129;
    @Public
    @SourceName("widths")
    public Sequence<? extends Float> $widths = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 1;
            VOFF$widths = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends Float> get$widths() {
        return $widths;
    }

    public Float elem$widths(int pos) {
        return $widths.get(pos);
    }

    public int size$widths() {
        return $widths.size();
    }

    public void invalidate$widths(int startPos, int endPos, int newLength, int phase) {
        // Nothing is forwarded until bit 0x10 is set on widths.
        if ((VFLG$widths & 0x10) != 0) {
            notifyDependents$(VOFF$widths, startPos, endPos, newLength, phase);
            if ((phase & 8) != 0 && startPos >= 0 && (VFLG$widths & 0x18) == 0x18) onReplace$widths(startPos, endPos, newLength);
        }
    }

    public void onReplace$widths(int startPos, int endPos, int newLength) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return get$widths();
            default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -1: return elem$widths(pos);
            default: return super.elem$(varNum, pos);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return size$widths();
            default: return super.size$(varNum);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Stores the sequence object without notifying anyone; set$ goes through Sequences.set
            // so listeners are told.
            case -1: $widths = (Sequence) value; return;
            default: super.seq$(varNum, value);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: Sequences.set(this, VOFF$widths, (Sequence) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$widths(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$widths = (short) (VFLG$widths & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** Whether a drag is under way, and the column it resizes with that column's width as it began. */
    @ScriptPrivate
    @SourceName("dragging")
    private boolean $dragging;
    @ScriptPrivate
    @SourceName("dragIndex")
    private int $dragIndex;
    @ScriptPrivate
    @SourceName("dragWidth")
    private float $dragWidth;

    /** Starts a drag of column index, unless a drag is already under way. */
    @Public
    public void startDrag(int index) {
        // A second press during a drag keeps the first column and its starting width.
        if (!$dragging) {
            $dragging = true;
            $dragIndex = index;
            // The width is captured once. Later drag calls offset from this value, not from the
            // current width.
            $dragWidth = getAsFloat$(VOFF$widths, index);
        }
    }

    /**
     * Resizes the dragged column to its width at the start of the drag plus dragX, the distance the
     * pointer has moved since the press (never below 0); localX, the pointer's x in the header, is
     * not needed for that.
     */
    @Public
    public void drag(float dragX, float localX) {
        if ($dragging) {
            // For example, a drag that began at width 80 gives 100 for dragX 20, and 0 rather than
            // -20 for dragX -100. Only the element at dragIndex is replaced.
            Sequences.set(this, VOFF$widths, Math.max(0f, $dragWidth + dragX), $dragIndex);
        }
    }

    @Public
    public void endDrag() {
        // Only clears the flag. Widths keep their last dragged values, and the next startDrag
        // reads the width afresh.
        $dragging = false;
    }

    public XTableColumnLayout() {
        this(false);
        initialize$(true);
    }

    public XTableColumnLayout(boolean dummy) {
        super(dummy);
        // Assigns the slot offset before anything dispatches on VOFF$widths.
        VCNT$();
    }
}
