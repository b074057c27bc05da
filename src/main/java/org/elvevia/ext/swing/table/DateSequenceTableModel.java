/*
 * Presents a sequence of Date values as the rows of a table model, feeding the inherited entries
 * variable from its own sequence variable. Reads of entries go through elem$entries and
 * size$entries, which take elements and length from the sequence once the entries flags allow it.
 * Changes to the sequence reach entries through invalidate$sequence before the sequence's own
 * dependents are notified. The numbered-slot methods get$, elem$, size$, set$, seq$, invalidate$
 * and varChangeBits$ route one slot to the sequence members and hand every other number to the
 * superclass. Table edits land in the sequence through setValueAt.
 */
package org.elvevia.ext.swing.table;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.Date;

@Public
public class DateSequenceTableModel extends AbstractBasicSequenceTableModel implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$sequence;
    public short VFLG$sequence = 129;
    @Public
    @SourceName("sequence")
    public Sequence<? extends Date> $sequence = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    // The sequence variable takes the slot after the superclass's variables.
    public static int VCNT$() {
        // Computed once and then cached. For example, if the superclass reports 4 variables, VCNT$
        // becomes 5 and VOFF$sequence becomes 4, so the switches below pick this slot when varNum
        // - VCNT$ is -1.
        if (VCNT$ == -1) {
            int count = VCNT$ = AbstractBasicSequenceTableModel.VCNT$() + 1;
            VOFF$sequence = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends Date> get$sequence() {
        // The shared empty sequence is swapped for a SequenceRef that reads through this object's
        // slot, but only while bit 0x100 is set. Any other value is returned as it is.
        if ($sequence == TypeInfo.getTypeInfo().emptySequence && (VFLG$sequence & 0x100) == 256) {
            size$sequence();
            if ($sequence == TypeInfo.getTypeInfo().emptySequence) {
                $sequence = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$sequence);
            }
        }
        return $sequence;
    }

    public Date elem$sequence(int pos) {
        return $sequence.get(pos);
    }

    public int size$sequence() {
        return $sequence.size();
    }

    public void invalidate$sequence(int startPos, int endPos, int newLength, int phase) {
        // Nothing happens unless bit 0x10 is set. Entries is invalidated over the same range
        // first, so rows read from entries follow the sequence before the sequence's dependents
        // hear of the change.
        if ((VFLG$sequence & 0x10) == 16) {
            invalidate$entries(startPos, endPos, newLength, phase);
            notifyDependents$(VOFF$sequence, startPos, endPos, newLength, phase);
            // The replace hook runs only in a phase with bit 8, for a non-negative start, and with
            // both 0x18 bits set.
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$sequence & 0x18) == 24) {
                onReplace$sequence(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Empty here; a subclass can override it to react to replaced ranges.
     */
    public void onReplace$sequence(int startPos, int endPos, int newLength) {
    }

    // While entries is bound, its elements come from the sequence.
    @Override
    public Object elem$entries(int pos) {
        if ((VFLG$entries & 0x100) == 256) {
            // With neither 0x18 bit set yet, bit 0x400 is recorded and null is returned instead of
            // reading the sequence. applyDefaults$ later sees 0x400 and runs size$entries.
            if ((VFLG$entries & 0x18) == 0) {
                VFLG$entries |= 0x400;
                return null;
            }
            // The first real read goes through size$entries, so the initial invalidation runs
            // before any element is handed out.
            if ((VFLG$entries & 0x80) == 0) {
                size$entries();
            }
            return elem$sequence(pos);
        }
        return $entries.get(pos);
    }

    @Override
    public int size$entries() {
        if ((VFLG$entries & 0x100) == 256) {
            if ((VFLG$entries & 0x18) == 0) {
                VFLG$entries |= 0x400;
                return 0;
            }
            int size = size$sequence();
            // This runs once, because 0x98 includes the 0x80 bit tested here. The two calls
            // announce a reset and then an insert of every row; for example, 3 dates give range
            // 0..0 replaced by 3 elements.
            if ((VFLG$entries & 0x80) == 0) {
                VFLG$entries |= 0x98;
                invalidate$entries(0, -1000, -1000, 65);
                invalidate$entries(0, 0, size, 92);
            }
            return size;
        }
        return $entries.size();
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -1:
                    // The sequence slot's initial value is handed to Sequences.replaceSlice for
                    // this object and slot instead of only sitting in the field.
                    Sequences.replaceSlice(this, VOFF$sequence, $sequence, 0, 0);
                    return;
                default:
                    // The entries slot is settled here, not in the superclass. If an early read
                    // set 0x400, or bit 0x40 is set, size$entries runs the initial invalidation
                    // now; otherwise only 0x10 of the 0x18 bits is set.
                    if (AbstractBasicSequenceTableModel.VOFF$entries == varNum) {
                        if ((VFLG$entries & 0x440) != 0) {
                            size$entries();
                        } else {
                            VFLG$entries = (short) (VFLG$entries & ~0x18 | 0x10);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Object get$(int varNum) {
        // Slot numbers are absolute; subtracting VCNT$ yields -1 for the sequence.
        switch (varNum - VCNT$) {
            case -1:
                return get$sequence();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$sequence(pos);
            default:
                return super.elem$(varNum, pos);
        }
    }

    @Override
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$sequence();
            default:
                return super.size$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object val) {
        switch (varNum - VCNT$) {
            case -1:
                Sequences.set(this, VOFF$sequence, (Sequence) val);
                return;
            default:
                super.set$(varNum, val);
                return;
        }
    }

    @Override
    public void seq$(int varNum, Object val) {
        switch (varNum - VCNT$) {
            case -1:
                // The field is assigned directly, with no invalidation or notification in this
                // method, unlike set$, which goes through Sequences.set.
                $sequence = (Sequence) val;
                return;
            default:
                super.seq$(varNum, val);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$sequence(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum, int changeBits, int newBits) {
        switch (varNum - VCNT$) {
            case -1:
                // Clears changeBits, then sets newBits, and returns the result. For example, flags
                // 0x81 with changeBits 0x18 and newBits 0x10 become 0x91.
                return VFLG$sequence = (short) (VFLG$sequence & ~changeBits | newBits);
            default:
                return super.varChangeBits$(varNum, changeBits, newBits);
        }
    }

    public DateSequenceTableModel() {
        // The no-argument form builds the object and then runs initialize$(true).
        this(false);
        initialize$(true);
    }

    public DateSequenceTableModel(boolean dummy) {
        super(dummy);
        // VCNT$ is computed before any switch subtracts it; while it is still -1, no varNum would
        // match the sequence slot.
        VCNT$();
        // Keeps only bit 0x40 of the inherited entries flags and sets 0x100, 0x200 and 0x1, so the
        // 0x100 branches of elem$entries and size$entries apply from the start.
        VFLG$entries = (short) (VFLG$entries & 0x40 | 0x301);
    }

    @Override
    @Public
    public Class getColumnClass(int columnIndex) {
        DateSequenceTableModel receiver = this;
        {
            // The same class is reported for every column index.
            return BasicTypes.DATE;
        }
    }

    // A null value is stored as the current date.
    @Override
    @Public
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        DateSequenceTableModel receiver = this;
        {
            // A non-null value must be a Date, or the cast throws ClassCastException; rowIndex is
            // the sequence position written.
            Sequences.set(this, VOFF$sequence, value == null ? new Date() : (Date) value, rowIndex);
        }
    }
}
