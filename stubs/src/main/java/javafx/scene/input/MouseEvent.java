// Stand-in for the JavaFX 1.x class javafx.scene.input.MouseEvent: a mouse event as the platform hands it to a node's handler: where
// the pointer is in the scene and, for a drag, how far it has moved since the button was pressed.
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Util;

/**
 * Carries only sceneX, sceneY and dragX; JavaFX's mouse event also has local x and y, dragY, the
 * button, click count, modifier keys and its source node, none of which exist here. Each field is
 * a float slot with the runtime's two-phase invalidation, and the (sceneX, sceneY, dragX)
 * constructor sets all three before initialize$ runs.
 */
public class MouseEvent extends FXBase {
    private static int VCNT$ = -1;
    public static int VOFF$sceneX;
    public static int VOFF$sceneY;
    public static int VOFF$dragX;

    public short VFLG$sceneX = 1;
    public short VFLG$sceneY = 1;
    public short VFLG$dragX = 1;
    public float $sceneX;
    public float $sceneY;
    public float $dragX;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 3;
            VOFF$sceneX = count - 3;
            VOFF$sceneY = count - 2;
            VOFF$dragX = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$sceneX() {
        return $sceneX;
    }

    public float set$sceneX(float value) {
        if ((VFLG$sceneX & 0x200) != 0) restrictSet$(VFLG$sceneX);
        float oldValue = $sceneX;
        int flags = VFLG$sceneX;
        VFLG$sceneX |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$sceneX(97);
            $sceneX = value;
            invalidate$sceneX(94);
            onReplace$sceneX(oldValue, value);
        }
        VFLG$sceneX = (short) (VFLG$sceneX & ~7 | 1);
        return $sceneX;
    }

    public void invalidate$sceneX(int phase) {
        int state = VFLG$sceneX & 7;
        if ((state & phase) == state) {
            VFLG$sceneX = (short) (VFLG$sceneX & ~7 | phase >> 4);
            notifyDependents$(VOFF$sceneX, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$sceneX & 0x40) != 0) get$sceneX();
        }
    }

    public void onReplace$sceneX(float oldValue, float newValue) {
    }

    public float get$sceneY() {
        return $sceneY;
    }

    public float set$sceneY(float value) {
        if ((VFLG$sceneY & 0x200) != 0) restrictSet$(VFLG$sceneY);
        float oldValue = $sceneY;
        int flags = VFLG$sceneY;
        VFLG$sceneY |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$sceneY(97);
            $sceneY = value;
            invalidate$sceneY(94);
            onReplace$sceneY(oldValue, value);
        }
        VFLG$sceneY = (short) (VFLG$sceneY & ~7 | 1);
        return $sceneY;
    }

    public void invalidate$sceneY(int phase) {
        int state = VFLG$sceneY & 7;
        if ((state & phase) == state) {
            VFLG$sceneY = (short) (VFLG$sceneY & ~7 | phase >> 4);
            notifyDependents$(VOFF$sceneY, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$sceneY & 0x40) != 0) get$sceneY();
        }
    }

    public void onReplace$sceneY(float oldValue, float newValue) {
    }

    public float get$dragX() {
        return $dragX;
    }

    public float set$dragX(float value) {
        if ((VFLG$dragX & 0x200) != 0) restrictSet$(VFLG$dragX);
        float oldValue = $dragX;
        int flags = VFLG$dragX;
        VFLG$dragX |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$dragX(97);
            $dragX = value;
            invalidate$dragX(94);
            onReplace$dragX(oldValue, value);
        }
        VFLG$dragX = (short) (VFLG$dragX & ~7 | 1);
        return $dragX;
    }

    public void invalidate$dragX(int phase) {
        int state = VFLG$dragX & 7;
        if ((state & phase) == state) {
            VFLG$dragX = (short) (VFLG$dragX & ~7 | phase >> 4);
            notifyDependents$(VOFF$dragX, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$dragX & 0x40) != 0) get$dragX();
        }
    }

    public void onReplace$dragX(float oldValue, float newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$sceneX();
            case -2: return get$sceneY();
            case -1: return get$dragX();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$sceneX(Util.objectToFloat(value)); return;
            case -2: set$sceneY(Util.objectToFloat(value)); return;
            case -1: set$dragX(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$sceneX(phase); return;
            case -2: invalidate$sceneY(phase); return;
            case -1: invalidate$dragX(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$sceneX = (short) (VFLG$sceneX & ~clearBits | setBits);
            case -2: return VFLG$sceneY = (short) (VFLG$sceneY & ~clearBits | setBits);
            case -1: return VFLG$dragX = (short) (VFLG$dragX & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** The event at (sceneX, sceneY) in the scene, dragX along x from the press. */
    public MouseEvent(float sceneX, float sceneY, float dragX) {
        // In JavaFX the platform creates these events as input arrives; here one exists only when
        // a caller builds it with this constructor, and it is delivered to no node.
        this(true);
        set$sceneX(sceneX);
        set$sceneY(sceneY);
        set$dragX(dragX);
        initialize$(true);
    }

    public MouseEvent(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
