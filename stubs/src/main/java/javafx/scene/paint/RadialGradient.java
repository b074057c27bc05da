// Stand-in for the JavaFX 1.x class javafx.scene.paint.RadialGradient: a gradient that spreads its stops outwards from a centre.
package javafx.scene.paint;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

public class RadialGradient extends Paint {
    private static int VCNT$ = -1;
    public static int VOFF$centerX;
    public static int VOFF$centerY;
    public static int VOFF$focusX;
    public static int VOFF$focusY;
    public static int VOFF$radius;
    public static int VOFF$cycleMethod;
    public static int VOFF$proportional;
    public static int VOFF$stops;

    public short VFLG$centerX = 1;
    public short VFLG$centerY = 1;
    public short VFLG$focusX = 1;
    public short VFLG$focusY = 1;
    public short VFLG$radius = 1;
    public short VFLG$cycleMethod = 1;
    public short VFLG$proportional = 1;
    public short VFLG$stops = 129;
    public float $centerX;
    public float $centerY;
    public float $focusX;
    public float $focusY;
    /**
     * Radius starts at 0 in this stub, whereas JavaFX 1.x defaults it to 1.0. A RadialGradient
     * that never sets radius therefore reads back a zero radius here.
     */
    public float $radius;
    /**
     * CycleMethod starts as null in this stub, where JavaFX 1.x defaults it to
     * CycleMethod.NO_CYCLE. Code that reads get$cycleMethod() without having set it must therefore
     * handle null.
     */
    public CycleMethod $cycleMethod;
    /**
     * Proportional starts false in this stub, whereas JavaFX 1.x defaults it to true.
     */
    public boolean $proportional;
    public Sequence<? extends Stop> $stops = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Paint.VCNT$() + 8;
            VOFF$centerX = count - 8;
            VOFF$centerY = count - 7;
            VOFF$focusX = count - 6;
            VOFF$focusY = count - 5;
            VOFF$radius = count - 4;
            VOFF$cycleMethod = count - 3;
            VOFF$proportional = count - 2;
            VOFF$stops = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$centerX() {
        return $centerX;
    }

