package org.elvevia.scene.border;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.scene.paint.Paint;

/**
 * Draws a 3D Effect with a rounded rectangle.
 */
@Public
public class XRoundedRectBorder extends XRaisedBorder implements FXObject {
    /**
     * -1 marks the count and offsets as not yet computed. VCNT$() fills them on its first call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$arc;
    public static int VOFF$XRoundedRectBorder$$width$ol$0;
    public static int VOFF$XRoundedRectBorder$$height$ol$1;
    public static int VOFF$XRoundedRectBorder$$arcWidth$ol$2;
    public static int VOFF$XRoundedRectBorder$$arcHeight$ol$3;
    public static int VOFF$XRoundedRectBorder$$fill$ol$4;
    public static int VOFF$XRoundedRectBorder$$arcWidth$ol$5;
    public static int VOFF$XRoundedRectBorder$$arcHeight$ol$6;
    public static int VOFF$XRoundedRectBorder$$layoutX$ol$7;
    public static int VOFF$XRoundedRectBorder$$layoutY$ol$8;
    public static int VOFF$XRoundedRectBorder$$width$ol$9;
    public static int VOFF$XRoundedRectBorder$$height$ol$10;
    public static int VOFF$XRoundedRectBorder$$fill$ol$11;
    public static int VOFF$XRoundedRectBorder$$arcWidth$ol$12;
    public static int VOFF$XRoundedRectBorder$$arcHeight$ol$13;
    public static int VOFF$XRoundedRectBorder$$stroke$ol$14;
    public static int VOFF$XRoundedRectBorder$$width$ol$15;
    public static int VOFF$XRoundedRectBorder$$height$ol$16;
    public static int VOFF$XRoundedRectBorder$$arcWidth$ol$17;
    public static int VOFF$XRoundedRectBorder$$arcHeight$ol$18;
    public static int VOFF$XRoundedRectBorder$$stroke$ol$19;
    
    /**
     * Starts with low state 1 and neither 0x10 nor 0x08, so the first set$arc always fires
     * invalidation.
     */
    public short VFLG$arc = 1;
    
