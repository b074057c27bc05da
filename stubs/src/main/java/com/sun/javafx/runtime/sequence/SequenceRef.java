// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.sequence.SequenceRef: a live view of
// an object's sequence variable, read through that object's size$ and elem$.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class SequenceRef<T> implements Sequence<T> {
    private final FXObject instance;
    private final int varNum;

    public SequenceRef(TypeInfo<T> typeInfo, FXObject instance, int varNum) {
        this.instance = instance;
        this.varNum = varNum;
    }

    public int size() {
        return instance.size$(varNum);
    }

    @SuppressWarnings("unchecked")
    public T get(int pos) {
        return pos >= 0 && pos < size() ? (T) instance.elem$(varNum, pos) : null;
    }

    public double getAsDouble(int pos) {
        return pos >= 0 && pos < size() ? instance.getAsDouble$(varNum, pos) : 0.0;
    }

    public void incrementSharing() {
    }
}
