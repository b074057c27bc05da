// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.functions.Function2: a function value of two arguments.
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public class Function2<R, A1, A2> extends Function {
    public Function2() {
    }

    public Function2(FXObject instance, int number) {
        super(instance, number);
    }
}
