// Stand-in for the JavaFX 1.x runtime interface com.sun.javafx.runtime.sequence.Sequence: a read-only,
// indexed list of elements.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.Util;

public interface Sequence<T> {
    int size();

    /** The element at pos; a position outside the sequence gives null rather than an exception. */
    T get(int pos);

    void incrementSharing();

    default double getAsDouble(int pos) {
        return Util.objectToDouble(get(pos));
    }

    default void toArray(int srcOffset, int length, Object[] dest, int destOffset) {
        for (int i = 0; i < length; i++) {
            dest[destOffset + i] = get(srcOffset + i);
        }
    }
}
