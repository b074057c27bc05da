package org.elvevia.scene.paint;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;

/**
 * Writes paint variables that script code may only give at initialisation.
 */
public class PaintUtil {
    /** Replaces the gradient's stops through the sequence protocol, so that its dependents hear it. */
    public static void setStops(RadialGradient gradient, Sequence<? extends Stop> stops) {
        // Sequences.set writes the stops slot through its offset, so the whole sequence is
        // replaced in one step.
        Sequences.set(gradient, RadialGradient.VOFF$stops, stops);
    }
}
