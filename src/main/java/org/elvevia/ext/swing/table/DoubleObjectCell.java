/*
 * Holds one boxed Double as a table cell, so the value may be null, and calls valueChanged on each
 * replacement. set$value tracks a three-bit state in the low bits of VFLG$value and runs
 * invalidation passes 97 and then 94 around the assignment before onReplace$value. The
 * numbered-slot methods route one slot to value and defer the rest to Cell. getValue and setValue
 * pass the Double through for the cell interface.
 */
package org.elvevia.ext.swing.table;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class DoubleObjectCell extends Cell implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$value;
    public short VFLG$value = 65;
    @Public
    @SourceName("value")
    public Double $value;

    // The value variable takes the slot after the superclass's variables.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // If Cell reports 3 variables, VCNT$ becomes 4 and VOFF$value becomes 3, the slot the
            // switches below match at -1.
            int count = VCNT$ = Cell.VCNT$() + 1;
            VOFF$value = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Double get$value() {
        return $value;
    }

    public Double set$value(Double val) {
        // Bit 0x200 sends the flags to restrictSet$ before any change.
        if ((VFLG$value & 0x200) != 0) {
            restrictSet$(VFLG$value);
        }
        Double oldValue = $value;
        int flags = VFLG$value;
        // The flags are captured before 0x18 is set. A clear 0x10 bit in that copy forces the
        // update path.
        VFLG$value |= 0x18;
        if (oldValue != val || (flags & 0x10) == 0) {
            invalidate$value(97);
            $value = val;
            invalidate$value(94);
            onReplace$value(oldValue, val);
        }
        // The state returns to 1, which both later passes accept.
        VFLG$value = (short) (VFLG$value & ~7 | 1);
        return $value;
    }

    public void invalidate$value(int phase) {
        int state = VFLG$value & 7;
        // A pass proceeds only when the current state bits are a subset of phase. From state 1, 97
        // gives state 6, and 94 then gives state 5.
        boolean invalid = (state & phase) == state;
        if (invalid) {
            VFLG$value = (short) (VFLG$value & ~7 | phase >> 4);
            // Clearing 0x22 turns 97 into 65 and 94 into 92. Only 92 has bit 8, which re-reads the
            // value when bit 0x40 is set.
            phase &= ~0x22;
            notifyDependents$(VOFF$value, phase);
            if ((phase & 8) == 8 && (VFLG$value & 0x40) == 64) {
                get$value();
            }
        }
    }

    public void onReplace$value(Double oldValue, Double newValue) {
        valueChanged();
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -1:
                    // Sets 0x10 and fires the replace hook once with the default as both old and
                    // new value.
                    VFLG$value = (short) (VFLG$value & ~0x18 | 0x10);
                    onReplace$value($value, $value);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return get$value();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object val) {
        switch (varNum - VCNT$) {
            case -1:
                // A value that is not a Double fails the cast.
                set$value((Double) val);
                return;
            default:
                super.set$(varNum, val);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$value(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum, int changeBits, int newBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$value = (short) (VFLG$value & ~changeBits | newBits);
            default:
                return super.varChangeBits$(varNum, changeBits, newBits);
        }
    }

    public DoubleObjectCell() {
        this(false);
        initialize$(true);
    }

    public DoubleObjectCell(boolean dummy) {
        super(dummy);
        // VCNT$ is computed before any switch subtracts it from varNum.
        VCNT$();
    }

    @Override
    @Public
    public Class getColumnClass() {
        DoubleObjectCell receiver = this;
        {
            return BasicTypes.DOUBLE;
        }
    }

    @Override
    @Protected
    public Object getValue() {
        DoubleObjectCell receiver = this;
        return get$value();
    }

    @Override
    @Protected
    public void setValue(Object value) {
        DoubleObjectCell receiver = this;
        {
            // Null passes the cast and is stored as null.
            set$value((Double) value);
        }
    }
}
