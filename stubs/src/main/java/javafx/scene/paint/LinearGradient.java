// Stand-in for the JavaFX 1.x class javafx.scene.paint.LinearGradient: a gradient along the line from its start to (endX, endY).
package javafx.scene.paint;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * Unlike the JavaFX 1.x LinearGradient, this stub has no startX, startY or cycleMethod variables.
 * Only the end point, proportional and stops can be set or read through get$, set$ and the other
 * varNum dispatchers.
 */
public class LinearGradient extends Paint {
    private static int VCNT$ = -1;
    public static int VOFF$endX;
    public static int VOFF$endY;
    public static int VOFF$proportional;
    public static int VOFF$stops;

    public short VFLG$endX = 1;
    public short VFLG$endY = 1;
    public short VFLG$proportional = 1;
    public short VFLG$stops = 129;
    public float $endX;
    public float $endY;
    /**
     * Proportional starts false in this stub, whereas JavaFX 1.x defaults it to true. A gradient
     * that never sets it therefore reads as using absolute coordinates here.
     */
    public boolean $proportional;
    public Sequence<? extends Stop> $stops = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Paint.VCNT$() + 4;
            VOFF$endX = count - 4;
            VOFF$endY = count - 3;
            VOFF$proportional = count - 2;
            VOFF$stops = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$endX() {
        return $endX;
    }

    public float set$endX(float value) {
        if ((VFLG$endX & 0x200) != 0) restrictSet$(VFLG$endX);
        float oldValue = $endX;
        int flags = VFLG$endX;
        VFLG$endX |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$endX(97);
            $endX = value;
            invalidate$endX(94);
            onReplace$endX(oldValue, value);
        }
        VFLG$endX = (short) (VFLG$endX & ~7 | 1);
        return $endX;
    }

    public void invalidate$endX(int phase) {
        int state = VFLG$endX & 7;
        if ((state & phase) == state) {
            VFLG$endX = (short) (VFLG$endX & ~7 | phase >> 4);
            notifyDependents$(VOFF$endX, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$endX & 0x40) != 0) get$endX();
        }
    }

    public void onReplace$endX(float oldValue, float newValue) {
    }

    public float get$endY() {
        return $endY;
    }

    public float set$endY(float value) {
        if ((VFLG$endY & 0x200) != 0) restrictSet$(VFLG$endY);
        float oldValue = $endY;
        int flags = VFLG$endY;
        VFLG$endY |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$endY(97);
            $endY = value;
            invalidate$endY(94);
            onReplace$endY(oldValue, value);
        }
        VFLG$endY = (short) (VFLG$endY & ~7 | 1);
        return $endY;
    }

    public void invalidate$endY(int phase) {
        int state = VFLG$endY & 7;
        if ((state & phase) == state) {
            VFLG$endY = (short) (VFLG$endY & ~7 | phase >> 4);
            notifyDependents$(VOFF$endY, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$endY & 0x40) != 0) get$endY();
        }
    }

    public void onReplace$endY(float oldValue, float newValue) {
    }

    public boolean get$proportional() {
        return $proportional;
    }

    public boolean set$proportional(boolean value) {
        if ((VFLG$proportional & 0x200) != 0) restrictSet$(VFLG$proportional);
        boolean oldValue = $proportional;
        int flags = VFLG$proportional;
        VFLG$proportional |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$proportional(97);
            $proportional = value;
            invalidate$proportional(94);
            onReplace$proportional(oldValue, value);
        }
        VFLG$proportional = (short) (VFLG$proportional & ~7 | 1);
        return $proportional;
    }

    public void invalidate$proportional(int phase) {
        int state = VFLG$proportional & 7;
        if ((state & phase) == state) {
            VFLG$proportional = (short) (VFLG$proportional & ~7 | phase >> 4);
            notifyDependents$(VOFF$proportional, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$proportional & 0x40) != 0) get$proportional();
        }
    }

    public void onReplace$proportional(boolean oldValue, boolean newValue) {
    }

    public Sequence<? extends Stop> get$stops() {
        return $stops;
    }

    public Stop elem$stops(int pos) {
        return $stops.get(pos);
    }

    public int size$stops() {
        return $stops.size();
    }

    public void invalidate$stops(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$stops & 0x10) != 0) {
            notifyDependents$(VOFF$stops, startPos, endPos, newLength, phase);
            if ((phase & 8) != 0 && startPos >= 0 && (VFLG$stops & 0x18) == 0x18) onReplace$stops(startPos, endPos, newLength);
        }
    }

    public void onReplace$stops(int startPos, int endPos, int newLength) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4: return get$endX();
            case -3: return get$endY();
            case -2: return get$proportional();
            case -1: return get$stops();
            default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -1: return elem$stops(pos);
            default: return super.elem$(varNum, pos);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return size$stops();
            default: return super.size$(varNum);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: $stops = (Sequence) value; return;
            default: super.seq$(varNum, value);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4: set$endX(Util.objectToFloat(value)); return;
            case -3: set$endY(Util.objectToFloat(value)); return;
            case -2: set$proportional(Util.objectToBoolean(value)); return;
            case -1: Sequences.set(this, VOFF$stops, (Sequence) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4: invalidate$endX(phase); return;
            case -3: invalidate$endY(phase); return;
            case -2: invalidate$proportional(phase); return;
            case -1: invalidate$stops(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4: return VFLG$endX = (short) (VFLG$endX & ~clearBits | setBits);
            case -3: return VFLG$endY = (short) (VFLG$endY & ~clearBits | setBits);
            case -2: return VFLG$proportional = (short) (VFLG$proportional & ~clearBits | setBits);
            case -1: return VFLG$stops = (short) (VFLG$stops & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public LinearGradient() {
        this(false);
        initialize$(true);
    }

    public LinearGradient(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
