// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.TypeInfo: one shared instance per
// element type, each with its shared, immutable empty sequence.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public class TypeInfo<T> {
    private static final TypeInfo<Object> OBJECT = new TypeInfo<>();
    public static final TypeInfo<String> String = new TypeInfo<>();
    public static final TypeInfo<Double> Double = new TypeInfo<>();
    public static final TypeInfo<Integer> Integer = new TypeInfo<>();

    public final Sequence<? extends T> emptySequence = new ObjectArraySequence<T>(0, this);

    private TypeInfo() {
        emptySequence.incrementSharing();
    }

    /** The type info of reference types; always the same instance. */
    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) OBJECT;
    }
}
