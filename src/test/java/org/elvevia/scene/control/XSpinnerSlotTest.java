/*
 * Checks a spinner slot that builds a stack of a filled rectangle, with a line on each side, under
 * a text, all sized from the slot's width, height and text. The text's width drives the
 * rectangle's width, so the tests read the rendered text bounds instead of fixed numbers.
 */
package org.elvevia.scene.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Group;
import javafx.scene.layout.Stack;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

class XSpinnerSlotTest {
    /**
     * Created uninitialised, so build can set width, height and text before initialisation.
     */
    private final XSpinnerSlot slot = new XSpinnerSlot(true);
    private Rectangle rect;
    private Line line1;
    private Line line2;
    private Text text;

    private void build(float width, float height, String content) {
        slot.set$width(width);
        slot.set$height(height);
        slot.set$text(content);
        slot.initialize$(true);
        // Reads the built nodes back: the stack holds the group of the rectangle and two lines,
        // then the text.
        Stack root = (Stack) slot.get$children().get(0);
        Group group = (Group) root.get$content().get(0);
        rect = (Rectangle) group.get$content().get(0);
        line1 = (Line) group.get$content().get(1);
        line2 = (Line) group.get$content().get(2);
        text = (Text) root.get$content().get(1);
    }

    private float textWidth() {
        return text.get$boundsInLocal().get$width();
    }

    @Test
    void buildsBackgroundLinesAndTextSizedFromTheSlot() {
        build(10, 40, "Wednesday");
        assertEquals("Wednesday", text.get$content());
        // The text is wider than the slot's width of 10, so the rectangle follows the text.
        assertTrue(textWidth() > 10);
        // 1.3 times the text width, compared with a small tolerance for float rounding.
        assertEquals(1.3f * textWidth(), rect.get$width(), 1e-3);
        assertEquals(40f, rect.get$height());
        assertSame(Color.get$SLATEBLUE(), rect.get$fill());
        assertEquals(StrokeLineCap.BUTT, line1.get$strokeLineCap());
        assertEquals(StrokeLineCap.BUTT, line2.get$strokeLineCap());
        assertEquals(40f, line1.get$endY());
        // The second line stands vertically at the rectangle's right edge.
        assertEquals(rect.get$width(), line2.get$startX());
        assertEquals(rect.get$width(), line2.get$endX());
        assertEquals(40f, line2.get$endY());
    }

    @Test
    void textAndHeightChangesReachTheBuiltNodes() {
        build(10, 40, "Mo");
        float small = textWidth();
        slot.set$text("Wednesday");
        assertTrue(textWidth() > small);
        assertEquals(1.3f * textWidth(), rect.get$width(), 1e-3);
        float wide = textWidth();
        slot.set$height(20);
        assertEquals(20f, rect.get$height());
        assertEquals(20f, line2.get$endY());
        // Lowering the height also shrinks the text, and the rectangle width follows it down.
        assertTrue(textWidth() < wide);
        assertEquals(1.3f * textWidth(), rect.get$width(), 1e-3);
        slot.set$width(500);
        // 500 beats 1.3 times the text width and is used as is, while 10 lost to the text above,
        // which fits the rectangle taking the larger of the two.
        assertEquals(500f, rect.get$width());
        assertEquals(500f, line2.get$startX());
        slot.set$stroke(Color.get$WHITE());
        assertSame(Color.get$WHITE(), line1.get$stroke());
        assertSame(Color.get$WHITE(), line2.get$stroke());
    }
}
