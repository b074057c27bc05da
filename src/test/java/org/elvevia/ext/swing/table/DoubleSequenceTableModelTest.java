/*
 * Checks that a table model over a sequence of doubles takes edits from a JTable's own editor, and
 * that it reports each kind of sequence change as a matching row event.
 */
package org.elvevia.ext.swing.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class DoubleSequenceTableModelTest {
    private static Sequence<Double> doubles(Double... values) {
        // A sequence typed as Double, so that its elements can be read back with getAsDouble.
        return Sequences.fromArray(TypeInfo.Double, values);
    }

    @Test
    void tableEditorWritesTheTypedNumberIntoTheSequence() {
        DoubleSequenceTableModel model = new DoubleSequenceTableModel(true);
        model.set$(DoubleSequenceTableModel.VOFF$sequence, doubles(1.5, 2.5, 3.5));
        model.initialize$(true);
        JTable table = new JTable(model);
        assertEquals(3, table.getRowCount());
        assertEquals(Double.class, table.getColumnClass(0));
        assertEquals(2.5, table.getValueAt(1, 0));

        // The Double column class gives the cell JTable's number editor; the text is typed into
        // its field on the next line.
        assertTrue(table.editCellAt(1, 0));
        ((JTextField) table.getEditorComponent()).setText("7.25");
        // Stopping the edit parses "7.25" and passes the number to the model's setValueAt.
        assertTrue(table.getCellEditor().stopCellEditing());
        assertEquals(7.25, model.get$sequence().getAsDouble(1));
        assertEquals(7.25, table.getValueAt(1, 0));

        table.setValueAt(null, 0, 0);
        // A null write stores 0.0 in the sequence.
        assertEquals(0.0, model.get$sequence().getAsDouble(0));
    }

    @Test
    void sequenceChangesReachListenersAsRowEvents() {
        DoubleSequenceTableModel model = new DoubleSequenceTableModel();
        List<String> heard = new ArrayList<>();
        model.addTableModelListener(e -> heard.add(e.getType() + ":" + e.getFirstRow() + ".." + e.getLastRow()));
        int seq = DoubleSequenceTableModel.VOFF$sequence;
        model.set$(seq, doubles(1.0, 2.0));
        assertEquals(List.of("1:0..1"), heard);
        // Start and end both 2 insert 3.0 at the end without removing anything, giving [1, 2, 3].
        Sequences.replaceSlice(model, seq, doubles(3.0), 2, 2);
        // Replacing 0..1 with nothing removes the first element, giving [2, 3].
        Sequences.replaceSlice(model, seq, doubles(), 0, 1);
        // Writing the whole sequence is heard as an update of the whole table, not as a delete
        // followed by an insert.
        model.set$(seq, doubles(4.0));
        // INSERT is 1, UPDATE 0, DELETE -1; the whole table is rows 0..Integer.MAX_VALUE.
        assertEquals(List.of("1:0..1", "1:2..2", "-1:0..0", "0:0.." + Integer.MAX_VALUE), heard);
        assertEquals(1, model.getRowCount());
        assertEquals(4.0, model.getValueAt(0, 0));
    }
}
