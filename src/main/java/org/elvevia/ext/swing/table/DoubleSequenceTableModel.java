/*
 * Presents a sequence of doubles as table rows by feeding the inherited entries variable from its
 * own sequence variable. elem$entries and size$entries read from the sequence once the entries
 * flags allow it. invalidate$sequence pushes each change into entries before notifying the
 * sequence's dependents. The numbered-slot methods route one slot to the sequence members,
 * including the unboxed getAsDouble$, and hand all other numbers to the superclass. setValueAt
 * writes edits into the sequence, converting them to double.
 */
package org.elvevia.ext.swing.table;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

@Public
public class DoubleSequenceTableModel extends AbstractBasicSequenceTableModel implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$sequence;
    public short VFLG$sequence = 129;
    @Public
    @SourceName("sequence")
    public Sequence<? extends Double> $sequence = TypeInfo.Double.emptySequence;

    // The sequence variable takes the slot after the superclass's variables.
    public static int VCNT$() {
        // For example, a superclass count of 4 gives VCNT$ 5 and VOFF$sequence 4, so this slot
        // matches when varNum - VCNT$ is -1.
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

    public Sequence<? extends Double> get$sequence() {
        // While bit 0x100 is set, the shared empty Double sequence is replaced by a SequenceRef
        // reading through this object's slot. Any other value is returned unchanged.
        if ($sequence == TypeInfo.Double.emptySequence && (VFLG$sequence & 0x100) == 256) {
            size$sequence();
            if ($sequence == TypeInfo.Double.emptySequence) {
                $sequence = new SequenceRef(TypeInfo.Double, this, VOFF$sequence);
            }
        }
        return $sequence;
    }

    public double elem$sequence(int pos) {
        // Reads the element as a primitive double, without boxing.
        return $sequence.getAsDouble(pos);
    }

    public int size$sequence() {
        return $sequence.size();
    }

    public void invalidate$sequence(int startPos, int endPos, int newLength, int phase) {
        // Acts only with bit 0x10 set. Entries gets the same range first, so rows follow the
        // sequence before the sequence's own dependents are notified.
        if ((VFLG$sequence & 0x10) == 16) {
            invalidate$entries(startPos, endPos, newLength, phase);
            notifyDependents$(VOFF$sequence, startPos, endPos, newLength, phase);
            // The replace hook needs bit 8 in phase, a non-negative start, and both 0x18 bits set.
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$sequence & 0x18) == 24) {
                onReplace$sequence(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Empty here; a subclass can override it.
     */
    public void onReplace$sequence(int startPos, int endPos, int newLength) {
    }

    // While entries is bound, its elements come from the sequence.
    @Override
    public Object elem$entries(int pos) {
        if ((VFLG$entries & 0x100) == 256) {
            // Before either 0x18 bit is set, a read records bit 0x400 and yields null.
            // applyDefaults$ later reacts to 0x400 by calling size$entries.
            if ((VFLG$entries & 0x18) == 0) {
                VFLG$entries |= 0x400;
                return null;
            }
            // The first real read runs size$entries so its initial invalidation happens first.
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
            // Setting 0x98 includes 0x80, so this block runs once. A reset is announced, then an
            // insert of all rows; for example, 4 doubles report range 0..0 replaced by 4 elements.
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
                    // The initial sequence value is handed to Sequences.replaceSlice for this
                    // object and slot instead of only sitting in the field.
                    Sequences.replaceSlice(this, VOFF$sequence, $sequence, 0, 0);
                    return;
                default:
                    // The entries slot is settled here. A recorded 0x400 or a set 0x40 runs
                    // size$entries now; otherwise only 0x10 of the 0x18 bits is set.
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
        // Slot numbers are absolute; subtracting VCNT$ leaves -1 for the sequence.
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
    public double getAsDouble$(int varNum, int pos) {
        // Gives callers the element unboxed, where elem$ returns it boxed as an Object.
        switch (varNum - VCNT$) {
            case -1:
                return elem$sequence(pos);
            default:
                return super.getAsDouble$(varNum, pos);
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
                // Direct field write, with no invalidation or notification here, unlike set$,
                // which uses Sequences.set.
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
                // Clears changeBits, then sets newBits; for example, 0x81 with changeBits 0x18 and
                // newBits 0x10 becomes 0x91.
                return VFLG$sequence = (short) (VFLG$sequence & ~changeBits | newBits);
            default:
                return super.varChangeBits$(varNum, changeBits, newBits);
        }
    }

    public DoubleSequenceTableModel() {
        // Builds the object and then runs initialize$(true).
        this(false);
        initialize$(true);
    }

    public DoubleSequenceTableModel(boolean dummy) {
        super(dummy);
        // Until VCNT$ is computed it is -1, and no varNum would match the sequence slot.
        VCNT$();
        // Keeps only bit 0x40 of the entries flags and sets 0x100, 0x200 and 0x1, so the 0x100
        // branches of the entries readers apply from construction.
        VFLG$entries = (short) (VFLG$entries & 0x40 | 0x301);
    }

    @Override
    @Public
    public Class getColumnClass(int columnIndex) {
        DoubleSequenceTableModel receiver = this;
        {
            // Every column index gets the same class.
            return BasicTypes.DOUBLE;
        }
    }

    // A null value is stored as 0.0.
    @Override
    @Public
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        DoubleSequenceTableModel receiver = this;
        {
            // A non-null value is converted with Util.objectToDouble and written at sequence
            // position rowIndex.
            Sequences.set(this, VOFF$sequence, value == null ? 0.0 : Util.objectToDouble(value), rowIndex);
        }
    }
}
