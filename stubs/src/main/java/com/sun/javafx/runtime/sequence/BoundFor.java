// Stand-in for the JavaFX 1.x runtime type com.sun.javafx.runtime.sequence.BoundFor: the bound for-loop,
// of which only the part interface is used.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;

public interface BoundFor {
    /**
     * One iteration of a bound for-loop: an object that computes the loop body for one element (PT) of
     * the induction sequence and holds the result in one of its slots.
     */
    interface FXForPart<PT> extends FXObject {
        void setInductionVar$(PT value);

        /** The position of the part's element in the induction sequence. */
        int getIndex$();

        void adjustIndex$(int delta);
    }
}
