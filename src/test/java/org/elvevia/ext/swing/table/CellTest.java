/*
 * Checks two table cells that hold a double, one storing null as zero and one keeping null, and
 * counts how often each reports a change through valueChanged.
 */
package org.elvevia.ext.swing.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CellTest {
    /**
     * JUnit makes a fresh test instance for each test, so the count starts at zero in both.
     */
    private int changes;

    @Test
    void doubleCellHoldsItsValueAsAnObjectAndReportsEachChange() {
        DoubleCell cell = new DoubleCell(true) {
            @Override
            public void valueChanged() {
                changes++;
            }
        };
        cell.set$value(1.5);
        cell.initialize$(true);
        // The value given before initialisation counts as the first change.
        assertEquals(1, changes);
        assertEquals(Double.class, cell.getColumnClass());
        cell.setValue(2.5);
        cell.setValue(2.5);
        assertEquals(2.5, cell.getValue());
        // Writing 2.5 twice is heard once, since the second write changes nothing.
        assertEquals(2, changes);
        cell.setValue(null);
        // null is stored as 0.0 and still counts as a change.
        assertEquals(0.0, cell.getValue());
        assertEquals(3, changes);
    }

    @Test
    void doubleObjectCellKeepsNullAndRefusesOtherTypes() {
        DoubleObjectCell cell = new DoubleObjectCell() {
            @Override
            public void valueChanged() {
                changes++;
            }
        };
        assertEquals(1, changes);
        assertEquals(Double.class, cell.getColumnClass());
        cell.setValue(4.5);
        assertEquals(4.5, cell.getValue());
        cell.setValue(null);
        assertNull(cell.getValue());
        // Construction, 4.5 and null make three changes.
        assertEquals(3, changes);
        assertThrows(ClassCastException.class, () -> cell.setValue("4.5"));
        assertNull(cell.getValue());
    }
}
