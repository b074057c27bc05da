/*
 * Holds a colour as four float slots, hue, saturation, brightness and opacity, placed after
 * FXBase's slots. VCNT$() numbers the slots once, and it must run before get$, set$, invalidate$
 * or varChangeBits$ can match a slot; the constructor makes sure of that. Each setter keeps the
 * same order: restriction check, invalidate, store, invalidate again, then onReplace. toColor
 * converts through java.awt.Color.HSBtoRGB, and ofTheWay blends two colours component by
 * component.
 */
package org.elvevia.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.animation.Interpolatable$Mixin;
import javafx.scene.paint.Color;

/**
 * A colour given by hue (in degrees), saturation, brightness and opacity, which an animation can blend
 * towards another HSBColor.
 */
@Public
public class HSBColor extends FXBase implements FXObject, Interpolatable$Mixin {
    /**
     * -1 means the offsets have not yet been numbered.
     */
    private static int VCNT$ = -1;
    public static int VOFF$hue;
    public static int VOFF$saturation;
    public static int VOFF$brightness;
    public static int VOFF$opacity;

    public short VFLG$hue = 1;
    public short VFLG$saturation = 1;
    public short VFLG$brightness = 1;
    public short VFLG$opacity = 1;
    @Public
    @SourceName("hue")
    public float $hue;
    @Public
    @SourceName("saturation")
    public float $saturation;
    @Public
    @SourceName("brightness")
    public float $brightness;
    @Public
    @SourceName("opacity")
    public float $opacity;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // With 3 base slots, for example, hue gets 3, saturation 4, brightness 5 and opacity
            // 6, and the count is 7.
            int count = VCNT$ = FXBase.VCNT$() + 4;
            VOFF$hue = count - 4;
            VOFF$saturation = count - 3;
            VOFF$brightness = count - 2;
            VOFF$opacity = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$hue() {
        return $hue;
    }

