/*
 * Tests that the triangle's path elements follow from x, y, width and height. The path starts at
 * (x, y), goes to (x + width, y), then to the apex (x + width / 2, y - height), and closes back at
 * (x, y). It is rebuilt when a variable changes.
 */
package org.elvevia.scene.shape;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.sun.javafx.runtime.sequence.Sequence;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.PathElement;
import org.junit.jupiter.api.Test;

class ITriangleTest {
    /** The path as "M x,y" and "L x,y" steps. */
    private static List<String> steps(ITriangle t) {
        Sequence<? extends PathElement> elements = t.get$elements();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            PathElement e = elements.get(i);
            // Every element after the first is cast as a LineTo.
            out.add(e instanceof MoveTo
                    ? "M " + ((MoveTo) e).get$x() + "," + ((MoveTo) e).get$y()
                    : "L " + ((LineTo) e).get$x() + "," + ((LineTo) e).get$y());
        }
        return out;
    }

    @Test
    void holdsTheClosedTriangleWithItsDefaultsAndRebuildsOnChange() {
        ITriangle t = new ITriangle();
        // With the defaults width 80 and height 40, the apex is at (40, -40).
        assertEquals(List.of("M 0.0,0.0", "L 80.0,0.0", "L 40.0,-40.0", "L 0.0,0.0"), steps(t));
        t.set$x(10);
        t.set$y(60);
        t.set$width(20);
        t.set$height(30);
        // With x 10, y 60, width 20 and height 30, the apex is at (10 + 10, 60 - 30) = (20, 30).
        assertEquals(List.of("M 10.0,60.0", "L 30.0,60.0", "L 20.0,30.0", "L 10.0,60.0"), steps(t));
    }

    @Test
    void literalValuesReplaceTheDefaultsAndGenericSetUnboxes() {
        ITriangle t = new ITriangle(true);
        t.set$width(10);
        // Width is set before initialize$, so height keeps its default of 40 and the apex is (5,
        // -40).
        t.initialize$(true);
        assertEquals(List.of("M 0.0,0.0", "L 10.0,0.0", "L 5.0,-40.0", "L 0.0,0.0"), steps(t));
        // The generic set$ receives an Integer 4 for the float height, which moves the apex to y
        // -4.
        t.set$(ITriangle.VOFF$height, 4);
        assertEquals("L 5.0,-4.0", steps(t).get(2));
        assertInstanceOf(Float.class, t.get$(ITriangle.VOFF$x));
    }
}
