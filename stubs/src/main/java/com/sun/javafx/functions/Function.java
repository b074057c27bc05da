// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.functions.Function: the base of the function
// values. A function made for (instance, number) runs that object's invoke$(number, ...); a subclass
// may override invoke$ instead.
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public class Function {
    private final FXObject instance;
    private final int number;

    public Function() {
        this(null, 0);
    }

    public Function(FXObject instance, int number) {
        this.instance = instance;
        this.number = number;
    }

    public Object invoke$(Object arg1, Object arg2, Object[] rest) {
        return instance.invoke$(number, arg1, arg2, rest);
    }
}
