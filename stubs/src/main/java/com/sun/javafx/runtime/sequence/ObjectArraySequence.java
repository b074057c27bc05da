// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.sequence.ObjectArraySequence: an
// array-backed sequence, filled through add() and not changed once it is shared.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

import java.util.Arrays;

public class ObjectArraySequence<T> implements Sequence<T> {
    private Object[] array;
    private int size;
    private boolean shared;

    /**
     * The typeInfo argument is ignored in this stub, unlike the JavaFX 1.x class, which keeps the
     * sequence's element type.
     */
    public ObjectArraySequence(int capacity, TypeInfo<T> typeInfo) {
        array = new Object[capacity];
    }

    public void add(T value) {
        if (shared) {
            throw new IllegalStateException("a shared sequence cannot change");
        }
        if (size == array.length) {
            array = Arrays.copyOf(array, Math.max(4, size * 2));
        }
        array[size++] = value;
    }

    public int size() {
        return size;
    }

    @SuppressWarnings("unchecked")
    public T get(int pos) {
        return pos >= 0 && pos < size ? (T) array[pos] : null;
    }

    public void incrementSharing() {
        shared = true;
    }

    public String toString() {
        return Arrays.toString(Arrays.copyOf(array, size));
    }
}
