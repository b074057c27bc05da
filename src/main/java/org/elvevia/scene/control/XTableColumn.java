/*
 * Keeps a table column's header name and shown flag as two observable properties, with typed
 * accessors and generic dispatch by slot number. The true default of visible is applied in
 * applyDefaults$ rather than by the field, which starts false. Changes to either property run
 * invalidate$ twice around the store and then call an empty onReplace$ hook.
 */
package org.elvevia.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * One column of an XTableView: the name its header shows and whether it is shown (by default it is).
 */
@Public
public class XTableColumn extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$displayName;
    public static int VOFF$visible;

    public short VFLG$displayName = 1;
    public short VFLG$visible = 1;
    @Public
    @SourceName("displayName")
    public String $displayName = "";
    @Public
    @SourceName("visible")
    public boolean $visible;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Two slots follow FXBase's. If FXBase.VCNT$() were 5, the count would be 7, with
            // displayName at 5 and visible at 6. get$(5) would then switch on 5 - 7 = -2 and
            // return displayName.
            int count = VCNT$ = FXBase.VCNT$() + 2;
            VOFF$displayName = count - 2;
            VOFF$visible = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$displayName() {
        return $displayName;
    }

    public String set$displayName(String value) {
        if ((VFLG$displayName & 0x200) != 0) restrictSet$(VFLG$displayName);
        String oldValue = $displayName;
        int flags = VFLG$displayName;
        VFLG$displayName |= 0x18;
        // Unlike the boolean property, the string goes through Checks.equals rather than != to
        // decide whether it changed.
        if (!Checks.equals(oldValue, value) || (flags & 0x10) == 0) {
            invalidate$displayName(97);
            $displayName = value;
            invalidate$displayName(94);
            onReplace$displayName(oldValue, value);
        }
        // Resets the low three state bits to 1 whether or not the body ran. For example, a flag
        // word of 0x1D becomes 0x19.
        VFLG$displayName = (short) (VFLG$displayName & ~7 | 1);
        return $displayName;
    }

    public void invalidate$displayName(int phase) {
        int state = VFLG$displayName & 7;
        // A phase is acted on only if it contains all current state bits. With state 6, phase 94
        // (low bits 110) passes, while phase 97 (low bits 001) does nothing.
        if ((state & phase) == state) {
            VFLG$displayName = (short) (VFLG$displayName & ~7 | phase >> 4);
            notifyDependents$(VOFF$displayName, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$displayName & 0x40) != 0) get$displayName();
        }
    }

    public void onReplace$displayName(String oldValue, String newValue) {
    }

    public boolean get$visible() {
        return $visible;
    }

    public boolean set$visible(boolean value) {
        if ((VFLG$visible & 0x200) != 0) restrictSet$(VFLG$visible);
        boolean oldValue = $visible;
        int flags = VFLG$visible;
        VFLG$visible |= 0x18;
        // The flag word starts at 1 with 0x10 clear. So the set$visible(true) from applyDefaults$,
        // or any first set even of false, runs the invalidations and the hook.
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$visible(97);
            $visible = value;
            invalidate$visible(94);
            onReplace$visible(oldValue, value);
        }
        VFLG$visible = (short) (VFLG$visible & ~7 | 1);
        return $visible;
    }

    public void invalidate$visible(int phase) {
        int state = VFLG$visible & 7;
        if ((state & phase) == state) {
            VFLG$visible = (short) (VFLG$visible & ~7 | phase >> 4);
            notifyDependents$(VOFF$visible, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$visible & 0x40) != 0) get$visible();
        }
    }

    public void onReplace$visible(boolean oldValue, boolean newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$displayName();
            case -1: return get$visible();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$displayName((String) value); return;
            // objectToBoolean converts the Object to the primitive that the typed setter takes.
            case -1: set$visible(Util.objectToBoolean(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$displayName(phase); return;
            case -1: invalidate$visible(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$displayName = (short) (VFLG$displayName & ~clearBits | setBits);
            case -1: return VFLG$visible = (short) (VFLG$visible & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Defaults apply only when varTestBits$ accepts the slot's flags against mask 0x38 and
        // value 8. Only visible has a default here, and it goes through set$visible, so it takes
        // the same invalidation path as any other set. Every other slot goes to FXBase.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -1: set$visible(true); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * this(false) assigns the slot offsets before initialize$(true) runs.
     */
    public XTableColumn() {
        this(false);
        initialize$(true);
    }

    public XTableColumn(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
