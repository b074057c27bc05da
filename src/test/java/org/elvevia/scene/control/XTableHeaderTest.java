/*
 * Checks a table header that lays out one text cell per visible column over a gradient background,
 * placing the cells by the skin's column widths. A drag on the background resizes the column under
 * the press. The header is reached through a skin built over a table view, so columns are set on
 * the view and widths on the skin's column layout.
 */
package org.elvevia.scene.control;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.Group;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.LinearGradient;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

class XTableHeaderTest {
    private final XTableView view = new XTableView();
    private final XTableColumn a = column("A");
    private final XTableColumn b = column("B");
    private final XTableColumn c = column("C");
    private XTableSkin skin;
    private XTableHeader header;

    private static XTableColumn column(String name) {
        XTableColumn column = new XTableColumn();
        column.set$displayName(name);
        return column;
    }

    private static Sequence<Object> seq(Object... values) {
        return Sequences.fromArray(TypeInfo.getTypeInfo(), values);
    }

    /**
     * Columns go on the view before the skin is initialised; the widths 50, 60 and 70 belong to
     * positions 0, 1 and 2, not to particular columns.
     */
    private void build(XTableColumn... columns) {
        Sequences.set(view, XTableView.VOFF$columns, seq((Object[]) columns));
        skin = new XTableSkin(true);
        skin.set$table(view);
        skin.initialize$(true);
        Sequences.set(skin.get$columnLayout(), XTableColumnLayout.VOFF$widths, seq(50f, 60f, 70f));
        header = skin.get$header();
        header.set$width(300);
        header.set$height(24);
    }

    private XTableRow row() {
        return (XTableRow) header.get$content().get(0);
    }

    private Rectangle background() {
        return (Rectangle) row().get$content().get(0);
    }

    /** The cells over the background, as "name@x". */
    private List<String> cells() {
        List<String> out = new ArrayList<>();
        Sequence<?> content = row().get$content();
        // Starts at 1 to skip the background rectangle at index 0.
        for (int i = 1; i < content.size(); i++) {
            Text text = (Text) content.get(i);
            out.add(text.get$content() + "@" + (int) text.get$layoutX());
        }
        return out;
    }

    private float width(int column) {
        return skin.get$columnLayout().getAsFloat$(XTableColumnLayout.VOFF$widths, column);
    }

    @Test
    void showsACellPerVisibleColumnOverTheRenderersFill() {
        build(a, b);
        assertEquals(List.of("A@0", "B@50"), cells());
        assertEquals(300f, row().get$width());
        assertEquals(24f, row().get$height());
        assertEquals(24f, ((LinearGradient) background().get$fill()).get$endY());
        assertEquals(300f, background().get$width());
        Rectangle clip = (Rectangle) header.get$clip();
        assertEquals(300f, clip.get$width());
        assertEquals(24f, clip.get$height());
        Sequences.replaceSlice(view, XTableView.VOFF$columns, seq(c), 1, 1);
        // C, inserted at position 1, takes width 60, so B moves to 50 + 60 = 110.
        assertEquals(List.of("A@0", "C@50", "B@110"), cells());
        // A hidden column keeps its index and takes no room.
        a.set$visible(false);
        // With A hidden, C starts at 0 and B starts after C's 60.
        assertEquals(List.of("C@0", "B@60"), cells());
        a.set$visible(true);
        a.set$displayName("X");
        Sequences.replaceSlice(view, XTableView.VOFF$columns, null, 1, 2);
        // Removing position 1 drops C; A keeps its place under its new name, and B returns to 50.
        assertEquals(List.of("X@0", "B@50"), cells());
        header.set$height(30);
        assertEquals(30f, ((LinearGradient) background().get$fill()).get$endY());
        assertEquals(30f, row().get$height());
    }

    @Test
    void backgroundDragResizesTheColumnUnderItWhileDraggingIsOn() {
        build(a, b, c);
        Group scene = new Group();
        Sequences.set(scene, Group.VOFF$content, seq(header));
        // Shifts the header by 100 in scene space, so scene x 190 is header x 90.
        scene.set$layoutX(100);
        // Pressed at x 70 of the header, inside b (50..110).
        background().get$onMouseDragged().invoke$(new MouseEvent(190, 5, 20), null, null);
        // With column dragging off the drag changes nothing, and b keeps its 60.
        assertEquals(60f, width(1));
        view.set$columnDragging(true);
        background().get$onMouseDragged().invoke$(new MouseEvent(190, 5, 20), null, null);
        // With dragging on, b grows by the drag of 20, from 60 to 80.
        assertEquals(80f, width(1));
        background().get$onMouseDragged().invoke$(new MouseEvent(200, 5, 30), null, null);
        // A drag of 30 gives 90, not 80 + 30, so the width is b's width at the press plus the
        // total drag.
        assertEquals(90f, width(1));
        assertEquals(List.of("A@0", "B@50", "C@140"), cells());
        background().get$onMouseReleased().invoke$(new MouseEvent(200, 5, 30), null, null);
        // After the release a new column is picked: header x 10 less a drag of 5 is 5, inside a
        // (0..50), so a grows from 50 to 55 and b keeps 90.
        background().get$onMouseDragged().invoke$(new MouseEvent(110, 5, 5), null, null);
        assertEquals(55f, width(0));
        assertEquals(90f, width(1));
    }
}