    /**
     * Fires only when the value differs or bit 0x10 was clear before this call, so the first set
     * always fires. Because float != is used, NaN always counts as a change, while 0.0 against
     * -0.0 never does.
     */
    public float set$hue(float value) {
        if ((VFLG$hue & 0x200) != 0) restrictSet$(VFLG$hue);
        float oldValue = $hue;
        int flags = VFLG$hue;
        VFLG$hue |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            // Invalidated once before the store and once after. Dependents receive these phases as
            // 65 and 92 once bits 0x22 are cleared.
            invalidate$hue(97);
            $hue = value;
            invalidate$hue(94);
            onReplace$hue(oldValue, value);
        }
        // Whichever branch ran, the low three bits end at 1.
        VFLG$hue = (short) (VFLG$hue & ~7 | 1);
        return $hue;
    }

    public void invalidate$hue(int phase) {
        int state = VFLG$hue & 7;
        if ((state & phase) == state) {
            VFLG$hue = (short) (VFLG$hue & ~7 | phase >> 4);
            notifyDependents$(VOFF$hue, phase & ~0x22);
            // A read follows only in a phase with bit 8 and when 0x40 is set; here the getter just
            // returns the field.
            if ((phase & 8) != 0 && (VFLG$hue & 0x40) != 0) get$hue();
        }
    }

    /**
     * Empty hook for subclasses, called after the new value is stored.
     */
    public void onReplace$hue(float oldValue, float newValue) {
    }

    public float get$saturation() {
        return $saturation;
    }

    public float set$saturation(float value) {
        if ((VFLG$saturation & 0x200) != 0) restrictSet$(VFLG$saturation);
        float oldValue = $saturation;
        int flags = VFLG$saturation;
        VFLG$saturation |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$saturation(97);
            $saturation = value;
            invalidate$saturation(94);
            onReplace$saturation(oldValue, value);
        }
        VFLG$saturation = (short) (VFLG$saturation & ~7 | 1);
        return $saturation;
    }

    public void invalidate$saturation(int phase) {
        int state = VFLG$saturation & 7;
        if ((state & phase) == state) {
            VFLG$saturation = (short) (VFLG$saturation & ~7 | phase >> 4);
            notifyDependents$(VOFF$saturation, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$saturation & 0x40) != 0) get$saturation();
        }
    }

    public void onReplace$saturation(float oldValue, float newValue) {
    }

    public float get$brightness() {
        return $brightness;
    }

    public float set$brightness(float value) {
        if ((VFLG$brightness & 0x200) != 0) restrictSet$(VFLG$brightness);
        float oldValue = $brightness;
        int flags = VFLG$brightness;
        VFLG$brightness |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$brightness(97);
            $brightness = value;
            invalidate$brightness(94);
            onReplace$brightness(oldValue, value);
        }
        VFLG$brightness = (short) (VFLG$brightness & ~7 | 1);
        return $brightness;
    }

    public void invalidate$brightness(int phase) {
        int state = VFLG$brightness & 7;
        if ((state & phase) == state) {
            VFLG$brightness = (short) (VFLG$brightness & ~7 | phase >> 4);
            notifyDependents$(VOFF$brightness, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$brightness & 0x40) != 0) get$brightness();
        }
    }

    public void onReplace$brightness(float oldValue, float newValue) {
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
        // These are the last four slots, so varNum - VCNT$ is -4 to -1 for them. This reads the
        // field, which the constructor's VCNT$() call has set.
        switch (varNum - VCNT$) {
            case -4: return get$hue();
            case -3: return get$saturation();
            case -2: return get$brightness();
            case -1: return get$opacity();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Util.objectToFloat turns the boxed value into a float before the normal setter runs,
            // so notices and onReplace happen just as for a direct set.
            case -4: set$hue(Util.objectToFloat(value)); return;
            case -3: set$saturation(Util.objectToFloat(value)); return;
            case -2: set$brightness(Util.objectToFloat(value)); return;
            case -1: set$opacity(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4: invalidate$hue(phase); return;
            case -3: invalidate$saturation(phase); return;
            case -2: invalidate$brightness(phase); return;
            case -1: invalidate$opacity(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4: return VFLG$hue = (short) (VFLG$hue & ~clearBits | setBits);
            case -3: return VFLG$saturation = (short) (VFLG$saturation & ~clearBits | setBits);
            case -2: return VFLG$brightness = (short) (VFLG$brightness & ~clearBits | setBits);
            case -1: return VFLG$opacity = (short) (VFLG$opacity & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** Opacity defaults to 1, an opaque colour; the other components default to 0. */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                // Goes through the full setter, so onReplace$opacity fires for the default too.
                case -1: set$opacity(1.0F); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /** The same colour in red, green and blue; the hue is in degrees and wraps at 360. */
    @Public
    public Color toColor() {
        // Hue divided by 360 gives the fraction HSBtoRGB takes. For hue 120, saturation 1 and
        // brightness 1 it gives pure green, and the shifts below yield red 0, green 255/255 = 1
        // and blue 0.
        int rgb = java.awt.Color.HSBtoRGB(get$hue() / 360.0F, get$saturation(), get$brightness());
        // Opacity passes through unchanged; the alpha byte of rgb is not used.
        return Color.color((rgb >> 16 & 0xFF) / 255.0F, (rgb >> 8 & 0xFF) / 255.0F, (rgb & 0xFF) / 255.0F, get$opacity());
    }

    /**
     * Each component moves linearly from this colour's to endVal's; t 0 gives this colour and t 1
     * gives endVal. A null endVal counts as all components 0.
     */
    @Public
    public Object ofTheWay(Object endVal, float t) {
        // Both ends return the given objects themselves, not copies, and at t 1 endVal is returned
        // even if it is null.
        if (t == 0.0F) {
            return this;
        }
        if (t == 1.0F) {
            return endVal;
        }
        // An endVal of any other type fails this cast.
        HSBColor end = (HSBColor) endVal;
        HSBColor color = new HSBColor(true);
        // Hue moves in a straight line, not round the colour circle: from 350 to 10, t 0.5 gives
        // 180.
        color.set$hue(get$hue() + ((end != null ? end.get$hue() : 0.0F) - get$hue()) * t);
        color.set$saturation(get$saturation() + ((end != null ? end.get$saturation() : 0.0F) - get$saturation()) * t);
        color.set$brightness(get$brightness() + ((end != null ? end.get$brightness() : 0.0F) - get$brightness()) * t);
        color.set$opacity(get$opacity() + ((end != null ? end.get$opacity() : 0.0F) - get$opacity()) * t);
        // All four slots are set before initialize$ runs.
        color.initialize$(true);
        return color;
    }

    public HSBColor() {
        this(false);
        initialize$(true);
    }

    public HSBColor(boolean dummy) {
        super(dummy);
        // Numbers the slots before any dispatch by varNum can use VCNT$.
        VCNT$();
    }
}
