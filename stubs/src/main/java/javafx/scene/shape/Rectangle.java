// Stand-in for the JavaFX 1.x class javafx.scene.shape.Rectangle: a rectangle of a width and height, with rounded corners of arcWidth by arcHeight.
package javafx.scene.shape;

import com.sun.javafx.runtime.Util;

/**
 * Unlike the JavaFX 1.x Rectangle, this stub declares no x and y variables. Only width, height,
 * arcWidth and arcHeight can be read or set through it. Setting any of them only stores the value
 * and notifies dependents, since every onReplace trigger here is empty.
 */
public class Rectangle extends Shape {
    private static int VCNT$ = -1;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$arcWidth;
    public static int VOFF$arcHeight;

    public short VFLG$width = 1;
    public short VFLG$height = 1;
    public short VFLG$arcWidth = 1;
    public short VFLG$arcHeight = 1;
    public float $width;
    public float $height;
    public float $arcWidth;
    public float $arcHeight;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Shape.VCNT$() + 4;
            VOFF$width = count - 4;
            VOFF$height = count - 3;
            VOFF$arcWidth = count - 2;
            VOFF$arcHeight = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$width() {
        return $width;
    }

    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) restrictSet$(VFLG$width);
        float oldValue = $width;
        int flags = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$width & 0x40) != 0) get$width();
        }
    }

    public void onReplace$width(float oldValue, float newValue) {
    }

    public float get$height() {
        return $height;
    }

    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) restrictSet$(VFLG$height);
        float oldValue = $height;
        int flags = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$height & 0x40) != 0) get$height();
        }
    }

    public void onReplace$height(float oldValue, float newValue) {
    }

    public float get$arcWidth() {
        return $arcWidth;
    }

    public float set$arcWidth(float value) {
        if ((VFLG$arcWidth & 0x200) != 0) restrictSet$(VFLG$arcWidth);
        float oldValue = $arcWidth;
        int flags = VFLG$arcWidth;
        VFLG$arcWidth |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$arcWidth(97);
            $arcWidth = value;
            invalidate$arcWidth(94);
            onReplace$arcWidth(oldValue, value);
        }
        VFLG$arcWidth = (short) (VFLG$arcWidth & ~7 | 1);
        return $arcWidth;
    }

    public void invalidate$arcWidth(int phase) {
        int state = VFLG$arcWidth & 7;
        if ((state & phase) == state) {
            VFLG$arcWidth = (short) (VFLG$arcWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$arcWidth, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$arcWidth & 0x40) != 0) get$arcWidth();
        }
    }

    public void onReplace$arcWidth(float oldValue, float newValue) {
    }

    public float get$arcHeight() {
        return $arcHeight;
    }

    public float set$arcHeight(float value) {
        if ((VFLG$arcHeight & 0x200) != 0) restrictSet$(VFLG$arcHeight);
        float oldValue = $arcHeight;
        int flags = VFLG$arcHeight;
        VFLG$arcHeight |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$arcHeight(97);
            $arcHeight = value;
            invalidate$arcHeight(94);
            onReplace$arcHeight(oldValue, value);
        }
        VFLG$arcHeight = (short) (VFLG$arcHeight & ~7 | 1);
        return $arcHeight;
    }

    public void invalidate$arcHeight(int phase) {
        int state = VFLG$arcHeight & 7;
        if ((state & phase) == state) {
            VFLG$arcHeight = (short) (VFLG$arcHeight & ~7 | phase >> 4);
            notifyDependents$(VOFF$arcHeight, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$arcHeight & 0x40) != 0) get$arcHeight();
        }
    }

    public void onReplace$arcHeight(float oldValue, float newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4: return get$width();
            case -3: return get$height();
            case -2: return get$arcWidth();
            case -1: return get$arcHeight();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4: set$width(Util.objectToFloat(value)); return;
            case -3: set$height(Util.objectToFloat(value)); return;
            case -2: set$arcWidth(Util.objectToFloat(value)); return;
            case -1: set$arcHeight(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4: invalidate$width(phase); return;
            case -3: invalidate$height(phase); return;
            case -2: invalidate$arcWidth(phase); return;
            case -1: invalidate$arcHeight(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4: return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -3: return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -2: return VFLG$arcWidth = (short) (VFLG$arcWidth & ~clearBits | setBits);
            case -1: return VFLG$arcHeight = (short) (VFLG$arcHeight & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Rectangle() {
        this(false);
        initialize$(true);
    }

    public Rectangle(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
