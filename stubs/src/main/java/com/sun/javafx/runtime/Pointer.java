// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.Pointer: a reference to one variable
// (object, slot), as a bound function returns its result.
package com.sun.javafx.runtime;

import javafx.animation.KeyValueTarget;

public class Pointer {
    private final FXObject obj;
    private final int varNum;

    private Pointer(FXObject obj, int varNum) {
        this.obj = obj;
        this.varNum = varNum;
    }

    /** A pointer to slot varNum of obj. get$ answers for every kind of variable, so the type is not kept. */
    public static Pointer make(KeyValueTarget.Type type, FXObject obj, int varNum) {
        return new Pointer(obj, varNum);
    }

    /** The variable's current value; for a sequence variable, the sequence. */
    public Object get() {
        return obj.get$(varNum);
    }

    public FXObject getFXObject() {
        return obj;
    }

    /** Moves dependent's registration from the variable of oldP to that of newP; either may be null. */
    public static void switchDependence(Pointer oldP, Pointer newP, FXObject dependent, int depNum) {
        FXBase.switchDependence$(dependent, oldP == null ? null : oldP.obj, oldP == null ? 0 : oldP.varNum,
                newP == null ? null : newP.obj, newP == null ? 0 : newP.varNum, depNum);
    }
}
