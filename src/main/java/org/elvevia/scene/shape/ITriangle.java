/*
 * Draws a triangle as a Path whose four float properties, height, width, x and y, each rebuild the
 * whole element list when replaced. Each property has a flag short, a static slot offset placed
 * after the Path's own slots, a getter, and a setter that invalidates in two phases around the
 * store and then calls an onReplace hook that runs recalculateShape. The slot-number accessors
 * get$, set$, invalidate$, varChangeBits$ and applyDefaults$ find a property by subtracting
 * varCount, so VCNT$ must have run before them; the boolean constructor ensures this.
 * recalculateShape turns the current values into a MoveTo and three LineTo elements and stores
 * them as the Path's elements.
 */
package org.elvevia.scene.shape;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;

@Public
public class ITriangle extends Path implements FXObject {
    /**
     * -1 means the count is not yet computed; VCNT$ fills it and the four offsets on first call.
     */
    private static int varCount = -1;
    public static int VCNT$() {
        if (varCount == -1)
        {
            // With N from Path.VCNT$(), the count becomes N + 4 and height, width, x and y get
            // slots N to N + 3, which the dispatch methods see as varNum - varCount of -4, -3, -2
            // and -1.
            int count = varCount = Path.VCNT$() + 4;
            VOFF$height = count - 4;
            VOFF$width = count - 3;
            VOFF$x = count - 2;
            VOFF$y = count - 1;
        }
        return varCount;
    }
    public int count$() {
        return VCNT$();
    }

