// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.functions.Function0: a function value of no argument.
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public class Function0<R> extends Function {
    public Function0() {
    }

    public Function0(FXObject instance, int number) {
        super(instance, number);
    }
}
