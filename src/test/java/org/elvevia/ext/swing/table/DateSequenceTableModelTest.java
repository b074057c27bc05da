/*
 * Checks a table model that shows a sequence of dates as a one-column table, writes edits back
 * into the sequence and turns sequence changes into table events.
 */
package org.elvevia.ext.swing.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

import org.junit.jupiter.api.Test;

class DateSequenceTableModelTest {
    @Test
    void tableShowsOneRowPerDateAndSetValueAtWritesIntoTheSequence() {
        // The epoch and one day after it, two distinct dates.
        Date first = new Date(0), second = new Date(86_400_000L);
        DateSequenceTableModel model = new DateSequenceTableModel(true);
        // The sequence is written through its variable offset before initialisation, the way an
        // object literal gives it.
        model.set$(DateSequenceTableModel.VOFF$sequence, Sequences.fromArray(TypeInfo.getTypeInfo(), new Object[] {first, second}));
        model.initialize$(true);
        JTable table = new JTable(model);
        assertEquals(2, table.getRowCount());
        assertEquals(1, table.getColumnCount());
        assertEquals(Date.class, table.getColumnClass(0));
        assertEquals(second, table.getValueAt(1, 0));

        List<TableModelEvent> heard = new ArrayList<>();
        model.addTableModelListener(heard::add);
        // Lower bound for the time the model fills in when null is written.
        long before = System.currentTimeMillis();
        // Writing null stores the current time instead of null, and it touches row 1 alone.
        table.setValueAt(null, 1, 0);
        Date now = (Date) model.get$sequence().get(1);
        assertTrue(now.getTime() >= before && now.getTime() <= System.currentTimeMillis());
        assertEquals(now, table.getValueAt(1, 0));
        assertEquals(first, model.get$sequence().get(0));
        // The write is heard as a single UPDATE event that covers row 1 only.
        assertEquals(1, heard.size());
        assertEquals(TableModelEvent.UPDATE, heard.get(0).getType());
        assertEquals(1, heard.get(0).getFirstRow());
        assertEquals(1, heard.get(0).getLastRow());
    }

    @Test
    void firstSequenceIsHeardAtOnceAndAValueThatIsNotADateIsRefused() {
        // Built with the no-argument constructor and no initialise call, so the listener added
        // next is in place before any sequence arrives.
        DateSequenceTableModel model = new DateSequenceTableModel();
        List<TableModelEvent> heard = new ArrayList<>();
        model.addTableModelListener(heard::add);
        model.set$(DateSequenceTableModel.VOFF$sequence, Sequences.fromArray(TypeInfo.getTypeInfo(), new Object[] {new Date(0), new Date(1)}));
        // Going from no rows to two is heard as one INSERT covering rows 0 and 1.
        assertEquals(1, heard.size());
        assertEquals(TableModelEvent.INSERT, heard.get(0).getType());
        assertEquals(0, heard.get(0).getFirstRow());
        assertEquals(1, heard.get(0).getLastRow());
        assertThrows(ClassCastException.class, () -> model.setValueAt("tomorrow", 0, 0));
        // The refused write leaves the row unchanged.
        assertEquals(new Date(0), model.getValueAt(0, 0));
    }
}