    public static int VOFF$height;
    /**
     * 65 is 0x41: low state bits set to 1, which the first invalidation phase accepts, plus bit
     * 0x40, which lets invalidate$height re-read the value after a change.
     */
    public short VFLG$height = 65;
    @Public
    @SourceName("height")
    public float $height;
    public float get$height() {
        return $height;
    }
    public float set$height(float value) {
        float newValue$ = value;
        // With bit 0x200 set, restrictSet$ is given the flags before any state is touched.
        if ((VFLG$height & 0x200) != 0)
            {
                restrictSet$(VFLG$height);
            }
        float oldValue$ = $height;
        int flags$ = VFLG$height;
        // The flags captured just above still hold the old 0x10 bit, so the equality test below
        // only skips work for a property that already had 0x10 set; a first set to the current
        // value still fires onReplace.
        VFLG$height |= 0x18;
        if (! ((oldValue$ == newValue$) && ((flags$ & 0x10) != 0))) {
            // Tracing the phases with state 1: 97 & 1 == 1, so dependents are notified and the
            // state becomes 97 >> 4 = 6; after the store, 94 & 6 == 6, so they are notified again
            // and the state becomes 5.
            invalidate$height(97);
                $height = newValue$;
            invalidate$height(94);
                onReplace$height(oldValue$, newValue$);
        }
        // Resets the low state bits to 1 so the next setter's first phase, 97, passes the check in
        // invalidate$height.
        VFLG$height = (short) (VFLG$height & ~0x7 | 0x1);
        return $height;
    }
    public void invalidate$height(int phase$) {
        int fs$ = VFLG$height & 0x7;
        // Notification happens only when every current state bit is also present in the phase,
        // which keeps the two phases in order.
        boolean doNotify$ = ((fs$ & phase$) == fs$);
        
        if (doNotify$) {
            VFLG$height = (short) ((VFLG$height & ~0x7) | (phase$ >> 4));
            // Bits 0x22 are dropped before forwarding, e.g. 94 is passed on as 92 and 97 as 65.
            phase$ &= ~0x22;
            notifyDependents$(VOFF$height, phase$);
                {
                    // Only the post-store phase carries bit 8, so the getter is called once after
                    // the value changes and only while flag bit 0x40 is set.
                    if ((phase$ & 0x8) == 8 && (VFLG$height & 0x40) == 0x40)
                        {
                            get$height();
                        }
                }
        }
    }
    /**
     * Any height change rebuilds all four path elements, not just the apex.
     */
    public void onReplace$height(float oldValue, float newValue) {
        recalculateShape();
    }
    public static int VOFF$width;
    public short VFLG$width = 65;
    @Public
    @SourceName("width")
    public float $width;
    public float get$width() {
        return $width;
    }
    public float set$width(float value) {
        float newValue$ = value;
        if ((VFLG$width & 0x200) != 0)
            {
                restrictSet$(VFLG$width);
            }
        float oldValue$ = $width;
        int flags$ = VFLG$width;
        // Same two-phase protocol as height; width moves both the second base point and the apex.
        VFLG$width |= 0x18;
        if (! ((oldValue$ == newValue$) && ((flags$ & 0x10) != 0))) {
            invalidate$width(97);
                $width = newValue$;
            invalidate$width(94);
                onReplace$width(oldValue$, newValue$);
        }
        VFLG$width = (short) (VFLG$width & ~0x7 | 0x1);
        return $width;
    }
    public void invalidate$width(int phase$) {
        int fs$ = VFLG$width & 0x7;
        boolean doNotify$ = ((fs$ & phase$) == fs$);
        
        if (doNotify$) {
            VFLG$width = (short) ((VFLG$width & ~0x7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(VOFF$width, phase$);
                {
                    if ((phase$ & 0x8) == 8 && (VFLG$width & 0x40) == 0x40)
                        {
                            get$width();
                        }
                }
        }
    }
    /**
     * Width feeds the second base point and the apex x, so the whole path is rebuilt.
     */
    public void onReplace$width(float oldValue, float newValue) {
        recalculateShape();
    }
    public static int VOFF$x;
    public short VFLG$x = 65;
    @Public
    @SourceName("x")
    public float $x;
    public float get$x() {
        return $x;
    }
    public float set$x(float value) {
        float newValue$ = value;
        if ((VFLG$x & 0x200) != 0)
            {
                restrictSet$(VFLG$x);
            }
        float oldValue$ = $x;
        int flags$ = VFLG$x;
        // As with height, 0x10 is set here, so later writes of an equal value are skipped.
        VFLG$x |= 0x18;
        if (! ((oldValue$ == newValue$) && ((flags$ & 0x10) != 0))) {
            invalidate$x(97);
                $x = newValue$;
            invalidate$x(94);
                onReplace$x(oldValue$, newValue$);
        }
        VFLG$x = (short) (VFLG$x & ~0x7 | 0x1);
        return $x;
    }
    public void invalidate$x(int phase$) {
        int fs$ = VFLG$x & 0x7;
        boolean doNotify$ = ((fs$ & phase$) == fs$);
        
        if (doNotify$) {
            VFLG$x = (short) ((VFLG$x & ~0x7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(VOFF$x, phase$);
                {
                    if ((phase$ & 0x8) == 8 && (VFLG$x & 0x40) == 0x40)
                        {
                            get$x();
                        }
                }
        }
    }
    /**
     * x appears in every point, so a change shifts the whole triangle horizontally.
     */
    public void onReplace$x(float oldValue, float newValue) {
        recalculateShape();
    }
    public static int VOFF$y;
    public short VFLG$y = 65;
    @Public
    @SourceName("y")
    public float $y;
    public float get$y() {
        return $y;
    }
    public float set$y(float value) {
        float newValue$ = value;
        if ((VFLG$y & 0x200) != 0)
            {
                restrictSet$(VFLG$y);
            }
        float oldValue$ = $y;
        int flags$ = VFLG$y;
        // Same protocol as the other three setters; y feeds every point.
        VFLG$y |= 0x18;
        if (! ((oldValue$ == newValue$) && ((flags$ & 0x10) != 0))) {
            invalidate$y(97);
                $y = newValue$;
            invalidate$y(94);
                onReplace$y(oldValue$, newValue$);
        }
        VFLG$y = (short) (VFLG$y & ~0x7 | 0x1);
        return $y;
    }
    public void invalidate$y(int phase$) {
        int fs$ = VFLG$y & 0x7;
        boolean doNotify$ = ((fs$ & phase$) == fs$);
        
        if (doNotify$) {
            VFLG$y = (short) ((VFLG$y & ~0x7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(VOFF$y, phase$);
                {
                    if ((phase$ & 0x8) == 8 && (VFLG$y & 0x40) == 0x40)
                        {
                            get$y();
                        }
                }
        }
    }
    /**
     * y appears in every point, so a change shifts the whole triangle vertically.
     */
    public void onReplace$y(float oldValue, float newValue) {
        recalculateShape();
    }
    
    /**
     * Defaults are applied only when varTestBits$ accepts mask 0x38 with value 8; other slot
     * numbers fall through to Path.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 0x38, 8)) {
            {
                switch (varNum$ - varCount) {
                    case -4:
                    {
                        // Going through the setter makes onReplace$height run and rebuild the path
                        // with the default height of 40.
                        set$height(40.0F);
                        return;
                    }
                    case -3:
                    {
                        set$width(80.0F);
                        return;
                    }
                    case -2:
                    {
                        // x has no default value and keeps whatever its field holds; setting 0x10
                        // means a later set$x to that same value is skipped, while onReplace$x
                        // still runs once to rebuild.
                        VFLG$x = (short) (VFLG$x & ~0x18 | 0x10);
                        onReplace$x($x, $x);
                        return;
                    }
                    case -1:
                    {
                        // Handled like x: the field keeps its value, 0x10 is marked, and one
                        // rebuild runs.
                        VFLG$y = (short) (VFLG$y & ~0x18 | 0x10);
                        onReplace$y($y, $y);
                        return;
                    }
                    default:
                        super.applyDefaults$(varNum$);
                }
            }
        }
    }
    /**
     * Float values are boxed to Float on return; for example, slot varCount - 1 yields the current
     * y.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - varCount) {
            case -4:
            {
                return get$height();
            }
            case -3:
            {
                return get$width();
            }
            case -2:
            {
                return get$x();
            }
            case -1:
            {
                return get$y();
            }
            default:
                return super.get$(varNum$);
        }
    }
    /**
     * Each property case unboxes the object through Util.objectToFloat and uses the full setter,
     * so onReplace and the rebuild still run.
     */
    public void set$(int varNum$, Object objVal$) {
        switch (varNum$ - varCount) {
            case -4:
            {
                set$height(Util.objectToFloat(objVal$));
                return;
            }
            case -3:
            {
                set$width(Util.objectToFloat(objVal$));
                return;
            }
            case -2:
            {
                set$x(Util.objectToFloat(objVal$));
                return;
            }
            case -1:
            {
                set$y(Util.objectToFloat(objVal$));
                return;
            }
            default:
                super.set$(varNum$, objVal$);
                return;
        }
    }
    /**
     * The range and length arguments do not apply to these scalar properties; only the phase is
     * forwarded.
     */
    public void invalidate$(int varNum$, final int startPos$, final int endPos$, final int newLength$, int phase$) {
        switch (varNum$ - varCount) {
            case -4:
            {
                invalidate$height(phase$);
                return;
            }
            case -3:
            {
                invalidate$width(phase$);
                return;
            }
            case -2:
            {
                invalidate$x(phase$);
                return;
            }
            case -1:
            {
                invalidate$y(phase$);
                return;
            }
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }
    /**
     * Clears clearBits$ first and then sets setBits$; with clear -1 and set 8, the result is
     * exactly 8.
     */
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - varCount) {
            case -4:
            return VFLG$height = (short) ((VFLG$height & ~clearBits$) | setBits$);
            case -3:
            return VFLG$width = (short) ((VFLG$width & ~clearBits$) | setBits$);
            case -2:
            return VFLG$x = (short) ((VFLG$x & ~clearBits$) | setBits$);
            case -1:
            return VFLG$y = (short) ((VFLG$y & ~clearBits$) | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    
    public ITriangle() {
        // The flag-taking constructor only sets up the object; initialize$ then applies defaults
        // and runs userInit$, which does the last rebuild.
        this(false);
        initialize$(true);
    }
    
    /**
     * Calling VCNT$ here fills varCount and the offsets before any slot-number dispatch can use
     * them.
     */
    public ITriangle(boolean arg$) {
        super(arg$);
        VCNT$();
    }
    
    /**
     * After the parent's init, this rebuild covers values set during initialization.
     */
    public void userInit$() {
        super.userInit$();
        recalculateShape();
    }
    
    // Rebuilds the path: base from (x, y) to (x + width, y), apex at (x + width / 2, y - height), back to (x, y)
    @ScriptPrivate
    public Sequence<? extends PathElement> recalculateShape() {
        final ITriangle receiver$ = this;
        // Sized for exactly four elements: a MoveTo and three LineTo.
        final ObjectArraySequence<PathElement> seq$ = new ObjectArraySequence<PathElement>(4, TypeInfo.getTypeInfo());
        {
            MoveTo elem$ = null;
            // Each element is built the same way: construct with the flag, set up its vars, mark x
            // and y with bit 8, walk every slot assigning x and y from this triangle and defaults
            // elsewhere, then complete$ before adding it.
            final MoveTo obj$ = elem$ = new MoveTo(true);
            obj$.initVars$();
            // Clearing all bits and setting 8 on x and y marks them before the loop assigns them.
            obj$.varChangeBits$(MoveTo.VOFF$x, -1, 8);
            obj$.varChangeBits$(MoveTo.VOFF$y, -1, 8);
            int count = obj$.count$();
            {
                // The map is cached in a static field, so only the first rebuild creates it.
                short[] initMap$ = GETMAP$javafx$scene$shape$MoveTo();
                for (int index = 0; index < count; index ++) {
                    obj$.varChangeBits$(index, 0, 0x8);
                    {
                        switch (initMap$[index]) {
                            case 1:
                    {
                                // The start point is (x, y); with defaults x = 0, y = 0 this is
                                // (0, 0).
                                obj$.set$x(get$x());
                                break;
                            }
                            case 2:
                    {
                                obj$.set$y(get$y());
                                break;
                            }
                            default:
                                obj$.applyDefaults$(index);
                        }
                    }
                }
                {
                    obj$.complete$();
                }
            }
            seq$.add(elem$);
        }
        {
            LineTo elem$ = null;
            final LineTo obj$ = elem$ = new LineTo(true);
            obj$.initVars$();
            obj$.varChangeBits$(LineTo.VOFF$x, -1, 8);
            obj$.varChangeBits$(LineTo.VOFF$y, -1, 8);
            int count = obj$.count$();
            {
                short[] initMap$ = GETMAP$javafx$scene$shape$LineTo();
                for (int index = 0; index < count; index ++) {
                    obj$.varChangeBits$(index, 0, 0x8);
                    {
                        switch (initMap$[index]) {
                            case 1:
                    {
                                // Second base point (x + width, y); with width 80 this is (80, 0).
                                obj$.set$x(get$x() + get$width());
                                break;
                            }
                            case 2:
                    {
                                obj$.set$y(get$y());
                                break;
                            }
                            default:
                                obj$.applyDefaults$(index);
                        }
                    }
                }
                {
                    obj$.complete$();
                }
            }
            seq$.add(elem$);
        }
        {
            LineTo elem$ = null;
            final LineTo obj$ = elem$ = new LineTo(true);
            obj$.initVars$();
            obj$.varChangeBits$(LineTo.VOFF$x, -1, 8);
            obj$.varChangeBits$(LineTo.VOFF$y, -1, 8);
            int count = obj$.count$();
            {
                short[] initMap$ = GETMAP$javafx$scene$shape$LineTo();
                for (int index = 0; index < count; index ++) {
                    obj$.varChangeBits$(index, 0, 0x8);
                    {
                        switch (initMap$[index]) {
                            case 1:
                    {
                                // The apex sits at half the width, e.g. 0 + 80 / 2 = 40, and
                                // height above the base, e.g. 0 - 40 = -40; since y grows downward
                                // on screen, the apex points up.
                                obj$.set$x(get$x() + get$width() / 2.0F);
                                break;
                            }
                            case 2:
                    {
                                obj$.set$y(get$y() - get$height());
                                break;
                            }
                            default:
                                obj$.applyDefaults$(index);
                        }
                    }
                }
                {
                    obj$.complete$();
                }
            }
            seq$.add(elem$);
        }
        {
            LineTo elem$ = null;
            final LineTo obj$ = elem$ = new LineTo(true);
            obj$.initVars$();
            obj$.varChangeBits$(LineTo.VOFF$x, -1, 8);
            obj$.varChangeBits$(LineTo.VOFF$y, -1, 8);
            int count = obj$.count$();
            {
                short[] initMap$ = GETMAP$javafx$scene$shape$LineTo();
                for (int index = 0; index < count; index ++) {
                    obj$.varChangeBits$(index, 0, 0x8);
                    {
                        switch (initMap$[index]) {
                            case 1:
                    {
                                // Returns to the start point to close the outline.
                                obj$.set$x(get$x());
                                break;
                            }
                            case 2:
                    {
                                obj$.set$y(get$y());
                                break;
                            }
                            default:
                                obj$.applyDefaults$(index);
                        }
                    }
                }
                {
                    obj$.complete$();
                }
            }
            seq$.add(elem$);
        }
        Sequence<? extends PathElement> elements$ = seq$;
        // Replaces the Path's element list as a whole each time instead of editing the existing
        // elements.
        Sequences.set(this, Path.VOFF$elements, elements$);
        // The same sequence that was stored is returned to the caller.
        return elements$;
    }
    /**
     * Null until the first call of GETMAP$javafx$scene$shape$MoveTo.
     */
    static short[] MAP$javafx$scene$shape$MoveTo;
    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        // recalculateShape reads entry 1 as x and 2 as y, the order they are listed here; any
        // other entry gets MoveTo's default.
        return (MAP$javafx$scene$shape$MoveTo == null)? (MAP$javafx$scene$shape$MoveTo = FXBase.makeInitMap$(MoveTo.VCNT$(), new int[] {
            MoveTo.VOFF$x,
            MoveTo.VOFF$y})): MAP$javafx$scene$shape$MoveTo;
    }
    /**
     * Shared by all three LineTo elements and built on first use.
     */
    static short[] MAP$javafx$scene$shape$LineTo;
    public static short[] GETMAP$javafx$scene$shape$LineTo() {
        // Built like the MoveTo map, so 1 marks x and 2 marks y for the LineTo slots.
        return (MAP$javafx$scene$shape$LineTo == null)? (MAP$javafx$scene$shape$LineTo = FXBase.makeInitMap$(LineTo.VCNT$(), new int[] {
            LineTo.VOFF$x,
            LineTo.VOFF$y})): MAP$javafx$scene$shape$LineTo;
    }
}
