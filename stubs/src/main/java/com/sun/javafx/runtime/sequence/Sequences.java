// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.sequence.Sequences: the operations
// on sequences and the writes of sequence variables through the two-phase invalidation protocol.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class Sequences {
    /** Sets a whole sequence variable: the old elements are replaced by value (null counts as empty). */
    public static <T> Sequence<? extends T> set(FXObject instance, int varNum, Sequence<? extends T> value) {
        return replaceSlice(instance, varNum, value, 0, currentSize(instance, varNum));
    }

    /** The size of the variable's current value; one that has never been set counts as empty. */
    private static int currentSize(FXObject instance, int varNum) {
        return (instance.varChangeBits$(varNum, 0, 0) & 0x10) == 0 ? 0 : instance.size$(varNum);
    }

    /** Sets one element of a sequence variable; a position outside it changes nothing. */
    public static <T> T set(FXObject instance, int varNum, T element, int index) {
        if (index >= 0 && index < currentSize(instance, varNum)) {
            ObjectArraySequence<T> one = new ObjectArraySequence<T>(1, TypeInfo.getTypeInfo());
            one.add(element);
            replaceSlice(instance, varNum, one, index, index + 1);
        }
        return element;
    }

    /**
     * Replaces the elements [startPos, endPos) of a sequence variable by newElems. Dependents hear it in
     * two phases: 65 before the new sequence is stored and 92 after, both with the range
     * (startPos, endPos, newLength). A variable that has never been set counts as empty, so the
     * default replaceSlice(this, v, $v, 0, 0) registers the initial value as it is.
     */
    public static <T> Sequence<? extends T> replaceSlice(FXObject instance, int varNum, Sequence<? extends T> newElems, int startPos, int endPos) {
        int flags = instance.varChangeBits$(varNum, 0, 0);
        if ((flags & 0x200) != 0) {
            instance.restrictSet$(flags);
        }
        int oldSize = currentSize(instance, varNum);
        int newLength = size(newElems);
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(oldSize - (endPos - startPos) + newLength, TypeInfo.getTypeInfo());
        for (int i = 0; i < startPos; i++) {
            result.add((T) instance.elem$(varNum, i));
        }
        for (int i = 0; i < newLength; i++) {
            result.add(newElems.get(i));
        }
        for (int i = endPos; i < oldSize; i++) {
            result.add((T) instance.elem$(varNum, i));
        }
        result.incrementSharing();
        instance.varChangeBits$(varNum, 0, 0x18);
        instance.invalidate$(varNum, startPos, endPos, newLength, 65);
        instance.seq$(varNum, result);
        instance.invalidate$(varNum, startPos, endPos, newLength, 92);
        return result;
    }

    public static <T> Sequence<? extends T> incrementSharing(Sequence<? extends T> seq) {
        seq.incrementSharing();
        return seq;
    }

    public static int size(Sequence<?> seq) {
        return seq == null ? 0 : seq.size();
    }

    /** A new sequence: the elements of seq followed by value. seq itself is left as it is. */
    public static <T> Sequence<? extends T> insert(Sequence<? extends T> seq, T value) {
        int size = size(seq);
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(size + 1, TypeInfo.getTypeInfo());
        for (int i = 0; i < size; i++) {
            result.add(seq.get(i));
        }
        // A null value is added as an element here, unlike JavaFX, where inserting null leaves the
        // sequence as it is.
        result.add(value);
        return result;
    }

    public static <T> Sequence<T> fromArray(TypeInfo<T> typeInfo, T[] values) {
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(values.length, typeInfo);
        for (T value : values) {
            result.add(value);
        }
        return result;
    }

    /** The number of elements of [lower..upper] (or [lower..<upper] when exclusive) by step; 0 if empty. */
    public static int calculateIntRangeSize(int lower, int upper, int step, boolean exclusive) {
        long span = step > 0 ? (long) upper - lower : (long) lower - upper;
        long stride = Math.abs((long) step);
        if (span < 0 || (exclusive && span == 0)) {
            return 0;
        }
        long count = span / stride + 1;
        if (exclusive && span % stride == 0) {
            count--;
        }
        return (int) count;
    }
}
