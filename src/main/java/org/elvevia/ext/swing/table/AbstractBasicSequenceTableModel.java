/*
 * Exposes the entries sequence as a single-column table: getRowCount is its size, and getValueAt
 * is its element at the row, whatever the column. entries holds the one slot after FXBase's
 * variables, and its flag word is VFLG$entries. The generic get$, elem$, size$, set$, seq$,
 * invalidate$ and varChangeBits$ route that slot here by its distance below VCNT$ and pass every
 * other slot to FXBase. An invalidation of entries reaches onReplace$entries only under the flag
 * checks in invalidate$entries, and that method turns the replaced slice into one fire call.
 */
package org.elvevia.ext.swing.table;

import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javax.swing.table.AbstractTableModel;

/**
 * Single-column Swing table model whose rows are the elements of the entries sequence. Changes to
 * entries reach the table's listeners as table-model events. Its superclass is a Java class, so the
 * FXObject methods delegate to the static helpers of FXBase.
 */
@Public
public abstract class AbstractBasicSequenceTableModel extends AbstractTableModel implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; the switches below read this field directly, so the
     * constructor calls VCNT$() before any dispatch can happen.
     */
    private static int VCNT$ = -1;
    public static int VOFF$entries;
    public short VFLG$entries = 193;
    @Public
    @SourceName("entries")
    public Sequence<? extends Object> $entries = TypeInfo.getTypeInfo().emptySequence;

    /**
     * With FXBase.VCNT$() = N, VOFF$entries becomes N and VCNT$ becomes N + 1, so varNum - VCNT$
     * is -1 for entries in every switch below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 1;
            VOFF$entries = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends Object> get$entries() {
        // Only while $entries is still the shared empty sequence and bit 0x100 is set does the
        // getter swap in a SequenceRef on this object's entries slot. The condition is checked
        // again after size$entries(). The reference is stored in $entries, so later reads return
        // it directly.
        if ($entries == TypeInfo.getTypeInfo().emptySequence && (VFLG$entries & 0x100) == 256) {
            size$entries();
            if ($entries == TypeInfo.getTypeInfo().emptySequence) {
                $entries = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$entries);
            }
        }
        return $entries;
    }

    /**
     * Reads $entries directly, without the SequenceRef step of get$entries.
     */
    public Object elem$entries(int pos) {
        return $entries.get(pos);
    }

    public int size$entries() {
        return $entries.size();
    }

    /**
     * Does nothing unless bit 0x10 is set in VFLG$entries. Past that check, dependents hear of
     * every invalidation with its range. onReplace$entries runs only in a phase with bit 8, for a
     * real range (startPos >= 0), and when both bits 0x18 are set.
     */
    public void invalidate$entries(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$entries & 0x10) == 16) {
            notifyDependents$(VOFF$entries, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$entries & 0x18) == 24) {
                onReplace$entries(startPos, endPos, newLength);
            }
        }
    }

    // The rows [startPos, endPos) were replaced by newLength rows.
    public void onReplace$entries(int startPos, int endPos, int newLength) {
        // Worked cases: [2, 4) replaced by 2 rows fires rows updated 2..3; an insert of 3 rows at
        // 5 (startPos = endPos = 5) fires inserted 5..7; [1, 3) replaced by 0 rows fires deleted
        // 1..2; [0, 2) replaced by 5 rows fires a full data change. An empty slice replaced by
        // nothing fires no event at all.
        int removed = endPos - startPos;
        if (removed == newLength) {
            if (newLength > 0) {
                fireTableRowsUpdated(startPos, endPos - 1);
            }
        } else if (removed == 0) {
            fireTableRowsInserted(startPos, startPos + newLength - 1);
        } else if (newLength == 0) {
            fireTableRowsDeleted(startPos, endPos - 1);
        } else {
            fireTableDataChanged();
        }
    }

    public void applyDefaults$(int varNum) {
        // A default is applied only when varTestBits$(varNum, 56, 8) holds. For entries, the
        // current $entries is written through Sequences.replaceSlice over the empty slice [0, 0)
        // instead of being assigned. Any other slot goes to FXBase.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -1:
                    Sequences.replaceSlice(this, VOFF$entries, $entries, 0, 0);
                    return;
                default:
                    FXBase.applyDefaults$(this, varNum);
                    break;
            }
        }
    }

    public Object get$(int varNum) {
        // As in each dispatcher below, only varNum - VCNT$ == -1 means entries; every other slot
        // number belongs to FXBase.
        switch (varNum - VCNT$) {
            case -1:
                return get$entries();
            default:
                return FXBase.get$(this, varNum);
        }
    }

    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$entries(pos);
            default:
                return FXBase.elem$(this, varNum, pos);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$entries();
            default:
                return FXBase.size$(this, varNum);
        }
    }

    public void set$(int varNum, Object val) {
        switch (varNum - VCNT$) {
            case -1:
                // set$ goes through Sequences.set on the entries slot, unlike seq$ below.
                Sequences.set(this, VOFF$entries, (Sequence) val);
                return;
            default:
                FXBase.set$(this, varNum, val);
                return;
        }
    }

    public void seq$(int varNum, Object val) {
        switch (varNum - VCNT$) {
            case -1:
                // Assigns the field directly; nothing here calls invalidate$entries or
                // onReplace$entries.
                $entries = (Sequence) val;
                return;
            default:
                FXBase.seq$(this, varNum, val);
                return;
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$entries(startPos, endPos, newLength, phase);
                return;
            default:
                FXBase.invalidate$(this, varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    public int varChangeBits$(int varNum, int changeBits, int newBits) {
        switch (varNum - VCNT$) {
            case -1:
                // Clears changeBits, sets newBits and returns the new word. With VFLG$entries at
                // 193 and both arguments 0, it only reads the word and returns 193.
                return VFLG$entries = (short) (VFLG$entries & ~changeBits | newBits);
            default:
                return FXBase.varChangeBits$(this, varNum, changeBits, newBits);
        }
    }

    /**
     * depChain and thisRef hold the per-object state that the FXBase helpers reach through these
     * internal accessors, since the Java superclass has no such fields.
     */
    public DepChain depChain;
    public DepChain getDepChain$internal$() { return this.depChain; }
    public void setDepChain$internal$(DepChain value) { this.depChain = value; }

    public WeakBinderRef thisRef;
    public WeakBinderRef getThisRef$internal$() { return this.thisRef; }
    public void setThisRef$internal$(WeakBinderRef value) { this.thisRef = value; }

    // The other FXObject methods delegate to the static helpers of FXBase.
    public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) { return FXBase.invoke$(this, number, arg1, arg2, rest); }
    public double getAsDouble$(int varNum, int pos) { return FXBase.getAsDouble$(this, varNum, pos); }
    public float getAsFloat$(int varNum, int pos) { return FXBase.getAsFloat$(this, varNum, pos); }
    public long getAsLong$(int varNum, int pos) { return FXBase.getAsLong$(this, varNum, pos); }
    public int getAsInt$(int varNum, int pos) { return FXBase.getAsInt$(this, varNum, pos); }
    public short getAsShort$(int varNum, int pos) { return FXBase.getAsShort$(this, varNum, pos); }
    public byte getAsByte$(int varNum, int pos) { return FXBase.getAsByte$(this, varNum, pos); }
    public char getAsChar$(int varNum, int pos) { return FXBase.getAsChar$(this, varNum, pos); }
    public boolean getAsBoolean$(int varNum, int pos) { return FXBase.getAsBoolean$(this, varNum, pos); }
    public void complete$() { FXBase.complete$(this); }
    public void postInit$() { FXBase.postInit$(this); }
    public void userInit$() { FXBase.userInit$(this); }
    public void applyDefaults$() { FXBase.applyDefaults$(this); }
    public void initVars$() { FXBase.initVars$(this); }
    public void initialize$(boolean applyDefaults) { FXBase.initialize$(this, applyDefaults); }
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) { return FXBase.update$(this, source, depNum, startPos, endPos, newLength, phase); }
    public Class getType$(int varNum) { return FXBase.getType$(this, varNum); }
    public int getListenerCount$() { return FXBase.getListenerCount$(this); }
    public void addDependent$(int varNum, FXObject dependent, int depNum) { FXBase.addDependent$(this, varNum, dependent, depNum); }
    public void removeDependent$(int varNum, FXObject dependent) { FXBase.removeDependent$(this, varNum, dependent); }
    public void switchDependence$(FXObject oldSource, int oldVarNum, FXObject newSource, int newVarNum, int depNum) { FXBase.switchDependence$(this, oldSource, oldVarNum, newSource, newVarNum, depNum); }
    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) { FXBase.notifyDependents$(this, varNum, startPos, endPos, newLength, phase); }
    public void notifyDependents$(int varNum, int phase) { FXBase.notifyDependents$(this, varNum, phase); }
    public void restrictSet$(int flags) { FXBase.restrictSet$(this, flags); }
    public boolean varTestBits$(int varNum, int mask, int value) { return FXBase.varTestBits$(this, varNum, mask, value); }
    public void setFlags$(int varNum, int flags) { FXBase.setFlags$(this, varNum, flags); }
    public int getFlags$(int varNum) { return FXBase.getFlags$(this, varNum); }

    /**
     * this(false) fixes the slot numbers before initialize$(true) runs the initialisation with
     * defaults.
     */
    public AbstractBasicSequenceTableModel() {
        this(false);
        initialize$(true);
    }

    public AbstractBasicSequenceTableModel(boolean dummy) {
        // AbstractTableModel is the superclass, so super() takes no dummy argument; VCNT$() then
        // fixes the slot numbers.
        super();
        VCNT$();
    }

    @Public
    public int getRowCount() {
        AbstractBasicSequenceTableModel receiver = this;
        // The row count is the size of $entries as it stands, read without going through
        // get$entries.
        return size$entries();
    }

    @Public
    public int getColumnCount() {
        AbstractBasicSequenceTableModel receiver = this;
        return 1;
    }

    @Public
    public Object getValueAt(int rowIndex, int columnIndex) {
        AbstractBasicSequenceTableModel receiver = this;
        // columnIndex is ignored: with a single column, each row's value is the element at
        // rowIndex.
        return elem$entries(rowIndex);
    }

    // Every cell is editable, so a table's editor reaches setValueAt.
    @Override
    @Public
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        AbstractBasicSequenceTableModel receiver = this;
        return true;
    }
}
