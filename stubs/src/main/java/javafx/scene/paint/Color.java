// Stand-in for the JavaFX 1.x class javafx.scene.paint.Color: a colour given by its red, green, blue and opacity, each from 0 to 1.
package javafx.scene.paint;

import com.sun.javafx.runtime.Util;

public class Color extends Paint {
    private static int VCNT$ = -1;
    public static int VOFF$red;
    public static int VOFF$green;
    public static int VOFF$blue;
    public static int VOFF$opacity;

    public short VFLG$red = 1;
    public short VFLG$green = 1;
    public short VFLG$blue = 1;
    public short VFLG$opacity = 1;
    public float $red;
    public float $green;
    public float $blue;
    /**
     * Opacity starts at 0 in this stub, so a Color built with the no-argument constructor and no
     * opacity set is fully transparent; JavaFX 1.x gives opacity a default of 1.0. Colours from
     * color(...) and the constant getters set opacity explicitly, so this does not affect them.
     */
    public float $opacity;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Paint.VCNT$() + 4;
            VOFF$red = count - 4;
            VOFF$green = count - 3;
            VOFF$blue = count - 2;
            VOFF$opacity = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$red() {
        return $red;
    }

    public float set$red(float value) {
        if ((VFLG$red & 0x200) != 0) restrictSet$(VFLG$red);
        float oldValue = $red;
        int flags = VFLG$red;
        VFLG$red |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$red(97);
            $red = value;
            invalidate$red(94);
            onReplace$red(oldValue, value);
        }
        VFLG$red = (short) (VFLG$red & ~7 | 1);
        return $red;
    }

    public void invalidate$red(int phase) {
        int state = VFLG$red & 7;
        if ((state & phase) == state) {
            VFLG$red = (short) (VFLG$red & ~7 | phase >> 4);
            notifyDependents$(VOFF$red, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$red & 0x40) != 0) get$red();
        }
    }

    public void onReplace$red(float oldValue, float newValue) {
    }

    public float get$green() {
        return $green;
    }

    public float set$green(float value) {
        if ((VFLG$green & 0x200) != 0) restrictSet$(VFLG$green);
        float oldValue = $green;
        int flags = VFLG$green;
        VFLG$green |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$green(97);
            $green = value;
            invalidate$green(94);
            onReplace$green(oldValue, value);
        }
        VFLG$green = (short) (VFLG$green & ~7 | 1);
        return $green;
    }

    public void invalidate$green(int phase) {
        int state = VFLG$green & 7;
        if ((state & phase) == state) {
            VFLG$green = (short) (VFLG$green & ~7 | phase >> 4);
            notifyDependents$(VOFF$green, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$green & 0x40) != 0) get$green();
        }
    }

    public void onReplace$green(float oldValue, float newValue) {
    }

    public float get$blue() {
        return $blue;
    }

    public float set$blue(float value) {
        if ((VFLG$blue & 0x200) != 0) restrictSet$(VFLG$blue);
        float oldValue = $blue;
        int flags = VFLG$blue;
        VFLG$blue |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$blue(97);
            $blue = value;
            invalidate$blue(94);
            onReplace$blue(oldValue, value);
        }
        VFLG$blue = (short) (VFLG$blue & ~7 | 1);
        return $blue;
    }

    public void invalidate$blue(int phase) {
        int state = VFLG$blue & 7;
        if ((state & phase) == state) {
            VFLG$blue = (short) (VFLG$blue & ~7 | phase >> 4);
            notifyDependents$(VOFF$blue, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$blue & 0x40) != 0) get$blue();
        }
    }

    public void onReplace$blue(float oldValue, float newValue) {
    }

    public float get$opacity() {
        return $opacity;
    }

    public float set$opacity(float value) {
        if ((VFLG$opacity & 0x200) != 0) restrictSet$(VFLG$opacity);
        float oldValue = $opacity;
        int flags = VFLG$opacity;
        VFLG$opacity |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$opacity(97);
            $opacity = value;
            invalidate$opacity(94);
            onReplace$opacity(oldValue, value);
        }
        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
        return $opacity;
    }

    public void invalidate$opacity(int phase) {
        int state = VFLG$opacity & 7;
        if ((state & phase) == state) {
            VFLG$opacity = (short) (VFLG$opacity & ~7 | phase >> 4);
            notifyDependents$(VOFF$opacity, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$opacity & 0x40) != 0) get$opacity();
        }
    }

    public void onReplace$opacity(float oldValue, float newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4: return get$red();
            case -3: return get$green();
            case -2: return get$blue();
            case -1: return get$opacity();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4: set$red(Util.objectToFloat(value)); return;
            case -3: set$green(Util.objectToFloat(value)); return;
            case -2: set$blue(Util.objectToFloat(value)); return;
            case -1: set$opacity(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4: invalidate$red(phase); return;
            case -3: invalidate$green(phase); return;
            case -2: invalidate$blue(phase); return;
            case -1: invalidate$opacity(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4: return VFLG$red = (short) (VFLG$red & ~clearBits | setBits);
            case -3: return VFLG$green = (short) (VFLG$green & ~clearBits | setBits);
            case -2: return VFLG$blue = (short) (VFLG$blue & ~clearBits | setBits);
            case -1: return VFLG$opacity = (short) (VFLG$opacity & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    private static Color WHITE;
    private static Color TRANSPARENT;
    private static Color SLATEBLUE;

    public static Color get$WHITE() {
        return WHITE == null ? WHITE = color(1f, 1f, 1f, 1f) : WHITE;
    }

    public static Color get$TRANSPARENT() {
        return TRANSPARENT == null ? TRANSPARENT = color(0f, 0f, 0f, 0f) : TRANSPARENT;
    }

    public static Color get$SLATEBLUE() {
        return SLATEBLUE == null ? SLATEBLUE = color(0x6A / 255f, 0x5A / 255f, 0xCD / 255f, 1f) : SLATEBLUE;
    }

    public static Color color(float red, float green, float blue, float opacity) {
        Color c = new Color(true);
        c.set$red(red);
        c.set$green(green);
        c.set$blue(blue);
        c.set$opacity(opacity);
        c.initialize$(true);
        return c;
    }

    public Color() {
        this(false);
        initialize$(true);
    }

    public Color(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
