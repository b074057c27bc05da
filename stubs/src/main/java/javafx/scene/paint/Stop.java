// Stand-in for the JavaFX 1.x class javafx.scene.paint.Stop: one colour of a gradient at an offset between 0 and 1.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Util;

/**
 * The color starts as null in this stub, whereas the JavaFX 1.x Stop defaults its color to black.
 */
public class Stop extends FXBase {
    private static int VCNT$ = -1;
    public static int VOFF$offset;
    public static int VOFF$color;

    public short VFLG$offset = 1;
    public short VFLG$color = 1;
    public float $offset;
    public Color $color;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 2;
            VOFF$offset = count - 2;
            VOFF$color = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$offset() {
        return $offset;
    }

    public float set$offset(float value) {
        if ((VFLG$offset & 0x200) != 0) restrictSet$(VFLG$offset);
        float oldValue = $offset;
        int flags = VFLG$offset;
        VFLG$offset |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$offset(97);
            $offset = value;
            invalidate$offset(94);
            onReplace$offset(oldValue, value);
        }
        VFLG$offset = (short) (VFLG$offset & ~7 | 1);
        return $offset;
    }

    public void invalidate$offset(int phase) {
        int state = VFLG$offset & 7;
        if ((state & phase) == state) {
            VFLG$offset = (short) (VFLG$offset & ~7 | phase >> 4);
            notifyDependents$(VOFF$offset, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$offset & 0x40) != 0) get$offset();
        }
    }

    /**
     * This trigger is empty in this stub, so setting offset or color only stores the value and
     * notifies dependents. The JavaFX Stop also feeds the change into any gradient that uses the
     * stop.
     */
    public void onReplace$offset(float oldValue, float newValue) {
    }

    public Color get$color() {
        return $color;
    }

    public Color set$color(Color value) {
        if ((VFLG$color & 0x200) != 0) restrictSet$(VFLG$color);
        Color oldValue = $color;
        int flags = VFLG$color;
        VFLG$color |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$color(97);
            $color = value;
            invalidate$color(94);
            onReplace$color(oldValue, value);
        }
        VFLG$color = (short) (VFLG$color & ~7 | 1);
        return $color;
    }

    public void invalidate$color(int phase) {
        int state = VFLG$color & 7;
        if ((state & phase) == state) {
            VFLG$color = (short) (VFLG$color & ~7 | phase >> 4);
            notifyDependents$(VOFF$color, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$color & 0x40) != 0) get$color();
        }
    }

    public void onReplace$color(Color oldValue, Color newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$offset();
            case -1: return get$color();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$offset(Util.objectToFloat(value)); return;
            case -1: set$color((Color) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$offset(phase); return;
            case -1: invalidate$color(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$offset = (short) (VFLG$offset & ~clearBits | setBits);
            case -1: return VFLG$color = (short) (VFLG$color & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Stop() {
        this(false);
        initialize$(true);
    }

    public Stop(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
