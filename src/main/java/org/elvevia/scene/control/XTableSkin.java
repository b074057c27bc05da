/*
 * Keeps a table skin's three variables, table, columnLayout and header, in the runtime's
 * numbered-variable scheme. Each variable has a field, a flag word and a static offset. The
 * generic get$, set$, invalidate$ and varChangeBits$ subtract VCNT$ from a variable number to
 * reach the typed member. Replacing columnLayout re-registers dependency DEP$columnLayout$widths
 * on the new layout, so the runtime's later calls to update$ reach this object and are passed on
 * to the header. The constructors must fix the static offsets through VCNT$() and DCNT$() before
 * any dispatch uses them.
 */
package org.elvevia.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * The skin of an XTableView: its table, the column layout (a new XTableColumnLayout unless set) and
 * the header it creates as XTableHeader { skin: this }. The header's rows are laid out again whenever
 * the column widths change.
 */
@Public
public class XTableSkin extends FXBase implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs. After that it holds the total variable count, FXBase's
     * included, and every dispatch switch below subtracts it.
     */
    private static int VCNT$ = -1;
    public static int VOFF$table;
    public static int VOFF$columnLayout;
    public static int VOFF$header;

    /**
     * The low three bits of each flag word are a state that the invalidate methods step through.
     * Bit 0x200 makes the setter call restrictSet$ first.
     */
    public short VFLG$table = 1;
    public short VFLG$columnLayout = 1;
    public short VFLG$header = 1;
    @Public
    @SourceName("table")
    public XTableView $table;
    @Public
    @SourceName("columnLayout")
    public XTableColumnLayout $columnLayout;
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("header")
    public XTableHeader $header;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The offsets follow FXBase's own variables. If FXBase has n, VCNT$ becomes n+3, and
            // table, columnLayout and header get n, n+1 and n+2.
            int count = VCNT$ = FXBase.VCNT$() + 3;
            VOFF$table = count - 3;
            VOFF$columnLayout = count - 2;
            VOFF$header = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public XTableView get$table() {
        return $table;
    }

    public XTableView set$table(XTableView value) {
        if ((VFLG$table & 0x200) != 0) restrictSet$(VFLG$table);
        XTableView oldValue = $table;
        int flags = VFLG$table;
        VFLG$table |= 0x18;
        // While 0x10 is still clear in the old flags, an equal value is stored anyway. This lets
        // the first set run invalidation and onReplace even when the value matches the current
        // one.
        if (oldValue != value || (flags & 0x10) == 0) {
            // The store is bracketed by two phases. From state 1, phase 97 passes (1 & 97 == 1)
            // and moves the state to 97 >> 4 = 6. Phase 94 then passes (6 & 94 == 6) and moves it
            // to 5, and the line after the block resets it to 1.
            invalidate$table(97);
            $table = value;
            invalidate$table(94);
            onReplace$table(oldValue, value);
        }
        VFLG$table = (short) (VFLG$table & ~7 | 1);
        return $table;
    }

    public void invalidate$table(int phase) {
        int state = VFLG$table & 7;
        // A phase is acted on only if it contains every bit of the current state. A repeated or
        // out-of-order phase is therefore dropped instead of notifying twice.
        if ((state & phase) == state) {
            VFLG$table = (short) (VFLG$table & ~7 | phase >> 4);
            // Dependents get the phase with bits 0x22 cleared, so 97 arrives as 65 and 94 as 92.
            notifyDependents$(VOFF$table, phase & ~0x22);
            // Only 94 of the pair has bit 8, so the value is read back only after the store, and
            // only when flag 0x40 is set.
            if ((phase & 8) != 0 && (VFLG$table & 0x40) != 0) get$table();
        }
    }

    public void onReplace$table(XTableView oldValue, XTableView newValue) {
    }

    public XTableColumnLayout get$columnLayout() {
        return $columnLayout;
    }

    public XTableColumnLayout set$columnLayout(XTableColumnLayout value) {
        if ((VFLG$columnLayout & 0x200) != 0) restrictSet$(VFLG$columnLayout);
        XTableColumnLayout oldValue = $columnLayout;
        int flags = VFLG$columnLayout;
        VFLG$columnLayout |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$columnLayout(97);
            $columnLayout = value;
            invalidate$columnLayout(94);
            onReplace$columnLayout(oldValue, value);
        }
        VFLG$columnLayout = (short) (VFLG$columnLayout & ~7 | 1);
        return $columnLayout;
    }

    public void invalidate$columnLayout(int phase) {
        int state = VFLG$columnLayout & 7;
        if ((state & phase) == state) {
            VFLG$columnLayout = (short) (VFLG$columnLayout & ~7 | phase >> 4);
            notifyDependents$(VOFF$columnLayout, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$columnLayout & 0x40) != 0) get$columnLayout();
        }
    }

    /** Moves the listener on the column widths to the new layout. */
    public void onReplace$columnLayout(XTableColumnLayout oldValue, XTableColumnLayout newValue) {
        // set$columnLayout calls this only on a real change or the first set. The dependency
        // therefore follows each replacement, including the default layout that applyDefaults$
        // supplies.
        FXBase.switchDependence$(this, oldValue, XTableColumnLayout.VOFF$widths, newValue, XTableColumnLayout.VOFF$widths, DEP$columnLayout$widths);
    }

    public XTableHeader get$header() {
        return $header;
    }

    public void invalidate$header(int phase) {
        int state = VFLG$header & 7;
        if ((state & phase) == state) {
            VFLG$header = (short) (VFLG$header & ~7 | phase >> 4);
            notifyDependents$(VOFF$header, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$header & 0x40) != 0) get$header();
        }
    }

    /**
     * Numbers below this class's range go to FXBase. Offset -1 from VCNT$ is header.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$table();
            case -2: return get$columnLayout();
            case -1: return get$header();
            default: return super.get$(varNum);
        }
    }

    /**
     * header has no case here, so a generic set of it goes to FXBase instead of storing into
     * $header.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$table((XTableView) value); return;
            case -2: set$columnLayout((XTableColumnLayout) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$table(phase); return;
            case -2: invalidate$columnLayout(phase); return;
            case -1: invalidate$header(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$table = (short) (VFLG$table & ~clearBits | setBits);
            case -2: return VFLG$columnLayout = (short) (VFLG$columnLayout & ~clearBits | setBits);
            case -1: return VFLG$header = (short) (VFLG$header & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Set by DCNT$() to FXBase's dependency count, which places it at DCNT$ - 1, the case update$
     * matches.
     */
    public static int DEP$columnLayout$widths;

    private static int DCNT$ = -1;

    public static int DCNT$() {
        if (DCNT$ == -1) {
            final int $ancestor_DCNT = FXBase.DCNT$();
            DCNT$ = $ancestor_DCNT + 1;
            DEP$columnLayout$widths = $ancestor_DCNT + 0;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
        // depNum - DCNT$ == -1 selects DEP$columnLayout$widths.
        switch (depNum - DCNT$) {
            case -1:
                // A notice from a layout this skin no longer holds breaks out and returns false
                // without touching the header.
                if (instance == $columnLayout) {
                    // New widths move the header's cells.
                    if ((phase & 8) != 0 && $header != null) {
                        $header.requestLayoutOnRows();
                    }
                    return true;
                }
                break;
            default:
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }
        return false;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // A default is applied only when the runtime's bit test on this variable's flags passes.
        // table has no case and falls to FXBase.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                // The setter is used so that onReplace$columnLayout registers the widths
                // dependency on the new layout.
                case -2: set$columnLayout(new XTableColumnLayout()); return;
                case -1: {
                    // The header is made with skin already set, since its row copies skin once, as
                    // the header is made.
                    final XTableHeader header = new XTableHeader(true);
                    header.initVars$();
                    header.varChangeBits$(XTableHeader.VOFF$skin, 0xffffffff, 8);
                    final int count$ = header.count$();
                    final short[] map$ = GETMAP$XTableHeader();
                    // map$ holds 1 only at XTableHeader.VOFF$skin. That variable receives this
                    // skin, and each other one applies its own default.
                    for (int i$ = 0; i$ < count$; i$++) {
                        header.varChangeBits$(i$, 0, 8);
                        switch (map$[i$]) {
                            case 1: header.set$skin(this); break;
                            default: header.applyDefaults$(i$); break;
                        }
                    }
                    header.complete$();
                    // There is no setter for header, so it is stored directly, with the same 97/94
                    // invalidation pair and final state reset that set$table uses.
                    VFLG$header |= 0x18;
                    invalidate$header(97);
                    $header = header;
                    invalidate$header(94);
                    VFLG$header = (short) (VFLG$header & ~7 | 1);
                    return;
                }
                default: super.applyDefaults$(varNum);
            }
        }
    }

    static short[] MAP$XTableHeader;

    /**
     * Built on the first call from XTableHeader's variable count and the skin offset, then kept in
     * MAP$XTableHeader.
     */
    public static short[] GETMAP$XTableHeader() {
        return MAP$XTableHeader == null
            ? (MAP$XTableHeader = FXBase.makeInitMap$(XTableHeader.VCNT$(), new int[] {XTableHeader.VOFF$skin}))
            : MAP$XTableHeader;
    }

    public XTableSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Fixes the static variable and dependency offsets before any dispatch. The no-argument
     * constructor then runs initialize$.
     */
    public XTableSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
    }
}
