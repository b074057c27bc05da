/*
 * Lays out a table row from a sequence of cell nodes over a background rectangle that
 * applyDefaults$ builds. A change to nodes rebuilds the container content. doLayout positions the
 * cells using widths read from the skin's column layout at the moment it runs. A new
 * backgroundFill is forwarded to the rectangle. Mouse drags and releases on the rectangle come
 * back through invoke$, which turns the event position into a column with columnAt and calls the
 * user's two-argument handlers. Generic get$, set$, invalidate$ and varChangeBits$ map slot
 * numbers onto the seven properties and pass others up to XContainer.
 */
package org.elvevia.scene.control;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;

import org.elvevia.scene.layout.XContainer;

/**
 * One row of a table: nodes[i] is the cell of column i, laid out from the left with the widths of
 * skin.columnLayout; a null node marks a hidden column, which takes no room. Under the cells a
 * background rectangle covers the row, painted with backgroundFill; a drag on it calls
 * onBackgroundDragged(event, column) and a release onBackgroundReleased(event, column), where column is
 * the index of the column under the point where the drag began.
 */
@Public
public class XTableRow extends XContainer implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$background;
    public static int VOFF$skin;
    public static int VOFF$nodes;
    public static int VOFF$backgroundFill;
    public static int VOFF$onBackgroundDragged;
    public static int VOFF$onBackgroundReleased;
    public static int VOFF$useGap;

    /**
     * Private, unlike the other flag words. Background has no typed setter or invalidate$, so this
     * word changes only through varChangeBits$ and applyDefaults$.
     */
    private short VFLG$background = 1;
    public short VFLG$skin = 1;
    public short VFLG$nodes = 129;
    // 0x40: the trigger of backgroundFill reads it again when it changes.
    public short VFLG$backgroundFill = 0x41;
    public short VFLG$onBackgroundDragged = 1;
    public short VFLG$onBackgroundReleased = 1;
    public short VFLG$useGap = 1;
    /**
     * Built once in applyDefaults$. onReplace$nodes, doLayout and onReplace$backgroundFill use it
     * without a null check, so they rely on it having been built first.
     */
    @Def
    @ScriptPrivate
    @SourceName("background")
    private Rectangle $background;
    @Public
    @SourceName("skin")
    public XTableSkin $skin;
    @Public
    @SourceName("nodes")
    public Sequence<? extends Node> $nodes = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("backgroundFill")
    public Paint $backgroundFill;
    @Public
    @SourceName("onBackgroundDragged")
    public Function2 $onBackgroundDragged;
    @Public
    @SourceName("onBackgroundReleased")
    public Function2 $onBackgroundReleased;
    /** Whether gaps are wanted between the cells; the header row wants none, and this layout leaves none. */
    @Public
    @SourceName("useGap")
    public boolean $useGap;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Seven slots follow XContainer's, background first. If XContainer.VCNT$() were 40,
            // the count would be 47, with background at 40 and useGap at 46. The switches below
            // see these as -7 through -1.
            int count = VCNT$ = XContainer.VCNT$() + 7;
            VOFF$background = count - 7;
            VOFF$skin = count - 6;
            VOFF$nodes = count - 5;
            VOFF$backgroundFill = count - 4;
            VOFF$onBackgroundDragged = count - 3;
            VOFF$onBackgroundReleased = count - 2;
            VOFF$useGap = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public XTableSkin get$skin() {
        return $skin;
    }

    /**
     * Nothing in this class reacts to a new skin. doLayout and columnAt read get$skin() on each
     * call, so they pick up the new skin the next time they run.
     */
    public XTableSkin set$skin(XTableSkin value) {
        if ((VFLG$skin & 0x200) != 0) restrictSet$(VFLG$skin);
        XTableSkin oldValue = $skin;
        int flags = VFLG$skin;
        VFLG$skin |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$skin(97);
            $skin = value;
            invalidate$skin(94);
            onReplace$skin(oldValue, value);
        }
        VFLG$skin = (short) (VFLG$skin & ~7 | 1);
        return $skin;
    }

    public void invalidate$skin(int phase) {
        int state = VFLG$skin & 7;
        if ((state & phase) == state) {
            VFLG$skin = (short) (VFLG$skin & ~7 | phase >> 4);
            notifyDependents$(VOFF$skin, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$skin & 0x40) != 0) get$skin();
        }
    }

    public void onReplace$skin(XTableSkin oldValue, XTableSkin newValue) {
    }

    public Sequence<? extends Node> get$nodes() {
        // A bound nodes is read through size$nodes and elem$nodes.
        if ($nodes == TypeInfo.getTypeInfo().emptySequence && (VFLG$nodes & 0x100) == 0x100) {
            size$nodes();
            // If nodes is still the shared empty sequence after size$nodes, a SequenceRef over
            // this object's nodes slot is stored and returned instead. Later calls then skip this
            // branch, since $nodes no longer equals the empty sequence.
            if ($nodes == TypeInfo.getTypeInfo().emptySequence) {
                $nodes = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$nodes);
            }
        }
        return $nodes;
    }

    public Node elem$nodes(int pos) {
        return $nodes.get(pos);
    }

    public int size$nodes() {
        return $nodes.size();
    }

    public void invalidate$nodes(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$nodes & 0x10) != 0) {
            notifyDependents$(VOFF$nodes, startPos, endPos, newLength, phase);
            // Dependents are notified whenever 0x10 is set. onReplace$nodes also needs bit 8 in
            // the phase, a start position of 0 or more, and both 0x10 and 0x08 in the flag word.
            if ((phase & 8) != 0 && startPos >= 0 && (VFLG$nodes & 0x18) == 0x18) onReplace$nodes(startPos, endPos, newLength);
        }
    }

    /** The row's content is its background with the nodes that are not null over it. */
    public void onReplace$nodes(int startPos, int endPos, int newLength) {
        // The changed range is ignored and the whole content is rebuilt on any change, even to one
        // cell. Capacity count + 1 fits the background plus every node when none is null. For
        // example, nodes [a, null, c] give content [background, a, c].
        final int count = size$nodes();
        final ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(count + 1, TypeInfo.getTypeInfo());
        content.add($background);
        for (int i = 0; i < count; i++) {
            final Node node = elem$nodes(i);
            if (node != null) {
                content.add(node);
            }
        }
        Sequences.set(this, Container.VOFF$content, content);
    }

    public Paint get$backgroundFill() {
        return $backgroundFill;
    }

    public Paint set$backgroundFill(Paint value) {
        if ((VFLG$backgroundFill & 0x200) != 0) restrictSet$(VFLG$backgroundFill);
        Paint oldValue = $backgroundFill;
        int flags = VFLG$backgroundFill;
        VFLG$backgroundFill |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$backgroundFill(97);
            $backgroundFill = value;
            invalidate$backgroundFill(94);
            onReplace$backgroundFill(oldValue, value);
        }
        VFLG$backgroundFill = (short) (VFLG$backgroundFill & ~7 | 1);
        return $backgroundFill;
    }

    public void invalidate$backgroundFill(int phase) {
        int state = VFLG$backgroundFill & 7;
        if ((state & phase) == state) {
            VFLG$backgroundFill = (short) (VFLG$backgroundFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$backgroundFill, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$backgroundFill & 0x40) != 0) get$backgroundFill();
        }
    }

    public void onReplace$backgroundFill(Paint oldValue, Paint newValue) {
        // Passes the new paint straight to the rectangle. This needs $background to exist, which
        // applyDefaults$ ensures for slot -7.
        $background.set$fill(newValue);
    }

    public Function2 get$onBackgroundDragged() {
        return $onBackgroundDragged;
    }

    public Function2 set$onBackgroundDragged(Function2 value) {
        if ((VFLG$onBackgroundDragged & 0x200) != 0) restrictSet$(VFLG$onBackgroundDragged);
        Function2 oldValue = $onBackgroundDragged;
        int flags = VFLG$onBackgroundDragged;
        VFLG$onBackgroundDragged |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$onBackgroundDragged(97);
            $onBackgroundDragged = value;
            invalidate$onBackgroundDragged(94);
            onReplace$onBackgroundDragged(oldValue, value);
        }
        VFLG$onBackgroundDragged = (short) (VFLG$onBackgroundDragged & ~7 | 1);
        return $onBackgroundDragged;
    }

    public void invalidate$onBackgroundDragged(int phase) {
        int state = VFLG$onBackgroundDragged & 7;
        if ((state & phase) == state) {
            VFLG$onBackgroundDragged = (short) (VFLG$onBackgroundDragged & ~7 | phase >> 4);
            notifyDependents$(VOFF$onBackgroundDragged, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$onBackgroundDragged & 0x40) != 0) get$onBackgroundDragged();
        }
    }

    public void onReplace$onBackgroundDragged(Function2 oldValue, Function2 newValue) {
    }

    public Function2 get$onBackgroundReleased() {
        return $onBackgroundReleased;
    }

    public Function2 set$onBackgroundReleased(Function2 value) {
        if ((VFLG$onBackgroundReleased & 0x200) != 0) restrictSet$(VFLG$onBackgroundReleased);
        Function2 oldValue = $onBackgroundReleased;
        int flags = VFLG$onBackgroundReleased;
        VFLG$onBackgroundReleased |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$onBackgroundReleased(97);
            $onBackgroundReleased = value;
            invalidate$onBackgroundReleased(94);
            onReplace$onBackgroundReleased(oldValue, value);
        }
        VFLG$onBackgroundReleased = (short) (VFLG$onBackgroundReleased & ~7 | 1);
        return $onBackgroundReleased;
    }

    public void invalidate$onBackgroundReleased(int phase) {
        int state = VFLG$onBackgroundReleased & 7;
        if ((state & phase) == state) {
            VFLG$onBackgroundReleased = (short) (VFLG$onBackgroundReleased & ~7 | phase >> 4);
            notifyDependents$(VOFF$onBackgroundReleased, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$onBackgroundReleased & 0x40) != 0) get$onBackgroundReleased();
        }
    }

    public void onReplace$onBackgroundReleased(Function2 oldValue, Function2 newValue) {
    }

    public boolean get$useGap() {
        return $useGap;
    }

    public boolean set$useGap(boolean value) {
        if ((VFLG$useGap & 0x200) != 0) restrictSet$(VFLG$useGap);
        boolean oldValue = $useGap;
        int flags = VFLG$useGap;
        VFLG$useGap |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$useGap(97);
            $useGap = value;
            invalidate$useGap(94);
            onReplace$useGap(oldValue, value);
        }
        VFLG$useGap = (short) (VFLG$useGap & ~7 | 1);
        return $useGap;
    }

    public void invalidate$useGap(int phase) {
        int state = VFLG$useGap & 7;
        if ((state & phase) == state) {
            VFLG$useGap = (short) (VFLG$useGap & ~7 | phase >> 4);
            notifyDependents$(VOFF$useGap, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$useGap & 0x40) != 0) get$useGap();
        }
    }

    public void onReplace$useGap(boolean oldValue, boolean newValue) {
    }

    /** Sizes the background to the row and places the cells of the shown columns side by side. */
    @Protected
    public void doLayout() {
        // The background is resized to the row's full width and height on every layout, so it
        // keeps covering the row after a resize.
        $background.set$width(get$width());
        $background.set$height(get$height());
        float x = 0f;
        final int count = size$nodes();
        // Example: widths [100, 50, 80] with nodes [a, null, c] put a at x 0 with width 100 and c
        // at x 100 with width 80. Each cell gets the row's full height, with HPos.LEFT and
        // VPos.CENTER passed as its alignment.
        for (int i = 0; i < count; i++) {
            final Node node = elem$nodes(i);
            if (node != null) {
                final float width = columnWidth(i);
                layoutNode(node, x, 0, width, get$height(), HPos.LEFT, VPos.CENTER);
                x += width;
            }
        }
    }

    /** The width skin.columnLayout gives column i; 0 without a skin or a layout. */
    private float columnWidth(int i) {
        // Reads the skin and its columnLayout afresh on every call. Without either, every width is
        // 0: doLayout then stacks all cells at x 0, and columnAt returns the last shown column for
        // any x of 0 or more.
        final XTableColumnLayout layout = (get$skin() == null) ? null : get$skin().get$columnLayout();
        return (layout == null) ? 0f : layout.getAsFloat$(XTableColumnLayout.VOFF$widths, i);
    }

    /**
     * The column whose cell spans x: the first shown column whose right edge lies past x, or the last
     * shown column when none does; -1 when no column is shown.
     */
    private int columnAt(float x) {
        int index = -1;
        float right = 0f;
        final int count = size$nodes();
        // Stops once a shown column is found and x is left of the running right edge, so a point
        // exactly on an edge belongs to the column to its right. Example with widths [100, 50, 80]
        // and all columns shown, x 120: column 0 gives right 100, and 120 >= 100 so it goes on;
        // column 1 gives right 150 and the loop stops, returning 1. x 500 returns 2 and x -5
        // returns 0. With nodes [a, null, c], x 120 skips column 1 and returns 2.
        for (int i = 0; i < count && (index < 0 || x >= right); i++) {
            if (elem$nodes(i) != null) {
                index = i;
                right += columnWidth(i);
            }
        }
        return index;
    }

    @Override
    public Object get$(int varNum) {
        // Background has no getter and is read from the field. set$ has no case for it, so a set$
        // on its slot goes to XContainer.
        switch (varNum - VCNT$) {
            case -7: return $background;
            case -6: return get$skin();
            case -5: return get$nodes();
            case -4: return get$backgroundFill();
            case -3: return get$onBackgroundDragged();
            case -2: return get$onBackgroundReleased();
            case -1: return get$useGap();
            default: return super.get$(varNum);
        }
    }

    @Override
    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -5: return elem$nodes(pos);
            default: return super.elem$(varNum, pos);
        }
    }

    @Override
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -5: return size$nodes();
            default: return super.size$(varNum);
        }
    }

    @Override
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Stores the given sequence straight into the field, with no invalidation in this
            // method. set$ for the same slot goes through Sequences.set instead.
            case -5: $nodes = (Sequence) value; return;
            default: super.seq$(varNum, value);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6: set$skin((XTableSkin) value); return;
            case -5: Sequences.set(this, VOFF$nodes, (Sequence) value); return;
            case -4: set$backgroundFill((Paint) value); return;
            case -3: set$onBackgroundDragged((Function2) value); return;
            case -2: set$onBackgroundReleased((Function2) value); return;
            case -1: set$useGap(Util.objectToBoolean(value)); return;
            default: super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6: invalidate$skin(phase); return;
            case -5: invalidate$nodes(startPos, endPos, newLength, phase); return;
            case -4: invalidate$backgroundFill(phase); return;
            case -3: invalidate$onBackgroundDragged(phase); return;
            case -2: invalidate$onBackgroundReleased(phase); return;
            case -1: invalidate$useGap(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -7: return VFLG$background = (short) (VFLG$background & ~clearBits | setBits);
            case -6: return VFLG$skin = (short) (VFLG$skin & ~clearBits | setBits);
            case -5: return VFLG$nodes = (short) (VFLG$nodes & ~clearBits | setBits);
            case -4: return VFLG$backgroundFill = (short) (VFLG$backgroundFill & ~clearBits | setBits);
            case -3: return VFLG$onBackgroundDragged = (short) (VFLG$onBackgroundDragged & ~clearBits | setBits);
            case -2: return VFLG$onBackgroundReleased = (short) (VFLG$onBackgroundReleased & ~clearBits | setBits);
            case -1: return VFLG$useGap = (short) (VFLG$useGap & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** The background is made first, so that the background fill finds it. */
    @Override
    public void applyDefaults$(int varNum) {
        // Runs only when varTestBits$ accepts the slot's flags against mask 0x38 and value 8. Slot
        // -7 builds the background; every other slot goes to XContainer.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -7: {
                    // After its variables are initialized, the rectangle's two mouse-handler slots
                    // have all flag bits cleared and bit 8 set. The loop below then sets bit 8 on
                    // every slot.
                    final Rectangle $Rectangle = new Rectangle(true);
                    $Rectangle.initVars$();
                    $Rectangle.varChangeBits$(Node.VOFF$onMouseDragged, 0xffffffff, 8);
                    $Rectangle.varChangeBits$(Node.VOFF$onMouseReleased, 0xffffffff, 8);
                    final int count$ = $Rectangle.count$();
                    final short[] map$ = GETMAP$javafx$scene$shape$Rectangle();
                    for (int i$ = 0; i$ < count$; i$++) {
                        $Rectangle.varChangeBits$(i$, 0, 8);
                        // Entries 1 and 2 of map$ are treated as onMouseDragged and
                        // onMouseReleased, matching the order their offsets are listed in
                        // GETMAP$javafx$scene$shape$Rectangle. Every other slot gets the
                        // rectangle's own default.
                        switch (map$[i$]) {
                            // Drags and releases on the background reach invoke$ cases 0 and 1.
                            case 1: $Rectangle.set$onMouseDragged(new Function1(this, FCNT$ + 0)); break;
                            case 2: $Rectangle.set$onMouseReleased(new Function1(this, FCNT$ + 1)); break;
                            default: $Rectangle.applyDefaults$(i$); break;
                        }
                    }
                    // complete$ runs before the rectangle is stored, and this is the only
                    // assignment to $background, so the field only ever holds a completed
                    // rectangle. The flag word then has 0x08 cleared and 0x10 set.
                    $Rectangle.complete$();
                    $background = $Rectangle;
                    VFLG$background = (short) (VFLG$background & ~0x18 | 0x10);
                    return;
                }
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Case 0 is the background's drag handler and case 1 its release handler: each hands the event on
     * with the index of the column under the point where the drag began, in this row's coordinates.
     */
    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        switch (number$ - FCNT$) {
            case 0:
            case 1: {
                final MouseEvent e = (MouseEvent) arg1$;
                // Subtracting dragX from the pointer's local x gives the x where the press began,
                // so a drag that crosses into another column still reports its starting column.
                // For example, a press at local x 130 dragged 40 to the right reads 170 - 40 =
                // 130.
                final float x = sceneToLocal(e.get$sceneX(), e.get$sceneY()).get$x() - e.get$dragX();
                // With no handler set, the event is dropped. The column passed is -1 when every
                // node is null, and the third argument is always null.
                final Function2 handler = (number$ - FCNT$ == 0) ? get$onBackgroundDragged() : get$onBackgroundReleased();
                if (handler != null) {
                    handler.invoke$(e, columnAt(x), null);
                }
                return null;
            }
            default:
                return super.invoke$(number$, arg1$, arg2$, args$);
        }
    }

    private static int FCNT$ = -1;

    /**
     * The FCNT$ field holds XContainer's function count, which is the base for this class's
     * numbers. The method returns base + 2, reserving two numbers for the handlers that invoke$
     * finds as 0 and 1. For example, a base of 4 makes the handlers 4 and 5 and the count 6.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = XContainer.FCNT$();
        }
        return FCNT$ + 2;
    }

    static short[] MAP$javafx$scene$shape$Rectangle;

    /**
     * Built on first use and then cached in the static field, which all rows share.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
            ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] {Node.VOFF$onMouseDragged, Node.VOFF$onMouseReleased}))
            : MAP$javafx$scene$shape$Rectangle;
    }

    public XTableRow() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls FCNT$() as well as VCNT$(), so the function base used by applyDefaults$ and invoke$ is
     * set once the constructor returns.
     */
    public XTableRow(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
    }
}
