// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.functions.Function1: a function value of one argument.
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public class Function1<R, A1> extends Function {
    public Function1() {
    }

    public Function1(FXObject instance, int number) {
        super(instance, number);
    }
}
