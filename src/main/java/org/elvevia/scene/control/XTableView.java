/*
 * Holds a table's columns sequence and two single-valued variables, headerRenderer and
 * columnDragging, under the same numbered-variable dispatch as the other FXBase types here.
 * columns is handled differently from the other two. It starts as the empty sequence, is read
 * element by element through elem$ and size$, is replaced through Sequences.set in set$, and
 * reports changes as ranges to invalidate$columns. Only headerRenderer gets a default, a new
 * DefaultTableHeaderRenderer, in applyDefaults$. The onReplace methods are empty hooks.
 */
package org.elvevia.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import org.elvevia.scene.control.renderer.DefaultTableHeaderRenderer;

/**
 * A table: its columns, the renderer of their headers (a DefaultTableHeaderRenderer unless set) and
 * whether column dragging is on.
 */
@Public
public class XTableView extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$columns;
    public static int VOFF$headerRenderer;
    public static int VOFF$columnDragging;

    /**
     * 129 is 0x81: state 1 plus bit 0x80, which the other two flag words lack. invalidate$columns
     * does nothing while 0x10 is clear.
     */
    public short VFLG$columns = 129;
    public short VFLG$headerRenderer = 1;
    public short VFLG$columnDragging = 1;
    @Public
    @SourceName("columns")
    public Sequence<? extends XTableColumn> $columns = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("headerRenderer")
    public DefaultTableHeaderRenderer $headerRenderer;
    @Public
    @SourceName("columnDragging")
    public boolean $columnDragging;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // If FXBase has n variables, columns, headerRenderer and columnDragging take n, n+1
            // and n+2, and VCNT$ is n+3.
            int count = VCNT$ = FXBase.VCNT$() + 3;
            VOFF$columns = count - 3;
            VOFF$headerRenderer = count - 2;
            VOFF$columnDragging = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends XTableColumn> get$columns() {
        return $columns;
    }

    /**
     * Reads through to the sequence currently held. pos is not range-checked here.
     */
    public XTableColumn elem$columns(int pos) {
        return $columns.get(pos);
    }

    public int size$columns() {
        return $columns.size();
    }

    /**
     * Unlike the single-valued invalidators, this one passes the changed range and new length on
     * to dependents, and it skips the state check.
     */
    public void invalidate$columns(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$columns & 0x10) != 0) {
            notifyDependents$(VOFF$columns, startPos, endPos, newLength, phase);
            // onReplace$columns runs only when the phase has bit 8, startPos is 0 or more, and
            // both 0x10 and 0x08 are set in the flags.
            if ((phase & 8) != 0 && startPos >= 0 && (VFLG$columns & 0x18) == 0x18) onReplace$columns(startPos, endPos, newLength);
        }
    }

    public void onReplace$columns(int startPos, int endPos, int newLength) {
    }

    public DefaultTableHeaderRenderer get$headerRenderer() {
        return $headerRenderer;
    }

    public DefaultTableHeaderRenderer set$headerRenderer(DefaultTableHeaderRenderer value) {
        if ((VFLG$headerRenderer & 0x200) != 0) restrictSet$(VFLG$headerRenderer);
        DefaultTableHeaderRenderer oldValue = $headerRenderer;
        int flags = VFLG$headerRenderer;
        VFLG$headerRenderer |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$headerRenderer(97);
            $headerRenderer = value;
            invalidate$headerRenderer(94);
            onReplace$headerRenderer(oldValue, value);
        }
        VFLG$headerRenderer = (short) (VFLG$headerRenderer & ~7 | 1);
        return $headerRenderer;
    }

    public void invalidate$headerRenderer(int phase) {
        int state = VFLG$headerRenderer & 7;
        if ((state & phase) == state) {
            VFLG$headerRenderer = (short) (VFLG$headerRenderer & ~7 | phase >> 4);
            notifyDependents$(VOFF$headerRenderer, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$headerRenderer & 0x40) != 0) get$headerRenderer();
        }
    }

    public void onReplace$headerRenderer(DefaultTableHeaderRenderer oldValue, DefaultTableHeaderRenderer newValue) {
    }

    public boolean get$columnDragging() {
        return $columnDragging;
    }

    public boolean set$columnDragging(boolean value) {
        if ((VFLG$columnDragging & 0x200) != 0) restrictSet$(VFLG$columnDragging);
        boolean oldValue = $columnDragging;
        int flags = VFLG$columnDragging;
        VFLG$columnDragging |= 0x18;
        // While 0x10 is clear, even a false-to-false first set runs the 97/94 invalidation pair
        // and onReplace$columnDragging.
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$columnDragging(97);
            $columnDragging = value;
            invalidate$columnDragging(94);
            onReplace$columnDragging(oldValue, value);
        }
        VFLG$columnDragging = (short) (VFLG$columnDragging & ~7 | 1);
        return $columnDragging;
    }

    public void invalidate$columnDragging(int phase) {
        int state = VFLG$columnDragging & 7;
        if ((state & phase) == state) {
            VFLG$columnDragging = (short) (VFLG$columnDragging & ~7 | phase >> 4);
            notifyDependents$(VOFF$columnDragging, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$columnDragging & 0x40) != 0) get$columnDragging();
        }
    }

    public void onReplace$columnDragging(boolean oldValue, boolean newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$columns();
            case -2: return get$headerRenderer();
            case -1: return get$columnDragging();
            default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -3: return elem$columns(pos);
            default: return super.elem$(varNum, pos);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return size$columns();
            default: return super.size$(varNum);
        }
    }

    /**
     * seq$ stores the given sequence straight into $columns. set$ below instead hands the value to
     * Sequences.set along with this object and VOFF$columns.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: $columns = (Sequence) value; return;
            default: super.seq$(varNum, value);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: Sequences.set(this, VOFF$columns, (Sequence) value); return;
            case -2: set$headerRenderer((DefaultTableHeaderRenderer) value); return;
            // Util.objectToBoolean turns the boxed value from the generic path back into a
            // boolean.
            case -1: set$columnDragging(Util.objectToBoolean(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$columns(startPos, endPos, newLength, phase); return;
            case -2: invalidate$headerRenderer(phase); return;
            case -1: invalidate$columnDragging(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$columns = (short) (VFLG$columns & ~clearBits | setBits);
            case -2: return VFLG$headerRenderer = (short) (VFLG$headerRenderer & ~clearBits | setBits);
            case -1: return VFLG$columnDragging = (short) (VFLG$columnDragging & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    @Override
    public void applyDefaults$(int varNum) {
        // columns and columnDragging have no default case and fall to FXBase. headerRenderer is
        // given its default through its setter, so that first set runs the invalidation pair.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -2: set$headerRenderer(new DefaultTableHeaderRenderer()); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    public XTableView() {
        this(false);
        initialize$(true);
    }

    /**
     * Fixes the static offsets before any dispatch. Unlike XTableSkin, this class has no
     * dependency numbers to fix.
     */
    public XTableView(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