    public float set$centerX(float value) {
        if ((VFLG$centerX & 0x200) != 0) restrictSet$(VFLG$centerX);
        float oldValue = $centerX;
        int flags = VFLG$centerX;
        VFLG$centerX |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$centerX(97);
            $centerX = value;
            invalidate$centerX(94);
            onReplace$centerX(oldValue, value);
        }
        VFLG$centerX = (short) (VFLG$centerX & ~7 | 1);
        return $centerX;
    }

    public void invalidate$centerX(int phase) {
        int state = VFLG$centerX & 7;
        if ((state & phase) == state) {
            VFLG$centerX = (short) (VFLG$centerX & ~7 | phase >> 4);
            notifyDependents$(VOFF$centerX, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$centerX & 0x40) != 0) get$centerX();
        }
    }

    public void onReplace$centerX(float oldValue, float newValue) {
    }

    public float get$centerY() {
        return $centerY;
    }

    public float set$centerY(float value) {
        if ((VFLG$centerY & 0x200) != 0) restrictSet$(VFLG$centerY);
        float oldValue = $centerY;
        int flags = VFLG$centerY;
        VFLG$centerY |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$centerY(97);
            $centerY = value;
            invalidate$centerY(94);
            onReplace$centerY(oldValue, value);
        }
        VFLG$centerY = (short) (VFLG$centerY & ~7 | 1);
        return $centerY;
    }

    public void invalidate$centerY(int phase) {
        int state = VFLG$centerY & 7;
        if ((state & phase) == state) {
            VFLG$centerY = (short) (VFLG$centerY & ~7 | phase >> 4);
            notifyDependents$(VOFF$centerY, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$centerY & 0x40) != 0) get$centerY();
        }
    }

    public void onReplace$centerY(float oldValue, float newValue) {
    }

    public float get$focusX() {
        return $focusX;
    }

    public float set$focusX(float value) {
        if ((VFLG$focusX & 0x200) != 0) restrictSet$(VFLG$focusX);
        float oldValue = $focusX;
        int flags = VFLG$focusX;
        VFLG$focusX |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$focusX(97);
            $focusX = value;
            invalidate$focusX(94);
            onReplace$focusX(oldValue, value);
        }
        VFLG$focusX = (short) (VFLG$focusX & ~7 | 1);
        return $focusX;
    }

    public void invalidate$focusX(int phase) {
        int state = VFLG$focusX & 7;
        if ((state & phase) == state) {
            VFLG$focusX = (short) (VFLG$focusX & ~7 | phase >> 4);
            notifyDependents$(VOFF$focusX, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$focusX & 0x40) != 0) get$focusX();
        }
    }

    public void onReplace$focusX(float oldValue, float newValue) {
    }

    public float get$focusY() {
        return $focusY;
    }

    public float set$focusY(float value) {
        if ((VFLG$focusY & 0x200) != 0) restrictSet$(VFLG$focusY);
        float oldValue = $focusY;
        int flags = VFLG$focusY;
        VFLG$focusY |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$focusY(97);
            $focusY = value;
            invalidate$focusY(94);
            onReplace$focusY(oldValue, value);
        }
        VFLG$focusY = (short) (VFLG$focusY & ~7 | 1);
        return $focusY;
    }

    public void invalidate$focusY(int phase) {
        int state = VFLG$focusY & 7;
        if ((state & phase) == state) {
            VFLG$focusY = (short) (VFLG$focusY & ~7 | phase >> 4);
            notifyDependents$(VOFF$focusY, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$focusY & 0x40) != 0) get$focusY();
        }
    }

    public void onReplace$focusY(float oldValue, float newValue) {
    }

    public float get$radius() {
        return $radius;
    }

    public float set$radius(float value) {
        if ((VFLG$radius & 0x200) != 0) restrictSet$(VFLG$radius);
        float oldValue = $radius;
        int flags = VFLG$radius;
        VFLG$radius |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$radius(97);
            $radius = value;
            invalidate$radius(94);
            onReplace$radius(oldValue, value);
        }
        VFLG$radius = (short) (VFLG$radius & ~7 | 1);
        return $radius;
    }

    public void invalidate$radius(int phase) {
        int state = VFLG$radius & 7;
        if ((state & phase) == state) {
            VFLG$radius = (short) (VFLG$radius & ~7 | phase >> 4);
            notifyDependents$(VOFF$radius, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$radius & 0x40) != 0) get$radius();
        }
    }

    public void onReplace$radius(float oldValue, float newValue) {
    }

    public CycleMethod get$cycleMethod() {
        return $cycleMethod;
    }

    public CycleMethod set$cycleMethod(CycleMethod value) {
        if ((VFLG$cycleMethod & 0x200) != 0) restrictSet$(VFLG$cycleMethod);
        CycleMethod oldValue = $cycleMethod;
        int flags = VFLG$cycleMethod;
        VFLG$cycleMethod |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$cycleMethod(97);
            $cycleMethod = value;
            invalidate$cycleMethod(94);
            onReplace$cycleMethod(oldValue, value);
        }
        VFLG$cycleMethod = (short) (VFLG$cycleMethod & ~7 | 1);
        return $cycleMethod;
    }

    public void invalidate$cycleMethod(int phase) {
        int state = VFLG$cycleMethod & 7;
        if ((state & phase) == state) {
            VFLG$cycleMethod = (short) (VFLG$cycleMethod & ~7 | phase >> 4);
            notifyDependents$(VOFF$cycleMethod, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$cycleMethod & 0x40) != 0) get$cycleMethod();
        }
    }

    public void onReplace$cycleMethod(CycleMethod oldValue, CycleMethod newValue) {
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
            case -8: return get$centerX();
            case -7: return get$centerY();
            case -6: return get$focusX();
            case -5: return get$focusY();
            case -4: return get$radius();
            case -3: return get$cycleMethod();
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
            case -8: set$centerX(Util.objectToFloat(value)); return;
            case -7: set$centerY(Util.objectToFloat(value)); return;
            case -6: set$focusX(Util.objectToFloat(value)); return;
            case -5: set$focusY(Util.objectToFloat(value)); return;
            case -4: set$radius(Util.objectToFloat(value)); return;
            case -3: set$cycleMethod((CycleMethod) value); return;
            case -2: set$proportional(Util.objectToBoolean(value)); return;
            case -1: Sequences.set(this, VOFF$stops, (Sequence) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -8: invalidate$centerX(phase); return;
            case -7: invalidate$centerY(phase); return;
            case -6: invalidate$focusX(phase); return;
            case -5: invalidate$focusY(phase); return;
            case -4: invalidate$radius(phase); return;
            case -3: invalidate$cycleMethod(phase); return;
            case -2: invalidate$proportional(phase); return;
            case -1: invalidate$stops(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -8: return VFLG$centerX = (short) (VFLG$centerX & ~clearBits | setBits);
            case -7: return VFLG$centerY = (short) (VFLG$centerY & ~clearBits | setBits);
            case -6: return VFLG$focusX = (short) (VFLG$focusX & ~clearBits | setBits);
            case -5: return VFLG$focusY = (short) (VFLG$focusY & ~clearBits | setBits);
            case -4: return VFLG$radius = (short) (VFLG$radius & ~clearBits | setBits);
            case -3: return VFLG$cycleMethod = (short) (VFLG$cycleMethod & ~clearBits | setBits);
            case -2: return VFLG$proportional = (short) (VFLG$proportional & ~clearBits | setBits);
            case -1: return VFLG$stops = (short) (VFLG$stops & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public RadialGradient() {
        this(false);
        initialize$(true);
    }

    public RadialGradient(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
