/*
 * Adds two float variables, width and height, after CustomNode's slots, each with its own flag
 * word. When a set changes the value, or is the first set, the setter invalidates the variable,
 * stores the value, invalidates it again, and then calls its onReplace hook. The hooks are empty
 * here, so a subclass reacts to a change by overriding them. The generic get$, set$, invalidate$
 * and varChangeBits$ route a slot number here by its distance below VCNT$ and pass any other
 * number to CustomNode.
 */
package org.elvevia.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.CustomNode;

/**
 * A CustomNode with a width and a height, which its parent's layout sets and the built node follows.
 * Subclasses reach the two slots through getVOFF$width() and getVOFF$height().
 */
@Public
public abstract class XCustomNode extends CustomNode implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$width;
    public static int VOFF$height;

    public short VFLG$width = 1;
    public short VFLG$height = 1;
    @Public
    @SourceName("width")
    public float $width;
    @Public
    @SourceName("height")
    public float $height;

    /**
     * With CustomNode.VCNT$() = N, width gets slot N, height gets N + 1 and VCNT$ becomes N + 2,
     * so varNum - VCNT$ is -2 for width and -1 for height.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = CustomNode.VCNT$() + 2;
            VOFF$width = count - 2;
            VOFF$height = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$width() {
        return $width;
    }

    /**
     * Trace from the initial flag word 1: invalidate$width(97) passes (1 & 97 == 1) and sets the
     * low three bits to 97 >> 4 = 6. invalidate$width(94) then passes (6 & 94 == 6) and sets them
     * to 5. The last step puts them back to 1. An equal value skips both phases and the hook
     * unless bit 0x10 was clear before this call, as it is on the first set.
     */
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

    /**
     * A phase goes ahead only when all current low bits are in it. So 94 without a preceding 97
     * does nothing (1 & 94 == 0), and neither does repeating 97 (6 & 97 == 0). Dependents get the
     * phase with bits 0x22 cleared, so 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~0x22);
            // On a phase with bit 8, such as 94, the getter is called at once if bit 0x40 is set.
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

    /**
     * Any slot below VCNT$ - 2 belongs to CustomNode and goes to super.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$width();
            case -1: return get$height();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Util.objectToFloat turns the boxed Object into the float that the typed setter
            // needs.
            case -2: set$width(Util.objectToFloat(value)); return;
            case -1: set$height(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$width(phase); return;
            case -1: invalidate$height(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -1: return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public int getVOFF$width() {
        return VOFF$width;
    }

    public int getVOFF$height() {
        return VOFF$height;
    }

    public XCustomNode(boolean dummy) {
        // Fixes the slot numbers before any dispatch reads VCNT$; this constructor does not call
        // initialize$.
        super(dummy);
        VCNT$();
    }
}
