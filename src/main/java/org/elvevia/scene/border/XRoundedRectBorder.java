/*
 * Builds a rounded border out of JavaFX shapes: a clip rectangle the size of the border, a
 * background rectangle painted with backgroundFill, and a group holding two stroked rectangles.
 * The inner rectangle is inset by one pixel, and its shadow and highlight strokes trade places
 * with the outer one when raised flips. Each shape registers on the slots it shows, so a slot
 * invalidation reaches that shape's update$. Every change runs as two passes, phase 97 then 94,
 * which each hop masks to 65 and 92. VCNT$() must run before any offset is used; the boolean
 * constructor calls it.
 */
package org.elvevia.scene.border;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * Draws a 3D Effect with a rounded rectangle.
 *
 * Border drawn as rounded rectangles. The clip, the background and a two-rectangle border group
 * are each built in applyDefaults$ when their phase comes up. Every size, arc, fill and stroke
 * those nodes show is read back from this object through numbered slots, so later changes here
 * reach the built nodes through update$.
 *
 * A raised border whose arcs, strokes and inner size come from arc, raised, shadow, highlight,
 * widthOfBorder and heightOfBorder. Each is cached lazily and recomputed only after an
 * invalidation.
 */
@Public
public class XRoundedRectBorder extends XRaisedBorder implements FXObject {
    /**
     * -1 marks the count and offsets as not yet computed. VCNT$() fills them on its first call.
     * -1 marks the var count as not yet known. applyDefaults$ subtracts it from the phase to
     * recognise this class's own arc slot.
     */
    private static int VCNT$ = -1;
    /**
     * Absolute variable numbers for arc and the twenty slots. They are static, so every instance
     * shares one layout. VCNT$() gives arc the count minus 21 and each later field one more,
     * ending at the count minus 1. For example, a superclass count of 40 gives a count of 61: arc
     * is 40, width$ol$0 is 41 and stroke$ol$19 is 60. Each reads 0 until VCNT$() has run. The case
     * labels -21 to -1 in get$, set$, invalidate$ and varChangeBits$ depend on exactly this order.
     */
    public static int VOFF$arc;
    /**
     * Slots 0 to 3 feed the clip rectangle. The width and height slots copy widthOfBorder and
     * heightOfBorder, and the two arc slots copy arc.
     */
    public static int VOFF$XRoundedRectBorder$$width$ol$0;
    public static int VOFF$XRoundedRectBorder$$height$ol$1;
    public static int VOFF$XRoundedRectBorder$$arcWidth$ol$2;
    public static int VOFF$XRoundedRectBorder$$arcHeight$ol$3;
    /**
     * Slots 4 to 6 feed the background rectangle. The fill slot copies backgroundFill, and both
     * arc slots copy arc.
     */
    public static int VOFF$XRoundedRectBorder$$fill$ol$4;
    public static int VOFF$XRoundedRectBorder$$arcWidth$ol$5;
    public static int VOFF$XRoundedRectBorder$$arcHeight$ol$6;
    /**
     * Slots 7 and 8 feed the border group's position by copying borderX and borderY. They are the
     * only slots the group itself binds to.
     */
    public static int VOFF$XRoundedRectBorder$$layoutX$ol$7;
    public static int VOFF$XRoundedRectBorder$$layoutY$ol$8;
    /**
     * Slots 9 to 14 feed the outer border rectangle: the full border width and height, a constant
     * transparent fill, arc for both corner sizes, and a stroke chosen from shadow and highlight
     * by raised.
     */
    public static int VOFF$XRoundedRectBorder$$width$ol$9;
    public static int VOFF$XRoundedRectBorder$$height$ol$10;
    public static int VOFF$XRoundedRectBorder$$fill$ol$11;
    public static int VOFF$XRoundedRectBorder$$arcWidth$ol$12;
    public static int VOFF$XRoundedRectBorder$$arcHeight$ol$13;
    public static int VOFF$XRoundedRectBorder$$stroke$ol$14;
    /**
     * Slots 15 to 19 feed the inner border rectangle: width and height two less than the border's,
     * arc for both corner sizes, and the opposite stroke colour from slot 14.
     */
    public static int VOFF$XRoundedRectBorder$$width$ol$15;
    public static int VOFF$XRoundedRectBorder$$height$ol$16;
    public static int VOFF$XRoundedRectBorder$$arcWidth$ol$17;
    public static int VOFF$XRoundedRectBorder$$arcHeight$ol$18;
    public static int VOFF$XRoundedRectBorder$$stroke$ol$19;
    
    /**
     * Starts with low state 1 and neither 0x10 nor 0x08, so the first set$arc always fires
     * invalidation.
     * arc starts with state 1 and no other bits. The early-return checks on arc read only bits
     * under mask 5.
     */
    public short VFLG$arc = 1;
    
    /**
     * 781 is 0x30D: low state 5 plus 0x08, 0x100 and 0x200. The first get therefore recomputes,
     * and all 20 entries start this way.
     * Every derived value starts at 781, which makes its first read compute rather than return the
     * zero or null field.
     * One flag word per slot above, in the same order, all starting from the same pattern. Before
     * a literal is built, applyDefaults$ tests (flag & 24) == 8 on each of its slots.
     */
    public short VFLG$XRoundedRectBorder$$width$ol$0 = 781;
    public short VFLG$XRoundedRectBorder$$height$ol$1 = 781;
    public short VFLG$XRoundedRectBorder$$arcWidth$ol$2 = 781;
    public short VFLG$XRoundedRectBorder$$arcHeight$ol$3 = 781;
    public short VFLG$XRoundedRectBorder$$fill$ol$4 = 781;
    public short VFLG$XRoundedRectBorder$$arcWidth$ol$5 = 781;
    public short VFLG$XRoundedRectBorder$$arcHeight$ol$6 = 781;
    public short VFLG$XRoundedRectBorder$$layoutX$ol$7 = 781;
    public short VFLG$XRoundedRectBorder$$layoutY$ol$8 = 781;
    public short VFLG$XRoundedRectBorder$$width$ol$9 = 781;
    public short VFLG$XRoundedRectBorder$$height$ol$10 = 781;
    public short VFLG$XRoundedRectBorder$$fill$ol$11 = 781;
    public short VFLG$XRoundedRectBorder$$arcWidth$ol$12 = 781;
    public short VFLG$XRoundedRectBorder$$arcHeight$ol$13 = 781;
    public short VFLG$XRoundedRectBorder$$stroke$ol$14 = 781;
    public short VFLG$XRoundedRectBorder$$width$ol$15 = 781;
    public short VFLG$XRoundedRectBorder$$height$ol$16 = 781;
    public short VFLG$XRoundedRectBorder$$arcWidth$ol$17 = 781;
    public short VFLG$XRoundedRectBorder$$arcHeight$ol$18 = 781;
    public short VFLG$XRoundedRectBorder$$stroke$ol$19 = 781;
    
    /**
     * Arc width and height
     */
    @Public
    @SourceName("arc")
    public float $arc;
    
    /**
     * Cached copy of widthOfBorder for the clip. Only get$XRoundedRectBorder$$width$ol$0 writes
     * it, and it is current only while the flag word's low state is 1. Code that reads the field
     * directly, without the getter, can see a value from before the last invalidation.
     */
    @ScriptPrivate
    @SourceName("$width$ol$0")
    public float $XRoundedRectBorder$$width$ol$0;
    
    /**
     * Cached copy of heightOfBorder for the clip, with the same getter-only rule as the width
     * field above.
     */
    @ScriptPrivate
    @SourceName("$height$ol$1")
    public float $XRoundedRectBorder$$height$ol$1;
    
    /**
     * Cached arc for the clip's corner width. It is one of eight separate fields that all copy
     * arc, so one arc change makes eight caches stale.
     */
    @ScriptPrivate
    @SourceName("$arcWidth$ol$2")
    public float $XRoundedRectBorder$$arcWidth$ol$2;
    
    @ScriptPrivate
    @SourceName("$arcHeight$ol$3")
    public float $XRoundedRectBorder$$arcHeight$ol$3;
    
    /**
     * Cached backgroundFill for the background rectangle. The getter copies it by reference with
     * no null test, so a null backgroundFill reaches the rectangle as null.
     */
    @ScriptPrivate
    @SourceName("$fill$ol$4")
    public Paint $XRoundedRectBorder$$fill$ol$4;
    
    @ScriptPrivate
    @SourceName("$arcWidth$ol$5")
    public float $XRoundedRectBorder$$arcWidth$ol$5;
    
    @ScriptPrivate
    @SourceName("$arcHeight$ol$6")
    public float $XRoundedRectBorder$$arcHeight$ol$6;
    
    /**
     * Cached borderX for the group's horizontal position. It is refreshed only when read after
     * invalidate$borderX has made it stale.
     */
    @ScriptPrivate
    @SourceName("$layoutX$ol$7")
    public float $XRoundedRectBorder$$layoutX$ol$7;
    
    @ScriptPrivate
    @SourceName("$layoutY$ol$8")
    public float $XRoundedRectBorder$$layoutY$ol$8;
    
    /**
     * Cached border width for the outer rectangle. It holds the same number as the clip's width
     * field but keeps its own flags, so each shape has its own dependency.
     */
    @ScriptPrivate
    @SourceName("$width$ol$9")
    public float $XRoundedRectBorder$$width$ol$9;
    
    @ScriptPrivate
    @SourceName("$height$ol$10")
    public float $XRoundedRectBorder$$height$ol$10;
    
    @ScriptPrivate
    @SourceName("$fill$ol$11")
    public Paint $XRoundedRectBorder$$fill$ol$11;
    
    @ScriptPrivate
    @SourceName("$arcWidth$ol$12")
    public float $XRoundedRectBorder$$arcWidth$ol$12;
    
    @ScriptPrivate
    @SourceName("$arcHeight$ol$13")
    public float $XRoundedRectBorder$$arcHeight$ol$13;
    
    /**
     * Cached outer stroke: whichever of shadow and highlight raised chose at the last compute. A
     * change to any of the three must drop it, and the overrides of their invalidators do that.
     */
    @ScriptPrivate
    @SourceName("$stroke$ol$14")
    public Paint $XRoundedRectBorder$$stroke$ol$14;
    
    /**
     * Cached inner width, widthOfBorder minus 2. With a border width of 100 it holds 98.
     */
    @ScriptPrivate
    @SourceName("$width$ol$15")
    public float $XRoundedRectBorder$$width$ol$15;
    
    /**
     * Cached inner height, heightOfBorder minus 2. With a border height of 60 it holds 58.
     */
    @ScriptPrivate
    @SourceName("$height$ol$16")
    public float $XRoundedRectBorder$$height$ol$16;
    
    @ScriptPrivate
    @SourceName("$arcWidth$ol$17")
    public float $XRoundedRectBorder$$arcWidth$ol$17;
    
    @ScriptPrivate
    @SourceName("$arcHeight$ol$18")
    public float $XRoundedRectBorder$$arcHeight$ol$18;
    
    /**
     * Cached inner stroke, the mirror of stroke$ol$14. With raised true the outer shows shadow and
     * this holds highlight; with raised false the two colours swap.
     */
    @ScriptPrivate
    @SourceName("$stroke$ol$19")
    public Paint $XRoundedRectBorder$$stroke$ol$19;
    
    static short[] MAP$javafx$scene$layout$LayoutInfo;
    static short[] MAP$org$elvevia$scene$border$XRoundedRectBorder;
    static short[] MAP$javafx$scene$Scene;
    static short[] MAP$javafx$stage$Stage;
    /**
     * Filled once, by the static initializer of the inner border rectangle's class, and read
     * through GETMAP$Rectangle$ObjLit$61. It stays null until that class is first initialised,
     * which the first build of the border group triggers just before the map is read.
     */
    static short[] MAP$Rectangle$ObjLit$61;
    
    // Places this class's 21 variables after those of the superclass.
    public static int VCNT$() {
        // Static and lazy, so the first call from any instance fixes the numbering for all of
        // them; later calls go straight to the return. Calling XRaisedBorder.VCNT$() inside the
        // block settles the superclass count first, so this class's numbers start right after it.
        if (VCNT$ == -1) {
            // The chained assignment stores the total in the static field and in a local at once.
            // Every offset below is counted back from that local, from arc at count - 21 to
            // stroke$ol$19 at count - 1.
            int count = VCNT$ = XRaisedBorder.VCNT$() + 21;
            VOFF$arc = count - 21;
            VOFF$XRoundedRectBorder$$width$ol$0 = count - 20;
            VOFF$XRoundedRectBorder$$height$ol$1 = count - 19;
            VOFF$XRoundedRectBorder$$arcWidth$ol$2 = count - 18;
            VOFF$XRoundedRectBorder$$arcHeight$ol$3 = count - 17;
            VOFF$XRoundedRectBorder$$fill$ol$4 = count - 16;
            VOFF$XRoundedRectBorder$$arcWidth$ol$5 = count - 15;
            VOFF$XRoundedRectBorder$$arcHeight$ol$6 = count - 14;
            VOFF$XRoundedRectBorder$$layoutX$ol$7 = count - 13;
            VOFF$XRoundedRectBorder$$layoutY$ol$8 = count - 12;
            VOFF$XRoundedRectBorder$$width$ol$9 = count - 11;
            VOFF$XRoundedRectBorder$$height$ol$10 = count - 10;
            VOFF$XRoundedRectBorder$$fill$ol$11 = count - 9;
            VOFF$XRoundedRectBorder$$arcWidth$ol$12 = count - 8;
            VOFF$XRoundedRectBorder$$arcHeight$ol$13 = count - 7;
            VOFF$XRoundedRectBorder$$stroke$ol$14 = count - 6;
            VOFF$XRoundedRectBorder$$width$ol$15 = count - 5;
            VOFF$XRoundedRectBorder$$height$ol$16 = count - 4;
            VOFF$XRoundedRectBorder$$arcWidth$ol$17 = count - 3;
            VOFF$XRoundedRectBorder$$arcHeight$ol$18 = count - 2;
            VOFF$XRoundedRectBorder$$stroke$ol$19 = count - 1;
        }
        // Returns the cached total on every call, including the first.
        return VCNT$;
    }
    
    @Override
    public int count$() {
        // The instance form of VCNT$(), for callers that hold an object rather than the class. The
        // loops in applyDefaults$ use count$() the same way on the nested shapes to walk all of
        // their variables.
        return VCNT$();
    }
    
