// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton:
// keeps the result of a bound for-loop whose body gives one element or null, one part per element of
// the induction sequence.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The result sequence (slot resultVarNum of the container) holds the part results in part order, one
 * element per part: a part whose body gives null keeps its place as a null element. The parts are
 * made on first use and then follow the induction sequence (slot inductionSeqVarNum) through
 * replaceParts; a change of a part's result slot (partResultVarNum) is passed on to the container as a
 * change of the result sequence. Parts always keep their index through
 * adjustIndex$, so dependsOnIndex asks for nothing more.
 */
public abstract class BoundForOverNullableSingleton<T, PT> {
    /** The slot of each part that holds its result; makeForPart$ sets it. */
    public int partResultVarNum;
    private final FXObject container;
    private final int resultVarNum;
    private final int inductionSeqVarNum;
    /** The parts in induction order, null until first use. */
    private List<BoundFor.FXForPart<PT>> parts;
    /** Hears the parts' result slots. */
    private final FXObject listener = new FXBase(false) {
        public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
            partChanged(((BoundFor.FXForPart<?>) source).getIndex$(), phase);
            return true;
        }
    };

    public BoundForOverNullableSingleton(FXObject container, int resultVarNum, int inductionSeqVarNum, boolean dependsOnIndex) {
        this.container = container;
        this.resultVarNum = resultVarNum;
        this.inductionSeqVarNum = inductionSeqVarNum;
    }

    /** Makes the part for the element at index, with its defaults applied. */
    public abstract BoundFor.FXForPart<PT> makeForPart$(int index);

    /** The number of parts. */
    public int size() {
        ensureParts();
        return parts.size();
    }

    /** The result of the pos-th part; null outside the result. */
    @SuppressWarnings("unchecked")
    public T get(int pos) {
        ensureParts();
        // A part whose result is null still counts here and in size(), unlike JavaFX, whose
        // sequences hold no null, so such a part adds no element.
        return pos >= 0 && pos < parts.size() ? (T) parts.get(pos).get$(partResultVarNum) : null;
    }

    /**
     * Follows a change [startPos, endPos) -> newLength of the induction sequence. Phase 65 is passed on
     * as an unknown change; in phase 92 the parts of the replaced elements are dropped, new parts are
     * made for the new ones, later parts are re-indexed, and the container hears the change of the
     * result. A change before the parts are made is read when they are.
     */
    public void replaceParts(int startPos, int endPos, int newLength, int phase) {
        if (parts == null) {
            return;
        }
        if ((phase & 8) == 0) {
            container.invalidate$(resultVarNum, 0, -1000, -1000, phase);
            return;
        }
        if (startPos < 0) {
            container.invalidate$(resultVarNum, -1000, -1000, 0, phase);
            return;
        }
        for (int k = startPos; k < endPos; k++) {
            FXBase.removeDependent$(parts.get(startPos), partResultVarNum, listener);
            parts.remove(startPos);
        }
        for (int k = 0; k < newLength; k++) {
            addPart(startPos + k);
        }
        int delta = newLength - (endPos - startPos);
        for (int k = startPos + newLength; delta != 0 && k < parts.size(); k++) {
            parts.get(k).adjustIndex$(delta);
        }
        container.invalidate$(resultVarNum, startPos, endPos, newLength, phase);
    }

    /** Makes the parts of the whole induction sequence on first use, and tells the container. */
    private void ensureParts() {
        if (parts != null) {
            return;
        }
        // Sizing the induction sequence the first time may announce it through replaceParts, which
        // is ignored until the parts exist.
        int count = container.size$(inductionSeqVarNum);
        parts = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            addPart(k);
        }
        container.invalidate$(resultVarNum, 0, -1000, -1000, 65);
        container.invalidate$(resultVarNum, 0, 0, count, 92);
    }

    @SuppressWarnings("unchecked")
    private void addPart(int index) {
        BoundFor.FXForPart<PT> part = makeForPart$(index);
        part.setInductionVar$((PT) container.elem$(inductionSeqVarNum, index));
        parts.add(index, part);
        // A part whose result is left unread stays invalid and so tells no later change: read it.
        part.get$(partResultVarNum);
        FXBase.addDependent$(part, partResultVarNum, listener, 0);
    }

    /** A part's result changed: phase 65 is passed on as it is, phase 92 as the replacement of its element. */
    private void partChanged(int index, int phase) {
        if ((phase & 8) == 0) {
            container.invalidate$(resultVarNum, 0, -1000, -1000, phase);
            return;
        }
        parts.get(index).get$(partResultVarNum);
        container.invalidate$(resultVarNum, index, index + 1, 1, phase);
    }
}
