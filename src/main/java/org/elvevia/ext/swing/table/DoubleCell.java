/*
 * Holds one primitive double as a table cell, reports the double column class, and calls
 * valueChanged whenever the value is replaced. set$value keeps a three-bit state in the low bits
 * of VFLG$value and runs two invalidation passes around the assignment, followed by
 * onReplace$value. The numbered-slot methods map one slot to value and pass the rest to Cell.
 * getValue and setValue box and unbox the value for the cell interface.
 */
package org.elvevia.ext.swing.table;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class DoubleCell extends Cell implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$value;
    public short VFLG$value = 65;
    @Public
    @SourceName("value")
    public double $value;

    // The value variable takes the slot after the superclass's variables.
    public static int VCNT$() {
        // If Cell reports 3 variables, VCNT$ becomes 4 and VOFF$value becomes 3.
        if (VCNT$ == -1) {
            int count = VCNT$ = Cell.VCNT$() + 1;
            VOFF$value = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public double get$value() {
        return $value;
    }

    public double set$value(double val) {
        // Bit 0x200 sends the flags to restrictSet$ before anything changes.
        if ((VFLG$value & 0x200) != 0) {
            restrictSet$(VFLG$value);
        }
        double oldValue = $value;
        int flags = VFLG$value;
        // The flags are copied before 0x18 is set. When bit 0x10 was clear in that copy, the
        // update path runs even for an unchanged value.
        VFLG$value |= 0x18;
        if (oldValue != val || (flags & 0x10) == 0) {
            invalidate$value(97);
            $value = val;
            invalidate$value(94);
            onReplace$value(oldValue, val);
        }
        // The low three bits are reset to 1, the state that the next 97 pass accepts.
        VFLG$value = (short) (VFLG$value & ~7 | 1);
        return $value;
    }

    public void invalidate$value(int phase) {
        int state = VFLG$value & 7;
        // A pass proceeds only if every current state bit is also in phase. From state 1, phase 97
        // (0x61) passes and leaves state 6; phase 94 (0x5E) then passes because 94 & 6 is 6,
        // leaving state 5.
        boolean invalid = (state & phase) == state;
        if (invalid) {
            VFLG$value = (short) (VFLG$value & ~7 | phase >> 4);
            // Masking out 0x22 turns 97 into 65 and 94 into 92 before dependents are told. Only 92
            // carries bit 8, which re-reads the value when bit 0x40 is set.
            phase &= ~0x22;
            notifyDependents$(VOFF$value, phase);
            if ((phase & 8) == 8 && (VFLG$value & 0x40) == 64) {
                get$value();
            }
        }
    }

    public void onReplace$value(double oldValue, double newValue) {
        valueChanged();
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -1:
                    // Sets 0x10 and runs onReplace$value with the same old and new value, so
                    // valueChanged fires once for the default.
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
                // Generic writes are converted by Util.objectToDouble before the normal setter
                // runs.
                set$value(Util.objectToDouble(val));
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

    public DoubleCell() {
        this(false);
        initialize$(true);
    }

    public DoubleCell(boolean dummy) {
        super(dummy);
        // VCNT$ is computed so the slot switches match value from the first call.
        VCNT$();
    }

    @Override
    @Public
    public Class getColumnClass() {
        DoubleCell receiver = this;
        {
            return BasicTypes.DOUBLE;
        }
    }

    @Override
    @Protected
    public Object getValue() {
        DoubleCell receiver = this;
        return get$value();
    }

    // A null value is stored as 0.0.
    @Override
    @Protected
    public void setValue(Object value) {
        DoubleCell receiver = this;
        {
            // A non-null value must be a Double, or the cast throws ClassCastException.
            set$value(value == null ? 0.0 : Util.objectToDouble((Double) value));
        }
    }
}
