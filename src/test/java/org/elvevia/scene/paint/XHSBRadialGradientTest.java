/*
 * Tests that an HSB radial gradient turns its HSB stops into its RGB stops, and that ofTheWay
 * blends two gradients. The helpers build each object by calling setters and then
 * initialize$(true), so every value is in place before initialisation runs. Two gradients blend at
 * a fraction, and gradients whose stops do not pair are refused.
 */
package org.elvevia.scene.paint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.Stop;
import org.junit.jupiter.api.Test;

class XHSBRadialGradientTest {
    private static HSBStop stop(float offset, float hue) {
        HSBColor color = new HSBColor(true);
        color.set$hue(hue);
        color.set$saturation(1);
        color.set$brightness(1);
        color.initialize$(true);
        HSBStop stop = new HSBStop(true);
        stop.set$offset(offset);
        stop.set$hsbColor(color);
        stop.initialize$(true);
        return stop;
    }

    private static XHSBRadialGradient gradient(float center, float radius, HSBStop... stops) {
        XHSBRadialGradient g = new XHSBRadialGradient(true);
        g.set$centerX(center);
        g.set$centerY(center);
        g.set$focusX(center);
        g.set$focusY(center);
        g.set$radius(radius);
        g.set$cycleMethod(CycleMethod.REFLECT);
        // hsbStops has no setter here, so the varargs array is wrapped as a sequence and stored
        // through its slot number VOFF$hsbStops.
        Sequences.set(g, XHSBRadialGradient.VOFF$hsbStops, Sequences.fromArray(TypeInfo.<HSBStop>getTypeInfo(), stops));
        g.initialize$(true);
        return g;
    }

    private static String rgb(Sequence<? extends Stop> stops, int i) {
        Stop s = stops.get(i);
        Color c = s.get$color();
        // Gives "offset r,g,b,opacity" with each channel scaled to 0..255 and rounded. For
        // example, full red at offset 0 gives "0.0 255,0,0,1.0".
        return s.get$offset() + " " + Math.round(c.get$red() * 255) + "," + Math.round(c.get$green() * 255) + ","
                + Math.round(c.get$blue() * 255) + "," + c.get$opacity();
    }

    @Test
    void hsbStopsBecomeTheGradientsRgbStops() {
        // Hues 0, 120 and 240 at full saturation and brightness are pure red, green and blue, so
        // each RGB stop keeps its offset and takes that colour.
        XHSBRadialGradient g = gradient(0.5f, 0.5f, stop(0, 0), stop(0.5f, 120), stop(1, 240));
        assertEquals(3, g.get$stops().size());
        assertEquals("0.0 255,0,0,1.0", rgb(g.get$stops(), 0));
        assertEquals("0.5 0,255,0,1.0", rgb(g.get$stops(), 1));
        assertEquals("1.0 0,0,255,1.0", rgb(g.get$stops(), 2));
    }

    @Test
    void ofTheWayLiesBetweenBothGradients() {
        XHSBRadialGradient from = gradient(0, 1, stop(0, 0), stop(1, 240));
        XHSBRadialGradient to = gradient(1, 3, stop(0, 120), stop(1, 0));
        // At fractions 0 and 1 the endpoint objects themselves come back, not copies.
        assertSame(from, from.ofTheWay(to, 0));
        assertSame(to, from.ofTheWay(to, 1));
        XHSBRadialGradient mid = (XHSBRadialGradient) from.ofTheWay(to, 0.25f);
        // Each number moves linearly by 0.25. Center 0 to 1 gives 0.25, radius 1 to 3 gives 1 +
        // 0.25 * 2 = 1.5, hue 0 to 120 gives 30, and hue 240 to 0 gives 180.
        assertEquals(0.25f, mid.get$centerX());
        assertEquals(0.25f, mid.get$focusY());
        assertEquals(1.5f, mid.get$radius());
        assertEquals(CycleMethod.REFLECT, mid.get$cycleMethod());
        assertEquals(30f, mid.get$hsbStops().get(0).get$hsbColor().get$hue());
        assertEquals(180f, mid.get$hsbStops().get(1).get$hsbColor().get$hue());
        // Hue 30 at full saturation and brightness has green 0.5 * 255 = 127.5, which rounds to
        // 128.
        assertEquals("0.0 255,128,0,1.0", rgb(mid.get$stops(), 0));
    }

    @Test
    void ofTheWayRefusesStopsThatDoNotPair() {
        XHSBRadialGradient two = gradient(0, 1, stop(0, 0), stop(1, 240));
        // One gradient has a different stop count, and the other has the same count but a stop at
        // offset 0.5 instead of 1. Both throw.
        assertThrows(RuntimeException.class, () -> two.ofTheWay(gradient(0, 1, stop(0, 0)), 0.5f));
        assertThrows(RuntimeException.class, () -> two.ofTheWay(gradient(0, 1, stop(0, 0), stop(0.5f, 240)), 0.5f));
    }
}
