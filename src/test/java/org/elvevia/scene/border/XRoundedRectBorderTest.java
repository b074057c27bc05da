/*
 * Checks a border node that builds a clip, a background and a two-stroke rounded frame from its
 * size, arc and paints, and that keeps all of them in step when those values change. The frame is
 * a group of an outer and an inner rectangle whose strokes take the highlight and shadow paints,
 * swapped when raised is set.
 */
package org.elvevia.scene.border;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import org.elvevia.scene.shape.ResizableRectangle;
import org.junit.jupiter.api.Test;

class XRoundedRectBorderTest {
    private final Color light = Color.color(1, 1, 1, 1);
    private final Color dark = Color.color(0, 0, 0, 1);

    /** A 100x60 border with the two paints, as an object literal builds it. */
    private XRoundedRectBorder border(Float arc) {
        XRoundedRectBorder b = new XRoundedRectBorder(true);
        b.set$width(100);
        b.set$height(60);
        b.set$highlight(light);
        b.set$shadow(dark);
        if (arc != null) {
            b.set$arc(arc);
        }
        b.initialize$(true);
        return b;
    }

    /** "x,y wxh arcWidth/arcHeight" of a rectangle. */
    private static String shape(Node node) {
        Rectangle r = (Rectangle) node;
        return r.get$layoutX() + "," + r.get$layoutY() + " " + r.get$width() + "x" + r.get$height() + " "
                + r.get$arcWidth() + "/" + r.get$arcHeight();
    }

    @Test
    void buildsClipBackgroundAndBorderThatFollowArcRaisedAndSize() {
        XRoundedRectBorder b = border(null);
        Group group = (Group) b.get$border();
        Rectangle outer = (Rectangle) group.get$content().get(0);
        Rectangle inner = (Rectangle) group.get$content().get(1);
        Rectangle background = (Rectangle) b.get$background();
        assertEquals(List.of(background, group), List.of(b.get$content().get(0), b.get$content().get(1)));
        // With no arc given the default is 20, used for both arc width and arc height.
        assertEquals("0.0,0.0 100.0x60.0 20.0/20.0", shape(b.get$clip()));
        assertEquals("0.0,0.0 100.0x60.0 20.0/20.0", shape(background));
        assertEquals("0.0,0.0 100.0x60.0 20.0/20.0", shape(outer));
        // The inner frame is inset by 1 on every side: 100 - 2 = 98 and 60 - 2 = 58.
        assertEquals("1.0,1.0 98.0x58.0 20.0/20.0", shape(inner));
        assertEquals(0f, group.get$layoutX() + group.get$layoutY());
        assertSame(Color.get$WHITE(), background.get$fill());
        // When not raised, the outer stroke takes the highlight and the inner stroke takes the
        // shadow.
        assertEquals(List.of(light, dark), List.of(outer.get$stroke(), inner.get$stroke()));

        b.set$raised(true);
        assertEquals(List.of(dark, light), List.of(outer.get$stroke(), inner.get$stroke()));
        b.set$arc(8);
        b.set$width(200);
        b.set$backgroundFill(dark);
        assertEquals("0.0,0.0 200.0x60.0 8.0/8.0", shape(b.get$clip()));
        assertEquals("0.0,0.0 200.0x60.0 8.0/8.0", shape(background));
        assertEquals("0.0,0.0 200.0x60.0 8.0/8.0", shape(outer));
        // Width 200, less the two 1-unit insets, gives 198.
        assertEquals("1.0,1.0 198.0x58.0 8.0/8.0", shape(inner));
        assertSame(dark, background.get$fill());
    }

    @Test
    void aGivenArcBeatsTheDefaultAndANewBackgroundTakesTheOldOnesPlaceAtTheNodesSize() {
        XRoundedRectBorder b = border(12f);
        assertEquals("0.0,0.0 100.0x60.0 12.0/12.0", shape(b.get$clip()));
        ResizableRectangle background = new ResizableRectangle();
        // The new background replaces the old one at index 0, and the frame stays at index 1 with
        // no third node.
        b.set$background(background);
        assertEquals(List.of(background, b.get$border()), List.of(b.get$content().get(0), b.get$content().get(1)));
        assertEquals(2, b.get$content().size());
        // The new background is sized to the border's 100x60 but keeps its own zero arcs.
        assertEquals("0.0,0.0 100.0x60.0 0.0/0.0", shape(background));
    }
}