    /**
     * Keeps the superclass handling of raised and adds the two stroke slots, because stroke$ol$14
     * and stroke$ol$19 each choose between shadow and highlight by raised. Without these calls,
     * flipping raised would leave both border rectangles showing their old colours until something
     * else made them stale.
     */
    @Override
    public void invalidate$raised(int phase) {
        int state = VFLG$raised & 7;
        // The pass goes ahead only if every bit of the current state is also in phase. A settled
        // raised has state 1, and 97 contains bit 1, so a first pass proceeds. A raised in state 6
        // meets 65 with 6 & 65 = 0, which is not 6, so that repeat is ignored.
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            // The superclass runs first, with the unmasked phase, so it sees the same state that
            // passed the test here.
            super.invalidate$raised(phase);
            // Clearing 0x22 turns 97 into 65 and 94 into 92, the two phases every dependent in
            // this class is written for. The nested shapes' applyDefaults$ invalidate with exactly
            // 65 and 92 as well.
            phase &= ~0x22;
            invalidate$XRoundedRectBorder$$stroke$ol$14(phase);
            invalidate$XRoundedRectBorder$$stroke$ol$19(phase);
        }
    }
    
    /**
     * Same fan-out as invalidate$raised. Highlight is one of the two colours either stroke may
     * show, so both stroke slots are dropped, even though only one of them shows highlight at any
     * moment.
     */
    @Override
    public void invalidate$highlight(int phase) {
        int state = VFLG$highlight & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            super.invalidate$highlight(phase);
            phase &= ~0x22;
            invalidate$XRoundedRectBorder$$stroke$ol$14(phase);
            invalidate$XRoundedRectBorder$$stroke$ol$19(phase);
        }
    }
    
    /**
     * Same fan-out for shadow. Both strokes are invalidated, because which of them shows shadow is
     * decided by raised at the next read.
     */
    @Override
    public void invalidate$shadow(int phase) {
        int state = VFLG$shadow & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            super.invalidate$shadow(phase);
            phase &= ~0x22;
            invalidate$XRoundedRectBorder$$stroke$ol$14(phase);
            invalidate$XRoundedRectBorder$$stroke$ol$19(phase);
        }
    }
    
    /**
     * widthOfBorder sizes three shapes: the clip, the outer rectangle, and the inner rectangle
     * less 2. Slots 0, 9 and 15 are therefore all invalidated in the same pass.
     */
    @Override
    public void invalidate$widthOfBorder(int phase) {
        int state = VFLG$widthOfBorder & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            super.invalidate$widthOfBorder(phase);
            phase &= ~0x22;
            invalidate$XRoundedRectBorder$$width$ol$0(phase);
            invalidate$XRoundedRectBorder$$width$ol$9(phase);
            invalidate$XRoundedRectBorder$$width$ol$15(phase);
        }
    }
    
    /**
     * heightOfBorder drives slots 1, 10 and 16 in the same way; a height change never touches the
     * width slots.
     */
    @Override
    public void invalidate$heightOfBorder(int phase) {
        int state = VFLG$heightOfBorder & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            super.invalidate$heightOfBorder(phase);
            phase &= ~0x22;
            invalidate$XRoundedRectBorder$$height$ol$1(phase);
            invalidate$XRoundedRectBorder$$height$ol$10(phase);
            invalidate$XRoundedRectBorder$$height$ol$16(phase);
        }
    }
    
    /**
     * Only the group's vertical position depends on borderY. The rectangles inside the group keep
     * their own coordinates, and the inner one stays at 1, 1.
     */
    @Override
    public void invalidate$borderY(int phase) {
        int state = VFLG$borderY & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            super.invalidate$borderY(phase);
            phase &= ~0x22;
            // borderY and borderX each feed one layout entry. fill$ol$4 follows backgroundFill
            // (see invalidate$backgroundFill); fill$ol$11 is a constant and is never invalidated.
            invalidate$XRoundedRectBorder$$layoutY$ol$8(phase);
        }
    }
    
    /**
     * borderX moves the border group horizontally through slot 7 and affects no other slot.
     */
    @Override
    public void invalidate$borderX(int phase) {
        int state = VFLG$borderX & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            super.invalidate$borderX(phase);
            phase &= ~0x22;
            invalidate$XRoundedRectBorder$$layoutX$ol$7(phase);
        }
    }
    
    @Override
    public Color get$backgroundFill(){return this.$backgroundFill;}
    /**
     * Setter pattern shared with arc, clip, background and border: restrictSet$ runs only when
     * 0x200 is set, the field changes between the two invalidation passes, onReplace$ follows, and
     * the low state ends at 1. The comparison is by reference. A distinct but equal Color
     * therefore counts as a change, while storing the same object twice does nothing the second
     * time.
     */
    @Override
    public Color set$backgroundFill(final Color $value) {
        if ((VFLG$backgroundFill & 0x200) != 0) {
            restrictSet$(VFLG$backgroundFill);
        }
        final Color oldValue$ = this.$backgroundFill;
        final int flags$ = VFLG$backgroundFill;
        // Setting 0x10 here is what turns the next identical store into a no-op. flags$ was read
        // before this line, so it still shows whether this is the first store.
        VFLG$backgroundFill |= 0x18;
        // The first store always fires, even when the value equals the field. For example, storing
        // null into a null field the first time still runs both passes and
        // onReplace$backgroundFill.
        if ( (oldValue$ != $value) || (flags$ & 0x10) == 0) {
            // The first pass runs while the old colour is still stored, so everything marked stale
            // here is marked before the value moves.
            invalidate$backgroundFill(97);
            this.$backgroundFill = $value;
            // The second pass runs after the field holds the new colour, so any dependent read
            // from this point on gets the new value.
            invalidate$backgroundFill(94);
            onReplace$backgroundFill(oldValue$, $value);
        }
        // Returning the low state to 1 settles the variable and lets the next store's first pass
        // through the (state & phase) test. The 0x18 bits stay set.
        VFLG$backgroundFill = (short) (VFLG$backgroundFill & ~7 | 1);
        return this.$backgroundFill;
    }
    /**
     * Extends backgroundFill's invalidation to slot 4 alone, the background rectangle's fill. The
     * outer border rectangle keeps its fixed transparent fill.
     */
    @Override
    public void invalidate$backgroundFill(int phase$) {
        int varState$ = VFLG$backgroundFill & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            super.invalidate$backgroundFill(phase$);
            phase$ &= ~0x22;
            invalidate$XRoundedRectBorder$$fill$ol$4(phase$);
        }
    }

    /**
     * A plain field read. arc is a source rather than a cached slot, so there is no flag test and
     * never a recompute.
     */
    public float get$arc() {
        return $arc;
    }
    
    /**
     * The != test treats -0.0 and 0.0 as equal, so switching between them propagates nothing. NaN
     * never equals itself, so every store of NaN runs both passes. Setting 20 twice does nothing
     * the second time. The first set moves the flags from 1 to 25, and the 0x10 in 25 survives the
     * state reset at the end.
     */
    public float set$arc(float newValue) {
        if ((VFLG$arc & 0x200) != 0) {
            restrictSet$(VFLG$arc);
        }
        
        float oldValue = $arc;
        int flags = VFLG$arc;
        VFLG$arc |= 0x18;
        
        if (oldValue != newValue || (flags & 0x10) == 0) {
            // The first pass runs while the old arc is still stored. arc goes to state 6, and each
            // settled arc slot moves to state 4 and passes 65 on to its shape.
            invalidate$arc(97);
            $arc = newValue;
            // The second pass moves arc to state 5 before the slots see 92. That releases the
            // slots' guard, which blocks a second pass only while arc reads 4 or 6 under mask 5.
            invalidate$arc(94);
            // The hook runs after both passes, when every dependent already reads the new arc.
            onReplace$arc(oldValue, newValue);
        }
        
        // State 1 again, so the next store's first pass gets through. 0x18 is kept, so the
        // no-change shortcut applies from now on.
        VFLG$arc = ((short)((VFLG$arc & ~7) | 1));
        return $arc;
    }
    
    /**
     * Fans an arc change out to all eight arc slots: both corner sizes of the clip, the
     * background, the outer rectangle and the inner rectangle.
     */
    public void invalidate$arc(int phase) {
        int state = VFLG$arc & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            // The new state is the phase shifted right by four. 97 gives 6, which the slots' guard
            // reads as a change still in progress; 94 gives 5, which lets them through.
            VFLG$arc = ((short)((VFLG$arc & ~7) | (phase >> 4)));
            phase &= ~0x22;
            // Outside dependents registered on arc's own number are told before any of the eight
            // slots.
            notifyDependents$(VOFF$arc, phase);
            invalidate$XRoundedRectBorder$$arcWidth$ol$2(phase);
            invalidate$XRoundedRectBorder$$arcHeight$ol$3(phase);
            invalidate$XRoundedRectBorder$$arcWidth$ol$5(phase);
            invalidate$XRoundedRectBorder$$arcHeight$ol$6(phase);
            invalidate$XRoundedRectBorder$$arcWidth$ol$12(phase);
            invalidate$XRoundedRectBorder$$arcHeight$ol$13(phase);
            invalidate$XRoundedRectBorder$$arcWidth$ol$17(phase);
            invalidate$XRoundedRectBorder$$arcHeight$ol$18(phase);
        }
    }
    
    /**
     * Empty hook that receives both the old and the new value. A subclass may override it; nothing
     * in this class relies on it.
     */
    public void onReplace$arc(float oldValue, float newValue) {
    }
    
    /**
     * Lazy getter used by every slot. It returns the cache while the state is 1. When the state
     * holds bit 0x04 and 0x100 is set, it recomputes; 0x100 is part of the starting 781 and no
     * line here clears it. Worked trace: flags 781 (0x30D) compute widthOfBorder, say 120, then
     * become 793 (0x319), and 120 is cached. A second read sees state 1 and returns 120 directly.
     */
    public float get$XRoundedRectBorder$$width$ol$0() {
        // A read made while this slot is mid-compute finds 0x08 and 0x10 cleared by the compute
        // step. It returns the stored value instead of recursing, and 0x400 records that such an
        // early read happened.
        if ((VFLG$XRoundedRectBorder$$width$ol$0 & 0x18) == 0) VFLG$XRoundedRectBorder$$width$ol$0 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$width$ol$0 & 0x104) == 260) {
            // The flags are saved so they can be put back if the computed value turns out not to
            // be cacheable.
            int flags = VFLG$XRoundedRectBorder$$width$ol$0;
            // Clearing 0x18 for the length of the compute is what sends a nested read to the early
            // branch above. 781 becomes 773 here.
            VFLG$XRoundedRectBorder$$width$ol$0 = (short)((VFLG$XRoundedRectBorder$$width$ol$0 & ~0x18) | 0);
            // Calls the public getter, so an override of get$widthOfBorder in a subclass is what
            // the clip sees.
            float newValue = get$widthOfBorder();
            // 0x200 is the bit that the setters in this class test before calling restrictSet$.
            VFLG$XRoundedRectBorder$$width$ol$0 |= 0x200;
            
            // State 4 or 6 means the slot has seen only the first pass of a change, before or
            // during this compute. The fresh value is returned but not stored, and the saved flags
            // stay stale, so the next read computes again.
            if ((VFLG$XRoundedRectBorder$$width$ol$0 & 5) == 4) {
                VFLG$XRoundedRectBorder$$width$ol$0 = (short) flags;
                return newValue;
            }
            // 0x19 sets state 1 and restores 0x10 and 0x08, so the cache is current. 773 becomes
            // 793.
            VFLG$XRoundedRectBorder$$width$ol$0 = ((short)((VFLG$XRoundedRectBorder$$width$ol$0 & ~7) | 0x19));
            $XRoundedRectBorder$$width$ol$0 = newValue;
        }
        
        return $XRoundedRectBorder$$width$ol$0;
    }
    
    /**
     * Two-pass invalidator shared by every slot. A settled slot, state 1, accepts 65 and moves to
     * 4; a slot in state 4 accepts 92 and moves to 5. A slot already at 5 rejects both, since 5 &
     * 65 = 1 and 5 & 92 = 4. So a stale slot that nobody has read stays quiet, and its shapes hear
     * of changes again only after a read.
     */
    public void invalidate$XRoundedRectBorder$$width$ol$0(int phase) {
        int state = VFLG$XRoundedRectBorder$$width$ol$0 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            // Bit 8 is set in 92 but not in 65, so this guard applies only to the second pass.
            // That pass returns early, leaving the slot at 4, while widthOfBorder's own state
            // still reads 4 or 6 under mask 5.
            if ((phase & 8) == 8) {
                if ((VFLG$widthOfBorder & 5) == 4) return;
            }
            
            // The state becomes phase >> 4: 4 after 65 and 5 after 92. Both contain 0x04, so the
            // next read recomputes. Worked trace: 793 becomes 796 after 65 and 797 after 92.
            VFLG$XRoundedRectBorder$$width$ol$0 = ((short)((VFLG$XRoundedRectBorder$$width$ol$0 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            // Registered dependents are notified with the masked phase under this slot's number.
            // Here that is the clip rectangle's width, registered in its initVars$.
            notifyDependents$(VOFF$XRoundedRectBorder$$width$ol$0, phase);
        }
    }
    
    /**
     * Same getter for the clip height, read from heightOfBorder. With a border 80 high the clip
     * becomes 80 high on the first read.
     */
    public float get$XRoundedRectBorder$$height$ol$1() {
        if ((VFLG$XRoundedRectBorder$$height$ol$1 & 0x18) == 0) VFLG$XRoundedRectBorder$$height$ol$1 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$height$ol$1 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$height$ol$1;
            VFLG$XRoundedRectBorder$$height$ol$1 = (short)((VFLG$XRoundedRectBorder$$height$ol$1 & ~0x18) | 0);
            float newValue = get$heightOfBorder();
            VFLG$XRoundedRectBorder$$height$ol$1 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$height$ol$1 & 5) == 4) {
                VFLG$XRoundedRectBorder$$height$ol$1 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$height$ol$1 = ((short)((VFLG$XRoundedRectBorder$$height$ol$1 & ~7) | 0x19));
            $XRoundedRectBorder$$height$ol$1 = newValue;
        }
        
        return $XRoundedRectBorder$$height$ol$1;
    }
    
    /**
     * Same invalidator, guarded on heightOfBorder's state. It notifies the clip rectangle's
     * height.
     */
    public void invalidate$XRoundedRectBorder$$height$ol$1(int phase) {
        int state = VFLG$XRoundedRectBorder$$height$ol$1 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            if ((phase & 8) == 8) {
                if ((VFLG$heightOfBorder & 5) == 4) return;
            }
            
            VFLG$XRoundedRectBorder$$height$ol$1 = ((short)((VFLG$XRoundedRectBorder$$height$ol$1 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$height$ol$1, phase);
        }
    }
    
    /**
     * Copies arc for the clip's corner width. The first read after the default returns 20. After
     * set$arc(8), the arc invalidator moves this slot to state 4 and then 5, and the next read
     * returns 8.
     */
    public float get$XRoundedRectBorder$$arcWidth$ol$2() {
        if ((VFLG$XRoundedRectBorder$$arcWidth$ol$2 & 0x18) == 0) VFLG$XRoundedRectBorder$$arcWidth$ol$2 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$arcWidth$ol$2 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$arcWidth$ol$2;
            VFLG$XRoundedRectBorder$$arcWidth$ol$2 = (short)((VFLG$XRoundedRectBorder$$arcWidth$ol$2 & ~0x18) | 0);
            float newValue = get$arc();
            VFLG$XRoundedRectBorder$$arcWidth$ol$2 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$arcWidth$ol$2 & 5) == 4) {
                VFLG$XRoundedRectBorder$$arcWidth$ol$2 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$arcWidth$ol$2 = ((short)((VFLG$XRoundedRectBorder$$arcWidth$ol$2 & ~7) | 0x19));
            $XRoundedRectBorder$$arcWidth$ol$2 = newValue;
        }
        
        return $XRoundedRectBorder$$arcWidth$ol$2;
    }
    
    /**
     * Guarded on arc like all eight arc slots. During an ordinary set$arc, arc is already at 5
     * when this receives 92, so the second pass gets through.
     */
    public void invalidate$XRoundedRectBorder$$arcWidth$ol$2(int phase) {
        int state = VFLG$XRoundedRectBorder$$arcWidth$ol$2 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            if ((phase & 8) == 8) {
                if ((VFLG$arc & 5) == 4) return;
            }
            
            VFLG$XRoundedRectBorder$$arcWidth$ol$2 = ((short)((VFLG$XRoundedRectBorder$$arcWidth$ol$2 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$arcWidth$ol$2, phase);
        }
    }
    
    /**
     * Corner height of the clip. It copies the same arc as the width slot, so the clip's corners
     * keep equal arc width and height.
     */
    public float get$XRoundedRectBorder$$arcHeight$ol$3() {
        if ((VFLG$XRoundedRectBorder$$arcHeight$ol$3 & 0x18) == 0) VFLG$XRoundedRectBorder$$arcHeight$ol$3 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$arcHeight$ol$3 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$arcHeight$ol$3;
            VFLG$XRoundedRectBorder$$arcHeight$ol$3 = (short)((VFLG$XRoundedRectBorder$$arcHeight$ol$3 & ~0x18) | 0);
            float newValue = get$arc();
            VFLG$XRoundedRectBorder$$arcHeight$ol$3 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$arcHeight$ol$3 & 5) == 4) {
                VFLG$XRoundedRectBorder$$arcHeight$ol$3 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$arcHeight$ol$3 = ((short)((VFLG$XRoundedRectBorder$$arcHeight$ol$3 & ~7) | 0x19));
            $XRoundedRectBorder$$arcHeight$ol$3 = newValue;
        }
        
        return $XRoundedRectBorder$$arcHeight$ol$3;
    }
    
    /**
     * Notifies the clip rectangle's arcHeight under the dependency number registered in that
     * rectangle's initVars$.
     */
    public void invalidate$XRoundedRectBorder$$arcHeight$ol$3(int phase) {
        int state = VFLG$XRoundedRectBorder$$arcHeight$ol$3 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            if ((phase & 8) == 8) {
                if ((VFLG$arc & 5) == 4) return;
            }
            
            VFLG$XRoundedRectBorder$$arcHeight$ol$3 = ((short)((VFLG$XRoundedRectBorder$$arcHeight$ol$3 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$arcHeight$ol$3, phase);
        }
    }
    
    /**
     * Copies backgroundFill as a Paint for the background rectangle's fill. A null backgroundFill
     * is passed through unchanged.
     */
    public Paint get$XRoundedRectBorder$$fill$ol$4() {
        if ((VFLG$XRoundedRectBorder$$fill$ol$4 & 0x18) == 0) VFLG$XRoundedRectBorder$$fill$ol$4 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$fill$ol$4 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$fill$ol$4;
            VFLG$XRoundedRectBorder$$fill$ol$4 = (short)((VFLG$XRoundedRectBorder$$fill$ol$4 & ~0x18) | 0);
            Paint newValue = get$backgroundFill();
            VFLG$XRoundedRectBorder$$fill$ol$4 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$fill$ol$4 & 5) == 4) {
                VFLG$XRoundedRectBorder$$fill$ol$4 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$fill$ol$4 = ((short)((VFLG$XRoundedRectBorder$$fill$ol$4 & ~7) | 0x19));
            $XRoundedRectBorder$$fill$ol$4 = newValue;
        }
        
        return $XRoundedRectBorder$$fill$ol$4;
    }
    
    /**
     * Held back on the second pass while backgroundFill still shows a first-pass state. The
     * background rectangle's fill is this slot's only registered dependent in this class.
     */
    public void invalidate$XRoundedRectBorder$$fill$ol$4(int phase) {
        int state = VFLG$XRoundedRectBorder$$fill$ol$4 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            if ((phase & 8) == 8) {
                if ((VFLG$backgroundFill & 5) == 4) return;
            }
            
            VFLG$XRoundedRectBorder$$fill$ol$4 = ((short)((VFLG$XRoundedRectBorder$$fill$ol$4 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$fill$ol$4, phase);
        }
    }
    
    /**
     * Corner width of the background. It copies the same arc as the clip, so the background's
     * corners match the clip's.
     */
    public float get$XRoundedRectBorder$$arcWidth$ol$5() {
        if ((VFLG$XRoundedRectBorder$$arcWidth$ol$5 & 0x18) == 0) VFLG$XRoundedRectBorder$$arcWidth$ol$5 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$arcWidth$ol$5 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$arcWidth$ol$5;
            VFLG$XRoundedRectBorder$$arcWidth$ol$5 = (short)((VFLG$XRoundedRectBorder$$arcWidth$ol$5 & ~0x18) | 0);
            float newValue = get$arc();
            VFLG$XRoundedRectBorder$$arcWidth$ol$5 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$arcWidth$ol$5 & 5) == 4) {
                VFLG$XRoundedRectBorder$$arcWidth$ol$5 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$arcWidth$ol$5 = ((short)((VFLG$XRoundedRectBorder$$arcWidth$ol$5 & ~7) | 0x19));
            $XRoundedRectBorder$$arcWidth$ol$5 = newValue;
        }
        
        return $XRoundedRectBorder$$arcWidth$ol$5;
    }
    
    /**
     * Guarded on arc. It is one of the eight invalidators that invalidate$arc calls in a row.
     */
    public void invalidate$XRoundedRectBorder$$arcWidth$ol$5(int phase) {
        int state = VFLG$XRoundedRectBorder$$arcWidth$ol$5 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            if ((phase & 8) == 8) {
                if ((VFLG$arc & 5) == 4) return;
            }
            
            VFLG$XRoundedRectBorder$$arcWidth$ol$5 = ((short)((VFLG$XRoundedRectBorder$$arcWidth$ol$5 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$arcWidth$ol$5, phase);
        }
    }
    
    /**
     * Corner height of the background, again copied from arc.
     */
    public float get$XRoundedRectBorder$$arcHeight$ol$6() {
        if ((VFLG$XRoundedRectBorder$$arcHeight$ol$6 & 0x18) == 0) VFLG$XRoundedRectBorder$$arcHeight$ol$6 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$arcHeight$ol$6 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$arcHeight$ol$6;
            VFLG$XRoundedRectBorder$$arcHeight$ol$6 = (short)((VFLG$XRoundedRectBorder$$arcHeight$ol$6 & ~0x18) | 0);
            float newValue = get$arc();
            VFLG$XRoundedRectBorder$$arcHeight$ol$6 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$arcHeight$ol$6 & 5) == 4) {
                VFLG$XRoundedRectBorder$$arcHeight$ol$6 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$arcHeight$ol$6 = ((short)((VFLG$XRoundedRectBorder$$arcHeight$ol$6 & ~7) | 0x19));
            $XRoundedRectBorder$$arcHeight$ol$6 = newValue;
        }
        
        return $XRoundedRectBorder$$arcHeight$ol$6;
    }
    
    /**
     * Notifies the background rectangle's arcHeight under its dependency number.
     */
    public void invalidate$XRoundedRectBorder$$arcHeight$ol$6(int phase) {
        int state = VFLG$XRoundedRectBorder$$arcHeight$ol$6 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            if ((phase & 8) == 8) {
                if ((VFLG$arc & 5) == 4) return;
            }
            
            VFLG$XRoundedRectBorder$$arcHeight$ol$6 = ((short)((VFLG$XRoundedRectBorder$$arcHeight$ol$6 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$arcHeight$ol$6, phase);
        }
    }
    
    /**
     * Group x position copied from borderX. The group's get$layoutX reads it inside a try block.
     */
    public float get$XRoundedRectBorder$$layoutX$ol$7() {
        if ((VFLG$XRoundedRectBorder$$layoutX$ol$7 & 0x18) == 0) VFLG$XRoundedRectBorder$$layoutX$ol$7 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$layoutX$ol$7 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$layoutX$ol$7;
            VFLG$XRoundedRectBorder$$layoutX$ol$7 = (short)((VFLG$XRoundedRectBorder$$layoutX$ol$7 & ~0x18) | 0);
            float newValue = get$borderX();
            VFLG$XRoundedRectBorder$$layoutX$ol$7 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$layoutX$ol$7 & 5) == 4) {
                VFLG$XRoundedRectBorder$$layoutX$ol$7 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$layoutX$ol$7 = ((short)((VFLG$XRoundedRectBorder$$layoutX$ol$7 & ~7) | 0x19));
            $XRoundedRectBorder$$layoutX$ol$7 = newValue;
        }
        
        return $XRoundedRectBorder$$layoutX$ol$7;
    }
    
    /**
     * Reached only from invalidate$borderX and the invalidate$ dispatcher. Guarded on borderX.
     */
    public void invalidate$XRoundedRectBorder$$layoutX$ol$7(int phase) {
        int state = VFLG$XRoundedRectBorder$$layoutX$ol$7 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            if ((phase & 8) == 8) {
                if ((VFLG$borderX & 5) == 4) return;
            }
            
            VFLG$XRoundedRectBorder$$layoutX$ol$7 = ((short)((VFLG$XRoundedRectBorder$$layoutX$ol$7 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$layoutX$ol$7, phase);
        }
    }
    
    /**
     * Group y position copied from borderY.
     */
    public float get$XRoundedRectBorder$$layoutY$ol$8() {
        if ((VFLG$XRoundedRectBorder$$layoutY$ol$8 & 0x18) == 0) VFLG$XRoundedRectBorder$$layoutY$ol$8 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$layoutY$ol$8 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$layoutY$ol$8;
            VFLG$XRoundedRectBorder$$layoutY$ol$8 = (short)((VFLG$XRoundedRectBorder$$layoutY$ol$8 & ~0x18) | 0);
            float newValue = get$borderY();
            VFLG$XRoundedRectBorder$$layoutY$ol$8 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$layoutY$ol$8 & 5) == 4) {
                VFLG$XRoundedRectBorder$$layoutY$ol$8 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$layoutY$ol$8 = ((short)((VFLG$XRoundedRectBorder$$layoutY$ol$8 & ~7) | 0x19));
            $XRoundedRectBorder$$layoutY$ol$8 = newValue;
        }
        
        return $XRoundedRectBorder$$layoutY$ol$8;
    }
    
    /**
     * Reached from invalidate$borderY. It notifies the group's layoutY.
     */
    public void invalidate$XRoundedRectBorder$$layoutY$ol$8(int phase) {
        int state = VFLG$XRoundedRectBorder$$layoutY$ol$8 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            if ((phase & 8) == 8) {
                if ((VFLG$borderY & 5) == 4) return;
            }
            
            VFLG$XRoundedRectBorder$$layoutY$ol$8 = ((short)((VFLG$XRoundedRectBorder$$layoutY$ol$8 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$layoutY$ol$8, phase);
        }
    }
    
    /**
     * Outer rectangle width: the full widthOfBorder, the same number the clip width slot holds,
     * kept in its own slot so the outer rectangle has its own dependency.
     */
    public float get$XRoundedRectBorder$$width$ol$9() {
        if ((VFLG$XRoundedRectBorder$$width$ol$9 & 0x18) == 0) VFLG$XRoundedRectBorder$$width$ol$9 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$width$ol$9 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$width$ol$9;
            VFLG$XRoundedRectBorder$$width$ol$9 = (short)((VFLG$XRoundedRectBorder$$width$ol$9 & ~0x18) | 0);
            float newValue = get$widthOfBorder();
            VFLG$XRoundedRectBorder$$width$ol$9 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$width$ol$9 & 5) == 4) {
                VFLG$XRoundedRectBorder$$width$ol$9 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$width$ol$9 = ((short)((VFLG$XRoundedRectBorder$$width$ol$9 & ~7) | 0x19));
            $XRoundedRectBorder$$width$ol$9 = newValue;
        }
        
        return $XRoundedRectBorder$$width$ol$9;
    }
    
    /**
     * Guarded on widthOfBorder, like slots 0 and 15, which invalidate$widthOfBorder calls beside
     * it.
     */
    public void invalidate$XRoundedRectBorder$$width$ol$9(int phase) {
        int state = VFLG$XRoundedRectBorder$$width$ol$9 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            if ((phase & 8) == 8) {
                if ((VFLG$widthOfBorder & 5) == 4) return;
            }
            
            VFLG$XRoundedRectBorder$$width$ol$9 = ((short)((VFLG$XRoundedRectBorder$$width$ol$9 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$width$ol$9, phase);
        }
    }
    
    /**
     * Outer rectangle height, the full heightOfBorder.
     */
    public float get$XRoundedRectBorder$$height$ol$10() {
        if ((VFLG$XRoundedRectBorder$$height$ol$10 & 0x18) == 0) VFLG$XRoundedRectBorder$$height$ol$10 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$height$ol$10 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$height$ol$10;
            VFLG$XRoundedRectBorder$$height$ol$10 = (short)((VFLG$XRoundedRectBorder$$height$ol$10 & ~0x18) | 0);
            float newValue = get$heightOfBorder();
            VFLG$XRoundedRectBorder$$height$ol$10 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$height$ol$10 & 5) == 4) {
                VFLG$XRoundedRectBorder$$height$ol$10 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$height$ol$10 = ((short)((VFLG$XRoundedRectBorder$$height$ol$10 & ~7) | 0x19));
            $XRoundedRectBorder$$height$ol$10 = newValue;
        }
        
        return $XRoundedRectBorder$$height$ol$10;
    }
    
    /**
     * Notifies the outer rectangle's height under its dependency number.
     */
    public void invalidate$XRoundedRectBorder$$height$ol$10(int phase) {
        int state = VFLG$XRoundedRectBorder$$height$ol$10 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            if ((phase & 8) == 8) {
                if ((VFLG$heightOfBorder & 5) == 4) return;
            }
            
            VFLG$XRoundedRectBorder$$height$ol$10 = ((short)((VFLG$XRoundedRectBorder$$height$ol$10 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$height$ol$10, phase);
        }
    }
    
    /**
     * The first read computes and caches the colour. After that the state stays 1, because only
     * varChangeBits$ can still change these flags, so later reads return the cached colour.
     */
    public Paint get$XRoundedRectBorder$$fill$ol$11() {
        if ((VFLG$XRoundedRectBorder$$fill$ol$11 & 0x18) == 0) VFLG$XRoundedRectBorder$$fill$ol$11 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$fill$ol$11 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$fill$ol$11;
            VFLG$XRoundedRectBorder$$fill$ol$11 = (short)((VFLG$XRoundedRectBorder$$fill$ol$11 & ~0x18) | 0);
            // The outer rectangle's fill depends on no variable, so nothing invalidates it. It is
            // transparent: the background already shows backgroundFill, and the content must show
            // through the border group.
            Paint newValue = Color.get$TRANSPARENT();
            VFLG$XRoundedRectBorder$$fill$ol$11 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$fill$ol$11 & 5) == 4) {
                VFLG$XRoundedRectBorder$$fill$ol$11 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$fill$ol$11 = ((short)((VFLG$XRoundedRectBorder$$fill$ol$11 & ~7) | 0x19));
            $XRoundedRectBorder$$fill$ol$11 = newValue;
        }
        
        return $XRoundedRectBorder$$fill$ol$11;
    }
    
    /**
     * Outer rectangle corner width, copied from arc.
     */
    public float get$XRoundedRectBorder$$arcWidth$ol$12() {
        if ((VFLG$XRoundedRectBorder$$arcWidth$ol$12 & 0x18) == 0) VFLG$XRoundedRectBorder$$arcWidth$ol$12 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$arcWidth$ol$12 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$arcWidth$ol$12;
            VFLG$XRoundedRectBorder$$arcWidth$ol$12 = (short)((VFLG$XRoundedRectBorder$$arcWidth$ol$12 & ~0x18) | 0);
            float newValue = get$arc();
            VFLG$XRoundedRectBorder$$arcWidth$ol$12 |= 0x200;
            
            if ((VFLG$XRoundedRectBorder$$arcWidth$ol$12 & 5) == 4) {
                VFLG$XRoundedRectBorder$$arcWidth$ol$12 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$arcWidth$ol$12 = ((short)((VFLG$XRoundedRectBorder$$arcWidth$ol$12 & ~7) | 0x19));
            $XRoundedRectBorder$$arcWidth$ol$12 = newValue;
        }
        
        return $XRoundedRectBorder$$arcWidth$ol$12;
    }

    /**
     * Same guard as the other arc slots, written as a single condition.
     */
    public void invalidate$XRoundedRectBorder$$arcWidth$ol$12(int phase$) {
        int varState$ = VFLG$XRoundedRectBorder$$arcWidth$ol$12 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$arc & 5) == 4) {
                return;
            }
            VFLG$XRoundedRectBorder$$arcWidth$ol$12 = (short) (VFLG$XRoundedRectBorder$$arcWidth$ol$12 & ~7
                    | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$arcWidth$ol$12, phase$);
        }
    }

    /**
     * Outer rectangle corner height, copied from arc.
     */
    public float get$XRoundedRectBorder$$arcHeight$ol$13() {
        if ((VFLG$XRoundedRectBorder$$arcHeight$ol$13 & 0x18) == 0) {
            VFLG$XRoundedRectBorder$$arcHeight$ol$13 |= 0x400;
        } else if ((VFLG$XRoundedRectBorder$$arcHeight$ol$13 & 0x104) == 260) {
            int varFlags$ = VFLG$XRoundedRectBorder$$arcHeight$ol$13;
            VFLG$XRoundedRectBorder$$arcHeight$ol$13 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$13 & ~0x18 | 0);
            float varNewValue$ = get$arc();
            VFLG$XRoundedRectBorder$$arcHeight$ol$13 |= 0x200;
            if ((VFLG$XRoundedRectBorder$$arcHeight$ol$13 & 5) == 4) {
                VFLG$XRoundedRectBorder$$arcHeight$ol$13 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$XRoundedRectBorder$$arcHeight$ol$13 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$13 & ~7 | 0x19);
            $XRoundedRectBorder$$arcHeight$ol$13 = varNewValue$;
        }
        return $XRoundedRectBorder$$arcHeight$ol$13;
    }

    /**
     * Notifies the outer rectangle's arcHeight under its dependency number.
     */
    public void invalidate$XRoundedRectBorder$$arcHeight$ol$13(int phase$) {
        int varState$ = VFLG$XRoundedRectBorder$$arcHeight$ol$13 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$arc & 5) == 4) {
                return;
            }
            VFLG$XRoundedRectBorder$$arcHeight$ol$13 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$13 & ~7
                    | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$arcHeight$ol$13, phase$);
        }
    }

    /**
     * Reads raised first and then only the colour it picks: raised true gives shadow, false gives
     * highlight. For example, with raised true the outer rectangle strokes in the shadow colour,
     * and the highlight value is never read by this compute.
     */
    public Paint get$XRoundedRectBorder$$stroke$ol$14() {
        if ((VFLG$XRoundedRectBorder$$stroke$ol$14 & 0x18) == 0) {
            VFLG$XRoundedRectBorder$$stroke$ol$14 |= 0x400;
        } else if ((VFLG$XRoundedRectBorder$$stroke$ol$14 & 0x104) == 260) {
            int varFlags$ = VFLG$XRoundedRectBorder$$stroke$ol$14;
            VFLG$XRoundedRectBorder$$stroke$ol$14 = (short) (VFLG$XRoundedRectBorder$$stroke$ol$14 & ~0x18 | 0);
            Paint varNewValue$ = get$raised() ? get$shadow() : get$highlight();
            VFLG$XRoundedRectBorder$$stroke$ol$14 |= 0x200;
            if ((VFLG$XRoundedRectBorder$$stroke$ol$14 & 5) == 4) {
                VFLG$XRoundedRectBorder$$stroke$ol$14 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$XRoundedRectBorder$$stroke$ol$14 = (short) (VFLG$XRoundedRectBorder$$stroke$ol$14 & ~7 | 0x19);
            $XRoundedRectBorder$$stroke$ol$14 = varNewValue$;
        }
        return $XRoundedRectBorder$$stroke$ol$14;
    }

    /**
     * Three sources feed this slot. The second pass is dropped while any of highlight, raised or
     * shadow still reads 4 or 6 under mask 5.
     */
    public void invalidate$XRoundedRectBorder$$stroke$ol$14(int phase$) {
        int varState$ = VFLG$XRoundedRectBorder$$stroke$ol$14 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && ((VFLG$highlight & 5) == 4 || (VFLG$raised & 5) == 4 || (VFLG$shadow & 5) == 4)) {
                return;
            }
            VFLG$XRoundedRectBorder$$stroke$ol$14 = (short) (VFLG$XRoundedRectBorder$$stroke$ol$14 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$stroke$ol$14, phase$);
        }
    }

    /**
     * The inner width is two less than the border width, leaving one pixel on each side for a
     * rectangle placed at x = 1. With a border width of 100 this gives 98, so the inner rectangle
     * spans 1 to 99 inside the outer 0 to 100. A border width of 1.5 gives -0.5; nothing here
     * clamps it.
     */
    public float get$XRoundedRectBorder$$width$ol$15() {
        if ((VFLG$XRoundedRectBorder$$width$ol$15 & 0x18) == 0) {
            VFLG$XRoundedRectBorder$$width$ol$15 |= 0x400;
        } else if ((VFLG$XRoundedRectBorder$$width$ol$15 & 0x104) == 260) {
            int varFlags$ = VFLG$XRoundedRectBorder$$width$ol$15;
            VFLG$XRoundedRectBorder$$width$ol$15 = (short) (VFLG$XRoundedRectBorder$$width$ol$15 & ~0x18 | 0);
            float varNewValue$ = get$widthOfBorder() - 2.0F;
            VFLG$XRoundedRectBorder$$width$ol$15 |= 0x200;
            if ((VFLG$XRoundedRectBorder$$width$ol$15 & 5) == 4) {
                VFLG$XRoundedRectBorder$$width$ol$15 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$XRoundedRectBorder$$width$ol$15 = (short) (VFLG$XRoundedRectBorder$$width$ol$15 & ~7 | 0x19);
            $XRoundedRectBorder$$width$ol$15 = varNewValue$;
        }
        return $XRoundedRectBorder$$width$ol$15;
    }

    /**
     * Called from invalidate$widthOfBorder together with slots 0 and 9, so one width change marks
     * the clip, outer and inner widths stale in the same pass.
     */
    public void invalidate$XRoundedRectBorder$$width$ol$15(int phase$) {
        int varState$ = VFLG$XRoundedRectBorder$$width$ol$15 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$widthOfBorder & 5) == 4) {
                return;
            }
            VFLG$XRoundedRectBorder$$width$ol$15 = (short) (VFLG$XRoundedRectBorder$$width$ol$15 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$width$ol$15, phase$);
        }
    }

    /**
     * Inner height, heightOfBorder minus 2. A height of 60 gives 58, so the inner rectangle spans
     * 1 to 59.
     */
    public float get$XRoundedRectBorder$$height$ol$16() {
        if ((VFLG$XRoundedRectBorder$$height$ol$16 & 0x18) == 0) {
            VFLG$XRoundedRectBorder$$height$ol$16 |= 0x400;
        } else if ((VFLG$XRoundedRectBorder$$height$ol$16 & 0x104) == 260) {
            int varFlags$ = VFLG$XRoundedRectBorder$$height$ol$16;
            VFLG$XRoundedRectBorder$$height$ol$16 = (short) (VFLG$XRoundedRectBorder$$height$ol$16 & ~0x18 | 0);
            float varNewValue$ = get$heightOfBorder() - 2.0F;
            VFLG$XRoundedRectBorder$$height$ol$16 |= 0x200;
            if ((VFLG$XRoundedRectBorder$$height$ol$16 & 5) == 4) {
                VFLG$XRoundedRectBorder$$height$ol$16 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$XRoundedRectBorder$$height$ol$16 = (short) (VFLG$XRoundedRectBorder$$height$ol$16 & ~7 | 0x19);
            $XRoundedRectBorder$$height$ol$16 = varNewValue$;
        }
        return $XRoundedRectBorder$$height$ol$16;
    }

    /**
     * Guarded on heightOfBorder. It notifies the inner rectangle's height.
     */
    public void invalidate$XRoundedRectBorder$$height$ol$16(int phase$) {
        int varState$ = VFLG$XRoundedRectBorder$$height$ol$16 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$heightOfBorder & 5) == 4) {
                return;
            }
            VFLG$XRoundedRectBorder$$height$ol$16 = (short) (VFLG$XRoundedRectBorder$$height$ol$16 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$height$ol$16, phase$);
        }
    }

    /**
     * Inner corner width, copied from the same arc as the outer rectangle rather than a reduced
     * one.
     */
    public float get$XRoundedRectBorder$$arcWidth$ol$17() {
        if ((VFLG$XRoundedRectBorder$$arcWidth$ol$17 & 0x18) == 0) {
            VFLG$XRoundedRectBorder$$arcWidth$ol$17 |= 0x400;
        } else if ((VFLG$XRoundedRectBorder$$arcWidth$ol$17 & 0x104) == 260) {
            int varFlags$ = VFLG$XRoundedRectBorder$$arcWidth$ol$17;
            VFLG$XRoundedRectBorder$$arcWidth$ol$17 = (short) (VFLG$XRoundedRectBorder$$arcWidth$ol$17 & ~0x18 | 0);
            float varNewValue$ = get$arc();
            VFLG$XRoundedRectBorder$$arcWidth$ol$17 |= 0x200;
            if ((VFLG$XRoundedRectBorder$$arcWidth$ol$17 & 5) == 4) {
                VFLG$XRoundedRectBorder$$arcWidth$ol$17 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$XRoundedRectBorder$$arcWidth$ol$17 = (short) (VFLG$XRoundedRectBorder$$arcWidth$ol$17 & ~7 | 0x19);
            $XRoundedRectBorder$$arcWidth$ol$17 = varNewValue$;
        }
        return $XRoundedRectBorder$$arcWidth$ol$17;
    }

    /**
     * Guarded on arc. It notifies the inner rectangle's arcWidth.
     */
    public void invalidate$XRoundedRectBorder$$arcWidth$ol$17(int phase$) {
        int varState$ = VFLG$XRoundedRectBorder$$arcWidth$ol$17 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$arc & 5) == 4) {
                return;
            }
            VFLG$XRoundedRectBorder$$arcWidth$ol$17 = (short) (VFLG$XRoundedRectBorder$$arcWidth$ol$17 & ~7
                    | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$arcWidth$ol$17, phase$);
        }
    }

    /**
     * Inner corner height, also the unmodified arc.
     */
    public float get$XRoundedRectBorder$$arcHeight$ol$18() {
        if ((VFLG$XRoundedRectBorder$$arcHeight$ol$18 & 0x18) == 0) {
            VFLG$XRoundedRectBorder$$arcHeight$ol$18 |= 0x400;
        } else if ((VFLG$XRoundedRectBorder$$arcHeight$ol$18 & 0x104) == 260) {
            int varFlags$ = VFLG$XRoundedRectBorder$$arcHeight$ol$18;
            VFLG$XRoundedRectBorder$$arcHeight$ol$18 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$18 & ~0x18 | 0);
            float varNewValue$ = get$arc();
            VFLG$XRoundedRectBorder$$arcHeight$ol$18 |= 0x200;
            if ((VFLG$XRoundedRectBorder$$arcHeight$ol$18 & 5) == 4) {
                VFLG$XRoundedRectBorder$$arcHeight$ol$18 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$XRoundedRectBorder$$arcHeight$ol$18 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$18 & ~7 | 0x19);
            $XRoundedRectBorder$$arcHeight$ol$18 = varNewValue$;
        }
        return $XRoundedRectBorder$$arcHeight$ol$18;
    }

    /**
     * Notifies the inner rectangle's arcHeight under its dependency number.
     */
    public void invalidate$XRoundedRectBorder$$arcHeight$ol$18(int phase$) {
        int varState$ = VFLG$XRoundedRectBorder$$arcHeight$ol$18 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$arc & 5) == 4) {
                return;
            }
            VFLG$XRoundedRectBorder$$arcHeight$ol$18 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$18 & ~7
                    | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$arcHeight$ol$18, phase$);
        }
    }

    /**
     * The opposite choice from stroke$ol$14: raised true gives highlight, false gives shadow.
     * Swapping which rectangle carries which colour is the only difference between a raised and a
     * lowered border here.
     */
    public Paint get$XRoundedRectBorder$$stroke$ol$19() {
        if ((VFLG$XRoundedRectBorder$$stroke$ol$19 & 0x18) == 0) {
            VFLG$XRoundedRectBorder$$stroke$ol$19 |= 0x400;
        } else if ((VFLG$XRoundedRectBorder$$stroke$ol$19 & 0x104) == 260) {
            int varFlags$ = VFLG$XRoundedRectBorder$$stroke$ol$19;
            VFLG$XRoundedRectBorder$$stroke$ol$19 = (short) (VFLG$XRoundedRectBorder$$stroke$ol$19 & ~0x18 | 0);
            Paint varNewValue$ = get$raised() ? get$highlight() : get$shadow();
            VFLG$XRoundedRectBorder$$stroke$ol$19 |= 0x200;
            if ((VFLG$XRoundedRectBorder$$stroke$ol$19 & 5) == 4) {
                VFLG$XRoundedRectBorder$$stroke$ol$19 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$XRoundedRectBorder$$stroke$ol$19 = (short) (VFLG$XRoundedRectBorder$$stroke$ol$19 & ~7 | 0x19);
            $XRoundedRectBorder$$stroke$ol$19 = varNewValue$;
        }
        return $XRoundedRectBorder$$stroke$ol$19;
    }

    /**
     * Same three-source guard as stroke$ol$14, so both strokes wait on the same conditions.
     */
    public void invalidate$XRoundedRectBorder$$stroke$ol$19(int phase$) {
        int varState$ = VFLG$XRoundedRectBorder$$stroke$ol$19 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && ((VFLG$highlight & 5) == 4 || (VFLG$raised & 5) == 4 || (VFLG$shadow & 5) == 4)) {
                return;
            }
            VFLG$XRoundedRectBorder$$stroke$ol$19 = (short) (VFLG$XRoundedRectBorder$$stroke$ol$19 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$stroke$ol$19, phase$);
        }
    }

    /**
     * Plain field access for clip. The clip rectangle built in applyDefaults$ arrives through
     * set$clip.
     */
    @Override
    public Node get$clip(){return this.$clip;}
    /**
     * Same setter pattern as backgroundFill. Storing the clip rectangle during defaults is
     * normally the first store, which always runs both passes and onReplace$clip.
     */
    @Override
    public Node set$clip(final Node $value) {
        if ((VFLG$clip & 0x200) != 0) {
            restrictSet$(VFLG$clip);
        }
        final Node oldValue$ = this.$clip;
        final int flags$ = VFLG$clip;
        VFLG$clip |= 0x18;
        if ( (oldValue$ != $value) || (flags$ & 0x10) == 0) {
            invalidate$clip(97);
            this.$clip = $value;
            invalidate$clip(94);
            onReplace$clip(oldValue$, $value);
        }
        VFLG$clip = (short) (VFLG$clip & ~7 | 1);
        return this.$clip;
    }

    /**
     * Plain field access for background, set once from the background phase.
     */
    @Override
    public Node get$background(){return this.$background;}
    /**
     * Receives the background rectangle built in the background phase. Storing the same node again
     * does nothing once 0x10 is set.
     */
    @Override
    public Node set$background(final Node $value) {
        if ((VFLG$background & 0x200) != 0) {
            restrictSet$(VFLG$background);
        }
        final Node oldValue$ = this.$background;
        final int flags$ = VFLG$background;
        VFLG$background |= 0x18;
        if ( (oldValue$ != $value) || (flags$ & 0x10) == 0) {
            invalidate$background(97);
            this.$background = $value;
            invalidate$background(94);
            onReplace$background(oldValue$, $value);
        }
        VFLG$background = (short) (VFLG$background & ~7 | 1);
        return this.$background;
    }

    @Override
    public Node get$border(){return this.$border;}
    /**
     * Receives the finished border group built in the border phase.
     */
    @Override
    public Node set$border(final Node $value) {
        if ((VFLG$border & 0x200) != 0) {
            restrictSet$(VFLG$border);
        }
        final Node oldValue$ = this.$border;
        final int flags$ = VFLG$border;
        VFLG$border |= 0x18;
        if ( (oldValue$ != $value) || (flags$ & 0x10) == 0) {
            invalidate$border(97);
            this.$border = $value;
            invalidate$border(94);
            onReplace$border(oldValue$, $value);
        }
        VFLG$border = (short) (VFLG$border & ~7 | 1);
        return this.$border;
    }


    /**
     * Dispatches on the variable number in phase. arc gets 20; the border, background and clip
     * numbers each build their shape; backgroundFill gets white; any other number goes to the
     * superclass. Each shape is built only after its slots have had their own defaults pass. Every
     * shape is built in the same order: created with the boolean constructor, registered on the
     * slots with initVars$, defaulted, finished with complete$, then stored through the matching
     * setter.
     */
    @Override public void applyDefaults$(int phase) {
        // The gate is called with mask 56 and value 8. Only numbers that pass it get any default
        // here, including the superclass fallback.
        if (varTestBits$(phase, 56, 8)) {
            // Subtracting the static count turns this class's numbers into -21 to -1. Other
            // numbers give other values, fall to default, and are compared there by absolute
            // number.
            switch (phase - VCNT$) {
                // -21 is arc's place, count minus 21.
                case -21: {
                    // default corner arc
                    set$arc(20.0F);
                    break;
                }
                default: {
                    // Border phase. The two layout slots must have had their defaults pass before
                    // the group that binds to them exists.
                    if (XBorder.VOFF$border == phase) {
                        // (flag & 24) == 8 means 0x08 set and 0x10 clear, which is how a slot
                        // looks before its first compute. Such a slot gets its own defaults pass
                        // before anything binds to it.
                        if ((VFLG$XRoundedRectBorder$$layoutX$ol$7 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$layoutX$ol$7);
                        }
                        if ((VFLG$XRoundedRectBorder$$layoutY$ol$8 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$layoutY$ol$8);
                        }

                        // border: a group holding the outer and inner rounded rectangles
                        @ScriptPrivate
                        final class Group$ObjLit$62 extends javafx.scene.Group implements FXObject {

                            /**
                             * The no-arg constructor runs its own initialize$(false).
                             * applyDefaults$ uses the boolean constructor instead and drives
                             * initVars$, value setup and complete$ itself.
                             */
                            public Group$ObjLit$62() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * DCNT$() fixes the dependency numbers before any registration. Each
                             * bound property keeps only bit 0x40 and becomes 0x301: state 1 with
                             * 0x100 and 0x200 but no 0x08. A read before its defaults pass
                             * therefore takes the getter's early branch and returns the stored
                             * field.
                             */
                            public Group$ObjLit$62(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                                VFLG$layoutY = (short) (VFLG$layoutY & 0x40 | 0x301);
                            }

                            /**
                             * Getter for a property bound to slot 7. Unlike the slots, it compares
                             * the new value with the old one, stores only on a change or on the
                             * first store, and calls onReplace$layoutX when it stores. If the
                             * border's getter throws, the exception goes to
                             * ErrorHandler.bindException and the property takes 0.
                             */
                            @Override
                            public float get$layoutX() {
                                if ((VFLG$layoutX & 24) == 0) {
                                    VFLG$layoutX |= 1024;
                                } else if ((VFLG$layoutX & 260) == 260) {
                                    int curFlags = VFLG$layoutX;
                                    // -25 is ~0x18. Clearing it for the compute sends a nested
                                    // read to the early branch, as in the slot getters.
                                    VFLG$layoutX = (short) (VFLG$layoutX & -25 | 0);
                                    float newValue;
                                    // Only RuntimeException is caught. An Error thrown from the
                                    // border's getter passes through with the flags still cleared.
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$layoutX$ol$7();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = 0.0F;
                                    }
                                    VFLG$layoutX |= 512;
                                    // A first-pass state after reading the slot means the value is
                                    // not final. It is returned without being stored, and the old
                                    // flags are put back.
                                    if ((VFLG$layoutX & 5) == 4) {
                                        VFLG$layoutX = (short) curFlags;
                                        return newValue;
                                    }
                                    float oldValue = $layoutX;
                                    VFLG$layoutX = (short) (VFLG$layoutX & -8 | 25);
                                    // The value is stored and onReplace$layoutX fires when the
                                    // number changed or when no 0x10 was set yet. The same number
                                    // with 0x10 set is a no-op.
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $layoutX = newValue;
                                        this.onReplace$layoutX(oldValue, newValue);
                                    }
                                }
                                return $layoutX;
                            }

                            /**
                             * Every write first calls restrictSet$ with flags that carry the
                             * constructor's 0x200. The rest is the same two-pass store as the
                             * border's own setters.
                             */
                            @Override
                            public float set$layoutX(float value) {
                                restrictSet$(VFLG$layoutX);
                                VFLG$layoutX |= 512;
                                float oldValue = $layoutX;
                                int curFlags = VFLG$layoutX;
                                VFLG$layoutX |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$layoutX(97);
                                    $layoutX = value;
                                    invalidate$layoutX(94);
                                    this.onReplace$layoutX(oldValue, value);
                                }
                                VFLG$layoutX = (short) (VFLG$layoutX & -8 | 1);
                                return $layoutX;
                            }

                            /**
                             * layoutY works like layoutX but reads slot 8, which follows borderY.
                             */
                            @Override
                            public float get$layoutY() {
                                if ((VFLG$layoutY & 24) == 0) {
                                    VFLG$layoutY |= 1024;
                                } else if ((VFLG$layoutY & 260) == 260) {
                                    int curFlags = VFLG$layoutY;
                                    VFLG$layoutY = (short) (VFLG$layoutY & -25 | 0);
                                    float newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$layoutY$ol$8();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = 0.0F;
                                    }
                                    VFLG$layoutY |= 512;
                                    if ((VFLG$layoutY & 5) == 4) {
                                        VFLG$layoutY = (short) curFlags;
                                        return newValue;
                                    }
                                    float oldValue = $layoutY;
                                    VFLG$layoutY = (short) (VFLG$layoutY & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $layoutY = newValue;
                                        this.onReplace$layoutY(oldValue, newValue);
                                    }
                                }
                                return $layoutY;
                            }

                            /**
                             * Same write path as set$layoutX.
                             */
                            @Override
                            public float set$layoutY(float value) {
                                restrictSet$(VFLG$layoutY);
                                VFLG$layoutY |= 512;
                                float oldValue = $layoutY;
                                int curFlags = VFLG$layoutY;
                                VFLG$layoutY |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$layoutY(97);
                                    $layoutY = value;
                                    invalidate$layoutY(94);
                                    this.onReplace$layoutY(oldValue, value);
                                }
                                VFLG$layoutY = (short) (VFLG$layoutY & -8 | 1);
                                return $layoutY;
                            }

                            /**
                             * For each bound property, the defaults pass runs both invalidation
                             * phases, 65 then 92, leaving the property stale. It reads the
                             * property at once only if 0x400 or 0x40 is set (1088 is 0x440), so a
                             * value read too early is refreshed. Other numbers go to Group's own
                             * defaults.
                             */
                            @Override public void applyDefaults$(int phase) {
                                if (varTestBits$(phase, 56, 8)) {
                                    if (Node.VOFF$layoutY == phase) {
                                        invalidate$layoutY(65);
                                        invalidate$layoutY(92);
                                        // 0x400 is the bit the getter's early branch sets. A
                                        // property read before this pass is brought up to date
                                        // here rather than at the next read.
                                        if ((VFLG$layoutY & 1088) != 0) {
                                            get$layoutY();
                                        }
                                    } else {
                                        if (Node.VOFF$layoutX == phase) {
                                            invalidate$layoutX(65);
                                            invalidate$layoutX(92);
                                            if ((VFLG$layoutX & 1088) != 0) {
                                                get$layoutX();
                                            }
                                        } else {
                                            super.applyDefaults$(phase);
                                        }
                                    }
                                }
                            }

                            /**
                             * Registers the group on slots 7 and 8 of the enclosing border under
                             * its own dependency numbers. From then on, a notification on either
                             * slot reaches update$ below.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$layoutX$ol$7, this, DEP$$_$$layoutX$ol$7);
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$layoutY$ol$8, this, DEP$$_$$layoutY$ol$8);
                            }

                            /**
                             * Per-class dependency count, -1 until DCNT$() first runs. Every
                             * constructor calls DCNT$().
                             */
                            private static int DCNT$ = -1;

                            public static int DEP$$_$$layoutX$ol$7, DEP$$_$$layoutY$ol$8;

                            /**
                             * The group's dependency numbers continue after Group's own. With
                             * Group.DCNT$() = 10 the count is 12, layoutX is 10 and layoutY is 11;
                             * update$ sees them as -2 and -1.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int new$ = javafx.scene.Group.DCNT$();
                                    DCNT$ = new$ + 2;
                                    DEP$$_$$layoutX$ol$7 = new$ + 0;
                                    DEP$$_$$layoutY$ol$8 = new$ + 1;
                                }
                                return DCNT$;
                            }

                            /**
                             * Turns a notification back into a property. The index minus the count
                             * gives -2 for layoutX and -1 for layoutY, and operation is the masked
                             * phase the slot passed on. Other indexes go to Group.
                             */
                            @Override public boolean update$(FXObject instance, int index, int startPos, int endPos, int newLen, int operation) {
                                switch (index - DCNT$) {
                                    case -2:
                                        // Only the enclosing border is accepted as the source.
                                        // Another object sending the same index makes update$
                                        // return false without reaching Group.
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$layoutX(operation);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$layoutY(operation);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance, index, startPos, endPos, newLen, operation);
                                }
                                return false;
                            }
                        }
                        // The group is created and registered at once, but its content is set only
                        // after both rectangles are built.
                        Group$ObjLit$62 newBorder = new Group$ObjLit$62(true);
                        newBorder.initVars$();

                        // Room for exactly two rectangles, outer then inner. In a JavaFX Group
                        // later children paint over earlier ones, so the inner rectangle's stroke
                        // is drawn over the outer one's.
                        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(2, TypeInfo.getTypeInfo());

                        // The six outer-rectangle slots, 9 to 14, each get their defaults pass
                        // first if they are still unread.
                        if ((VFLG$XRoundedRectBorder$$width$ol$9 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$width$ol$9);
                        }

                        if ((VFLG$XRoundedRectBorder$$height$ol$10 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$height$ol$10);
                        }

                        if ((VFLG$XRoundedRectBorder$$fill$ol$11 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$fill$ol$11);
                        }

                        if ((VFLG$XRoundedRectBorder$$arcWidth$ol$12 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$arcWidth$ol$12);
                        }

                        if ((VFLG$XRoundedRectBorder$$arcHeight$ol$13 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$arcHeight$ol$13);
                        }

                        if ((VFLG$XRoundedRectBorder$$stroke$ol$14 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$stroke$ol$14);
                        }

                        // Outer border rectangle. All six of its bound properties read slots 9 to
                        // 14 of the enclosing border.
                        @ScriptPrivate
                        final class Rectangle$ObjLit$60 extends Rectangle implements FXObject {

                            public Rectangle$ObjLit$60() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * Width, height, fill, arcWidth, arcHeight and stroke are bound. All
                             * six become 0x301 with bit 0x40 kept, as in the group.
                             */
                            public Rectangle$ObjLit$60(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                                VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                                VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                                VFLG$arcWidth = (short) (VFLG$arcWidth & 0x40 | 0x301);
                                VFLG$arcHeight = (short) (VFLG$arcHeight & 0x40 | 0x301);
                                VFLG$stroke = (short) (VFLG$stroke & 0x40 | 0x301);
                            }

                            /**
                             * Outer width from slot 9. A failure in the border's getter falls back
                             * to 0.
                             */
                            @Override
                            public float get$width() {
                                if ((VFLG$width & 24) == 0) {
                                    VFLG$width |= 1024;
                                } else if ((VFLG$width & 260) == 260) {
                                    int curFlags = VFLG$width;
                                    VFLG$width = (short) (VFLG$width & -25 | 0);
                                    float newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$width$ol$9();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = 0.0F;
                                    }
                                    VFLG$width |= 512;
                                    if ((VFLG$width & 5) == 4) {
                                        VFLG$width = (short) curFlags;
                                        return newValue;
                                    }
                                    float oldValue = $width;
                                    VFLG$width = (short) (VFLG$width & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $width = newValue;
                                        this.onReplace$width(oldValue, newValue);
                                    }
                                }
                                return $width;
                            }

                            @Override
                            public float set$width(float value) {
                                restrictSet$(VFLG$width);
                                VFLG$width |= 512;
                                float oldValue = $width;
                                int curFlags = VFLG$width;
                                VFLG$width |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$width(97);
                                    $width = value;
                                    invalidate$width(94);
                                    this.onReplace$width(oldValue, value);
                                }
                                VFLG$width = (short) (VFLG$width & -8 | 1);
                                return $width;
                            }

                            /**
                             * Outer height from slot 10, with the same fallback of 0.
                             */
                            @Override
                            public float get$height() {
                                if ((VFLG$height & 24) == 0) {
                                    VFLG$height |= 1024;
                                } else if ((VFLG$height & 260) == 260) {
                                    int curFlags = VFLG$height;
                                    VFLG$height = (short) (VFLG$height & -25 | 0);
                                    float newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$height$ol$10();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = 0.0F;
                                    }
                                    VFLG$height |= 512;
                                    if ((VFLG$height & 5) == 4) {
                                        VFLG$height = (short) curFlags;
                                        return newValue;
                                    }
                                    float oldValue = $height;
                                    VFLG$height = (short) (VFLG$height & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $height = newValue;
                                        this.onReplace$height(oldValue, newValue);
                                    }
                                }
                                return $height;
                            }

                            @Override
                            public float set$height(float value) {
                                restrictSet$(VFLG$height);
                                VFLG$height |= 512;
                                float oldValue = $height;
                                int curFlags = VFLG$height;
                                VFLG$height |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$height(97);
                                    $height = value;
                                    invalidate$height(94);
                                    this.onReplace$height(oldValue, value);
                                }
                                VFLG$height = (short) (VFLG$height & -8 | 1);
                                return $height;
                            }

                            /**
                             * Outer fill from slot 11, the constant transparent colour. A failure
                             * falls back to null rather than 0.
                             */
                            @Override
                            public Paint get$fill() {
                                if ((VFLG$fill & 24) == 0) {
                                    VFLG$fill |= 1024;
                                } else if ((VFLG$fill & 260) == 260) {
                                    int curFlags = VFLG$fill;
                                    VFLG$fill = (short) (VFLG$fill & -25 | 0);
                                    Paint newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$fill$ol$11();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = null;
                                    }
                                    VFLG$fill |= 512;
                                    if ((VFLG$fill & 5) == 4) {
                                        VFLG$fill = (short) curFlags;
                                        return newValue;
                                    }
                                    Paint oldValue = $fill;
                                    VFLG$fill = (short) (VFLG$fill & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $fill = newValue;
                                        this.onReplace$fill(oldValue, newValue);
                                    }
                                }
                                return $fill;
                            }

                            /**
                             * Same guarded write as the other bound properties. A direct fill
                             * written here is replaced the next time slot 11 notifies and the
                             * getter recomputes.
                             */
                            @Override
                            public Paint set$fill(Paint value) {
                                restrictSet$(VFLG$fill);
                                VFLG$fill |= 512;
                                Paint oldValue = $fill;
                                int curFlags = VFLG$fill;
                                VFLG$fill |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$fill(97);
                                    $fill = value;
                                    invalidate$fill(94);
                                    this.onReplace$fill(oldValue, value);
                                }
                                VFLG$fill = (short) (VFLG$fill & -8 | 1);
                                return $fill;
                            }

                            /**
                             * Outer corner width from slot 12.
                             */
                            @Override
                            public float get$arcWidth() {
                                if ((VFLG$arcWidth & 24) == 0) {
                                    VFLG$arcWidth |= 1024;
                                } else if ((VFLG$arcWidth & 260) == 260) {
                                    int curFlags = VFLG$arcWidth;
                                    VFLG$arcWidth = (short) (VFLG$arcWidth & -25 | 0);
                                    float newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$arcWidth$ol$12();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = 0.0F;
                                    }
                                    VFLG$arcWidth |= 512;
                                    if ((VFLG$arcWidth & 5) == 4) {
                                        VFLG$arcWidth = (short) curFlags;
                                        return newValue;
                                    }
                                    float oldValue = $arcWidth;
                                    VFLG$arcWidth = (short) (VFLG$arcWidth & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $arcWidth = newValue;
                                        this.onReplace$arcWidth(oldValue, newValue);
                                    }
                                }
                                return $arcWidth;
                            }

                            @Override
                            public float set$arcWidth(float value) {
                                restrictSet$(VFLG$arcWidth);
                                VFLG$arcWidth |= 512;
                                float oldValue = $arcWidth;
                                int curFlags = VFLG$arcWidth;
                                VFLG$arcWidth |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$arcWidth(97);
                                    $arcWidth = value;
                                    invalidate$arcWidth(94);
                                    this.onReplace$arcWidth(oldValue, value);
                                }
                                VFLG$arcWidth = (short) (VFLG$arcWidth & -8 | 1);
                                return $arcWidth;
                            }

                            /**
                             * Outer corner height from slot 13.
                             */
                            @Override
                            public float get$arcHeight() {
                                if ((VFLG$arcHeight & 24) == 0) {
                                    VFLG$arcHeight |= 1024;
                                } else if ((VFLG$arcHeight & 260) == 260) {
                                    int curFlags = VFLG$arcHeight;
                                    VFLG$arcHeight = (short) (VFLG$arcHeight & -25 | 0);
                                    float newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$arcHeight$ol$13();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = 0.0F;
                                    }
                                    VFLG$arcHeight |= 512;
                                    if ((VFLG$arcHeight & 5) == 4) {
                                        VFLG$arcHeight = (short) curFlags;
                                        return newValue;
                                    }
                                    float oldValue = $arcHeight;
                                    VFLG$arcHeight = (short) (VFLG$arcHeight & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $arcHeight = newValue;
                                        this.onReplace$arcHeight(oldValue, newValue);
                                    }
                                }
                                return $arcHeight;
                            }

                            @Override
                            public float set$arcHeight(float value) {
                                restrictSet$(VFLG$arcHeight);
                                VFLG$arcHeight |= 512;
                                float oldValue = $arcHeight;
                                int curFlags = VFLG$arcHeight;
                                VFLG$arcHeight |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$arcHeight(97);
                                    $arcHeight = value;
                                    invalidate$arcHeight(94);
                                    this.onReplace$arcHeight(oldValue, value);
                                }
                                VFLG$arcHeight = (short) (VFLG$arcHeight & -8 | 1);
                                return $arcHeight;
                            }

                            /**
                             * Outer stroke from slot 14, shadow or highlight as raised decides. A
                             * failure gives null.
                             */
                            @Override
                            public Paint get$stroke() {
                                if ((VFLG$stroke & 24) == 0) {
                                    VFLG$stroke |= 1024;
                                } else if ((VFLG$stroke & 260) == 260) {
                                    int curFlags = VFLG$stroke;
                                    VFLG$stroke = (short) (VFLG$stroke & -25 | 0);
                                    Paint newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$stroke$ol$14();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = null;
                                    }
                                    VFLG$stroke |= 512;
                                    if ((VFLG$stroke & 5) == 4) {
                                        VFLG$stroke = (short) curFlags;
                                        return newValue;
                                    }
                                    Paint oldValue = $stroke;
                                    VFLG$stroke = (short) (VFLG$stroke & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $stroke = newValue;
                                        this.onReplace$stroke(oldValue, newValue);
                                    }
                                }
                                return $stroke;
                            }

                            @Override
                            public Paint set$stroke(Paint value) {
                                restrictSet$(VFLG$stroke);
                                VFLG$stroke |= 512;
                                Paint oldValue = $stroke;
                                int curFlags = VFLG$stroke;
                                VFLG$stroke |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$stroke(97);
                                    $stroke = value;
                                    invalidate$stroke(94);
                                    this.onReplace$stroke(oldValue, value);
                                }
                                VFLG$stroke = (short) (VFLG$stroke & -8 | 1);
                                return $stroke;
                            }

                            /**
                             * Defaults pass over the six bound properties, tested in the order
                             * stroke, arcHeight, arcWidth, fill, height, width. Each is
                             * invalidated with 65 and 92 and read at once when 0x400 or 0x40 is
                             * set. Any other property number goes to Rectangle.
                             */
                            @Override public void applyDefaults$(int phase) {
                                if (varTestBits$(phase, 56, 8)) {
                                    if (javafx.scene.shape.Shape.VOFF$stroke == phase) {
                                        invalidate$stroke(65);
                                        invalidate$stroke(92);
                                        if ((VFLG$stroke & 1088) != 0) {
                                            get$stroke();
                                        }
                                    } else {
                                        if (javafx.scene.shape.Rectangle.VOFF$arcHeight == phase) {
                                            invalidate$arcHeight(65);
                                            invalidate$arcHeight(92);
                                            if ((VFLG$arcHeight & 1088) != 0) {
                                                get$arcHeight();
                                            }
                                        } else {
                                            if (javafx.scene.shape.Rectangle.VOFF$arcWidth == phase) {
                                                invalidate$arcWidth(65);
                                                invalidate$arcWidth(92);
                                                if ((VFLG$arcWidth & 1088) != 0) {
                                                    get$arcWidth();
                                                }
                                            } else {
                                                if (javafx.scene.shape.Shape.VOFF$fill == phase) {
                                                    invalidate$fill(65);
                                                    invalidate$fill(92);
                                                    if ((VFLG$fill & 1088) != 0) {
                                                        get$fill();
                                                    }
                                                } else {
                                                    if (javafx.scene.shape.Rectangle.VOFF$height == phase) {
                                                        invalidate$height(65);
                                                        invalidate$height(92);
                                                        if ((VFLG$height & 1088) != 0) {
                                                            get$height();
                                                        }
                                                    } else {
                                                        if (javafx.scene.shape.Rectangle.VOFF$width == phase) {
                                                            invalidate$width(65);
                                                            invalidate$width(92);
                                                            if ((VFLG$width & 1088) != 0) {
                                                                get$width();
                                                            }
                                                        } else {
                                                            super.applyDefaults$(phase);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            /**
                             * Registers this rectangle on six slots of the enclosing border. The
                             * order of the calls does not matter, because each call carries its
                             * own dependency number.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$fill$ol$11, this, DEP$$_$$fill$ol$11);
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$stroke$ol$14, this, DEP$$_$$stroke$ol$14);
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$height$ol$10, this, DEP$$_$$height$ol$10);
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$arcWidth$ol$12, this, DEP$$_$$arcWidth$ol$12);
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$arcHeight$ol$13, this, DEP$$_$$arcHeight$ol$13);
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$width$ol$9, this, DEP$$_$$width$ol$9);
                            }

                            private static int DCNT$ = -1;

                            public static int DEP$$_$$width$ol$9, DEP$$_$$arcHeight$ol$13, DEP$$_$$arcWidth$ol$12, DEP$$_$$height$ol$10, DEP$$_$$stroke$ol$14, DEP$$_$$fill$ol$11;

                            /**
                             * Numbers continue after Rectangle's dependency count. With a base of
                             * 20 the count is 26, fill is 20 and width is 25, so update$ sees fill
                             * as -6 and width as -1.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int new$ = javafx.scene.shape.Rectangle.DCNT$();
                                    DCNT$ = new$ + 6;
                                    DEP$$_$$width$ol$9 = new$ + 5;
                                    DEP$$_$$arcHeight$ol$13 = new$ + 4;
                                    DEP$$_$$arcWidth$ol$12 = new$ + 3;
                                    DEP$$_$$height$ol$10 = new$ + 2;
                                    DEP$$_$$stroke$ol$14 = new$ + 1;
                                    DEP$$_$$fill$ol$11 = new$ + 0;
                                }
                                return DCNT$;
                            }

                            /**
                             * Maps -6 to -1 back to fill, stroke, height, arcWidth, arcHeight and
                             * width, matching the numbers DCNT$() assigned.
                             */
                            @Override public boolean update$(FXObject instance, int index, int startPos, int endPos, int newLen, int operation) {
                                switch (index - DCNT$) {
                                    case -6:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$fill(operation);
                                            return true;
                                        }
                                        break;
                                    case -5:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$stroke(operation);
                                            return true;
                                        }
                                        break;
                                    case -4:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$height(operation);
                                            return true;
                                        }
                                        break;
                                    case -3:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$arcWidth(operation);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$arcHeight(operation);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$width(operation);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance, index, startPos, endPos, newLen, operation);
                                }
                                return false;
                            }
                        }
                        // The outer rectangle is created, registered on its slots, defaulted and
                        // completed before it is added to the content.
                        Rectangle$ObjLit$60 newRect = new Rectangle$ObjLit$60(true);
                        newRect.initVars$();
                        newRect.applyDefaults$();
                        newRect.complete$();
                        // First child of the group, painted first.
                        content.add(newRect);

                        // The inner rectangle's slots, 15 to 19, get their defaults pass the same
                        // way the outer ones did.
                        if ((VFLG$XRoundedRectBorder$$width$ol$15 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$width$ol$15);
                        }

                        if ((VFLG$XRoundedRectBorder$$height$ol$16 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$height$ol$16);
                        }

                        if ((VFLG$XRoundedRectBorder$$arcWidth$ol$17 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$arcWidth$ol$17);
                        }

                        if ((VFLG$XRoundedRectBorder$$arcHeight$ol$18 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$arcHeight$ol$18);
                        }

                        if ((VFLG$XRoundedRectBorder$$stroke$ol$19 & 24) == 8) {
                            applyDefaults$(VOFF$XRoundedRectBorder$$stroke$ol$19);
                        }

                        // Inner border rectangle. Five properties are bound to slots 15 to 19;
                        // layoutX, layoutY and fill get fixed values from the building code.
                        @ScriptPrivate
                        final class Rectangle$ObjLit$61 extends Rectangle implements FXObject {

                            public Rectangle$ObjLit$61() {
                                this(false);
                                initialize$(false);
                            }

                            static {
                                // Runs once, when the inner rectangle's class is first
                                // initialised. It builds the map from a variable count and the
                                // numbers of layoutX, layoutY and fill, and applyDefaults$ reads
                                // it through GETMAP$Rectangle$ObjLit$61 after the first instance
                                // exists.
                                XRoundedRectBorder.MAP$Rectangle$ObjLit$61 = FXBase.makeInitMap$(VCNT$(), new int[] {
                                    VOFF$layoutX, VOFF$layoutY, VOFF$fill
                                });
                            }

                            /**
                             * Only five properties are bound. fill, layoutX and layoutY keep their
                             * ordinary flags, because the building code assigns them directly.
                             */
                            public Rectangle$ObjLit$61(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                                VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                                VFLG$arcWidth = (short) (VFLG$arcWidth & 0x40 | 0x301);
                                VFLG$arcHeight = (short) (VFLG$arcHeight & 0x40 | 0x301);
                                VFLG$stroke = (short) (VFLG$stroke & 0x40 | 0x301);
                            }

                            /**
                             * Inner width from slot 15, widthOfBorder minus 2, or 0 on failure.
                             */
                            @Override
                            public float get$width() {
                                if ((VFLG$width & 24) == 0) {
                                    VFLG$width |= 1024;
                                } else if ((VFLG$width & 260) == 260) {
                                    int curFlags = VFLG$width;
                                    VFLG$width = (short) (VFLG$width & -25 | 0);
                                    float newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$width$ol$15();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = 0.0F;
                                    }
                                    VFLG$width |= 512;
                                    if ((VFLG$width & 5) == 4) {
                                        VFLG$width = (short) curFlags;
                                        return newValue;
                                    }
                                    float oldValue = $width;
                                    VFLG$width = (short) (VFLG$width & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $width = newValue;
                                        this.onReplace$width(oldValue, newValue);
                                    }
                                }
                                return $width;
                            }

                            @Override
                            public float set$width(float value) {
                                restrictSet$(VFLG$width);
                                VFLG$width |= 512;
                                float oldValue = $width;
                                int curFlags = VFLG$width;
                                VFLG$width |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$width(97);
                                    $width = value;
                                    invalidate$width(94);
                                    this.onReplace$width(oldValue, value);
                                }
                                VFLG$width = (short) (VFLG$width & -8 | 1);
                                return $width;
                            }

                            /**
                             * Inner height from slot 16, heightOfBorder minus 2, or 0 on failure.
                             */
                            @Override
                            public float get$height() {
                                if ((VFLG$height & 24) == 0) {
                                    VFLG$height |= 1024;
                                } else if ((VFLG$height & 260) == 260) {
                                    int curFlags = VFLG$height;
                                    VFLG$height = (short) (VFLG$height & -25 | 0);
                                    float newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$height$ol$16();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = 0.0F;
                                    }
                                    VFLG$height |= 512;
                                    if ((VFLG$height & 5) == 4) {
                                        VFLG$height = (short) curFlags;
                                        return newValue;
                                    }
                                    float oldValue = $height;
                                    VFLG$height = (short) (VFLG$height & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $height = newValue;
                                        this.onReplace$height(oldValue, newValue);
                                    }
                                }
                                return $height;
                            }

                            @Override
                            public float set$height(float value) {
                                restrictSet$(VFLG$height);
                                VFLG$height |= 512;
                                float oldValue = $height;
                                int curFlags = VFLG$height;
                                VFLG$height |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$height(97);
                                    $height = value;
                                    invalidate$height(94);
                                    this.onReplace$height(oldValue, value);
                                }
                                VFLG$height = (short) (VFLG$height & -8 | 1);
                                return $height;
                            }

                            /**
                             * Inner corner width from slot 17.
                             */
                            @Override
                            public float get$arcWidth() {
                                if ((VFLG$arcWidth & 24) == 0) {
                                    VFLG$arcWidth |= 1024;
                                } else if ((VFLG$arcWidth & 260) == 260) {
                                    int curFlags = VFLG$arcWidth;
                                    VFLG$arcWidth = (short) (VFLG$arcWidth & -25 | 0);
                                    float newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$arcWidth$ol$17();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = 0.0F;
                                    }
                                    VFLG$arcWidth |= 512;
                                    if ((VFLG$arcWidth & 5) == 4) {
                                        VFLG$arcWidth = (short) curFlags;
                                        return newValue;
                                    }
                                    float oldValue = $arcWidth;
                                    VFLG$arcWidth = (short) (VFLG$arcWidth & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $arcWidth = newValue;
                                        this.onReplace$arcWidth(oldValue, newValue);
                                    }
                                }
                                return $arcWidth;
                            }

                            @Override
                            public float set$arcWidth(float value) {
                                restrictSet$(VFLG$arcWidth);
                                VFLG$arcWidth |= 512;
                                float oldValue = $arcWidth;
                                int curFlags = VFLG$arcWidth;
                                VFLG$arcWidth |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$arcWidth(97);
                                    $arcWidth = value;
                                    invalidate$arcWidth(94);
                                    this.onReplace$arcWidth(oldValue, value);
                                }
                                VFLG$arcWidth = (short) (VFLG$arcWidth & -8 | 1);
                                return $arcWidth;
                            }

                            /**
                             * Inner corner height from slot 18.
                             */
                            @Override
                            public float get$arcHeight() {
                                if ((VFLG$arcHeight & 24) == 0) {
                                    VFLG$arcHeight |= 1024;
                                } else if ((VFLG$arcHeight & 260) == 260) {
                                    int curFlags = VFLG$arcHeight;
                                    VFLG$arcHeight = (short) (VFLG$arcHeight & -25 | 0);
                                    float newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$arcHeight$ol$18();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = 0.0F;
                                    }
                                    VFLG$arcHeight |= 512;
                                    if ((VFLG$arcHeight & 5) == 4) {
                                        VFLG$arcHeight = (short) curFlags;
                                        return newValue;
                                    }
                                    float oldValue = $arcHeight;
                                    VFLG$arcHeight = (short) (VFLG$arcHeight & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $arcHeight = newValue;
                                        this.onReplace$arcHeight(oldValue, newValue);
                                    }
                                }
                                return $arcHeight;
                            }

                            @Override
                            public float set$arcHeight(float value) {
                                restrictSet$(VFLG$arcHeight);
                                VFLG$arcHeight |= 512;
                                float oldValue = $arcHeight;
                                int curFlags = VFLG$arcHeight;
                                VFLG$arcHeight |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$arcHeight(97);
                                    $arcHeight = value;
                                    invalidate$arcHeight(94);
                                    this.onReplace$arcHeight(oldValue, value);
                                }
                                VFLG$arcHeight = (short) (VFLG$arcHeight & -8 | 1);
                                return $arcHeight;
                            }

                            /**
                             * Inner stroke from slot 19, the colour the outer stroke did not take,
                             * or null on failure.
                             */
                            @Override
                            public Paint get$stroke() {
                                if ((VFLG$stroke & 24) == 0) {
                                    VFLG$stroke |= 1024;
                                } else if ((VFLG$stroke & 260) == 260) {
                                    int curFlags = VFLG$stroke;
                                    VFLG$stroke = (short) (VFLG$stroke & -25 | 0);
                                    Paint newValue;
                                    try {
                                        newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$stroke$ol$19();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        newValue = null;
                                    }
                                    VFLG$stroke |= 512;
                                    if ((VFLG$stroke & 5) == 4) {
                                        VFLG$stroke = (short) curFlags;
                                        return newValue;
                                    }
                                    Paint oldValue = $stroke;
                                    VFLG$stroke = (short) (VFLG$stroke & -8 | 25);
                                    if (oldValue != newValue || (curFlags & 16) == 0) {
                                        $stroke = newValue;
                                        this.onReplace$stroke(oldValue, newValue);
                                    }
                                }
                                return $stroke;
                            }

                            /**
                             * Same guarded write as the outer stroke. A direct value lasts until
                             * slot 19 next notifies.
                             */
                            @Override
                            public Paint set$stroke(Paint value) {
                                restrictSet$(VFLG$stroke);
                                VFLG$stroke |= 512;
                                Paint oldValue = $stroke;
                                int curFlags = VFLG$stroke;
                                VFLG$stroke |= 24;
                                if (oldValue != value || (curFlags & 16) == 0) {
                                    invalidate$stroke(97);
                                    $stroke = value;
                                    invalidate$stroke(94);
                                    this.onReplace$stroke(oldValue, value);
                                }
                                VFLG$stroke = (short) (VFLG$stroke & -8 | 1);
                                return $stroke;
                            }

                            /**
                             * Same defaults pass as the outer rectangle but with no fill case,
                             * since fill is not bound here. A fill number reaching this method
                             * would go to Rectangle's defaults.
                             */
                            @Override public void applyDefaults$(int phase) {
                                if (varTestBits$(phase, 56, 8)) {
                                    if (javafx.scene.shape.Shape.VOFF$stroke == phase) {
                                        invalidate$stroke(65);
                                        invalidate$stroke(92);
                                        if ((VFLG$stroke & 1088) != 0) {
                                            get$stroke();
                                        }
                                    } else {
                                        if (javafx.scene.shape.Rectangle.VOFF$arcHeight == phase) {
                                            invalidate$arcHeight(65);
                                            invalidate$arcHeight(92);
                                            if ((VFLG$arcHeight & 1088) != 0) {
                                                get$arcHeight();
                                            }
                                        } else {
                                            if (javafx.scene.shape.Rectangle.VOFF$arcWidth == phase) {
                                                invalidate$arcWidth(65);
                                                invalidate$arcWidth(92);
                                                if ((VFLG$arcWidth & 1088) != 0) {
                                                    get$arcWidth();
                                                }
                                            } else {
                                                if (javafx.scene.shape.Rectangle.VOFF$height == phase) {
                                                    invalidate$height(65);
                                                    invalidate$height(92);
                                                    if ((VFLG$height & 1088) != 0) {
                                                        get$height();
                                                    }
                                                } else {
                                                    if (javafx.scene.shape.Rectangle.VOFF$width == phase) {
                                                        invalidate$width(65);
                                                        invalidate$width(92);
                                                        if ((VFLG$width & 1088) != 0) {
                                                            get$width();
                                                        }
                                                    } else {
                                                        super.applyDefaults$(phase);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            /**
                             * Five registrations, one for each bound property.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$arcWidth$ol$17, this, DEP$$_$$arcWidth$ol$17);
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$stroke$ol$19, this, DEP$$_$$stroke$ol$19);
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$height$ol$16, this, DEP$$_$$height$ol$16);
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$width$ol$15, this, DEP$$_$$width$ol$15);
                                FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$arcHeight$ol$18, this, DEP$$_$$arcHeight$ol$18);
                            }

                            private static int DCNT$ = -1;

                            public static int DEP$$_$$stroke$ol$19, DEP$$_$$arcWidth$ol$17, DEP$$_$$arcHeight$ol$18, DEP$$_$$width$ol$15, DEP$$_$$height$ol$16;

                            /**
                             * Numbers continue after Rectangle's count but are not in the order
                             * the fields are listed. With a base of 20 the count is 25: arcWidth
                             * 20, stroke 21, height 22, width 23, arcHeight 24. update$ sees these
                             * as -5, -4, -3, -2 and -1.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int new$ = javafx.scene.shape.Rectangle.DCNT$();
                                    DCNT$ = new$ + 5;
                                    DEP$$_$$stroke$ol$19 = new$ + 1;
                                    DEP$$_$$arcWidth$ol$17 = new$ + 0;
                                    DEP$$_$$arcHeight$ol$18 = new$ + 4;
                                    DEP$$_$$width$ol$15 = new$ + 3;
                                    DEP$$_$$height$ol$16 = new$ + 2;
                                }
                                return DCNT$;
                            }

                            /**
                             * The cases follow the numbers DCNT$() chose, not the field list: -5
                             * is arcWidth and -1 is arcHeight.
                             */
                            @Override public boolean update$(FXObject instance, int index, int startPos, int endPos, int newLen, int operation) {
                                switch (index - DCNT$) {
                                    case -5:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$arcWidth(operation);
                                            return true;
                                        }
                                        break;
                                    case -4:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$stroke(operation);
                                            return true;
                                        }
                                        break;
                                    case -3:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$height(operation);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$width(operation);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance == XRoundedRectBorder.this) {
                                            invalidate$arcHeight(operation);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance, index, startPos, endPos, newLen, operation);
                                }
                                return false;
                            }
                        }
                        // Built differently from the outer rectangle. Its three fixed values are
                        // assigned one variable at a time through the init map, and every other
                        // property gets its defaults.
                        Rectangle$ObjLit$61 newRect2 = new Rectangle$ObjLit$61(true);
                        newRect2.initVars$();
                        // Clearing every bit (-1) and setting only 0x08 gives layoutX, layoutY and
                        // fill a fresh flag word before they are assigned.
                        newRect2.varChangeBits$(Node.VOFF$layoutX, -1, 8);
                        newRect2.varChangeBits$(Node.VOFF$layoutY, -1, 8);
                        newRect2.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        // literal initial values are looked up through the init map; the rest get their defaults
                        int varCount = newRect2.count$();
                        // Read after the instance above exists, so the class's static initializer
                        // has already filled the map.
                        short[] initMap = GETMAP$Rectangle$ObjLit$61();
                        // Visits every variable of the rectangle, superclass ones included, in
                        // numeric order.
                        for (int varIndex = 0; varIndex < varCount; varIndex++) {
                            // Adds 0x08 to each variable's flags, without clearing others, just
                            // before the variable is assigned or defaulted.
                            newRect2.varChangeBits$(varIndex, 0, 8);
                            // An entry of 0 falls to the default branch. The switch pairs 1, 2 and
                            // 3 with layoutX, layoutY and fill, the order in which those three are
                            // listed in the map.
                            switch (initMap[varIndex]) {
                                case 1: {
                                    // x and y of 1 put the inner rectangle one pixel in from the
                                    // outer one, matching the 2 taken off its width and height.
                                    newRect2.set$layoutX(1.0F);
                                    break;
                                }
                                case 2: {
                                    newRect2.set$layoutY(1.0F);
                                    break;
                                }
                                case 3: {
                                    // A null fill paints nothing inside the inner rectangle, so
                                    // only its stroke is drawn.
                                    newRect2.set$fill(null);
                                    break;
                                }
                                default: {
                                    // Every unlisted variable takes its normal defaults, which for
                                    // the five bound ones means the two-phase invalidation above.
                                    newRect2.applyDefaults$(varIndex);
                                    break;
                                }
                            }
                        }
                        // complete$ finishes the inner rectangle before it joins the content as
                        // the second, topmost child.
                        newRect2.complete$();
                        content.add(newRect2);
                        // content gets a fresh flag word of 136, which is 0x80 with 0x08, before
                        // the loop assigns it.
                        newBorder.varChangeBits$(Group.VOFF$content, -1, 136);
                        int borderVarCount = newBorder.count$();
                        int contentOffset = Group.VOFF$content;
                        // Same per-variable loop for the group. content receives the two
                        // rectangles through Sequences.set, and every other variable gets its
                        // defaults, including layoutX and layoutY, which the group's defaults pass
                        // invalidates so they read slots 7 and 8.
                        for (int varIndex = 0; varIndex < borderVarCount; varIndex++) {
                            newBorder.varChangeBits$(varIndex, 0, 8);
                            if (varIndex == contentOffset) {
                                Sequences.set(newBorder, Group.VOFF$content, content);
                            } else {
                                newBorder.applyDefaults$(varIndex);
                            }
                        }
                        // set$border receives the group only after complete$, with both rectangles
                        // already in its content.
                        newBorder.complete$();
                        set$border(newBorder);
                    } else {
                        // Background phase. Slots 4 to 6 are readied first; then a rectangle with
                        // fill and both arcs bound is built and stored.
                        if (XBorder.VOFF$background == phase) {
                            if ((VFLG$XRoundedRectBorder$$fill$ol$4 & 24) == 8) {
                                applyDefaults$(VOFF$XRoundedRectBorder$$fill$ol$4);
                            }

                            if ((VFLG$XRoundedRectBorder$$arcWidth$ol$5 & 24) == 8) {
                                applyDefaults$(VOFF$XRoundedRectBorder$$arcWidth$ol$5);
                            }

                            if ((VFLG$XRoundedRectBorder$$arcHeight$ol$6 & 24) == 8) {
                                applyDefaults$(VOFF$XRoundedRectBorder$$arcHeight$ol$6);
                            }

                            // Background rectangle. Its fill and corner arcs read slots 4 to 6;
                            // its size is not bound to any slot here.
                            @ScriptPrivate
                            final class ResizableRectangle$ObjLit$59 extends org.elvevia.scene.shape.ResizableRectangle implements FXObject {

                                public ResizableRectangle$ObjLit$59() {
                                    this(false);
                                    initialize$(false);
                                }

                                /**
                                 * Only fill, arcWidth and arcHeight are bound;
                                 * ResizableRectangle's other properties keep their own behaviour.
                                 */
                                public ResizableRectangle$ObjLit$59(boolean dummy) {
                                    super(dummy);
                                    DCNT$();
                                    VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                                    VFLG$arcWidth = (short) (VFLG$arcWidth & 0x40 | 0x301);
                                    VFLG$arcHeight = (short) (VFLG$arcHeight & 0x40 | 0x301);
                                }

                                /**
                                 * Background fill from slot 4, backgroundFill, or null on failure.
                                 */
                                @Override
                                public Paint get$fill() {
                                    if ((VFLG$fill & 24) == 0) {
                                        VFLG$fill |= 1024;
                                    } else if ((VFLG$fill & 260) == 260) {
                                        int curFlags = VFLG$fill;
                                        VFLG$fill = (short) (VFLG$fill & -25 | 0);
                                        Paint newValue;
                                        try {
                                            newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$fill$ol$4();
                                        } catch (RuntimeException ex) {
                                            ErrorHandler.bindException(ex);
                                            newValue = null;
                                        }
                                        VFLG$fill |= 512;
                                        if ((VFLG$fill & 5) == 4) {
                                            VFLG$fill = (short) curFlags;
                                            return newValue;
                                        }
                                        Paint oldValue = $fill;
                                        VFLG$fill = (short) (VFLG$fill & -8 | 25);
                                        if (oldValue != newValue || (curFlags & 16) == 0) {
                                            $fill = newValue;
                                            this.onReplace$fill(oldValue, newValue);
                                        }
                                    }
                                    return $fill;
                                }

                                @Override
                                public Paint set$fill(Paint value) {
                                    restrictSet$(VFLG$fill);
                                    VFLG$fill |= 512;
                                    Paint oldValue = $fill;
                                    int curFlags = VFLG$fill;
                                    VFLG$fill |= 24;
                                    if (oldValue != value || (curFlags & 16) == 0) {
                                        invalidate$fill(97);
                                        $fill = value;
                                        invalidate$fill(94);
                                        this.onReplace$fill(oldValue, value);
                                    }
                                    VFLG$fill = (short) (VFLG$fill & -8 | 1);
                                    return $fill;
                                }

                                /**
                                 * Background corner width from slot 5.
                                 */
                                @Override
                                public float get$arcWidth() {
                                    if ((VFLG$arcWidth & 24) == 0) {
                                        VFLG$arcWidth |= 1024;
                                    } else if ((VFLG$arcWidth & 260) == 260) {
                                        int curFlags = VFLG$arcWidth;
                                        VFLG$arcWidth = (short) (VFLG$arcWidth & -25 | 0);
                                        float newValue;
                                        try {
                                            newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$arcWidth$ol$5();
                                        } catch (RuntimeException ex) {
                                            ErrorHandler.bindException(ex);
                                            newValue = 0.0F;
                                        }
                                        VFLG$arcWidth |= 512;
                                        if ((VFLG$arcWidth & 5) == 4) {
                                            VFLG$arcWidth = (short) curFlags;
                                            return newValue;
                                        }
                                        float oldValue = $arcWidth;
                                        VFLG$arcWidth = (short) (VFLG$arcWidth & -8 | 25);
                                        if (oldValue != newValue || (curFlags & 16) == 0) {
                                            $arcWidth = newValue;
                                            this.onReplace$arcWidth(oldValue, newValue);
                                        }
                                    }
                                    return $arcWidth;
                                }

                                @Override
                                public float set$arcWidth(float value) {
                                    restrictSet$(VFLG$arcWidth);
                                    VFLG$arcWidth |= 512;
                                    float oldValue = $arcWidth;
                                    int curFlags = VFLG$arcWidth;
                                    VFLG$arcWidth |= 24;
                                    if (oldValue != value || (curFlags & 16) == 0) {
                                        invalidate$arcWidth(97);
                                        $arcWidth = value;
                                        invalidate$arcWidth(94);
                                        this.onReplace$arcWidth(oldValue, value);
                                    }
                                    VFLG$arcWidth = (short) (VFLG$arcWidth & -8 | 1);
                                    return $arcWidth;
                                }

                                /**
                                 * Background corner height from slot 6.
                                 */
                                @Override
                                public float get$arcHeight() {
                                    if ((VFLG$arcHeight & 24) == 0) {
                                        VFLG$arcHeight |= 1024;
                                    } else if ((VFLG$arcHeight & 260) == 260) {
                                        int curFlags = VFLG$arcHeight;
                                        VFLG$arcHeight = (short) (VFLG$arcHeight & -25 | 0);
                                        float newValue;
                                        try {
                                            newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$arcHeight$ol$6();
                                        } catch (RuntimeException ex) {
                                            ErrorHandler.bindException(ex);
                                            newValue = 0.0F;
                                        }
                                        VFLG$arcHeight |= 512;
                                        if ((VFLG$arcHeight & 5) == 4) {
                                            VFLG$arcHeight = (short) curFlags;
                                            return newValue;
                                        }
                                        float oldValue = $arcHeight;
                                        VFLG$arcHeight = (short) (VFLG$arcHeight & -8 | 25);
                                        if (oldValue != newValue || (curFlags & 16) == 0) {
                                            $arcHeight = newValue;
                                            this.onReplace$arcHeight(oldValue, newValue);
                                        }
                                    }
                                    return $arcHeight;
                                }

                                @Override
                                public float set$arcHeight(float value) {
                                    restrictSet$(VFLG$arcHeight);
                                    VFLG$arcHeight |= 512;
                                    float oldValue = $arcHeight;
                                    int curFlags = VFLG$arcHeight;
                                    VFLG$arcHeight |= 24;
                                    if (oldValue != value || (curFlags & 16) == 0) {
                                        invalidate$arcHeight(97);
                                        $arcHeight = value;
                                        invalidate$arcHeight(94);
                                        this.onReplace$arcHeight(oldValue, value);
                                    }
                                    VFLG$arcHeight = (short) (VFLG$arcHeight & -8 | 1);
                                    return $arcHeight;
                                }

                                /**
                                 * Defaults pass for the three bound properties. The numbers
                                 * compared are ResizableRectangle's offsets, not Rectangle's.
                                 */
                                @Override public void applyDefaults$(int phase) {
                                    if (varTestBits$(phase, 56, 8)) {
                                        if (org.elvevia.scene.shape.ResizableRectangle.VOFF$arcHeight == phase) {
                                            invalidate$arcHeight(65);
                                            invalidate$arcHeight(92);
                                            if ((VFLG$arcHeight & 1088) != 0) {
                                                get$arcHeight();
                                            }
                                        } else {
                                            if (org.elvevia.scene.shape.ResizableRectangle.VOFF$arcWidth == phase) {
                                                invalidate$arcWidth(65);
                                                invalidate$arcWidth(92);
                                                if ((VFLG$arcWidth & 1088) != 0) {
                                                    get$arcWidth();
                                                }
                                            } else {
                                                if (org.elvevia.scene.shape.ResizableRectangle.VOFF$fill == phase) {
                                                    invalidate$fill(65);
                                                    invalidate$fill(92);
                                                    if ((VFLG$fill & 1088) != 0) {
                                                        get$fill();
                                                    }
                                                } else {
                                                    super.applyDefaults$(phase);
                                                }
                                            }
                                        }
                                    }
                                }

                                /**
                                 * Three registrations, on slots 6, 4 and 5.
                                 */
                                @Override
                                public void initVars$() {
                                    super.initVars$();
                                    FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$arcHeight$ol$6, this, DEP$$_$$arcHeight$ol$6);
                                    FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$fill$ol$4, this, DEP$$_$$fill$ol$4);
                                    FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$arcWidth$ol$5, this, DEP$$_$$arcWidth$ol$5);
                                }

                                private static int DCNT$ = -1;

                                public static int DEP$$_$$arcWidth$ol$5, DEP$$_$$fill$ol$4, DEP$$_$$arcHeight$ol$6;

                                /**
                                 * With a ResizableRectangle base of 30 the count is 33: arcHeight
                                 * 30, fill 31, arcWidth 32. update$ sees these as -3, -2 and -1.
                                 */
                                public static int DCNT$() {
                                    if (DCNT$ == -1) {
                                        int new$ = org.elvevia.scene.shape.ResizableRectangle.DCNT$();
                                        DCNT$ = new$ + 3;
                                        DEP$$_$$arcWidth$ol$5 = new$ + 2;
                                        DEP$$_$$fill$ol$4 = new$ + 1;
                                        DEP$$_$$arcHeight$ol$6 = new$ + 0;
                                    }
                                    return DCNT$;
                                }

                                @Override public boolean update$(FXObject instance, int index, int startPos, int endPos, int newLen, int operation) {
                                    switch (index - DCNT$) {
                                        case -3:
                                            if (instance == XRoundedRectBorder.this) {
                                                invalidate$arcHeight(operation);
                                                return true;
                                            }
                                            break;
                                        case -2:
                                            if (instance == XRoundedRectBorder.this) {
                                                invalidate$fill(operation);
                                                return true;
                                            }
                                            break;
                                        case -1:
                                            if (instance == XRoundedRectBorder.this) {
                                                invalidate$arcWidth(operation);
                                                return true;
                                            }
                                            break;
                                        default:
                                            return super.update$(instance, index, startPos, endPos, newLen, operation);
                                    }
                                    return false;
                                }
                            }
                            // Same create, register, default and complete order as the outer
                            // border rectangle.
                            ResizableRectangle$ObjLit$59 newBkgrnd = new ResizableRectangle$ObjLit$59(true);
                            newBkgrnd.initVars$();
                            newBkgrnd.applyDefaults$();
                            newBkgrnd.complete$();
                            // Stored through set$background; it does not join the border group.
                            set$background(newBkgrnd);
                        } else {
                            // Clip phase. Slots 0 to 3 are readied; then a rectangle with width,
                            // height and both arcs bound is built and stored with set$clip.
                            if (javafx.scene.Node.VOFF$clip == phase) {
                                if ((VFLG$XRoundedRectBorder$$width$ol$0 & 24) == 8) {
                                    applyDefaults$(VOFF$XRoundedRectBorder$$width$ol$0);
                                }

                                if ((VFLG$XRoundedRectBorder$$height$ol$1 & 24) == 8) {
                                    applyDefaults$(VOFF$XRoundedRectBorder$$height$ol$1);
                                }

                                if ((VFLG$XRoundedRectBorder$$arcWidth$ol$2 & 24) == 8) {
                                    applyDefaults$(VOFF$XRoundedRectBorder$$arcWidth$ol$2);
                                }

                                if ((VFLG$XRoundedRectBorder$$arcHeight$ol$3 & 24) == 8) {
                                    applyDefaults$(VOFF$XRoundedRectBorder$$arcHeight$ol$3);
                                }

                                // Clip rectangle: the border's size with the same rounded corners
                                // as the border rectangles.
                                @ScriptPrivate
                                final class Rectangle$ObjLit$58 extends Rectangle implements FXObject {

                                    public Rectangle$ObjLit$58() {
                                        this(false);
                                        initialize$(false);
                                    }

                                    /**
                                     * Four bound properties. The clip has no fill or stroke
                                     * binding, so those keep Rectangle's defaults.
                                     */
                                    public Rectangle$ObjLit$58(boolean dummy) {
                                        super(dummy);
                                        DCNT$();
                                        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                                        VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                                        VFLG$arcWidth = (short) (VFLG$arcWidth & 0x40 | 0x301);
                                        VFLG$arcHeight = (short) (VFLG$arcHeight & 0x40 | 0x301);
                                    }

                                    /**
                                     * Clip width from slot 0, widthOfBorder, or 0 on failure.
                                     */
                                    @Override
                                    public float get$width() {
                                        if ((VFLG$width & 24) == 0) {
                                            VFLG$width |= 1024;
                                        } else if ((VFLG$width & 260) == 260) {
                                            int curFlags = VFLG$width;
                                            VFLG$width = (short) (VFLG$width & -25 | 0);
                                            float newValue;
                                            try {
                                                newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$width$ol$0();
                                            } catch (RuntimeException ex) {
                                                ErrorHandler.bindException(ex);
                                                newValue = 0.0F;
                                            }
                                            VFLG$width |= 512;
                                            if ((VFLG$width & 5) == 4) {
                                                VFLG$width = (short) curFlags;
                                                return newValue;
                                            }
                                            float oldValue = $width;
                                            VFLG$width = (short) (VFLG$width & -8 | 25);
                                            if (oldValue != newValue || (curFlags & 16) == 0) {
                                                $width = newValue;
                                                this.onReplace$width(oldValue, newValue);
                                            }
                                        }
                                        return $width;
                                    }

                                    @Override
                                    public float set$width(float value) {
                                        restrictSet$(VFLG$width);
                                        VFLG$width |= 512;
                                        float oldValue = $width;
                                        int curFlags = VFLG$width;
                                        VFLG$width |= 24;
                                        if (oldValue != value || (curFlags & 16) == 0) {
                                            invalidate$width(97);
                                            $width = value;
                                            invalidate$width(94);
                                            this.onReplace$width(oldValue, value);
                                        }
                                        VFLG$width = (short) (VFLG$width & -8 | 1);
                                        return $width;
                                    }

                                    /**
                                     * Clip height from slot 1, heightOfBorder.
                                     */
                                    @Override
                                    public float get$height() {
                                        if ((VFLG$height & 24) == 0) {
                                            VFLG$height |= 1024;
                                        } else if ((VFLG$height & 260) == 260) {
                                            int curFlags = VFLG$height;
                                            VFLG$height = (short) (VFLG$height & -25 | 0);
                                            float newValue;
                                            try {
                                                newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$height$ol$1();
                                            } catch (RuntimeException ex) {
                                                ErrorHandler.bindException(ex);
                                                newValue = 0.0F;
                                            }
                                            VFLG$height |= 512;
                                            if ((VFLG$height & 5) == 4) {
                                                VFLG$height = (short) curFlags;
                                                return newValue;
                                            }
                                            float oldValue = $height;
                                            VFLG$height = (short) (VFLG$height & -8 | 25);
                                            if (oldValue != newValue || (curFlags & 16) == 0) {
                                                $height = newValue;
                                                this.onReplace$height(oldValue, newValue);
                                            }
                                        }
                                        return $height;
                                    }

                                    @Override
                                    public float set$height(float value) {
                                        restrictSet$(VFLG$height);
                                        VFLG$height |= 512;
                                        float oldValue = $height;
                                        int curFlags = VFLG$height;
                                        VFLG$height |= 24;
                                        if (oldValue != value || (curFlags & 16) == 0) {
                                            invalidate$height(97);
                                            $height = value;
                                            invalidate$height(94);
                                            this.onReplace$height(oldValue, value);
                                        }
                                        VFLG$height = (short) (VFLG$height & -8 | 1);
                                        return $height;
                                    }

                                    /**
                                     * Clip corner width from slot 2.
                                     */
                                    @Override
                                    public float get$arcWidth() {
                                        if ((VFLG$arcWidth & 24) == 0) {
                                            VFLG$arcWidth |= 1024;
                                        } else if ((VFLG$arcWidth & 260) == 260) {
                                            int curFlags = VFLG$arcWidth;
                                            VFLG$arcWidth = (short) (VFLG$arcWidth & -25 | 0);
                                            float newValue;
                                            try {
                                                newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$arcWidth$ol$2();
                                            } catch (RuntimeException ex) {
                                                ErrorHandler.bindException(ex);
                                                newValue = 0.0F;
                                            }
                                            VFLG$arcWidth |= 512;
                                            if ((VFLG$arcWidth & 5) == 4) {
                                                VFLG$arcWidth = (short) curFlags;
                                                return newValue;
                                            }
                                            float oldValue = $arcWidth;
                                            VFLG$arcWidth = (short) (VFLG$arcWidth & -8 | 25);
                                            if (oldValue != newValue || (curFlags & 16) == 0) {
                                                $arcWidth = newValue;
                                                this.onReplace$arcWidth(oldValue, newValue);
                                            }
                                        }
                                        return $arcWidth;
                                    }

                                    @Override
                                    public float set$arcWidth(float value) {
                                        restrictSet$(VFLG$arcWidth);
                                        VFLG$arcWidth |= 512;
                                        float oldValue = $arcWidth;
                                        int curFlags = VFLG$arcWidth;
                                        VFLG$arcWidth |= 24;
                                        if (oldValue != value || (curFlags & 16) == 0) {
                                            invalidate$arcWidth(97);
                                            $arcWidth = value;
                                            invalidate$arcWidth(94);
                                            this.onReplace$arcWidth(oldValue, value);
                                        }
                                        VFLG$arcWidth = (short) (VFLG$arcWidth & -8 | 1);
                                        return $arcWidth;
                                    }

                                    /**
                                     * Clip corner height from slot 3.
                                     */
                                    @Override
                                    public float get$arcHeight() {
                                        if ((VFLG$arcHeight & 24) == 0) {
                                            VFLG$arcHeight |= 1024;
                                        } else if ((VFLG$arcHeight & 260) == 260) {
                                            int curFlags = VFLG$arcHeight;
                                            VFLG$arcHeight = (short) (VFLG$arcHeight & -25 | 0);
                                            float newValue;
                                            try {
                                                newValue = XRoundedRectBorder.this.get$XRoundedRectBorder$$arcHeight$ol$3();
                                            } catch (RuntimeException ex) {
                                                ErrorHandler.bindException(ex);
                                                newValue = 0.0F;
                                            }
                                            VFLG$arcHeight |= 512;
                                            if ((VFLG$arcHeight & 5) == 4) {
                                                VFLG$arcHeight = (short) curFlags;
                                                return newValue;
                                            }
                                            float oldValue = $arcHeight;
                                            VFLG$arcHeight = (short) (VFLG$arcHeight & -8 | 25);
                                            if (oldValue != newValue || (curFlags & 16) == 0) {
                                                $arcHeight = newValue;
                                                this.onReplace$arcHeight(oldValue, newValue);
                                            }
                                        }
                                        return $arcHeight;
                                    }

                                    @Override
                                    public float set$arcHeight(float value) {
                                        restrictSet$(VFLG$arcHeight);
                                        VFLG$arcHeight |= 512;
                                        float oldValue = $arcHeight;
                                        int curFlags = VFLG$arcHeight;
                                        VFLG$arcHeight |= 24;
                                        if (oldValue != value || (curFlags & 16) == 0) {
                                            invalidate$arcHeight(97);
                                            $arcHeight = value;
                                            invalidate$arcHeight(94);
                                            this.onReplace$arcHeight(oldValue, value);
                                        }
                                        VFLG$arcHeight = (short) (VFLG$arcHeight & -8 | 1);
                                        return $arcHeight;
                                    }

                                    /**
                                     * Defaults pass over arcHeight, arcWidth, height and width, in
                                     * that order. Anything else goes to Rectangle.
                                     */
                                    @Override public void applyDefaults$(int phase) {
                                        if (varTestBits$(phase, 56, 8)) {
                                            if (javafx.scene.shape.Rectangle.VOFF$arcHeight == phase) {
                                                invalidate$arcHeight(65);
                                                invalidate$arcHeight(92);
                                                if ((VFLG$arcHeight & 1088) != 0) {
                                                    get$arcHeight();
                                                }
                                            } else {
                                                if (javafx.scene.shape.Rectangle.VOFF$arcWidth == phase) {
                                                    invalidate$arcWidth(65);
                                                    invalidate$arcWidth(92);
                                                    if ((VFLG$arcWidth & 1088) != 0) {
                                                        get$arcWidth();
                                                    }
                                                } else {
                                                    if (javafx.scene.shape.Rectangle.VOFF$height == phase) {
                                                        invalidate$height(65);
                                                        invalidate$height(92);
                                                        if ((VFLG$height & 1088) != 0) {
                                                            get$height();
                                                        }
                                                    } else {
                                                        if (javafx.scene.shape.Rectangle.VOFF$width == phase) {
                                                            invalidate$width(65);
                                                            invalidate$width(92);
                                                            if ((VFLG$width & 1088) != 0) {
                                                                get$width();
                                                            }
                                                        } else {
                                                            super.applyDefaults$(phase);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    /**
                                     * Four registrations, on slots 3, 0, 2 and 1.
                                     */
                                    @Override
                                    public void initVars$() {
                                        super.initVars$();
                                        FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$arcHeight$ol$3, this, DEP$$_$$arcHeight$ol$3);
                                        FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$width$ol$0, this, DEP$$_$$width$ol$0);
                                        FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$arcWidth$ol$2, this, DEP$$_$$arcWidth$ol$2);
                                        FXBase.addDependent$(XRoundedRectBorder.this, XRoundedRectBorder.VOFF$XRoundedRectBorder$$height$ol$1, this, DEP$$_$$height$ol$1);
                                    }

                                    private static int DCNT$ = -1;

                                    public static int DEP$$_$$arcHeight$ol$3, DEP$$_$$width$ol$0, DEP$$_$$arcWidth$ol$2, DEP$$_$$height$ol$1;

                                    /**
                                     * With a base of 20 the count is 24: arcHeight 20, width 21,
                                     * arcWidth 22, height 23. update$ sees these as -4 to -1.
                                     */
                                    public static int DCNT$() {
                                        if (DCNT$ == -1) {
                                            int new$ = javafx.scene.shape.Rectangle.DCNT$();
                                            DCNT$ = new$ + 4;
                                            DEP$$_$$arcHeight$ol$3 = new$ + 0;
                                            DEP$$_$$width$ol$0 = new$ + 1;
                                            DEP$$_$$arcWidth$ol$2 = new$ + 2;
                                            DEP$$_$$height$ol$1 = new$ + 3;
                                        }
                                        return DCNT$;
                                    }

                                    /**
                                     * -4 to -1 map back to arcHeight, width, arcWidth and height.
                                     * Another source object returns false.
                                     */
                                    @Override public boolean update$(FXObject instance, int index, int startPos, int endPos, int newLen, int operation) {
                                        switch (index - DCNT$) {
                                            case -4:
                                                if (instance == XRoundedRectBorder.this) {
                                                    invalidate$arcHeight(operation);
                                                    return true;
                                                }
                                                break;
                                            case -3:
                                                if (instance == XRoundedRectBorder.this) {
                                                    invalidate$width(operation);
                                                    return true;
                                                }
                                                break;
                                            case -2:
                                                if (instance == XRoundedRectBorder.this) {
                                                    invalidate$arcWidth(operation);
                                                    return true;
                                                }
                                                break;
                                            case -1:
                                                if (instance == XRoundedRectBorder.this) {
                                                    invalidate$height(operation);
                                                    return true;
                                                }
                                                break;
                                            default:
                                                return super.update$(instance, index, startPos, endPos, newLen, operation);
                                        }
                                        return false;
                                    }
                                }
                                // Same build order as the background. The finished rectangle
                                // becomes the clip.
                                Rectangle$ObjLit$58 newClip = new Rectangle$ObjLit$58(true);
                                newClip.initVars$();
                                newClip.applyDefaults$();
                                newClip.complete$();
                                set$clip(newClip);
                            } else {
                                // backgroundFill defaults to white. It goes through the setter, so
                                // slot 4 is invalidated and the background follows.
                                if (XBorder.VOFF$backgroundFill == phase) {
                                    set$backgroundFill(Color.get$WHITE());
                                } else {
                                    // Any number not matched above goes to the superclass
                                    // defaults.
                                    super.applyDefaults$(phase);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Generic read by number. This class's numbers go to the getters, so a stale slot read here
     * recomputes, and float values come back boxed. Numbers below count - 21 go to the superclass.
     */
    @Override
    public Object get$(int varNum) {
        // Relies on the VCNT$ field already holding the count, which the constructor's VCNT$()
        // call ensures for any instance.
        switch (varNum - VCNT$) {
            case -21: return get$arc();
            case -20: return get$XRoundedRectBorder$$width$ol$0();
            case -19: return get$XRoundedRectBorder$$height$ol$1();
            case -18: return get$XRoundedRectBorder$$arcWidth$ol$2();
            case -17: return get$XRoundedRectBorder$$arcHeight$ol$3();
            case -16: return get$XRoundedRectBorder$$fill$ol$4();
            case -15: return get$XRoundedRectBorder$$arcWidth$ol$5();
            case -14: return get$XRoundedRectBorder$$arcHeight$ol$6();
            case -13: return get$XRoundedRectBorder$$layoutX$ol$7();
            case -12: return get$XRoundedRectBorder$$layoutY$ol$8();
            case -11: return get$XRoundedRectBorder$$width$ol$9();
            case -10: return get$XRoundedRectBorder$$height$ol$10();
            case -9: return get$XRoundedRectBorder$$fill$ol$11();
            case -8: return get$XRoundedRectBorder$$arcWidth$ol$12();
            case -7: return get$XRoundedRectBorder$$arcHeight$ol$13();
            case -6: return get$XRoundedRectBorder$$stroke$ol$14();
            case -5: return get$XRoundedRectBorder$$width$ol$15();
            case -4: return get$XRoundedRectBorder$$height$ol$16();
            case -3: return get$XRoundedRectBorder$$arcWidth$ol$17();
            case -2: return get$XRoundedRectBorder$$arcHeight$ol$18();
            case -1: return get$XRoundedRectBorder$$stroke$ol$19();
            default: return super.get$(varNum);
        }
    }

    /**
     * Only arc can be set. The slots are bound, so a write to one goes to the superclass, which
     * refuses it.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Util.objectToFloat converts the boxed value before the ordinary setter runs, so the
            // usual change test and both passes apply.
            case -21: set$arc(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }

    /**
     * fill$ol$11 is a constant, so it has no invalidator and goes to the superclass like an
     * unknown number.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            // startPos, endPos and newLength are not used for these single-valued variables; only
            // phase is passed on.
            case -21: invalidate$arc(phase); return;
            case -20: invalidate$XRoundedRectBorder$$width$ol$0(phase); return;
            case -19: invalidate$XRoundedRectBorder$$height$ol$1(phase); return;
            case -18: invalidate$XRoundedRectBorder$$arcWidth$ol$2(phase); return;
            case -17: invalidate$XRoundedRectBorder$$arcHeight$ol$3(phase); return;
            case -16: invalidate$XRoundedRectBorder$$fill$ol$4(phase); return;
            case -15: invalidate$XRoundedRectBorder$$arcWidth$ol$5(phase); return;
            case -14: invalidate$XRoundedRectBorder$$arcHeight$ol$6(phase); return;
            case -13: invalidate$XRoundedRectBorder$$layoutX$ol$7(phase); return;
            case -12: invalidate$XRoundedRectBorder$$layoutY$ol$8(phase); return;
            case -11: invalidate$XRoundedRectBorder$$width$ol$9(phase); return;
            case -10: invalidate$XRoundedRectBorder$$height$ol$10(phase); return;
            case -8: invalidate$XRoundedRectBorder$$arcWidth$ol$12(phase); return;
            case -7: invalidate$XRoundedRectBorder$$arcHeight$ol$13(phase); return;
            case -6: invalidate$XRoundedRectBorder$$stroke$ol$14(phase); return;
            case -5: invalidate$XRoundedRectBorder$$width$ol$15(phase); return;
            case -4: invalidate$XRoundedRectBorder$$height$ol$16(phase); return;
            case -3: invalidate$XRoundedRectBorder$$arcWidth$ol$17(phase); return;
            case -2: invalidate$XRoundedRectBorder$$arcHeight$ol$18(phase); return;
            case -1: invalidate$XRoundedRectBorder$$stroke$ol$19(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * The flag words of arc and of every slot. varTestBits$ reads them through here, so the gate at
     * the top of applyDefaults$ sees arc's own flags and the arc default applies.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Worked example: clearBits -1 with setBits 8 on arc at 0x19 leaves exactly 8, while
        // clearBits 0 with setBits 8 only adds 0x08. The new flag word is returned, widened to
        // int.
        switch (varNum - VCNT$) {
            case -21: return VFLG$arc = (short) (VFLG$arc & ~clearBits | setBits);
            case -20: return VFLG$XRoundedRectBorder$$width$ol$0 = (short) (VFLG$XRoundedRectBorder$$width$ol$0 & ~clearBits | setBits);
            case -19: return VFLG$XRoundedRectBorder$$height$ol$1 = (short) (VFLG$XRoundedRectBorder$$height$ol$1 & ~clearBits | setBits);
            case -18: return VFLG$XRoundedRectBorder$$arcWidth$ol$2 = (short) (VFLG$XRoundedRectBorder$$arcWidth$ol$2 & ~clearBits | setBits);
            case -17: return VFLG$XRoundedRectBorder$$arcHeight$ol$3 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$3 & ~clearBits | setBits);
            case -16: return VFLG$XRoundedRectBorder$$fill$ol$4 = (short) (VFLG$XRoundedRectBorder$$fill$ol$4 & ~clearBits | setBits);
            case -15: return VFLG$XRoundedRectBorder$$arcWidth$ol$5 = (short) (VFLG$XRoundedRectBorder$$arcWidth$ol$5 & ~clearBits | setBits);
            case -14: return VFLG$XRoundedRectBorder$$arcHeight$ol$6 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$6 & ~clearBits | setBits);
            case -13: return VFLG$XRoundedRectBorder$$layoutX$ol$7 = (short) (VFLG$XRoundedRectBorder$$layoutX$ol$7 & ~clearBits | setBits);
            case -12: return VFLG$XRoundedRectBorder$$layoutY$ol$8 = (short) (VFLG$XRoundedRectBorder$$layoutY$ol$8 & ~clearBits | setBits);
            case -11: return VFLG$XRoundedRectBorder$$width$ol$9 = (short) (VFLG$XRoundedRectBorder$$width$ol$9 & ~clearBits | setBits);
            case -10: return VFLG$XRoundedRectBorder$$height$ol$10 = (short) (VFLG$XRoundedRectBorder$$height$ol$10 & ~clearBits | setBits);
            case -9: return VFLG$XRoundedRectBorder$$fill$ol$11 = (short) (VFLG$XRoundedRectBorder$$fill$ol$11 & ~clearBits | setBits);
            case -8: return VFLG$XRoundedRectBorder$$arcWidth$ol$12 = (short) (VFLG$XRoundedRectBorder$$arcWidth$ol$12 & ~clearBits | setBits);
            case -7: return VFLG$XRoundedRectBorder$$arcHeight$ol$13 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$13 & ~clearBits | setBits);
            case -6: return VFLG$XRoundedRectBorder$$stroke$ol$14 = (short) (VFLG$XRoundedRectBorder$$stroke$ol$14 & ~clearBits | setBits);
            case -5: return VFLG$XRoundedRectBorder$$width$ol$15 = (short) (VFLG$XRoundedRectBorder$$width$ol$15 & ~clearBits | setBits);
            case -4: return VFLG$XRoundedRectBorder$$height$ol$16 = (short) (VFLG$XRoundedRectBorder$$height$ol$16 & ~clearBits | setBits);
            case -3: return VFLG$XRoundedRectBorder$$arcWidth$ol$17 = (short) (VFLG$XRoundedRectBorder$$arcWidth$ol$17 & ~clearBits | setBits);
            case -2: return VFLG$XRoundedRectBorder$$arcHeight$ol$18 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$18 & ~clearBits | setBits);
            case -1: return VFLG$XRoundedRectBorder$$stroke$ol$19 = (short) (VFLG$XRoundedRectBorder$$stroke$ol$19 & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The init map of the inner border rectangle. The literal class's static initializer fills it,
     * and applyDefaults$ reads it only after creating that rectangle.
     */
    public static short[] GETMAP$Rectangle$ObjLit$61() {
        // Returns the static array itself, so every caller shares one map.
        return MAP$Rectangle$ObjLit$61;
    }

    /**
     * Public construction: the boolean constructor fixes the numbering, then initialize$(true)
     * runs.
     */
    public XRoundedRectBorder() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the var count and offsets that applyDefaults$ reads through the VCNT$ field.
     */
    public XRoundedRectBorder(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
