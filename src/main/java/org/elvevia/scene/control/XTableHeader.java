/*
 * Builds a table header as a container whose content is at most one table row, kept in step with
 * the skin's table through lazily recomputed bound values. The skin leads to the table, whose
 * column sequence drives a bound for-loop of ColumnPart objects; each part turns its column's
 * display name into a node through the table's header renderer, or yields null for a missing or
 * hidden column. Those nodes, and a fill the renderer makes for the header height, feed the row
 * built in applyDefaults$, while a clip rectangle follows the header's width and height. Changes
 * travel as two invalidation passes through dependency notifications, and derived values recompute
 * on their next read. Drags and releases on the row background reach invoke$, which drives the
 * skin's column layout while the table reports column dragging.
 */
package org.elvevia.scene.control;

import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.HPos;
import javafx.geometry.Point2D;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;

import org.elvevia.scene.control.renderer.DefaultTableHeaderRenderer;
import org.elvevia.scene.layout.XContainer;

/**
 * XTableHeader in the JavaFX Script language
 */
@com.sun.javafx.runtime.annotation.Package
public class XTableHeader extends XContainer implements FXObject {

    /**
     * Holds -1 until VCNT$() first runs, and every VOFF$ field below stays 0 until then, so slot
     * numbers must not be used before VCNT$() has been called; the boolean constructor calls it
     * before touching any flags.
     */
    private static int VCNT$ = -1;
    public static int VOFF$skin;
    public static int VOFF$headers;
    public static int VOFF$headerRow;
    public static int VOFF$headerNodes;
    public static int VOFF$columnTable;
    public static int VOFF$columns;
    public static int VOFF$XTableHeader$$nodes$ol$0;
    public static int VOFF$headerTable;
    public static int VOFF$headerRenderer;
    public static int VOFF$heightValue;
    public static int VOFF$XTableHeader$$backgroundFill$ol$1;
    public static int VOFF$XTableHeader$$width$ol$2;
    public static int VOFF$XTableHeader$$height$ol$3;

    /**
     * Numbers this class's thirteen slots after those of XContainer and caches the total. If
     * XContainer reported 40 slots, skin would get 40, headers 41 and so on up to the height proxy
     * at 52, and VCNT$ would become 53. The dispatchers below subtract VCNT$ from a slot number,
     * so skin is case -13 and the height proxy case -1 whatever the ancestor count is.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int $ancestor_VCNT = XContainer.VCNT$();
            VCNT$ = $ancestor_VCNT + 13;
            VOFF$skin = $ancestor_VCNT + 0;
            VOFF$headers = $ancestor_VCNT + 1;
            VOFF$headerRow = $ancestor_VCNT + 2;
            VOFF$headerNodes = $ancestor_VCNT + 3;
            VOFF$columnTable = $ancestor_VCNT + 4;
            VOFF$columns = $ancestor_VCNT + 5;
            VOFF$XTableHeader$$nodes$ol$0 = $ancestor_VCNT + 6;
            VOFF$headerTable = $ancestor_VCNT + 7;
            VOFF$headerRenderer = $ancestor_VCNT + 8;
            VOFF$heightValue = $ancestor_VCNT + 9;
            VOFF$XTableHeader$$backgroundFill$ol$1 = $ancestor_VCNT + 10;
            VOFF$XTableHeader$$width$ol$2 = $ancestor_VCNT + 11;
            VOFF$XTableHeader$$height$ol$3 = $ancestor_VCNT + 12;
        }
        return VCNT$;
    }

    public int count$() { return VCNT$(); }

    /**
     * Runs the inherited width invalidation, then passes the phase on to the width proxy that the
     * clip rectangle reads. Nothing happens unless every low flag bit under 0x7 is also present in
     * the phase. The phase is masked with ~0x22 before it is forwarded, so 97 becomes 65 and 94
     * becomes 92, the values the derived slots below test for bit 8.
     */
    @Override
    public void invalidate$width(final int phase$) {
        final short flags$ = (short) (VFLG$width & 0x7);
        if ((flags$ & phase$) == flags$) {
            super.invalidate$width(phase$);
            final int phase1$ = phase$ & ~0x22;
            invalidate$XTableHeader$$width$ol$2(phase1$);
        }
    }

    /**
     * Same shape as the width override, but the masked phase goes to two places: heightValue,
     * which the background fill compares against, and the height proxy, which the clip rectangle
     * reads for its height.
     */
    @Override
    public void invalidate$height(final int phase$) {
        final short flags$ = (short) (VFLG$height & 0x7);
        if ((flags$ & phase$) == flags$) {
            super.invalidate$height(phase$);
            final int phase1$ = phase$ & ~0x22;
            invalidate$heightValue(phase1$);
            invalidate$XTableHeader$$height$ol$3(phase1$);
        }
    }

    /**
     * Starts at 0x1, the low-bit state that lets the first invalidation pass through: 1 & 97
     * equals 1, so invalidate$skin proceeds on the first change.
     */
    public short VFLG$skin = 0x0001;

    @ScriptPrivate
    @SourceName("skin")
    @PublicInitable
    public XTableSkin $skin;

    public XTableSkin get$skin() {
        return  $skin;
    }

    /**
     * Dependency number for listening to the skin's table slot. DCNT$() sets it to the ancestor
     * count plus 1, which update$ sees as case -2 and answers by invalidating both columnTable and
     * headerTable.
     */
    public static int DEP$skin$table;

    /**
     * Assigns the skin when it differs from the current one or has never been set (0x10 clear in
     * the saved flags); setting the same skin again does nothing, because the first call leaves
     * 0x10 set. restrictSet$ is consulted first only when 0x200 is set. The store sits between the
     * 97 and 94 invalidation passes, and onReplace$skin then moves the table listener to the new
     * skin.
     */
    public XTableSkin set$skin(final XTableSkin newValue) {
        if (((VFLG$skin & 0x200) != 0)) {
            restrictSet$(VFLG$skin);
        }
        final XTableSkin oldValue$ = $skin;
        final int flags$ = VFLG$skin;
        VFLG$skin |= 0x0018;
        if (((oldValue$ != newValue) || ((flags$ & 0x10) == 0))) {
            invalidate$skin(97);
            $skin = newValue;
            invalidate$skin(94);
            onReplace$skin(oldValue$, newValue);
        }
        // Resetting the low bits to 1 lets a later skin change pass the phase test again; without
        // it the 5 left by the second pass would reject both 97 and 94.
        VFLG$skin = (short) ((VFLG$skin & ~0x0007) | 0x0001);
        return this.$skin;
    }
    /**
     * Propagates a skin change to dependents and then to columnTable and headerTable, both derived
     * from the skin's table. Worked run of the flag test: low bits 1 accept 97 (1 & 97 = 1) and
     * become 97 >> 4 = 6; 6 accepts 94 (6 & 94 = 6) and becomes 5; 5 rejects both 97 (5 & 97 = 1)
     * and 94 (5 & 94 = 4), so repeated changes stay quiet until something resets the bits.
     */
    public void invalidate$skin(final int phase$) {
        final short flags$ = (short) (VFLG$skin & 0x7);
        if ((flags$ & phase$) == flags$) {
            VFLG$skin = (short) ((VFLG$skin & ~0x0007) | (phase$ >> 4));
            final int phase1$ = phase$ & ~0x22;
            notifyDependents$(VOFF$skin, phase1$);
            invalidate$columnTable(phase1$);
            invalidate$headerTable(phase1$);
        }
    }
    /**
     * Moves this header's registration on the table slot from the old skin to the new one, so
     * replacing the table inside the current skin arrives at update$ as case -2 and invalidates
     * the two table-derived values.
     */
    public void onReplace$skin(XTableSkin oldValue$, XTableSkin newValue) {
        FXBase.switchDependence$(this, oldValue$, XTableSkin.VOFF$table, newValue, XTableSkin.VOFF$table, DEP$skin$table);
        FXBase.switchDependence$(this, oldValue$, XTableSkin.VOFF$table, newValue, XTableSkin.VOFF$table, DEP$skin$table);
    }

    /**
     * Flags for the header row reference, which applyDefaults$ case -12 assigns with invalidation
     * and set$ case -12 writes raw.
     */
    private short VFLG$headers = 0x0001;

    @ScriptPrivate
    @SourceName("headers")
    private XTableRow $headers;

    private XTableRow get$headers() {
        return  $headers;
    }

    /**
     * Notifies dependents of the headers slot and then headerRow, which mirrors it; the same
     * two-pass flag test as invalidate$skin decides whether anything runs.
     */
    private void invalidate$headers(final int phase$) {
        final short flags$ = (short) (VFLG$headers & 0x7);
        if ((flags$ & phase$) == flags$) {
            VFLG$headers = (short) ((VFLG$headers & ~0x0007) | (phase$ >> 4));
            final int phase1$ = phase$ & ~0x22;
            notifyDependents$(VOFF$headers, phase1$);
            invalidate$headerRow(phase1$);
        }
    }

    /**
     * headerRow starts with 0x4 and 0x100 set; elem$headerNodes and size$headerNodes test 0x4 to
     * decide between a fresh read of headers and the cached $headerRow.
     */
    private short VFLG$headerRow = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

    @ScriptPrivate
    @SourceName("_$98")
    private XTableRow $headerRow;

    /**
     * Reads headers directly; $headerRow is only a cached copy, filled when headerNodes is first
     * sized or when the second invalidation pass recounts it.
     */
    private XTableRow get$headerRow() {
        return get$headers();
    }

    /**
     * Turns a change of headers into a splice of the one-element headerNodes sequence. The second
     * pass is skipped while headers sits between passes, meaning its bits under 0x5 read 4, as a
     * first pass leaves them (6 or 4). Nothing reaches headerNodes until it has been sized (0x80
     * set), and $headerRowUpdating blocks a nested call while the count is recomputed.
     */
    private void invalidate$headerRow(final int phase$) {
        final short flags$ = (short) (VFLG$headerRow & 0x7);
        if (!(((phase$ & 8) == 8) && ((VFLG$headers & 0x5) == 0x4))){
            if ((flags$ & phase$) == flags$) {
                VFLG$headerRow = (short) ((VFLG$headerRow & ~0x0007) | (phase$ >> 4));
                final int phase1$ = phase$ & ~0x22;
                if (((((VFLG$headerNodes & 0x80) == 0x80)) && (!$headerRowUpdating))){
                    // The first pass carries no bit 8 (65), so only the invalidation with -1000
                    // for end and length is sent; the second pass (92) recounts and sends the real
                    // range.
                    if (((phase1$ & 8) == 0)) {
                        invalidate$headerNodes(0, -1000, -1000, 65);
                    } else {
                        // Worked example: headers going from null to a row gives an old count of 0
                        // and a new count of 1, so headerNodes receives (0, 0, 1, 92), an insert
                        // at position 0; one row replaced by another gives (0, 1, 1, 92).
                        final int $old$headerRowCount = $headerRowCount;
                        $headerRowUpdating = true;
                        $headerRowCount = ((($headerRow = (get$headerRow())) == null) ? 0 : 1);
                        VFLG$headerRow = (short) ((VFLG$headerRow & ~0x0007) | 0x0019);
                        $headerRowUpdating = false;
                        invalidate$headerNodes(0, $old$headerRowCount, $headerRowCount, 92);
                    }
                }
            }
        }
    }

    /**
     * Starts without 0x10 or 0x80: invalidate$headerNodes stays silent until 0x10 is set by
     * size$headerNodes or by applyDefaults$ case -10, and 0x80 records that the first size
     * computation has run.
     */
    private short VFLG$headerNodes = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

