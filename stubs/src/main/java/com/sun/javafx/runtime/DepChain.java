// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.DepChain: the list of dependents
// that a source object keeps, one entry per (variable, dependent, dependency number).
package com.sun.javafx.runtime;

import java.util.ArrayList;
import java.util.List;

public class DepChain {
    static final class Entry {
        final int varNum;
        final FXObject dependent;
        final int depNum;

        Entry(int varNum, FXObject dependent, int depNum) {
            this.varNum = varNum;
            this.dependent = dependent;
            this.depNum = depNum;
        }
    }

    final List<Entry> entries = new ArrayList<>();
}
