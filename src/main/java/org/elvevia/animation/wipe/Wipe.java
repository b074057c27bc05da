package org.elvevia.animation.wipe;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.lang.Duration;

/**
 * The mixin Wipe: a transition from one node to another in an XWipePanel that lasts `time`. A class
 * mixing it in holds the time field and its flag word at the slot getVOFF$time() gives, and calls
 * these static bodies. Wipe has no dependencies and no functions of its own.
 */
@Public
public class Wipe {
    /** The initial flag bits of time; the class mixing it in adds its state. */
    public static short VFLG$time = 0;

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public static Duration get$time(Wipe$Mixin receiver) {
        return receiver.getMixin$time();
    }

    public static Duration set$time(Wipe$Mixin receiver, Duration value) {
        int voff = receiver.getVOFF$time();
        // Clearing and setting nothing reads the flag word of time without changing it.
        int flags = receiver.varChangeBits$(voff, 0, 0);
        if ((flags & 0x200) != 0) {
            receiver.restrictSet$(flags);
        }
        Duration oldValue = receiver.getMixin$time();
        // Bits 8 and 16 are added only after flags was read, so the first set runs even when the
        // value is unchanged.
        receiver.varChangeBits$(voff, 0, 0x18);
        if (oldValue != value || (flags & 0x10) == 0) {
            receiver.invalidate$time(97);
            receiver.setMixin$time(value);
            receiver.invalidate$time(94);
            receiver.onReplace$time(oldValue, value);
        }
        // Clears the three state bits and sets 1, so time always ends valid.
        receiver.varChangeBits$(voff, 7, 1);
        return receiver.getMixin$time();
    }

    public static void invalidate$time(Wipe$Mixin receiver, int phase) {
        int voff = receiver.getVOFF$time();
        int state = receiver.varChangeBits$(voff, 0, 0) & 7;
        // Acts only when the state bits are a subset of phase. From state 1, phase 97 acts and 94
        // does not.
        if ((state & phase) == state) {
            // Clear mask 7 replaces the state with phase >> 4, giving 6 for 97 and 5 for 94.
            receiver.varChangeBits$(voff, 7, phase >> 4);
            // Masking out 0x22 turns 97 into 65 and 94 into 92.
            receiver.notifyDependents$(voff, phase & ~0x22);
        }
    }

    public static void onReplace$time(Wipe$Mixin receiver, Duration oldValue, Duration newValue) {
    }

    /** time has no default beyond its field's initial value, so it is only marked initialised. */
    public static void applyDefaults$(Wipe$Mixin receiver, int varNum) {
        FXBase.applyDefaults$(receiver, varNum);
    }

    public static Object invoke$(Wipe$Mixin receiver, int number, Object arg1, Object arg2, Object[] rest) {
        return FXBase.invoke$(receiver, number, arg1, arg2, rest);
    }

    public static boolean update$(Wipe$Mixin receiver, FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return FXBase.update$(receiver, source, depNum, startPos, endPos, newLength, phase);
    }

    public static void initVars$(FXObject receiver) {
    }

    public static void userInit$(Wipe$Mixin receiver) {
    }

    public static void postInit$(Wipe$Mixin receiver) {
    }
}