    /**
     * 781 is 0x30D: low state 5 plus 0x08, 0x100 and 0x200. The first get therefore recomputes,
     * and all 20 entries start this way.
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
    
    @ScriptPrivate
    @SourceName("$width$ol$0")
    public float $XRoundedRectBorder$$width$ol$0;
    
    @ScriptPrivate
    @SourceName("$height$ol$1")
    public float $XRoundedRectBorder$$height$ol$1;
    
    @ScriptPrivate
    @SourceName("$arcWidth$ol$2")
    public float $XRoundedRectBorder$$arcWidth$ol$2;
    
    @ScriptPrivate
    @SourceName("$arcHeight$ol$3")
    public float $XRoundedRectBorder$$arcHeight$ol$3;
    
    @ScriptPrivate
    @SourceName("$fill$ol$4")
    public Paint $XRoundedRectBorder$$fill$ol$4;
    
    @ScriptPrivate
    @SourceName("$arcWidth$ol$5")
    public float $XRoundedRectBorder$$arcWidth$ol$5;
    
    @ScriptPrivate
    @SourceName("$arcHeight$ol$6")
    public float $XRoundedRectBorder$$arcHeight$ol$6;
    
    @ScriptPrivate
    @SourceName("$layoutX$ol$7")
    public float $XRoundedRectBorder$$layoutX$ol$7;
    
    @ScriptPrivate
    @SourceName("$layoutY$ol$8")
    public float $XRoundedRectBorder$$layoutY$ol$8;
    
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
    
    @ScriptPrivate
    @SourceName("$stroke$ol$14")
    public Paint $XRoundedRectBorder$$stroke$ol$14;
    
    @ScriptPrivate
    @SourceName("$width$ol$15")
    public float $XRoundedRectBorder$$width$ol$15;
    
    @ScriptPrivate
    @SourceName("$height$ol$16")
    public float $XRoundedRectBorder$$height$ol$16;
    
    @ScriptPrivate
    @SourceName("$arcWidth$ol$17")
    public float $XRoundedRectBorder$$arcWidth$ol$17;
    
    @ScriptPrivate
    @SourceName("$arcHeight$ol$18")
    public float $XRoundedRectBorder$$arcHeight$ol$18;
    
    @ScriptPrivate
    @SourceName("$stroke$ol$19")
    public Paint $XRoundedRectBorder$$stroke$ol$19;
    
    static short[] MAP$javafx$scene$layout$LayoutInfo;
    static short[] MAP$org$jfxtras$scene$border$XRoundedRectBorder;
    static short[] MAP$javafx$scene$Scene;
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$Rectangle$ObjLit$61;
    
    // Places this class's 21 variables after those of the superclass.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // For example, if XRaisedBorder.VCNT$() returns 30, the total is 51, VOFF$arc is 30
            // and VOFF$XRoundedRectBorder$$stroke$ol$19 is 50.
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
        return VCNT$;
    }
    
    @Override
    public int count$() {
        return VCNT$();
    }
    
    @Override
    public void invalidate$raised(int phase) {
        int state = VFLG$raised & 7;
        // The state bits must be a subset of phase. State 0 therefore always passes, while state 6
        // does not pass with phase 1.
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            // The superclass handles raised first. This class then passes the reduced phase to
            // both stroke entries that depend on it.
            super.invalidate$raised(phase);
            phase &= ~0x22;
            invalidate$XRoundedRectBorder$$stroke$ol$14(phase);
            invalidate$XRoundedRectBorder$$stroke$ol$19(phase);
        }
    }
    
    @Override
    public void invalidate$highlight(int phase) {
        int state = VFLG$highlight & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            // Same chain as raised: highlight also feeds stroke entries 14 and 19.
            super.invalidate$highlight(phase);
            phase &= ~0x22;
            invalidate$XRoundedRectBorder$$stroke$ol$14(phase);
            invalidate$XRoundedRectBorder$$stroke$ol$19(phase);
        }
    }
    
    @Override
    public void invalidate$shadow(int phase) {
        int state = VFLG$shadow & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            // shadow is the third input of stroke entries 14 and 19.
            super.invalidate$shadow(phase);
            phase &= ~0x22;
            invalidate$XRoundedRectBorder$$stroke$ol$14(phase);
            invalidate$XRoundedRectBorder$$stroke$ol$19(phase);
        }
    }
    
    @Override
    public void invalidate$widthOfBorder(int phase) {
        int state = VFLG$widthOfBorder & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            super.invalidate$widthOfBorder(phase);
            phase &= ~0x22;
            // widthOfBorder feeds the three width entries 0, 9 and 15. Any entry not invalidated
            // here keeps returning its cached value, because the getter recomputes only when 0x04
            // is set.
            invalidate$XRoundedRectBorder$$width$ol$0(phase);
            invalidate$XRoundedRectBorder$$width$ol$9(phase);
            invalidate$XRoundedRectBorder$$width$ol$15(phase);
        }
    }
    
    @Override
    public void invalidate$heightOfBorder(int phase) {
        int state = VFLG$heightOfBorder & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            super.invalidate$heightOfBorder(phase);
            phase &= ~0x22;
            // heightOfBorder feeds the three height entries 1, 10 and 16.
            invalidate$XRoundedRectBorder$$height$ol$1(phase);
            invalidate$XRoundedRectBorder$$height$ol$10(phase);
            invalidate$XRoundedRectBorder$$height$ol$16(phase);
        }
    }
    
    @Override
    public void invalidate$borderY(int phase) {
        int state = VFLG$borderY & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            super.invalidate$borderY(phase);
            phase &= ~0x22;
            // borderY and borderX each feed one layout entry. The fill entries 4 and 11 are not
            // invalidated by any method shown.
            invalidate$XRoundedRectBorder$$layoutY$ol$8(phase);
        }
    }
    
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
    
    public float get$arc() {
        return $arc;
    }
    
    public float set$arc(float newValue) {
        // Flag 0x200 routes the write through restrictSet$ first. If that call returns, the write
        // below still proceeds.
        if ((VFLG$arc & 0x200) != 0) {
            restrictSet$(VFLG$arc);
        }
        
        float oldValue = $arc;
        int flags = VFLG$arc;
        VFLG$arc |= 0x18;
        
        // The 0x10 test reads the flags saved before 0x18 was ORed in, so the first set always
        // invalidates and calls onReplace$arc, even when the value is unchanged. Float != also
        // makes NaN always count as a change. Switching between 0.0 and -0.0 does not count as
        // one.
        if (oldValue != newValue || (flags & 0x10) == 0) {
            // Dependents are invalidated in two passes around the assignment. Phase 97 leaves low
            // state 6 (97 >> 4) before the new value is stored. Phase 94 leaves state 5 after it
            // is stored. Only then does onReplace$arc receive the old and new values.
            invalidate$arc(97);
            $arc = newValue;
            invalidate$arc(94);
            onReplace$arc(oldValue, newValue);
        }
        
        // Whether or not anything changed, the low three state bits end as 1, the value VFLG$arc
        // starts with.
        VFLG$arc = ((short)((VFLG$arc & ~7) | 1));
        return $arc;
    }
    
    public void invalidate$arc(int phase) {
        int state = VFLG$arc & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            // The new low state is phase >> 4; for example, 97 gives 6 and 94 gives 5. Bits 0x02
            // and 0x20 are cleared from the phase passed on to dependents.
            VFLG$arc = ((short)((VFLG$arc & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$arc, phase);
            // arc is the single source for all eight arcWidth and arcHeight entries, so one value
            // sets both the arc width and the arc height.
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
     * Empty hook, called only after both invalidation passes and the assignment.
     */
    public void onReplace$arc(float oldValue, float newValue) {
    }
    
