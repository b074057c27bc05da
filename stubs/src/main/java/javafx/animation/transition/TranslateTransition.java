// Stand-in for the JavaFX 1.x class javafx.animation.transition.TranslateTransition: moves its node to the translation (toX, toY). The stand-in has no clock, so play() puts the node there at once.
package javafx.animation.transition;

import com.sun.javafx.runtime.Util;
import javafx.scene.Node;

/**
 * Only toX and toY are offered in this stub; the JavaFX 1.x class also has fromX, fromY, byX and
 * byY.
 */
public class TranslateTransition extends Transition {
    private static int VCNT$ = -1;
    public static int VOFF$toX;
    public static int VOFF$toY;

    public short VFLG$toX = 1;
    public short VFLG$toY = 1;
    public float $toX;
    public float $toY;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Transition.VCNT$() + 2;
            VOFF$toX = count - 2;
            VOFF$toY = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$toX() {
        return $toX;
    }

    public float set$toX(float value) {
        if ((VFLG$toX & 0x200) != 0) restrictSet$(VFLG$toX);
        float oldValue = $toX;
        int flags = VFLG$toX;
        VFLG$toX |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$toX(97);
            $toX = value;
            invalidate$toX(94);
            onReplace$toX(oldValue, value);
        }
        VFLG$toX = (short) (VFLG$toX & ~7 | 1);
        return $toX;
    }

    public void invalidate$toX(int phase) {
        int state = VFLG$toX & 7;
        if ((state & phase) == state) {
            VFLG$toX = (short) (VFLG$toX & ~7 | phase >> 4);
            notifyDependents$(VOFF$toX, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$toX & 0x40) != 0) get$toX();
        }
    }

    public void onReplace$toX(float oldValue, float newValue) {
    }

    public float get$toY() {
        return $toY;
    }

    public float set$toY(float value) {
        if ((VFLG$toY & 0x200) != 0) restrictSet$(VFLG$toY);
        float oldValue = $toY;
        int flags = VFLG$toY;
        VFLG$toY |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$toY(97);
            $toY = value;
            invalidate$toY(94);
            onReplace$toY(oldValue, value);
        }
        VFLG$toY = (short) (VFLG$toY & ~7 | 1);
        return $toY;
    }

    public void invalidate$toY(int phase) {
        int state = VFLG$toY & 7;
        if ((state & phase) == state) {
            VFLG$toY = (short) (VFLG$toY & ~7 | phase >> 4);
            notifyDependents$(VOFF$toY, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$toY & 0x40) != 0) get$toY();
        }
    }

    public void onReplace$toY(float oldValue, float newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$toX();
            case -1: return get$toY();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$toX(Util.objectToFloat(value)); return;
            case -1: set$toY(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$toX(phase); return;
            case -1: invalidate$toY(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$toX = (short) (VFLG$toX & ~clearBits | setBits);
            case -1: return VFLG$toY = (short) (VFLG$toY & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public void play() {
        Node node = get$node();
        if (node != null) {
            node.set$translateX(get$toX());
            node.set$translateY(get$toY());
        }
    }

    public TranslateTransition() {
        this(false);
        initialize$(true);
    }

    public TranslateTransition(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