    /**
     * Cached length of headerNodes, 0 when the row is null and 1 otherwise; invalidate$headerRow
     * uses it as the old length of its splice.
     */
    @ScriptPrivate
    @SourceName("_$a8")
    private int $headerRowCount = 0;
    /**
     * Re-entry guard held around the recount in invalidate$headerRow, so an invalidation triggered
     * while get$headerRow runs does not send a second splice.
     */
    @ScriptPrivate
    @SourceName("_$b8")
    private boolean $headerRowUpdating = false;
    /**
     * Holds the shared empty sequence until get$headerNodes replaces it with a SequenceRef;
     * elem$headerNodes does not read this field.
     */
    @ScriptPrivate
    @SourceName("_$c8")
    private Sequence<? extends Node> $headerNodes = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    /**
     * On the first read with 0x100 set, sizes the sequence so its flags and cached count are in
     * place, and if the field is still the shared empty sequence stores a SequenceRef built on
     * this object and the VOFF$headerNodes slot, so later reads come back through elem$ and size$.
     */
    private Sequence<? extends Node> get$headerNodes() {
        if (($headerNodes == TypeInfo.getTypeInfo().emptySequence) && ((VFLG$headerNodes & 0x100) == 0x100)) {
            size$headerNodes();
            if ($headerNodes == TypeInfo.getTypeInfo().emptySequence)
                $headerNodes = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, XTableHeader.VOFF$headerNodes);
        }
        return $headerNodes;
    }

    /**
     * The sequence holds at most the header row, at position 0; any other position yields null.
     * The size is computed first if it never has been, and the row comes from a fresh read of
     * headers while headerRow's 0x4 bit is set, otherwise from the cached copy.
     */
    private Node elem$headerNodes(final int pos) {
        if (pos == 0) {
            if (((VFLG$headerNodes & 0x80) == 0)) {
                size$headerNodes();
            }
            return ((VFLG$headerRow & 0x4) == 0x4) ? get$headerRow() : $headerRow;
        }
        return null;
    }

    /**
     * The first call (0x80 clear) caches the row and its 0-or-1 count, sets 0x98 on headerNodes,
     * which both opens its notifications and marks it sized, and announces the whole content as a
     * splice from empty: with a row present the second pass sends (0, 0, 1). Later calls return a
     * fresh 0 or 1 while headerRow's 0x4 bit is set, else the cached count.
     */
    private int size$headerNodes() {
        if (((VFLG$headerNodes & 0x80) == 0)) {
            $headerRowCount = ((($headerRow = (get$headerRow())) == null) ? 0 : 1);
            VFLG$headerRow = (short) ((VFLG$headerRow & ~0x0007) | 0x0019);
            final int $old$$result$headerRow$$1 = (VFLG$headerRow & 0x4) == 0x4 ? (get$headerRow() == null ? 0 : 1): $headerRowCount;
            VFLG$headerNodes |= 0x98;
            invalidate$headerNodes(0, -1000, -1000, 65);
            invalidate$headerNodes(0, 0, $old$$result$headerRow$$1 - 0, 92);
            return $old$$result$headerRow$$1;
        } else {
            return (VFLG$headerRow & 0x4) == 0x4 ? (get$headerRow() == null ? 0 : 1): $headerRowCount;
        }
    }

    /**
     * Once 0x10 is set, forwards the splice to the container's content, whose elements
     * elem$content reads from headerNodes, and then to any other dependent of this slot; before
     * that the call has no effect.
     */
    private void invalidate$headerNodes(final int startPos$, final int endPos$, final int newLength$,  final int phase$){
        if (((VFLG$headerNodes & 0x10) == 0x10)) {
            invalidate$content(startPos$, endPos$, newLength$, phase$);
            notifyDependents$(VOFF$headerNodes, startPos$, endPos$, newLength$, phase$);
        }
    }

    private short VFLG$columnTable = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

    @ScriptPrivate
    @SourceName("_$d8")
    private XTableView $columnTable;

    /**
     * Derives the table from the skin, null when there is no skin. A read before defaults (0x18
     * clear) only marks 0x400 and returns the field. A recompute happens when 0x100 and 0x4 are
     * both set, with 0x18 cleared while it runs. If the bits under 0x5 then read 4, as after a
     * first pass, the fresh value is returned uncached and the saved flags restored; after a
     * second pass (5) it is cached and the low bits become 1 with 0x18 set.
     */
    private XTableView get$columnTable() {
        if (((VFLG$columnTable & 0x18) == 0)) {
            VFLG$columnTable |= 0x400;
        } else {
            if (((VFLG$columnTable & 0x104) == 0x104)) {
                final int flags$ = VFLG$columnTable;
                VFLG$columnTable = (short) ((VFLG$columnTable & ~0x0018) | 0x0000);
                final XTableView newValue = (get$skin() == null) ? null : (get$skin().get$table());
                VFLG$columnTable |= 0x200;
                if (((VFLG$columnTable & 0x5) == 0x4)) {
                    VFLG$columnTable = (short) flags$;
                    return newValue;
                }
                VFLG$columnTable = (short) ((VFLG$columnTable & ~0x0007) | 0x0019);
                $columnTable = newValue;
            }
        }
        return $columnTable;
    }

    /**
     * Dependency number for listening to the current table's columns slot; update$ sees it as case
     * -3 and forwards the splice range unchanged to invalidate$columns.
     */
    public static int DEP$columnTable$columns;

    /**
     * Running count of columns, kept by invalidate$columns from splice ranges and used as the old
     * length when the table itself is replaced.
     */
    @ScriptPrivate
    @SourceName("_$e8")
    private int $columnCount = 0;

    /**
     * Moves the column listener from the old table to the new one in two steps. The first pass (no
     * bit 8) removes this header from the old table's columns slot while $columnTable still holds
     * it and sends the -1000 invalidation; the second pass reads the new table, registers on its
     * columns slot and sends the real splice. Worked example: a three-column table replaced by a
     * five-column one sends invalidate$columns(0, 3, 5, 92). The second pass is skipped while the
     * skin is between passes.
     */
    private void invalidate$columnTable(final int phase$) {
        final short flags$ = (short) (VFLG$columnTable & 0x7);
        if (!(((phase$ & 8) == 8) && ((VFLG$skin & 0x5) == 0x4))){
            if ((flags$ & phase$) == flags$) {
                VFLG$columnTable = (short) ((VFLG$columnTable & ~0x0007) | (phase$ >> 4));
                final int phase1$ = phase$ & ~0x22;
                if (((phase1$ & 0x8) == 0x0)){
                    if (($columnTable != null)) {
                        FXBase.removeDependent$($columnTable, XTableView.VOFF$columns, this);
                    }
                    invalidate$columns(0, -1000, -1000, 65);
                } else {
                    // The old count must be read before get$columnTable caches the new table,
                    // since it becomes the replaced length of the splice.
                    final int $old$columnCount = $columnCount;
                    get$columnTable();
                    final int $new$columnCount = $columnTable == null ? 0 : $columnTable.size$columns();
                    if (($columnTable != null)) {
                        FXBase.addDependent$($columnTable, XTableView.VOFF$columns, this, DEP$columnTable$columns);
                    }
                    invalidate$columns(0, $old$columnCount, $new$columnCount, 92);
                }
            }
        }
    }

    private short VFLG$columns = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

    @ScriptPrivate
    @SourceName("_$f8")
    private Sequence<? extends XTableColumn> $columns = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    /**
     * Same lazy SequenceRef set-up as get$headerNodes, for the columns slot.
     */
    private Sequence<? extends XTableColumn> get$columns() {
        if (($columns == TypeInfo.getTypeInfo().emptySequence) && ((VFLG$columns & 0x100) == 0x100)) {
            size$columns();
            if ($columns == TypeInfo.getTypeInfo().emptySequence)
                $columns = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, XTableHeader.VOFF$columns);
        }
        return $columns;
    }

    /**
     * Sizes the sequence once so the table listener is registered, then reads the element straight
     * from the current table; with no table every position gives null.
     */
    private XTableColumn elem$columns(final int pos) {
        if (((VFLG$columns & 0x80) == 0)) {
            size$columns();
        }
        return get$columnTable() == null ? null : get$columnTable().elem$columns(pos);
    }

    /**
     * On first use sets 0x98 on columns and runs both invalidation passes on columnTable, which
     * registers the listener on the table's columns slot and announces the initial splice. The
     * size is read from the table on every call, not from $columnCount, and is 0 with no table.
     */
    private int size$columns() {
        if (((VFLG$columns & 0x80) == 0)) {
            VFLG$columns |= 0x98;
            // Forcing columnTable's low five bits to 0x19 leaves its low three at 1, which accepts
            // the 97 pass; that pass leaves 6, which accepts 94, so both halves of the table
            // hand-over run here.
            VFLG$columnTable = (short) ((VFLG$columnTable & ~0x001f) | 0x0019);
            invalidate$columnTable(97);
            invalidate$columnTable(94);
        }
        return get$columnTable() == null ? 0 : get$columnTable().size$columns();
    }

    /**
     * Silent until 0x10 is set. The splice goes to the node binding helper's replaceParts when the
     * helper has been built, and then to other dependents of the columns slot.
     */
    private void invalidate$columns(final int startPos$, final int endPos$, final int newLength$,  final int phase$){
        if (((VFLG$columns & 0x10) == 0x10)) {
            // Only the second pass (bit 8) moves the count, by the new length minus the replaced
            // length: a count of 3 with a splice (1, 2, 0) removing one column becomes 3 + (0 - 1)
            // = 2.
            if ((phase$ & 0x8) == 0x8) {
                $columnCount = $columnCount + (newLength$ - (endPos$ - startPos$));
            }
            if (($nodesBindingHelper != null))
                $nodesBindingHelper.replaceParts(startPos$, endPos$, newLength$, phase$);
            notifyDependents$(VOFF$columns, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Created on the first size$ or elem$ call of the node sequence; it ties that slot to the
     * columns slot and reads each part's resultNode as the node for one column.
     */
    @ScriptPrivate
    @SourceName("helper$$nodes$ol$0")
    private BoundForOverNullableSingleton<Node, XTableColumn> $nodesBindingHelper = null;

    public short VFLG$XTableHeader$$nodes$ol$0 = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;
    @ScriptPrivate
    @SourceName("$nodes$ol$0")
    public Sequence<? extends Node> $XTableHeader$$nodes$ol$0 = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    /**
     * Same lazy SequenceRef set-up as get$headerNodes, for the per-column node slot that the
     * header row's nodes read.
     */
    public Sequence<? extends Node> get$XTableHeader$$nodes$ol$0() {
        if (($XTableHeader$$nodes$ol$0 == TypeInfo.getTypeInfo().emptySequence) && ((VFLG$XTableHeader$$nodes$ol$0 & 0x100) == 0x100)) {
            size$XTableHeader$$nodes$ol$0();
            if ($XTableHeader$$nodes$ol$0 == TypeInfo.getTypeInfo().emptySequence)
                $XTableHeader$$nodes$ol$0 = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, XTableHeader.VOFF$XTableHeader$$nodes$ol$0);
        }
        return $XTableHeader$$nodes$ol$0;
    }

    /**
     * Builds the helper on first use through the size method, then asks it for the node at pos.
     */
    public Node elem$XTableHeader$$nodes$ol$0(final int pos) {
        if (($nodesBindingHelper == null)) {
            size$XTableHeader$$nodes$ol$0();
        }
        return $nodesBindingHelper.get(pos);
    }

    /**
     * Builds the helper on the first call, after setting 0x98 so notifications on this slot are
     * open, and returns the helper's size. The anonymous helper supplies makeForPart$, which
     * returns a fresh part for one column.
     */
    public int size$XTableHeader$$nodes$ol$0() {
        if (($nodesBindingHelper == null)) {
            VFLG$XTableHeader$$nodes$ol$0 |= 0x98;
            $nodesBindingHelper = new BoundForOverNullableSingleton<Node, XTableColumn>(this, XTableHeader.VOFF$XTableHeader$$nodes$ol$0, XTableHeader.VOFF$columns, false)  {

                // Declares the part class, records VOFF$resultNode as the slot the helper reads
                // from each part, and returns a new part whose defaults have already run. index$
                // is captured by the class and becomes the part's starting index in
                // applyDefaults$.
                public BoundFor.FXForPart<XTableColumn> makeForPart$(final int index$) {
                    // One part of the bound for-loop: the rendered header node of a single column
                    @com.sun.javafx.runtime.annotation.Package
                    final class ColumnPart extends FXBase implements FXObject, BoundFor.FXForPart<XTableColumn> {

                        /**
                         * Nine slots numbered from 0 in the order below. The derived chain runs
                         * from the header's skin to the table, its renderer, the render pointer,
                         * the rendered node and the result, with the display name taken from the
                         * column.
                         */
                        private static int VCNT$ = 9;
                        public static int VCNT$() {
                            return VCNT$;
                        }

                        public int count$() { return VCNT$(); }

                        public static final int VOFF$index = 0;
                        public static final int VOFF$column = 1;
                        public static final int VOFF$partSkin = 2;
                        public static final int VOFF$partTable = 3;
                        public static final int VOFF$partRenderer = 4;
                        public static final int VOFF$displayName = 5;
                        public static final int VOFF$renderPointer = 6;
                        public static final int VOFF$renderNode = 7;
                        public static final int VOFF$resultNode = 8;

                        /**
                         * Six dependency numbers, one per source this part listens to; update$
                         * maps each one to the value it invalidates.
                         */
                        private static int DCNT$ = 6;
                        public static final int DEP$renderPointer = 0;
                        public static final int DEP$headerSkin = 1;
                        public static final int DEP$partSkin$table = 2;
                        public static final int DEP$column$visible = 3;
                        public static final int DEP$column$displayName = 4;
                        public static final int DEP$partTable$headerRenderer = 5;

                        public static int DCNT$() {
                            return DCNT$;
                        }

                        public short VFLG$index = 0x0001 | 0x0020;

                        /**
                         * Position of this part among the columns, set from index$ in
                         * applyDefaults$ and shifted by adjustIndex$.
                         */
                        @com.sun.javafx.runtime.annotation.Package
                        @SourceName("$indexof$column")
                        public int $index;

                        public int get$index() {
                            return $index;
                        }

                        /**
                         * Stores the index with 0x18 set but sends no invalidation, so a change of
                         * index is not announced to dependents.
                         */
                        public int set$index(final int newValue) {
                            VFLG$index |= 0x0018;
                            this.$index = newValue;
                            return this.$index;
                        }

                        public short VFLG$column = 0x0001 | 0x0020;

                        @ScriptPrivate
                        @SourceName("column")
                        public XTableColumn $column;

                        public XTableColumn get$column() {
                            return  $column;
                        }

                        /**
                         * Assigns the column this part stands for, reached through
                         * setInductionVar$. A different or first column runs both invalidation
                         * passes, which reach displayName and resultNode, and onReplace$column
                         * then moves the displayName and visible listeners to the new column.
                         */
                        public XTableColumn set$column(final XTableColumn newValue) {
                            final XTableColumn oldValue$ = $column;
                            final int flags$ = VFLG$column;
                            VFLG$column |= 0x0018;
                            if (((oldValue$ != newValue) || ((flags$ & 0x10) == 0))) {
                                invalidate$column(97);
                                $column = newValue;
                                invalidate$column(94);
                                onReplace$column(oldValue$, newValue);
                            }
                            VFLG$column = (short) ((VFLG$column & ~0x0007) | 0x0001);
                            return this.$column;
                        }
                        /**
                         * After notifying dependents of the column slot, passes the change on to
                         * displayName and resultNode, the two values read from the column.
                         */
                        public void invalidate$column(final int phase$) {
                            final short flags$ = (short) (VFLG$column & 0x7);
                            if ((flags$ & phase$) == flags$) {
                                VFLG$column = (short) ((VFLG$column & ~0x0007) | (phase$ >> 4));
                                final int phase1$ = phase$ & ~0x22;
                                notifyDependents$(VOFF$column, phase1$);
                                invalidate$displayName(phase1$);
                                invalidate$resultNode(phase1$);
                            }
                        }
                        /**
                         * Drops the listeners on the old column's displayName and visible slots
                         * and adds them on the new one, so update$ only reacts to the column this
                         * part currently holds.
                         */
                        public void onReplace$column(XTableColumn oldValue$, XTableColumn newValue) {
                            FXBase.switchDependence$(this, oldValue$, XTableColumn.VOFF$displayName, newValue, XTableColumn.VOFF$displayName, DEP$column$displayName);
                            FXBase.switchDependence$(this, oldValue$, XTableColumn.VOFF$visible, newValue, XTableColumn.VOFF$visible, DEP$column$visible);
                        }

                        private short VFLG$partSkin = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

                        @ScriptPrivate
                        @SourceName("_$g8")
                        private XTableSkin $partSkin;

                        /**
                         * Mirrors the enclosing header's skin. When the computed skin differs from
                         * the cached one, or on the first computation, onReplace$partSkin moves
                         * the table listener; the listener on the header's skin slot itself is
                         * added once in initVars$.
                         */
                        private XTableSkin get$partSkin() {
                            if (((VFLG$partSkin & 0x18) == 0)) {
                                VFLG$partSkin |= 0x400;
                            } else {
                                if (((VFLG$partSkin & 0x104) == 0x104)) {
                                    final int flags$ = VFLG$partSkin;
                                    VFLG$partSkin = (short) ((VFLG$partSkin & ~0x0018) | 0x0000);
                                    final XTableSkin newValue = (XTableHeader.this.get$skin());

                                    VFLG$partSkin |= 0x200;
                                    if (((VFLG$partSkin & 0x5) == 0x4)) {
                                        VFLG$partSkin = (short) flags$;
                                        return newValue;
                                    }
                                    final XTableSkin $old$partSkin = $partSkin;
                                    VFLG$partSkin = (short) ((VFLG$partSkin & ~0x0007) | 0x0019);
                                    if (((($old$partSkin != newValue) || ((flags$ & 0x10) == 0)))){
                                        $partSkin = newValue;
                                        onReplace$partSkin($old$partSkin, newValue);
                                    }
                                }
                            }
                            return $partSkin;
                        }

                        /**
                         * Notifies dependents of this part's skin slot and passes the change on to
                         * partTable.
                         */
                        private void invalidate$partSkin(final int phase$){
                            final short flags$ = (short) (VFLG$partSkin & 0x7);
                            if ((flags$ & phase$) == flags$) {
                                VFLG$partSkin = (short) ((VFLG$partSkin & ~0x0007) | (phase$ >> 4));
                                final int phase1$ = phase$ & ~0x22;
                                notifyDependents$(VOFF$partSkin, phase1$);
                                invalidate$partTable(phase1$);
                            }
                        }

                        /**
                         * Keeps one listener on the current skin's table slot; update$ case
                         * DEP$partSkin$table answers it only while the notifying object is the
                         * cached $partSkin.
                         */
                        private void onReplace$partSkin(XTableSkin oldValue$, XTableSkin newValue) {
                            FXBase.switchDependence$(this, oldValue$, XTableSkin.VOFF$table, newValue, XTableSkin.VOFF$table, DEP$partSkin$table);
                        }

                        private short VFLG$partTable = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

                        @ScriptPrivate
                        @SourceName("_$h8")
                        private XTableView $partTable;

                        /**
                         * The skin's table, null without a skin. A changed table moves the
                         * headerRenderer listener through onReplace$partTable.
                         */
                        private XTableView get$partTable() {
                            if (((VFLG$partTable & 0x18) == 0)) {
                                VFLG$partTable |= 0x400;
                            } else {
                                if (((VFLG$partTable & 0x104) == 0x104)) {
                                    final int flags$ = VFLG$partTable;
                                    VFLG$partTable = (short) ((VFLG$partTable & ~0x0018) | 0x0000);
                                    final XTableView newValue = (get$partSkin() == null) ? null : (get$partSkin().get$table());

                                    VFLG$partTable |= 0x200;
                                    if (((VFLG$partTable & 0x5) == 0x4)) {
                                        VFLG$partTable = (short) flags$;
                                        return newValue;
                                    }
                                    final XTableView $old$partTable = $partTable;
                                    VFLG$partTable = (short) ((VFLG$partTable & ~0x0007) | 0x0019);
                                    if (((($old$partTable != newValue) || ((flags$ & 0x10) == 0)))){
                                        $partTable = newValue;
                                        onReplace$partTable($old$partTable, newValue);
                                    }
                                }
                            }
                            return $partTable;
                        }

                        /**
                         * Skips the second pass while partSkin is between passes (bits under 0x5
                         * read 4), then notifies dependents and invalidates partRenderer.
                         */
                        private void invalidate$partTable(final int phase$){
                            final short flags$ = (short) (VFLG$partTable & 0x7);
                            if ((flags$ & phase$) == flags$) {
                                if (!(((phase$ & 8) == 8) && ((VFLG$partSkin & 0x5) == 0x4))){
                                    VFLG$partTable = (short) ((VFLG$partTable & ~0x0007) | (phase$ >> 4));
                                    final int phase1$ = phase$ & ~0x22;
                                    notifyDependents$(VOFF$partTable, phase1$);
                                    invalidate$partRenderer(phase1$);
                                }
                            }
                        }

                        /**
                         * Keeps one listener on the current table's headerRenderer slot, so a
                         * renderer swap reaches update$ case DEP$partTable$headerRenderer.
                         */
                        private void onReplace$partTable(XTableView oldValue$, XTableView newValue) {
                            FXBase.switchDependence$(this, oldValue$, XTableView.VOFF$headerRenderer, newValue, XTableView.VOFF$headerRenderer, DEP$partTable$headerRenderer);
                        }

                        private short VFLG$partRenderer = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

                        @ScriptPrivate
                        @SourceName("_$i8")
                        private DefaultTableHeaderRenderer $partRenderer;

                        /**
                         * The table's header renderer, null without a table. It is cached with no
                         * on-replace step; renderPointer reads it afresh on its next computation.
                         */
                        private DefaultTableHeaderRenderer get$partRenderer() {
                            if (((VFLG$partRenderer & 0x18) == 0)) {
                                VFLG$partRenderer |= 0x400;
                            } else {
                                if (((VFLG$partRenderer & 0x104) == 0x104)) {
                                    final int flags$ = VFLG$partRenderer;
                                    VFLG$partRenderer = (short) ((VFLG$partRenderer & ~0x0018) | 0x0000);
                                    final DefaultTableHeaderRenderer newValue = (get$partTable() == null) ? null : (get$partTable().get$headerRenderer());
                                    VFLG$partRenderer |= 0x200;
                                    if (((VFLG$partRenderer & 0x5) == 0x4)) {
                                        VFLG$partRenderer = (short) flags$;
                                        return newValue;
                                    }
                                    VFLG$partRenderer = (short) ((VFLG$partRenderer & ~0x0007) | 0x0019);
                                    $partRenderer = newValue;
                                }
                            }
                            return $partRenderer;
                        }

                        /**
                         * Skips the second pass while partTable is between passes, then notifies
                         * dependents and passes the change on to renderPointer.
                         */
                        private void invalidate$partRenderer(final int phase$){
                            final short flags$ = (short) (VFLG$partRenderer & 0x7);
                            if ((flags$ & phase$) == flags$) {
                                if (!(((phase$ & 8) == 8) && ((VFLG$partTable & 0x5) == 0x4))){
                                    VFLG$partRenderer = (short) ((VFLG$partRenderer & ~0x0007) | (phase$ >> 4));
                                    final int phase1$ = phase$ & ~0x22;
                                    notifyDependents$(VOFF$partRenderer, phase1$);
                                    invalidate$renderPointer(phase1$);
                                }
                            }
                        }

                        private short VFLG$displayName = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

                        /**
                         * Empty string, the same value get$displayName gives when there is no
                         * column.
                         */
                        @ScriptPrivate
                        @SourceName("_$j8")
                        private String $displayName = "";

                        /**
                         * Copied from the column's displayName, or the empty string without a
                         * column. The render pointer is built on this part's VOFF$displayName
                         * slot, so this value is what the renderer is given.
                         */
                        private String get$displayName() {
                            if (((VFLG$displayName & 0x18) == 0)) {
                                VFLG$displayName |= 0x400;
                            } else {
                                if (((VFLG$displayName & 0x104) == 0x104)) {
                                    final int flags$ = VFLG$displayName;
                                    VFLG$displayName = (short) ((VFLG$displayName & ~0x0018) | 0x0000);
                                    final String newValue = (get$column() == null) ? "" : (get$column().get$displayName());
                                    VFLG$displayName |= 0x200;
                                    if (((VFLG$displayName & 0x5) == 0x4)) {
                                        VFLG$displayName = (short) flags$;
                                        return newValue;
                                    }
                                    VFLG$displayName = (short) ((VFLG$displayName & ~0x0007) | 0x0019);
                                    $displayName = newValue;
                                }
                            }
                            return $displayName;
                        }

                        private void invalidate$displayName(final int phase$){
                            final short flags$ = (short) (VFLG$displayName & 0x7);
                            if ((flags$ & phase$) == flags$) {
                                if (!(((phase$ & 8) == 8) && ((VFLG$column & 0x5) == 0x4))){
                                    VFLG$displayName = (short) ((VFLG$displayName & ~0x0007) | (phase$ >> 4));
                                    final int phase1$ = phase$ & ~0x22;
                                    notifyDependents$(VOFF$displayName, phase1$);
                                }
                            }
                        }

                        private short VFLG$renderPointer = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

                        @ScriptPrivate
                        @SourceName("$bFuncRes$$result$column$$3")
                        private Pointer $renderPointer;

                        /**
                         * Asks the renderer for a Pointer over this part's displayName slot, or
                         * null with no renderer. A RuntimeException from the renderer is passed to
                         * ErrorHandler.bindException and leaves the value null, so that column
                         * gets no node while the rest of the update continues.
                         */
                        private Pointer get$renderPointer() {
                            if (((VFLG$renderPointer & 0x18) == 0)) {
                                VFLG$renderPointer |= 0x400;
                            } else {
                                if (((VFLG$renderPointer & 0x104) == 0x104)) {
                                    final int flags$ = VFLG$renderPointer;
                                    VFLG$renderPointer = (short) ((VFLG$renderPointer & ~0x0018) | 0x0000);
                                    Pointer newValue = null;
                                    try{
                                        newValue = (get$partRenderer() != null) ? get$partRenderer().render$bFunc$java_lang_String(this, VOFF$displayName) : null;
                                    }catch(RuntimeException $e$){
                                        ErrorHandler.bindException($e$);
                                    }
                                    VFLG$renderPointer |= 0x200;
                                    if (((VFLG$renderPointer & 0x5) == 0x4)) {
                                        VFLG$renderPointer = (short) flags$;
                                        return newValue;
                                    }

                                    VFLG$renderPointer = (short) ((VFLG$renderPointer & ~0x0007) | 0x0019);
                                    $renderPointer = newValue;
                                }
                            }
                            return $renderPointer;
                        }

                        /**
                         * Skips the second pass while partRenderer is between passes, then
                         * notifies dependents and invalidates renderNode.
                         */
                        private void invalidate$renderPointer(final int phase$){
                            final short flags$ = (short) (VFLG$renderPointer & 0x7);
                            if ((flags$ & phase$) == flags$) {
                                if (!(((phase$ & 8) == 8) && ((VFLG$partRenderer & 0x5) == 0x4))){
                                    VFLG$renderPointer = (short) ((VFLG$renderPointer & ~0x0007) | (phase$ >> 4));
                                    final int phase1$ = phase$ & ~0x22;
                                    notifyDependents$(VOFF$renderPointer, phase1$);
                                    invalidate$renderNode(phase1$);
                                }
                            }
                        }

                        private short VFLG$renderNode = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

                        @ScriptPrivate
                        @SourceName("$result$column$$3")
                        private Node $renderNode;

                        /**
                         * Captures the old pointer before get$renderPointer can replace the cache,
                         * so Pointer.switchDependence can move this part's DEP$renderPointer
                         * listener from the old pointer to the new one; reading it afterwards
                         * would lose the old pointer. The node is the pointer's current value cast
                         * to Node, or null with no pointer.
                         */
                        private Node get$renderNode() {
                            if (((VFLG$renderNode & 0x18) == 0)) {
                                VFLG$renderNode |= 0x400;
                            } else {
                                if (((VFLG$renderNode & 0x104) == 0x104)) {
                                    final int flags$ = VFLG$renderNode;
                                    VFLG$renderNode = (short) ((VFLG$renderNode & ~0x0018) | 0x0000);
                                    final Pointer $renderPointer$old$ = $renderPointer;
                                    final Pointer $renderPointer$current$ = get$renderPointer();
                                    Pointer.switchDependence($renderPointer$old$, $renderPointer$current$, this, DEP$renderPointer);
                                    final Node newValue = ($renderPointer$current$ != null ? (Node)$renderPointer$current$.get() : null);

                                    VFLG$renderNode |= 0x200;
                                    if (((VFLG$renderNode & 0x5) == 0x4)) {
                                        VFLG$renderNode = (short) flags$;
                                        return newValue;
                                    }
                                    VFLG$renderNode = (short) ((VFLG$renderNode & ~0x0007) | 0x0019);
                                    $renderNode = newValue;
                                }
                            }
                            return $renderNode;
                        }

                        private void invalidate$renderNode(final int phase$){
                            final short flags$ = (short) (VFLG$renderNode & 0x7);
                            if ((flags$ & phase$) == flags$) {
                                if (!(((phase$ & 8) == 8) && ((VFLG$renderPointer & 0x5) == 0x4))){
                                    VFLG$renderNode = (short) ((VFLG$renderNode & ~0x0007) | (phase$ >> 4));
                                    final int phase1$ = phase$ & ~0x22;
                                    notifyDependents$(VOFF$renderNode, phase1$);
                                    invalidate$resultNode(phase1$);
                                }
                            }
                        }

                        /**
                         * Starts with 0x100 and 0x200 like the derived values, but without 0x4 and
                         * 0x8; the passes in applyDefaults$ set 0x4 (65 >> 4 = 4) and initDefaults
                         * sets 0x8 before the first computation.
                         */
                        public short VFLG$resultNode = 0x0001 | 0x0020 | 0x0100 | 0x0200;

                        @Def
                        @com.sun.javafx.runtime.annotation.Package
                        @SourceName("$result$column")
                        public Node $resultNode;

                        /**
                         * The rendered node when the column exists and is visible, else null.
                         * Visibility is tested before get$renderNode, so a hidden column does not
                         * make this part read its renderer's node. This is the slot the binding
                         * helper reads for each position.
                         */
                        public Node get$resultNode() {
                            if (((VFLG$resultNode & 0x18) == 0)) {
                                VFLG$resultNode |= 0x400;
                            } else {
                                if (((VFLG$resultNode & 0x104) == 0x104)) {
                                    final int flags$ = VFLG$resultNode;
                                    VFLG$resultNode = (short) ((VFLG$resultNode & ~0x0018) | 0x0000);
                                    final Node newValue = (((get$column() != null) && get$column().get$visible())) ? get$renderNode() : null;

                                    VFLG$resultNode |= 0x200;
                                    if (((VFLG$resultNode & 0x5) == 0x4)) {
                                        VFLG$resultNode = (short) flags$;
                                        return newValue;
                                    }
                                    VFLG$resultNode = (short) ((VFLG$resultNode & ~0x0007) | 0x0019);
                                    $resultNode = newValue;
                                }
                            }
                            return $resultNode;
                        }

                        /**
                         * Unlike set$skin, calls restrictSet$ without checking 0x200 first, then
                         * sets 0x200 and runs the usual two-pass store when the node differs or
                         * was never set, leaving the low bits at 1.
                         */
                        public Node set$resultNode(final Node newValue) {
                            restrictSet$(VFLG$resultNode);
                            VFLG$resultNode |= 0x200;
                            final Node oldValue$ = $resultNode;
                            final int flags$ = VFLG$resultNode;
                            VFLG$resultNode |= 0x0018;
                            if (((oldValue$ != newValue) || ((flags$ & 0x10) == 0))) {
                                invalidate$resultNode(97);
                                $resultNode = newValue;
                                invalidate$resultNode(94);
                            }
                            VFLG$resultNode = (short) ((VFLG$resultNode & ~0x0007) | 0x0001);
                            return this.$resultNode;
                        }
                        /**
                         * Skips the second pass while either the column or renderNode is between
                         * passes; otherwise marks the result and notifies dependents of the result
                         * slot.
                         */
                        public void invalidate$resultNode(final int phase$) {
                            final short flags$ = (short) (VFLG$resultNode & 0x7);
                            if ((flags$ & phase$) == flags$) {
                                if (!(((phase$ & 8) == 8) && (((VFLG$column & 0x5) == 0x4) || ((VFLG$renderNode & 0x5) == 0x4)))){
                                    VFLG$resultNode = (short) ((VFLG$resultNode & ~0x0007) | (phase$ >> 4));
                                    final int phase1$ = phase$ & ~0x22;
                                    notifyDependents$(VOFF$resultNode, phase1$);
                                }
                            }
                        }

                        /**
                         * Runs only when varTestBits$ finds this slot's bits under 0x38 equal to
                         * 8, which initDefaults sets just before each call. index takes index$
                         * from makeForPart$. resultNode gets both invalidation passes and is
                         * computed at once if 0x40 is set or 0x400 shows it was read early, 0x400
                         * being what getters mark while 0x18 is clear. column has no case and
                         * takes the inherited default; its value arrives through setInductionVar$.
                         */
                        @Override
                        public void applyDefaults$(final int varNum$) {
                            if (varTestBits$(varNum$, 0x38, 8)) {
                                switch(varNum$) {
                                    case VOFF$index:
                                    set$index(index$);
                                    return;

                                    case VOFF$resultNode:
                                    invalidate$resultNode(65);
                                    invalidate$resultNode(92);
                                    if ((VFLG$resultNode & 0x440) != 0) {
                                        get$resultNode();
                                    }
                                    return;

                                    default:
                                    super.applyDefaults$(varNum$);
                                    break;
                                }
                            }
                        }

                        /**
                         * Registers this part on the header's skin slot, the root of its chain;
                         * update$ case DEP$headerSkin then invalidates partSkin, which cascades to
                         * table, renderer, pointer, node and result.
                         */
                        @Override
                        public void initVars$() {
                            super.initVars$();
                            FXBase.addDependent$(XTableHeader.this, XTableHeader.VOFF$skin, this, DEP$headerSkin);
                        }

                        /**
                         * Maps each dependency number to the value it invalidates, acting only
                         * when the notifying object is the one currently held; a notification from
                         * a skin, table, column or pointer object that has since been replaced
                         * falls through and returns false.
                         */
                        @Override
                        public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                            switch(depNum$) {
                                case DEP$renderPointer:
                                if (instance$ == $renderPointer.getFXObject()) {
                                    invalidate$renderNode(phase$);
                                    return true;
                                }
                                break;
                                case DEP$headerSkin:
                                if (instance$ == XTableHeader.this) {
                                    invalidate$partSkin(phase$);
                                    return true;
                                }
                                break;
                                case DEP$partSkin$table:
                                if (instance$ == $partSkin) {
                                    invalidate$partTable(phase$);
                                    return true;
                                }
                                break;
                                case DEP$column$visible:
                                if (instance$ == $column) {
                                    invalidate$resultNode(phase$);
                                    return true;
                                }
                                break;
                                case DEP$column$displayName:
                                if (instance$ == $column) {
                                    invalidate$displayName(phase$);
                                    return true;
                                }
                                break;
                                case DEP$partTable$headerRenderer:
                                if (instance$ == $partTable) {
                                    invalidate$partRenderer(phase$);
                                    return true;
                                }
                                break;
                                default:
                                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                            }
                            return false;
                        }

                        /**
                         * Reads a slot by number through its getter, so derived slots may
                         * recompute on the way.
                         */
                        @Override
                        public Object get$(final int varNum$) {
                            switch(varNum$) {
                                case VOFF$index:
                                return get$index();
                                case VOFF$column:
                                return get$column();
                                case VOFF$partSkin:
                                return get$partSkin();
                                case VOFF$partTable:
                                return get$partTable();
                                case VOFF$partRenderer:
                                return get$partRenderer();
                                case VOFF$displayName:
                                return get$displayName();
                                case VOFF$renderPointer:
                                return get$renderPointer();
                                case VOFF$renderNode:
                                return get$renderNode();
                                case VOFF$resultNode:
                                return get$resultNode();
                                default:
                                return super.get$(varNum$);
                            }
                        }

                        /**
                         * index and column go through their setters and send invalidations; the
                         * derived slots are written straight to their fields with no flag change
                         * or notification, and resultNode has no case here, so it goes to the
                         * parent.
                         */
                        @Override
                        public void set$(final int varNum$, final Object object$) {
                            switch(varNum$) {
                                case VOFF$index:
                                set$index(Util.objectToInt(object$));
                                return;
                                case VOFF$column:
                                set$column((XTableColumn) object$);
                                return;
                                case VOFF$partSkin:
                                $partSkin = (XTableSkin) object$;
                                return;
                                case VOFF$partTable:
                                $partTable = (XTableView) object$;
                                return;
                                case VOFF$partRenderer:
                                $partRenderer = (DefaultTableHeaderRenderer) object$;
                                return;
                                case VOFF$displayName:
                                $displayName = (String) object$;
                                return;
                                case VOFF$renderPointer:
                                $renderPointer = (Pointer) object$;
                                return;
                                case VOFF$renderNode:
                                $renderNode = (Node) object$;
                                return;
                                default:
                                super.set$(varNum$, object$);
                                return;
                            }
                        }

                        /**
                         * Dispatches by slot number; index has no invalidation method and goes to
                         * the parent.
                         */
                        @Override
                        public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                            switch(varNum$) {
                                case VOFF$column:
                                invalidate$column(phase$);
                                return;
                                case VOFF$partSkin:
                                invalidate$partSkin(phase$);
                                return;
                                case VOFF$partTable:
                                invalidate$partTable(phase$);
                                return;
                                case VOFF$partRenderer:
                                invalidate$partRenderer(phase$);
                                return;
                                case VOFF$displayName:
                                invalidate$displayName(phase$);
                                return;
                                case VOFF$renderPointer:
                                invalidate$renderPointer(phase$);
                                return;
                                case VOFF$renderNode:
                                invalidate$renderNode(phase$);
                                return;
                                case VOFF$resultNode:
                                invalidate$resultNode(phase$);
                                return;
                                default:
                                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                                return;
                            }
                        }

                        /**
                         * Clears clearBits$, then sets setBits$, on the chosen slot's flags and
                         * returns the result; with clearBits$ 0xffffffff and setBits$ 8 the flags
                         * become exactly 8.
                         */
                        @Override
                        public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
                            switch(varNum$) {
                                case VOFF$index:
                                return VFLG$index = (short) ((VFLG$index & ~clearBits$) | setBits$);
                                case VOFF$column:
                                return VFLG$column = (short) ((VFLG$column & ~clearBits$) | setBits$);
                                case VOFF$partSkin:
                                return VFLG$partSkin = (short) ((VFLG$partSkin & ~clearBits$) | setBits$);
                                case VOFF$partTable:
                                return VFLG$partTable = (short) ((VFLG$partTable & ~clearBits$) | setBits$);
                                case VOFF$partRenderer:
                                return VFLG$partRenderer = (short) ((VFLG$partRenderer & ~clearBits$) | setBits$);
                                case VOFF$displayName:
                                return VFLG$displayName = (short) ((VFLG$displayName & ~clearBits$) | setBits$);
                                case VOFF$renderPointer:
                                return VFLG$renderPointer = (short) ((VFLG$renderPointer & ~clearBits$) | setBits$);
                                case VOFF$renderNode:
                                return VFLG$renderNode = (short) ((VFLG$renderNode & ~clearBits$) | setBits$);
                                case VOFF$resultNode:
                                return VFLG$resultNode = (short) ((VFLG$resultNode & ~clearBits$) | setBits$);
                                default:
                                return super.varChangeBits$(varNum$, clearBits$, setBits$);
                            }
                        }

                        /**
                         * Calls the boolean constructor and then initialize$(false); makeForPart$
                         * builds parts this way and then runs initDefaults on them.
                         */
                        public ColumnPart() {
                            this(false);
                            initialize$(false);
                        }

                        public ColumnPart(boolean fAlloc$) {
                            super(fAlloc$);
                        }


                        /**
                         * Defaults run in slot order: index, then column, then the bound result
                         * node that reads the column.
                         */
                        @ScriptPrivate
                        public ColumnPart initDefaults() {
                            final ColumnPart $ColumnPart = this;
                            // Each slot gets 0x8 under mask 0x38 just before its applyDefaults$
                            // call, which is exactly what the varTestBits$ check inside
                            // applyDefaults$ requires.
                            $ColumnPart.VFLG$index = (short) ($ColumnPart.VFLG$index & ~0x0038 | 0x0008);
                            $ColumnPart.applyDefaults$(VOFF$index);
                            $ColumnPart.VFLG$column = (short) ($ColumnPart.VFLG$column & ~0x0038 | 0x0008);
                            $ColumnPart.applyDefaults$(VOFF$column);
                            $ColumnPart.VFLG$resultNode = (short) ($ColumnPart.VFLG$resultNode & ~0x0038 | 0x0008);
                            $ColumnPart.applyDefaults$(VOFF$resultNode);
                            return $ColumnPart;
                        }

                        /**
                         * Assigns the column through set$column, so listeners move to it and
                         * displayName and resultNode are invalidated.
                         */
                        public void setInductionVar$(final XTableColumn inductionVar$) {
                            set$column(inductionVar$);
                        }

                        public int getIndex$() {
                            return this.$index;
                        }

                        /**
                         * Shifts the index through set$index: an index of 4 adjusted by -2 becomes
                         * 2. No invalidation is sent for the new value.
                         */
                        public void adjustIndex$(final int indexIncr$) {
                            set$index(this.$index + indexIncr$);
                        }

                    }

                    ColumnPart.VCNT$();
                    // Tells the helper which part slot holds each column's node before the first
                    // part exists.
                    XTableHeader.this.$nodesBindingHelper.partResultVarNum = ColumnPart.VOFF$resultNode;
                    return new ColumnPart().initDefaults();
                }
            };
        }
        return $nodesBindingHelper.size();
    }

    /**
     * Once 0x10 is set, forwards the splice to dependents of the node slot, among them the header
     * row, which registered DEP$nodesBinding on it in initVars$.
     */
    public void invalidate$XTableHeader$$nodes$ol$0(final int startPos$, final int endPos$, final int newLength$,  final int phase$){
        if (((VFLG$XTableHeader$$nodes$ol$0 & 0x10) == 0x10)) {
            notifyDependents$(VOFF$XTableHeader$$nodes$ol$0, startPos$, endPos$, newLength$, phase$);
        }
    }

    private short VFLG$headerTable = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

    @ScriptPrivate
    @SourceName("_$k8")
    private XTableView $headerTable;

    /**
     * Derived from the skin's table exactly like columnTable but cached separately; when the table
     * changes, or on the first computation, onReplace$headerTable moves the headerRenderer
     * listener.
     */
    private XTableView get$headerTable() {
        if (((VFLG$headerTable & 0x18) == 0)) {
            VFLG$headerTable |= 0x400;
        } else {
            if (((VFLG$headerTable & 0x104) == 0x104)) {
                final int flags$ = VFLG$headerTable;
                VFLG$headerTable = (short) ((VFLG$headerTable & ~0x0018) | 0x0000);
                final XTableView newValue = (get$skin() == null) ? null : (get$skin().get$table());
                VFLG$headerTable |= 0x200;
                if (((VFLG$headerTable & 0x5) == 0x4)) {
                    VFLG$headerTable = (short) flags$;
                    return newValue;
                }
                final XTableView $old$headerTable = $headerTable;
                VFLG$headerTable = (short) ((VFLG$headerTable & ~0x0007) | 0x0019);
                if (((($old$headerTable != newValue) || ((flags$ & 0x10) == 0)))){
                    $headerTable = newValue;
                    onReplace$headerTable($old$headerTable, newValue);
                }
            }
        }
        return $headerTable;
    }

    /**
     * Skips the second pass while the skin is between passes; otherwise notifies dependents and
     * passes on to headerRenderer and, from there, the background fill.
     */
    private void invalidate$headerTable(final int phase$){
        final short flags$ = (short) (VFLG$headerTable & 0x7);
        if ((flags$ & phase$) == flags$) {
            if (!(((phase$ & 8) == 8) && ((VFLG$skin & 0x5) == 0x4))){
                VFLG$headerTable = (short) ((VFLG$headerTable & ~0x0007) | (phase$ >> 4));
                final int phase1$ = phase$ & ~0x22;
                notifyDependents$(VOFF$headerTable, phase1$);
                invalidate$headerRenderer(phase1$);
            }
        }
    }

    /**
     * Keeps one listener on the current table's headerRenderer slot, so a renderer swap reaches
     * update$ case -1 and invalidates headerRenderer.
     */
    private void onReplace$headerTable(XTableView oldValue$, XTableView newValue) {
        FXBase.switchDependence$(this, oldValue$, XTableView.VOFF$headerRenderer, newValue, XTableView.VOFF$headerRenderer, DEP$headerTable$headerRenderer);
    }

    /**
     * Set by DCNT$() to the ancestor count plus 2, which update$ sees as case -1.
     */
    public static int DEP$headerTable$headerRenderer;

    private short VFLG$headerRenderer = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

    @ScriptPrivate
    @SourceName("_$l8")
    private DefaultTableHeaderRenderer $headerRenderer;

    /**
     * The table's header renderer, null without a table; it feeds the background fill, while each
     * column part reaches the same renderer through its own chain.
     */
    private DefaultTableHeaderRenderer get$headerRenderer() {
        if (((VFLG$headerRenderer & 0x18) == 0)) {
            VFLG$headerRenderer |= 0x400;
        } else {
            if (((VFLG$headerRenderer & 0x104) == 0x104)) {
                final int flags$ = VFLG$headerRenderer;
                VFLG$headerRenderer = (short) ((VFLG$headerRenderer & ~0x0018) | 0x0000);
                final DefaultTableHeaderRenderer newValue = (get$headerTable() == null) ? null : (get$headerTable().get$headerRenderer());
                VFLG$headerRenderer |= 0x200;
                if (((VFLG$headerRenderer & 0x5) == 0x4)) {
                    VFLG$headerRenderer = (short) flags$;
                    return newValue;
                }
                VFLG$headerRenderer = (short) ((VFLG$headerRenderer & ~0x0007) | 0x0019);
                $headerRenderer = newValue;
            }
        }
        return $headerRenderer;
    }

    /**
     * Skips the second pass while headerTable is between passes, then notifies dependents and
     * invalidates the background fill.
     */
    private void invalidate$headerRenderer(final int phase$){
        final short flags$ = (short) (VFLG$headerRenderer & 0x7);
        if ((flags$ & phase$) == flags$) {
            if (!(((phase$ & 8) == 8) && ((VFLG$headerTable & 0x5) == 0x4))){
                VFLG$headerRenderer = (short) ((VFLG$headerRenderer & ~0x0007) | (phase$ >> 4));
                final int phase1$ = phase$ & ~0x22;
                notifyDependents$(VOFF$headerRenderer, phase1$);
                invalidate$XTableHeader$$backgroundFill$ol$1(phase1$);
            }
        }
    }

    private short VFLG$heightValue = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

    @ScriptPrivate
    @SourceName("_$m8")
    private float $heightValue;

    /**
     * Cached copy of the header height; the fill getter compares its last value with the current
     * one to decide whether getFill must run again.
     */
    private float get$heightValue() {
        if (((VFLG$heightValue & 0x18) == 0)) {
            VFLG$heightValue |= 0x400;
        } else {
            if (((VFLG$heightValue & 0x104) == 0x104)) {
                final int flags$ = VFLG$heightValue;
                VFLG$heightValue = (short) ((VFLG$heightValue & ~0x0018) | 0x0000);
                final float newValue = (get$height());

                VFLG$heightValue |= 0x200;
                if (((VFLG$heightValue & 0x5) == 0x4)) {
                    VFLG$heightValue = (short) flags$;
                    return newValue;
                }

                VFLG$heightValue = (short) ((VFLG$heightValue & ~0x0007) | 0x0019);
                $heightValue = newValue;
            }
        }
        return $heightValue;
    }

    /**
     * Reached from invalidate$height; skips the second pass while height is between passes, then
     * notifies dependents and invalidates the fill.
     */
    private void invalidate$heightValue(final int phase$){
        final short flags$ = (short) (VFLG$heightValue & 0x7);
        if ((flags$ & phase$) == flags$) {
            if (!(((phase$ & 8) == 8) && ((VFLG$height & 0x5) == 0x4))){
                VFLG$heightValue = (short) ((VFLG$heightValue & ~0x0007) | (phase$ >> 4));
                final int phase1$ = phase$ & ~0x22;
                notifyDependents$(VOFF$heightValue, phase1$);
                invalidate$XTableHeader$$backgroundFill$ol$1(phase1$);
            }
        }
    }

    public short VFLG$XTableHeader$$backgroundFill$ol$1 = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

    @ScriptPrivate
    @SourceName("$backgroundFill$ol$1")
    public Paint $XTableHeader$$backgroundFill$ol$1;

    /**
     * Asks the renderer for a Paint sized to the header height, null with no renderer or when
     * getFill throws, the exception going to ErrorHandler.bindException. The old renderer and
     * height are captured before their getters refresh the caches; if both are unchanged and a
     * fill was computed before (0x10 in the saved flags), the cached Paint is kept. Worked
     * example: height going from 24 to 30 with the same renderer calls getFill(30), while an
     * invalidation that leaves both as they were keeps the old Paint.
     */
    public Paint get$XTableHeader$$backgroundFill$ol$1() {
        if (((VFLG$XTableHeader$$backgroundFill$ol$1 & 0x18) == 0)) {
            VFLG$XTableHeader$$backgroundFill$ol$1 |= 0x400;
        } else {
            if (((VFLG$XTableHeader$$backgroundFill$ol$1 & 0x104) == 0x104)) {
                final int flags$ = VFLG$XTableHeader$$backgroundFill$ol$1;
                VFLG$XTableHeader$$backgroundFill$ol$1 = (short) ((VFLG$XTableHeader$$backgroundFill$ol$1 & ~0x0018) | 0x0000);
                Paint newValue = null;
                try{
                    final DefaultTableHeaderRenderer $headerRenderer$old$ = $headerRenderer;
                    final DefaultTableHeaderRenderer $headerRenderer$current$ = get$headerRenderer();
                    final float $heightValue$old$ = $heightValue;
                    final float $heightValue$current$ = get$heightValue();
                    newValue = (get$headerRenderer() != null) ? (($headerRenderer$old$ == $headerRenderer$current$) && ($heightValue$old$ == $heightValue$current$) && ((flags$ & 0x10) != 0)) ? $XTableHeader$$backgroundFill$ol$1 : get$headerRenderer().getFill($heightValue$current$) : null;
                }catch(RuntimeException $e$){
                    ErrorHandler.bindException($e$);
                    newValue = null;
                }
                VFLG$XTableHeader$$backgroundFill$ol$1 |= 0x200;
                if (((VFLG$XTableHeader$$backgroundFill$ol$1 & 0x5) == 0x4)) {
                    VFLG$XTableHeader$$backgroundFill$ol$1 = (short) flags$;
                    return newValue;
                }

                VFLG$XTableHeader$$backgroundFill$ol$1 = (short) ((VFLG$XTableHeader$$backgroundFill$ol$1 & ~0x0007) | 0x0019);
                $XTableHeader$$backgroundFill$ol$1 = newValue;
            }
        }
        return $XTableHeader$$backgroundFill$ol$1;
    }

    /**
     * Skips the second pass while heightValue or headerRenderer is between passes; otherwise
     * notifies dependents, among them the header row's backgroundFill.
     */
    public void invalidate$XTableHeader$$backgroundFill$ol$1(final int phase$){
        final short flags$ = (short) (VFLG$XTableHeader$$backgroundFill$ol$1 & 0x7);
        if ((flags$ & phase$) == flags$) {
            if (!(((phase$ & 8) == 8) && ((((VFLG$heightValue & 0x5) == 0x4) || ((VFLG$headerRenderer & 0x5) == 0x4))))){
                VFLG$XTableHeader$$backgroundFill$ol$1 = (short) ((VFLG$XTableHeader$$backgroundFill$ol$1 & ~0x0007) | (phase$ >> 4));
                final int phase1$ = phase$ & ~0x22;
                notifyDependents$(VOFF$XTableHeader$$backgroundFill$ol$1, phase1$);
            }
        }
    }

    public short VFLG$XTableHeader$$width$ol$2 = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

    @ScriptPrivate
    @SourceName("$width$ol$2")
    public float $XTableHeader$$width$ol$2;

    /**
     * Copy of the header width read by the clip rectangle; invalidate$width keeps it marked for
     * recompute when the width changes.
     */
    public float get$XTableHeader$$width$ol$2() {
        if (((VFLG$XTableHeader$$width$ol$2 & 0x18) == 0)) {
            VFLG$XTableHeader$$width$ol$2 |= 0x400;
        } else {
            if (((VFLG$XTableHeader$$width$ol$2 & 0x104) == 0x104)) {
                final int flags$ = VFLG$XTableHeader$$width$ol$2;
                VFLG$XTableHeader$$width$ol$2 = (short) ((VFLG$XTableHeader$$width$ol$2 & ~0x0018) | 0x0000);
                final float newValue = (get$width());

                VFLG$XTableHeader$$width$ol$2 |= 0x200;
                if (((VFLG$XTableHeader$$width$ol$2 & 0x5) == 0x4)) {
                    VFLG$XTableHeader$$width$ol$2 = (short) flags$;
                    return newValue;
                }

                VFLG$XTableHeader$$width$ol$2 = (short) ((VFLG$XTableHeader$$width$ol$2 & ~0x0007) | 0x0019);
                $XTableHeader$$width$ol$2 = newValue;
            }
        }
        return $XTableHeader$$width$ol$2;
    }

    /**
     * Skips the second pass while width is between passes, then notifies dependents such as the
     * clip rectangle's width.
     */
    public void invalidate$XTableHeader$$width$ol$2(final int phase$){
        final short flags$ = (short) (VFLG$XTableHeader$$width$ol$2 & 0x7);
        if ((flags$ & phase$) == flags$) {
            if (!(((phase$ & 8) == 8) && ((VFLG$width & 0x5) == 0x4))){
                VFLG$XTableHeader$$width$ol$2 = (short) ((VFLG$XTableHeader$$width$ol$2 & ~0x0007) | (phase$ >> 4));
                final int phase1$ = phase$ & ~0x22;
                notifyDependents$(VOFF$XTableHeader$$width$ol$2, phase1$);
            }
        }
    }

    public short VFLG$XTableHeader$$height$ol$3 = 0x0001 | 0x0004 | 0x0008 | 0x0100 | 0x0200;

    @ScriptPrivate
    @SourceName("$height$ol$3")
    public float $XTableHeader$$height$ol$3;

    /**
     * Copy of the header height read by the clip rectangle; invalidate$height keeps it marked for
     * recompute.
     */
    public float get$XTableHeader$$height$ol$3() {
        if (((VFLG$XTableHeader$$height$ol$3 & 0x18) == 0)) {
            VFLG$XTableHeader$$height$ol$3 |= 0x400;
        } else {
            if (((VFLG$XTableHeader$$height$ol$3 & 0x104) == 0x104)) {
                final int flags$ = VFLG$XTableHeader$$height$ol$3;
                VFLG$XTableHeader$$height$ol$3 = (short) ((VFLG$XTableHeader$$height$ol$3 & ~0x0018) | 0x0000);
                final float newValue = (get$height());

                VFLG$XTableHeader$$height$ol$3 |= 0x200;
                if (((VFLG$XTableHeader$$height$ol$3 & 0x5) == 0x4)) {
                    VFLG$XTableHeader$$height$ol$3 = (short) flags$;
                    return newValue;
                }

                VFLG$XTableHeader$$height$ol$3 = (short) ((VFLG$XTableHeader$$height$ol$3 & ~0x0007) | 0x0019);
                $XTableHeader$$height$ol$3 = newValue;
            }
        }
        return $XTableHeader$$height$ol$3;
    }

    /**
     * Skips the second pass while height is between passes, then notifies dependents such as the
     * clip rectangle's height.
     */
    public void invalidate$XTableHeader$$height$ol$3(final int phase$){
        final short flags$ = (short) (VFLG$XTableHeader$$height$ol$3 & 0x7);
        if ((flags$ & phase$) == flags$) {
            if (!(((phase$ & 8) == 8) && ((VFLG$height & 0x5) == 0x4))){
                VFLG$XTableHeader$$height$ol$3 = (short) ((VFLG$XTableHeader$$height$ol$3 & ~0x0007) | (phase$ >> 4));
                final int phase1$ = phase$ & ~0x22;
                notifyDependents$(VOFF$XTableHeader$$height$ol$3, phase1$);
            }
        }
    }

    /**
     * With 0x100 set, which the constructor gives content, elements come from headerNodes, so
     * position 0 is the header row. A read before defaults (0x18 clear) marks 0x400 and returns
     * null; otherwise the content is sized once first so its notifications are open. Without 0x100
     * the stored sequence is used.
     */
    @Override
    public Node elem$content(final int pos) {
        if (((VFLG$content & 0x100) == 0x100)){
            if (((VFLG$content & 0x18) == 0)) {
                VFLG$content |= 0x400;
                return null;
            }
            if (((VFLG$content & 0x80) == 0)) {
                size$content();
            }
            return elem$headerNodes(pos);
        } else {
            return $content.get(pos);
        }
    }

    /**
     * Same split as elem$content. The first sized read (0x80 clear) sets 0x98 and announces the
     * whole content as a splice from empty, for instance (0, 0, 1) when the row exists; a read
     * before defaults returns 0 and marks 0x400.
     */
    public int size$content() {
        if (((VFLG$content & 0x100) == 0x100)){
            if (((VFLG$content & 0x18) == 0)) {
                VFLG$content |= 0x400;
                return 0;
            }
            final int $size$content = size$headerNodes();
            if (((VFLG$content & 0x80) == 0)) {
                VFLG$content |= 0x98;
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, $size$content, 92);
            }
            return $size$content;
        } else {
            return $content.size();
        }
    }

    @Override
    public Node get$clip() {
        return $clip;
    }

    /**
     * Stores the clip with the two invalidation passes and onReplace$clip when it differs or was
     * never set. restrictSet$ is consulted only when 0x200 is set, and the constructor clears that
     * bit from VFLG$clip, keeping only 0x40 besides 0x1.
     */
    public Node set$clip(final Node newValue) {
        if (((VFLG$clip & 0x200) != 0)) {
            restrictSet$(VFLG$clip);
        }
        final Node oldValue$ = $clip;
        final int flags$ = VFLG$clip;
        VFLG$clip |= 0x0018;
        if (((oldValue$ != newValue) || ((flags$ & 0x10) == 0))) {
            invalidate$clip(97);
            $clip = newValue;
            invalidate$clip(94);
            onReplace$clip(oldValue$, newValue);
        }
        VFLG$clip = (short) ((VFLG$clip & ~0x0007) | 0x0001);
        return this.$clip;
    }

    /**
     * Asks the header row to lay itself out again; before the row exists the call does nothing.
     */
    @Public
    public void requestLayoutOnRows(){
        if ((get$headers() != null)) {
            get$headers().requestLayout();
        }
    }

    /**
     * Gives the header row the whole header area from the top-left corner, aligned left and
     * centred vertically.
     */
    @Protected
    public void doLayout(){
        layoutNode(XTableHeader.this.get$headers(), 0, 0, XTableHeader.this.get$width(), XTableHeader.this.get$height(), HPos.LEFT, VPos.CENTER);
    }

    /**
     * Fills in a slot's default only when varTestBits$ finds its 0x38 bits equal to 8. Case
     * numbers are slot minus VCNT$(): headers is -12, headerNodes -10, columns -8 and the node
     * sequence -7; inherited slots reach the default branch, where clip and content have their own
     * handling.
     */
    @Override
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 0x38, 8)) {
            switch(varNum$ - VCNT$()) {
            // The row binds to the node sequence and the fill, so each is defaulted first when its
            // 0x18 bits still read 8.
            case -12 /*headers*/: {
            if ((VFLG$XTableHeader$$nodes$ol$0 & 0x18) == 0x8) {
                applyDefaults$(XTableHeader.VOFF$XTableHeader$$nodes$ol$0);
            }
            if ((VFLG$XTableHeader$$backgroundFill$ol$1 & 0x18) == 0x8) {
                applyDefaults$(XTableHeader.VOFF$XTableHeader$$backgroundFill$ol$1);
            }
            // Header row whose nodes and background fill are bound to this header
            @ScriptPrivate
            final class HeaderRowLiteral extends XTableRow implements FXObject{

                /**
                 * Two dependency numbers after XTableRow's: DEP$backgroundFillBinding is the
                 * ancestor count plus 0, seen by update$ as case -2, and DEP$nodesBinding plus 1,
                 * case -1.
                 */
                private static int DCNT$ = -1;
                public static int DEP$backgroundFillBinding;
                public static int DEP$nodesBinding;

                static {
                    // Runs when the local class is first initialized, which the construction below
                    // triggers, so GETMAP$ returns the filled map afterwards. The four listed
                    // slots are the ones given explicit values, and their order matches cases 1 to
                    // 4 in the loop below.
                    XTableHeader.MAP$XTableRow$ObjLit$76 = FXBase.makeInitMap$(XTableRow.VCNT$(),
                        new int[] {
                            XTableRow.VOFF$skin,
                            XTableRow.VOFF$onBackgroundDragged,
                            XTableRow.VOFF$onBackgroundReleased,
                            XTableRow.VOFF$useGap});
                }

                public static int DCNT$() {
                    if ((DCNT$ == -1)) {
                        final int $ancestor_DCNT = XTableRow.DCNT$();
                        DCNT$ = $ancestor_DCNT + 2;
                        DEP$backgroundFillBinding = $ancestor_DCNT + 0;
                        DEP$nodesBinding = $ancestor_DCNT + 1;
                    }
                    return DCNT$;
                }

                /**
                 * While nodes is bound (0x100, set by the constructor), elements come from the
                 * header's per-column node sequence; a read before defaults marks 0x400 and gives
                 * null.
                 */
                @Override
                public Node elem$nodes(final int pos) {
                    if (((VFLG$nodes & 0x100) == 0x100)){
                        if (((VFLG$nodes & 0x18) == 0)) {
                            VFLG$nodes |= 0x400;
                            return null;
                        }
                        if (((VFLG$nodes & 0x80) == 0)) {
                            size$nodes();
                        }
                        return XTableHeader.this.elem$XTableHeader$$nodes$ol$0(pos);
                    } else {
                        return $nodes.get(pos);
                    }
                }

                /**
                 * The bound size is the header's node count. The first sized read sets 0x98 and
                 * announces the whole sequence as a splice from empty, for instance (0, 0, 4) when
                 * the header reports four nodes.
                 */
                @Override
                public int size$nodes() {
                    if (((VFLG$nodes & 0x100) == 0x100)){
                        if (((VFLG$nodes & 0x18) == 0)) {
                            VFLG$nodes |= 0x400;
                            return 0;
                        }
                        final int $old$$nodes = XTableHeader.this.size$XTableHeader$$nodes$ol$0();
                        if (((VFLG$nodes & 0x80) == 0)) {
                            VFLG$nodes |= 0x98;
                            invalidate$nodes(0, -1000, -1000, 65);
                            invalidate$nodes(0, 0, $old$$nodes - 0, 92);
                        }
                        return $old$$nodes;
                    } else {
                        return $nodes.size();
                    }
                }

                /**
                 * Reads the header's fill; a RuntimeException goes to ErrorHandler.bindException
                 * and leaves null. onReplace$backgroundFill runs when the Paint object differs
                 * from the cached one or on the first computation, so a fill the header reuses
                 * causes no replace step.
                 */
                @Override
                public Paint get$backgroundFill() {
                    if (((VFLG$backgroundFill & 0x18) == 0)) {
                        VFLG$backgroundFill |= 0x400;
                    } else {
                        if (((VFLG$backgroundFill & 0x104) == 0x104)) {
                            final int flags$ = VFLG$backgroundFill;
                            VFLG$backgroundFill = (short) ((VFLG$backgroundFill & ~0x0018) | 0x0000);
                            Paint newValue = null;
                            try{
                                newValue = XTableHeader.this.get$XTableHeader$$backgroundFill$ol$1();
                            }catch(RuntimeException $e$){
                                ErrorHandler.bindException($e$);
                                newValue = null;
                            }
                            VFLG$backgroundFill |= 0x200;
                            if (((VFLG$backgroundFill & 0x5) == 0x4)) {
                                VFLG$backgroundFill = (short) flags$;
                                return newValue;
                            }
                            final Paint $old$backgroundFill = $backgroundFill;
                            VFLG$backgroundFill = (short) ((VFLG$backgroundFill & ~0x0007) | 0x0019);
                            if (((($old$backgroundFill != newValue) || ((flags$ & 0x10) == 0)))){
                                $backgroundFill = newValue;
                                onReplace$backgroundFill($old$backgroundFill, newValue);
                            }
                        }
                    }
                    return $backgroundFill;
                }

                /**
                 * Calls restrictSet$ before anything else, since the fill is bound to the header,
                 * then performs the usual two-pass store.
                 */
                @Override
                public Paint set$backgroundFill(final Paint newValue) {
                    restrictSet$(VFLG$backgroundFill);
                    VFLG$backgroundFill |= 0x200;
                    final Paint oldValue$ = $backgroundFill;
                    final int flags$ = VFLG$backgroundFill;
                    VFLG$backgroundFill |= 0x0018;
                    if (((oldValue$ != newValue) || ((flags$ & 0x10) == 0))) {
                        invalidate$backgroundFill(97);
                        $backgroundFill = newValue;
                        invalidate$backgroundFill(94);
                        onReplace$backgroundFill(oldValue$, newValue);
                    }
                    VFLG$backgroundFill = (short) ((VFLG$backgroundFill & ~0x0007) | 0x0001);
                    return this.$backgroundFill;
                }

                /**
                 * backgroundFill gets both invalidation passes and is computed now if it was read
                 * early (0x400) or 0x40 is set. nodes is sized now under the same test, otherwise
                 * only 0x10 is set so later splices from the header pass through invalidate$nodes.
                 * Any other slot goes to XTableRow.
                 */
                @Override
                public void applyDefaults$(final int varNum$) {
                    if (varTestBits$(varNum$, 0x38, 8)) {
                        if (XTableRow.VOFF$backgroundFill == varNum$) {
                            invalidate$backgroundFill(65);
                            invalidate$backgroundFill(92);
                            if ((VFLG$backgroundFill & 0x440) != 0) {
                                get$backgroundFill();
                            }
                          } else if (XTableRow.VOFF$nodes == varNum$) {
                            if ((VFLG$nodes & 0x440) != 0) {
                                size$nodes();
                            } else {
                                VFLG$nodes = (short) ((VFLG$nodes & ~0x18) | 0x10);
                            }
                          } else {
                          super.applyDefaults$(varNum$);
                        }
                    }
                }

                /**
                 * Registers the row on the header's fill and node slots, so changes to either
                 * arrive at update$ under the two binding numbers.
                 */
                @Override
                public void initVars$() {
                    super.initVars$();
                    FXBase.addDependent$(XTableHeader.this, XTableHeader.VOFF$XTableHeader$$backgroundFill$ol$1, this, DEP$backgroundFillBinding);
                    FXBase.addDependent$(XTableHeader.this, XTableHeader.VOFF$XTableHeader$$nodes$ol$0, this, DEP$nodesBinding);
                }

                /**
                 * Case numbers are dependency number minus DCNT$(): -2 invalidates the fill and -1
                 * forwards the node splice range unchanged. A notification from an object other
                 * than the enclosing header falls through and returns false.
                 */
                @Override
                public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$){
                    switch(depNum$ - DCNT$()) {
                        case -2:
                        if ((instance$ == XTableHeader.this)) {
                            invalidate$backgroundFill(phase$);
                            return true;
                        }
                        break;
                        case -1:
                        if ((instance$ == XTableHeader.this)) {
                            invalidate$nodes(startPos$, endPos$, newLength$, phase$);
                            return true;
                        }
                        break;
                        default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                    }
                    return false;
                }

                public HeaderRowLiteral() {
                    this(false);
                    initialize$(false);
                }

                /**
                 * DCNT$() runs first so the binding numbers exist before initVars$ registers them.
                 * The nodes and backgroundFill flags keep only bit 0x40 and gain 0x301, whose
                 * 0x100 bit sends both through the header-bound paths.
                 */
                public HeaderRowLiteral(final boolean dummy) {
                    super(dummy);
                    DCNT$();
                    VFLG$nodes = (short) ((VFLG$nodes & 0x40) | 0x301);
                    VFLG$backgroundFill = (short) ((VFLG$backgroundFill & 0x40) | 0x301);
                }
            }

            // The boolean constructor does not call initialize$, so the steps that follow do the
            // set-up by hand and in order: dependencies, flag resets for the four given slots, the
            // per-slot loop, then complete$.
            final HeaderRowLiteral $HeaderRowLiteral = new HeaderRowLiteral(true);
            $HeaderRowLiteral.initVars$();
            $HeaderRowLiteral.varChangeBits$(XTableRow.VOFF$skin, 0xffffffff, 8);
            $HeaderRowLiteral.varChangeBits$(XTableRow.VOFF$onBackgroundDragged, 0xffffffff, 8);
            $HeaderRowLiteral.varChangeBits$(XTableRow.VOFF$onBackgroundReleased, 0xffffffff, 8);
            $HeaderRowLiteral.varChangeBits$(XTableRow.VOFF$useGap, 0xffffffff, 8);
            final int count$ = $HeaderRowLiteral.count$();
            final short[] map$ = XTableHeader.GETMAP$XTableRow$ObjLit$76();
            // Each slot gets bit 8 added and then a value: the header's skin, the drag and release
            // handlers numbered FCNT$ + 0 and FCNT$ + 1, which invoke$ sees as cases 0 and 1,
            // useGap false, or XTableRow's default for any other map entry.
            for(int i$ = 0; i$ < count$; i$++) {
                $HeaderRowLiteral.varChangeBits$(i$, 0, 8);
                switch(map$[i$]) {
                case 1/*skin*/:
                $HeaderRowLiteral.set$skin(get$skin());
                break;
                case 2/*onBackgroundDragged*/:
                $HeaderRowLiteral.set$onBackgroundDragged(new Function2(this, FCNT$ + 0));
                break;
                case 3/*onBackgroundReleased*/:
                $HeaderRowLiteral.set$onBackgroundReleased(new Function2(this, FCNT$ + 1));
                break;
                case 4/*useGap*/:
                $HeaderRowLiteral.set$useGap(false);
                break;
                default:
                $HeaderRowLiteral.applyDefaults$(i$);
                break;
                }
            }
            $HeaderRowLiteral.complete$();

            // Stores the finished row with both invalidation passes, which reach headerRow and so
            // the splice of headerNodes and content; the low bits end at 1.
            final XTableRow newValue = $HeaderRowLiteral;
            final XTableRow oldValue$ = $headers;
            final int flags$ = VFLG$headers;
            VFLG$headers |= 0x0018;
            if (((oldValue$ != newValue) || ((flags$ & 0x10) == 0))) {
                invalidate$headers(97);
                $headers = newValue;
                invalidate$headers(94);
            }
            VFLG$headers = (short) ((VFLG$headers & ~0x0007) | 0x0001);
            break;
            }
            // A sequence slot is sized at once if it was read early (0x400) or 0x40 is set;
            // otherwise only 0x10 is set, which opens its invalidate$ method to later splices.
            // Cases -8 and -10 follow the same rule.
            case -7 /*nodes$ol$0*/:
            if ((VFLG$XTableHeader$$nodes$ol$0 & 0x440) != 0) {
                size$XTableHeader$$nodes$ol$0();
            } else {
                VFLG$XTableHeader$$nodes$ol$0 = (short) ((VFLG$XTableHeader$$nodes$ol$0 & ~0x18) | 0x10);
            }
            break;
            case -8 /*columns*/:
            if ((VFLG$columns & 0x440) != 0) {
                size$columns();
            } else {
                VFLG$columns = (short) ((VFLG$columns & ~0x18) | 0x10);
            }
            break;
            case -10 /*headerNodes*/:
            if ((VFLG$headerNodes & 0x440) != 0) {
                size$headerNodes();
            } else {
                VFLG$headerNodes = (short) ((VFLG$headerNodes & ~0x18) | 0x10);
            }
            break;
            default:
            // The default clip is a rectangle following the width and height proxies, which are
            // defaulted first when their 0x18 bits still read 8.
            if (Node.VOFF$clip == varNum$) {
                if ((VFLG$XTableHeader$$width$ol$2 & 0x18) == 0x8) {
                    applyDefaults$(XTableHeader.VOFF$XTableHeader$$width$ol$2);
                }
                if ((VFLG$XTableHeader$$height$ol$3 & 0x18) == 0x8) {
                    applyDefaults$(XTableHeader.VOFF$XTableHeader$$height$ol$3);
                }
                // Clip rectangle bound to this header's width and height
                @ScriptPrivate
                final class ClipRectangle extends Rectangle implements FXObject{

                    /**
                     * heightBinding is the ancestor count plus 0, case -2 in update$, and
                     * widthBinding plus 1, case -1.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$widthBinding;
                    public static int DEP$heightBinding;

                    public static int DCNT$() {
                        if ((DCNT$ == -1)) {
                            final int $ancestor_DCNT = Rectangle.DCNT$();
                            DCNT$ = $ancestor_DCNT + 2;
                            DEP$heightBinding = $ancestor_DCNT + 0;
                            DEP$widthBinding = $ancestor_DCNT + 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * Bound to the header's width proxy; a RuntimeException goes to
                     * ErrorHandler.bindException and gives 0. onReplace$width runs when the value
                     * changes or on the first computation: a header widening from 300 to 320
                     * stores 320 and calls onReplace$width(300, 320).
                     */
                    @Override
                    public float get$width() {
                        if (((VFLG$width & 0x18) == 0)) {
                            VFLG$width |= 0x400;
                        } else {
                            if (((VFLG$width & 0x104) == 0x104)) {
                                final int flags$ = VFLG$width;
                                VFLG$width = (short) ((VFLG$width & ~0x0018) | 0x0000);
                                float newValue = 0.0f;
                                try{
                                    newValue = (XTableHeader.this.get$XTableHeader$$width$ol$2());
                                }catch(RuntimeException $e$){
                                    ErrorHandler.bindException($e$);
                                    newValue = 0.0f;
                                }
                                VFLG$width |= 0x200;
                                if (((VFLG$width & 0x5) == 0x4)) {
                                    VFLG$width = (short) flags$;
                                    return newValue;
                                }
                                final float $old$width = $width;
                                VFLG$width = (short) ((VFLG$width & ~0x0007) | 0x0019);
                                if (((($old$width != newValue) || ((flags$ & 0x10) == 0)))){
                                    $width = newValue;
                                    onReplace$width($old$width, newValue);
                                }
                            }
                        }
                        return $width;
                    }

                    /**
                     * Calls restrictSet$ first, since the width is bound, then performs the usual
                     * two-pass store.
                     */
                    @Override
                    public float set$width(final float newValue) {
                        restrictSet$(VFLG$width);
                        VFLG$width |= 0x200;
                        final float oldValue$ = $width;
                        final int flags$ = VFLG$width;
                        VFLG$width |= 0x0018;
                        if (((oldValue$ != newValue) || ((flags$ & 0x10) == 0))) {
                            invalidate$width(97);
                            $width = newValue;
                            invalidate$width(94);
                            onReplace$width(oldValue$, newValue);
                        }
                        VFLG$width = (short) ((VFLG$width & ~0x0007) | 0x0001);
                        return this.$width;
                    }

                    /**
                     * Same as get$width, reading the header's height proxy and falling back to 0
                     * on a RuntimeException.
                     */
                    @Override
                    public float get$height() {
                        if (((VFLG$height & 0x18) == 0)) {
                            VFLG$height |= 0x400;
                        } else {
                            if (((VFLG$height & 0x104) == 0x104)) {
                                final int flags$ = VFLG$height;
                                VFLG$height = (short) ((VFLG$height & ~0x0018) | 0x0000);
                                float newValue = 0.0f;
                                try{
                                    newValue = (XTableHeader.this.get$XTableHeader$$height$ol$3());
                                }catch(RuntimeException $e$){
                                    ErrorHandler.bindException($e$);
                                    newValue = 0.0f;
                                }
                                VFLG$height |= 0x200;
                                if (((VFLG$height & 0x5) == 0x4)) {
                                    VFLG$height = (short) flags$;
                                    return newValue;
                                }
                                final float $old$height = $height;
                                VFLG$height = (short) ((VFLG$height & ~0x0007) | 0x0019);
                                if (((($old$height != newValue) || ((flags$ & 0x10) == 0)))){
                                    $height = newValue;
                                    onReplace$height($old$height, newValue);
                                }
                            }
                        }
                        return $height;
                    }

                    @Override
                    public float set$height(final float newValue) {
                        restrictSet$(VFLG$height);
                        VFLG$height |= 0x200;
                        final float oldValue$ = $height;
                        final int flags$ = VFLG$height;
                        VFLG$height |= 0x0018;
                        if (((oldValue$ != newValue) || ((flags$ & 0x10) == 0))) {
                            invalidate$height(97);
                            $height = newValue;
                            invalidate$height(94);
                            onReplace$height(oldValue$, newValue);
                        }
                        VFLG$height = (short) ((VFLG$height & ~0x0007) | 0x0001);
                        return this.$height;
                    }

                    /**
                     * Both sizes get the two passes and are computed now when already read or 0x40
                     * is set; every other Rectangle slot keeps its inherited default.
                     */
                    @Override
                    public void applyDefaults$(final int varNum$) {
                        if (varTestBits$(varNum$, 0x38, 8)) {
                            if (Rectangle.VOFF$height == varNum$) {
                                invalidate$height(65);
                                invalidate$height(92);
                                if ((VFLG$height & 0x440) != 0) {
                                    get$height();
                                }
                              } else if (Rectangle.VOFF$width == varNum$) {
                                invalidate$width(65);
                                invalidate$width(92);
                                if ((VFLG$width & 0x440) != 0) {
                                    get$width();
                                }
                              } else {
                              super.applyDefaults$(varNum$);
                            }
                        }
                    }

                    /**
                     * Registers the rectangle on the header's two size proxies, so a header resize
                     * invalidates its width or height through update$.
                     */
                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(XTableHeader.this, XTableHeader.VOFF$XTableHeader$$height$ol$3, this, DEP$heightBinding);
                        FXBase.addDependent$(XTableHeader.this, XTableHeader.VOFF$XTableHeader$$width$ol$2, this, DEP$widthBinding);
                    }

                    /**
                     * Case numbers are dependency number minus DCNT$(): -2 invalidates height and
                     * -1 width, only for notifications from the enclosing header.
                     */
                    @Override
                    public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$){
                        switch(depNum$ - DCNT$()) {
                            case -2:
                            if ((instance$ == XTableHeader.this)) {
                                invalidate$height(phase$);
                                return true;
                            }
                            break;
                            case -1:
                            if ((instance$ == XTableHeader.this)) {
                                invalidate$width(phase$);
                                return true;
                            }
                            break;
                            default:
                            return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                        }
                        return false;
                    }

                    public ClipRectangle() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Keeps bit 0x40 of both size flags and sets 0x301, whose 0x100 bit makes the
                     * getters above compute from the header.
                     */
                    public ClipRectangle(final boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$width = (short) ((VFLG$width & 0x40) | 0x301);
                        VFLG$height = (short) ((VFLG$height & 0x40) | 0x301);
                    }
                }

                // Built by hand like the header row, but all slots take their defaults through the
                // inherited applyDefaults$(), and the finished rectangle goes through set$clip.
                final ClipRectangle $ClipRectangle = new ClipRectangle(true);
                $ClipRectangle.initVars$();
                $ClipRectangle.applyDefaults$();
                $ClipRectangle.complete$();

                set$clip($ClipRectangle);
              } else if (Container.VOFF$content == varNum$) {
                if ((VFLG$content & 0x440) != 0) {
                    size$content();
                } else {
                    VFLG$content = (short) ((VFLG$content & ~0x18) | 0x10);
                }
              } else {
              super.applyDefaults$(varNum$);
            }
            break;
            }
        }
    }


    /**
     * Handles the two functions given to the header row, numbered from FCNT$: 0 for a background
     * drag and 1 for a release. Both take a mouse event and an int index and act only while the
     * skin's table reports column dragging; with no skin or table nothing happens, and null is
     * returned either way.
     */
    @Override
    public Object invoke$(final int number$, final Object arg1$, final Object arg2$, final Object[] args$) {
        switch(number$ - FCNT$) {
            // On release, ends the drag on the skin's column layout when one exists.
            case 1:{
                final MouseEvent e = (MouseEvent)arg1$;
                Util.objectToInt(arg2$);
                final XTableView table = (get$skin() == null) ? null : (get$skin().get$table());
                if (((table != null) && table.get$columnDragging())) {
                    final XTableColumnLayout layout = (get$skin() == null) ? null : (get$skin().get$columnLayout());
                    if ((layout != null)) {
                        layout.endDrag();
                    }
                }
                break;
            }
            // On a drag event the column layout is told to start a drag at the given index and
            // then moved by the event's dragX and the pointer's x in this header's coordinates; a
            // null event or null point gives 0 for the missing values.
            case 0:{
                final MouseEvent e = (MouseEvent)arg1$;
                final int index = Util.objectToInt(arg2$);
                final XTableView table = (get$skin() == null) ? null : (get$skin().get$table());
                if (((table != null) && table.get$columnDragging())) {
                    final XTableColumnLayout layout = (get$skin() == null) ? null : (get$skin().get$columnLayout());
                    if ((layout != null)) {
                        layout.startDrag(index);
                    }
                    final XTableColumnLayout layout2 = (get$skin() == null) ? null : (get$skin().get$columnLayout());
                    // Worked example: with no transform beyond its position, a header whose origin
                    // sits at scene x 20 turns a scene x of 150 into a local x of 130.
                    final Point2D local = sceneToLocal((e != null ? e.get$sceneX() : 0.0f), (e != null ? e.get$sceneY() : 0.0f));
                    final float dragX = (e != null ? e.get$dragX() : 0.0f);
                    final float localX = (local != null ? local.get$x() : 0.0f);
                    if ((layout2 != null)) {
                        layout2.drag(dragX, localX);
                    }
                }
                break;
            }
            default:
            return super.invoke$(number$, arg1$, arg2$, args$);
        }
        return null;
    }

    /**
     * Numbers the three dependencies after XContainer's: the table's columns at ancestor plus 0,
     * the skin's table plus 1 and the table's headerRenderer plus 2; update$ subtracts DCNT$,
     * giving cases -3, -2 and -1.
     */
    private static int DCNT$ = -1;
    public static int DCNT$() {
        if ((DCNT$ == -1)) {
            final int $ancestor_DCNT = XContainer.DCNT$();
            DCNT$ = $ancestor_DCNT + 3;
            DEP$columnTable$columns = $ancestor_DCNT + 0;
            DEP$skin$table = $ancestor_DCNT + 1;
            DEP$headerTable$headerRenderer = $ancestor_DCNT + 2;
        }
        return DCNT$;
    }

    /**
     * Acts only when the notifying object is the one currently held in $columnTable, $skin or
     * $headerTable, so events from a replaced object return false. Column splices keep their
     * range, and a change of the skin's table invalidates both values derived from it.
     */
    @Override
    public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch(depNum$ - DCNT$) {
            case -3:
            if ((instance$ == $columnTable)) {
                invalidate$columns(startPos$, endPos$, newLength$, phase$);
                return true;
            }
            break;
            case -2:
            if ((instance$ == $skin)) {
                invalidate$columnTable(phase$);
                invalidate$headerTable(phase$);
                return true;
            }
            break;
            case -1:
            if ((instance$ == $headerTable)) {
                invalidate$headerRenderer(phase$);
                return true;
            }
            break;
            default:
            return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
    }

    /**
     * Reads by slot minus VCNT$, from -13 for skin to -1 for the height proxy, through the getters
     * so derived values recompute when marked.
     */
    @Override
    public Object get$(final int varNum$) {
        switch(varNum$ - VCNT$) {
            case -13:
            return get$skin();
            case -12:
            return get$headers();
            case -10:
            return get$headerNodes();
            case -9:
            return get$columnTable();
            case -8:
            return get$columns();
            case -7:
            return get$XTableHeader$$nodes$ol$0();
            case -6:
            return get$headerTable();
            case -5:
            return get$headerRenderer();
            case -4:
            return get$heightValue();
            case -3:
            return get$XTableHeader$$backgroundFill$ol$1();
            case -2:
            return get$XTableHeader$$width$ol$2();
            case -1:
            return get$XTableHeader$$height$ol$3();
            default:
            return super.get$(varNum$);
        }
    }

    /**
     * Element access exists here for the three sequence slots; any other slot goes to the parent.
     */
    @Override
    public Object elem$(final int varNum$, final int pos$) {
        switch(varNum$ - VCNT$) {
            case -10:
            return elem$headerNodes(pos$);
            case -8:
            return elem$columns(pos$);
            case -7:
            return elem$XTableHeader$$nodes$ol$0(pos$);
            default:
            return super.elem$(varNum$, pos$);
        }
    }

    /**
     * Sizes for the three sequence slots come from their size methods, which also run first-time
     * set-up.
     */
    @Override
    public int size$(final int varNum$) {
        switch(varNum$ - VCNT$) {
            case -10:
            return size$headerNodes();
            case -8:
            return size$columns();
            case -7:
            return size$XTableHeader$$nodes$ol$0();
            default:
            return super.size$(varNum$);
        }
    }

    /**
     * Only skin goes through its setter; object slots are written straight to their fields without
     * notifications, and sequence slots go through Sequences.set with this object and the slot
     * number.
     */
    @Override
    public void set$(final int varNum$, final Object object$) {
        switch(varNum$ - VCNT$) {
            case -13:
            set$skin((XTableSkin) object$);
            return;
            case -12:
            $headers = (XTableRow) object$;
            return;
            case -10:
            Sequences.set(this, VOFF$headerNodes, (Sequence) object$);
            return;
            case -9:
            $columnTable = (XTableView) object$;
            return;
            case -8:
            Sequences.set(this, VOFF$columns, (Sequence) object$);
            return;
            case -7:
            Sequences.set(this, VOFF$XTableHeader$$nodes$ol$0, (Sequence) object$);
            return;
            case -6:
            $headerTable = (XTableView) object$;
            return;
            case -5:
            $headerRenderer = (DefaultTableHeaderRenderer) object$;
            return;
            case -4:
            $heightValue = Util.objectToFloat(object$);
            return;
            case -3:
            $XTableHeader$$backgroundFill$ol$1 = (Paint) object$;
            return;
            case -2:
            $XTableHeader$$width$ol$2 = Util.objectToFloat(object$);
            return;
            case -1:
            $XTableHeader$$height$ol$3 = Util.objectToFloat(object$);
            return;
            default:
            super.set$(varNum$, object$);
            return;
        }
    }

    /**
     * Stores a whole sequence in one of the three sequence fields with no flag change or
     * notification.
     */
    @Override
    public void seq$(final int varNum$, final Object object$) {
        switch(varNum$ - VCNT$) {
            case -10:
            $headerNodes = (Sequence) object$;
            return;
            case -8:
            $columns = (Sequence) object$;
            return;
            case -7:
            $XTableHeader$$nodes$ol$0 = (Sequence) object$;
            return;
            default:
            super.seq$(varNum$, object$);
            return;
        }
    }

    /**
     * Dispatches invalidation by slot minus VCNT$; sequence slots receive the splice range, the
     * others only the phase.
     */
    @Override
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch(varNum$ - VCNT$) {
            case -13:
            invalidate$skin(phase$);
            return;
            case -12:
            invalidate$headers(phase$);
            return;
            case -10:
            invalidate$headerNodes(startPos$, endPos$, newLength$, phase$);
            return;
            case -9:
            invalidate$columnTable(phase$);
            return;
            case -8:
            invalidate$columns(startPos$, endPos$, newLength$, phase$);
            return;
            case -7:
            invalidate$XTableHeader$$nodes$ol$0(startPos$, endPos$, newLength$, phase$);
            return;
            case -6:
            invalidate$headerTable(phase$);
            return;
            case -5:
            invalidate$headerRenderer(phase$);
            return;
            case -4:
            invalidate$heightValue(phase$);
            return;
            case -3:
            invalidate$XTableHeader$$backgroundFill$ol$1(phase$);
            return;
            case -2:
            invalidate$XTableHeader$$width$ol$2(phase$);
            return;
            case -1:
            invalidate$XTableHeader$$height$ol$3(phase$);
            return;
            default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }

    /**
     * Same clear-then-set flag update as in ColumnPart, keyed by slot minus VCNT$.
     */
    @Override
    public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
        switch(varNum$ - VCNT$) {
            case -13:
            return VFLG$skin = (short) ((VFLG$skin & ~clearBits$) | setBits$);
            case -12:
            return VFLG$headers = (short) ((VFLG$headers & ~clearBits$) | setBits$);
            case -10:
            return VFLG$headerNodes = (short) ((VFLG$headerNodes & ~clearBits$) | setBits$);
            case -9:
            return VFLG$columnTable = (short) ((VFLG$columnTable & ~clearBits$) | setBits$);
            case -8:
            return VFLG$columns = (short) ((VFLG$columns & ~clearBits$) | setBits$);
            case -7:
            return VFLG$XTableHeader$$nodes$ol$0 = (short) ((VFLG$XTableHeader$$nodes$ol$0 & ~clearBits$) | setBits$);
            case -6:
            return VFLG$headerTable = (short) ((VFLG$headerTable & ~clearBits$) | setBits$);
            case -5:
            return VFLG$headerRenderer = (short) ((VFLG$headerRenderer & ~clearBits$) | setBits$);
            case -4:
            return VFLG$heightValue = (short) ((VFLG$heightValue & ~clearBits$) | setBits$);
            case -3:
            return VFLG$XTableHeader$$backgroundFill$ol$1 = (short) ((VFLG$XTableHeader$$backgroundFill$ol$1 & ~clearBits$) | setBits$);
            case -2:
            return VFLG$XTableHeader$$width$ol$2 = (short) ((VFLG$XTableHeader$$width$ol$2 & ~clearBits$) | setBits$);
            case -1:
            return VFLG$XTableHeader$$height$ol$3 = (short) ((VFLG$XTableHeader$$height$ol$3 & ~clearBits$) | setBits$);
            default:
            return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Filled by HeaderRowLiteral's static initializer and null until that class has been
     * initialized.
     */
    static short[] MAP$XTableRow$ObjLit$76;

    public static short[] GETMAP$XTableRow$ObjLit$76() {
        return MAP$XTableRow$ObjLit$76;
    }

    /**
     * Calls the boolean constructor and then initialize$(true).
     */
    public XTableHeader() {
        this(false);
        initialize$(true);
    }

    /**
     * Fixes slot, dependency and function numbers before any flags are touched, then gives content
     * 0x301, whose 0x100 bit binds it to headerNodes, and leaves clip with 0x1 only, apart from a
     * kept 0x40.
     */
    public XTableHeader(final boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$content = (short) ((VFLG$content & 0x40) | 0x301);
        VFLG$clip = (short) ((VFLG$clip & 0x40) | 0x0001);
    }

    /**
     * FCNT$ holds XContainer's function count; FCNT$() returns it plus 2 for the drag and release
     * handlers, numbered FCNT$ + 0 and FCNT$ + 1.
     */
    private static int FCNT$ = -1;
    public static int FCNT$() {
        if ((FCNT$ == -1)) {
            FCNT$ = XContainer.FCNT$();
        }
        return FCNT$ + 2;
    }


}