    public float get$XRoundedRectBorder$$width$ol$0() {
        // With neither 0x10 nor 0x08 set, the getter only records 0x400 and returns the stored
        // field without recomputing.
        if ((VFLG$XRoundedRectBorder$$width$ol$0 & 0x18) == 0) VFLG$XRoundedRectBorder$$width$ol$0 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$width$ol$0 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$width$ol$0;
            // 0x18 stays cleared while the source is read and comes back only if the result is
            // cached.
            VFLG$XRoundedRectBorder$$width$ol$0 = (short)((VFLG$XRoundedRectBorder$$width$ol$0 & ~0x18) | 0);
            float newValue = get$widthOfBorder();
            VFLG$XRoundedRectBorder$$width$ol$0 |= 0x200;
            
            // If the flags now have 0x04 without 0x01, the saved flags are put back and the fresh
            // value is returned without being stored, so the next read computes it again.
            // Otherwise the low state becomes 1, 0x18 is set again (0x19), and the value is
            // cached.
            if ((VFLG$XRoundedRectBorder$$width$ol$0 & 5) == 4) {
                VFLG$XRoundedRectBorder$$width$ol$0 = (short) flags;
                return newValue;
            }
            VFLG$XRoundedRectBorder$$width$ol$0 = ((short)((VFLG$XRoundedRectBorder$$width$ol$0 & ~7) | 0x19));
            $XRoundedRectBorder$$width$ol$0 = newValue;
        }
        
        return $XRoundedRectBorder$$width$ol$0;
    }
    
    public void invalidate$XRoundedRectBorder$$width$ol$0(int phase) {
        int state = VFLG$XRoundedRectBorder$$width$ol$0 & 7;
        boolean wasInvalid = (state & phase) == state;
        
        if (wasInvalid) {
            // A phase carrying bit 8 is dropped while widthOfBorder's flags have 0x04 without
            // 0x01. This entry is then left unmarked and its dependents are not notified.
            if ((phase & 8) == 8) {
                if ((VFLG$widthOfBorder & 5) == 4) return;
            }
            
            VFLG$XRoundedRectBorder$$width$ol$0 = ((short)((VFLG$XRoundedRectBorder$$width$ol$0 & ~7) | (phase >> 4)));
            phase &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$width$ol$0, phase);
        }
    }
    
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
    
    public float get$XRoundedRectBorder$$arcWidth$ol$2() {
        if ((VFLG$XRoundedRectBorder$$arcWidth$ol$2 & 0x18) == 0) VFLG$XRoundedRectBorder$$arcWidth$ol$2 |= 0x400;
        else if ((VFLG$XRoundedRectBorder$$arcWidth$ol$2 & 0x104) == 260) {
            int flags = VFLG$XRoundedRectBorder$$arcWidth$ol$2;
            VFLG$XRoundedRectBorder$$arcWidth$ol$2 = (short)((VFLG$XRoundedRectBorder$$arcWidth$ol$2 & ~0x18) | 0);
            // arcWidth$ol$2 and arcHeight$ol$3 both read get$arc(), so they are filled from the
            // same value.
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
    
}
