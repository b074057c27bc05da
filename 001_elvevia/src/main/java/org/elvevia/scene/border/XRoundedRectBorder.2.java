package org.elvevia.scene.border;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

/**
 * A raised border whose arcs, strokes and inner size come from arc, raised, shadow, highlight,
 * widthOfBorder and heightOfBorder. Each is cached lazily and recomputed only after an
 * invalidation.
 */
@Public
public class XRoundedRectBorder extends org.elvevia.scene.border.XRaisedBorder implements FXObject {
    public static int VOFF$XRoundedRectBorder$$arcWidth$ol$12;
    public static int VOFF$XRoundedRectBorder$$arcHeight$ol$13;
    public static int VOFF$XRoundedRectBorder$$stroke$ol$14;
    public static int VOFF$XRoundedRectBorder$$width$ol$15;
    public static int VOFF$XRoundedRectBorder$$height$ol$16;
    public static int VOFF$XRoundedRectBorder$$arcWidth$ol$17;
    public static int VOFF$XRoundedRectBorder$$arcHeight$ol$18;
    public static int VOFF$XRoundedRectBorder$$stroke$ol$19;
    /**
     * arc starts with state 1 and no other bits. The early-return checks on arc read only bits
     * under mask 5.
     */
    public short VFLG$arc = 1;
    /**
     * Every derived value starts at 781, which makes its first read compute rather than return the
     * zero or null field.
     */
    public short VFLG$XRoundedRectBorder$$arcWidth$ol$12 = 781;
    public short VFLG$XRoundedRectBorder$$arcHeight$ol$13 = 781;
    public short VFLG$XRoundedRectBorder$$stroke$ol$14 = 781;
    public short VFLG$XRoundedRectBorder$$width$ol$15 = 781;
    public short VFLG$XRoundedRectBorder$$height$ol$16 = 781;
    public short VFLG$XRoundedRectBorder$$arcWidth$ol$17 = 781;
    public short VFLG$XRoundedRectBorder$$arcHeight$ol$18 = 781;
    public short VFLG$XRoundedRectBorder$$stroke$ol$19 = 781;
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

    /**
     * The state bits (flags & 7) must all be present in phase$ to go on, so a repeated call for a
     * phase already reached does nothing. The same rule holds in every invalidate method here.
     */
    public void invalidate$XRoundedRectBorder$$arcWidth$ol$12(int phase$) {
        int varState$ = VFLG$XRoundedRectBorder$$arcWidth$ol$12 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // A phase$ with bit 8 set stops here while arc's flags read 4 under mask 5. The
            // dependents of this value then hear nothing for that phase.
            if ((phase$ & 8) == 8 && (VFLG$arc & 5) == 4) {
                return;
            }
            // The new state is taken from the upper bits of phase$. The setters use 97 and 94,
            // which give 97 >> 4 = 6 and 94 >> 4 = 5.
            VFLG$XRoundedRectBorder$$arcWidth$ol$12 = (short) (VFLG$XRoundedRectBorder$$arcWidth$ol$12 & ~7
                    | phase$ >> 4);
            // Bits 0x22 are stripped before dependents are told, so 97 becomes 65 and 94 becomes
            // 92. Dependents never receive those two bits.
            phase$ &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$arcWidth$ol$12, phase$);
        }
    }

    /**
     * Reads arcHeight$ol$13 and refills it from get$arc() only when needed. With the starting
     * flags 781 (0x30D), 0x30D & 0x18 is 0x08 and 0x30D & 0x104 is 260, so the first read always
     * computes. After the value is cached, the state bits read 1, so later reads return the field
     * until an invalidation writes the state bits again.
     */
    public float get$XRoundedRectBorder$$arcHeight$ol$13() {
        if ((VFLG$XRoundedRectBorder$$arcHeight$ol$13 & 0x18) == 0) {
            VFLG$XRoundedRectBorder$$arcHeight$ol$13 |= 0x400;
        } else if ((VFLG$XRoundedRectBorder$$arcHeight$ol$13 & 0x104) == 260) {
            int varFlags$ = VFLG$XRoundedRectBorder$$arcHeight$ol$13;
            // Bits 0x18 are cleared before get$arc() runs, and 0x200 is set after it. A change
            // made while computing is therefore seen in the check below and is not overwritten.
            VFLG$XRoundedRectBorder$$arcHeight$ol$13 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$13 & ~0x18 | 0);
            float varNewValue$ = get$arc();
            VFLG$XRoundedRectBorder$$arcHeight$ol$13 |= 0x200;
            // State bits reading 4 with bit 1 clear means the value is not kept. The old flags are
            // put back and the fresh value is returned uncached, so the next read computes again.
            if ((VFLG$XRoundedRectBorder$$arcHeight$ol$13 & 5) == 4) {
                VFLG$XRoundedRectBorder$$arcHeight$ol$13 = (short) varFlags$;
                return varNewValue$;
            }
            // 0x19 sets bits 0x18 and state 1 in one step. This is what lets later reads skip the
            // recomputation branch.
            VFLG$XRoundedRectBorder$$arcHeight$ol$13 = (short) (VFLG$XRoundedRectBorder$$arcHeight$ol$13 & ~7 | 0x19);
            $XRoundedRectBorder$$arcHeight$ol$13 = varNewValue$;
        }
        return $XRoundedRectBorder$$arcHeight$ol$13;
    }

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

    public Paint get$XRoundedRectBorder$$stroke$ol$14() {
        if ((VFLG$XRoundedRectBorder$$stroke$ol$14 & 0x18) == 0) {
            VFLG$XRoundedRectBorder$$stroke$ol$14 |= 0x400;
        } else if ((VFLG$XRoundedRectBorder$$stroke$ol$14 & 0x104) == 260) {
            int varFlags$ = VFLG$XRoundedRectBorder$$stroke$ol$14;
            VFLG$XRoundedRectBorder$$stroke$ol$14 = (short) (VFLG$XRoundedRectBorder$$stroke$ol$14 & ~0x18 | 0);
            // When raised, this stroke uses shadow and the one in stroke$ol$19 uses highlight. The
            // two strokes always take opposite colours.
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

    public void invalidate$XRoundedRectBorder$$stroke$ol$14(int phase$) {
        int varState$ = VFLG$XRoundedRectBorder$$stroke$ol$14 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Any one of highlight, raised or shadow reading 4 under mask 5 stops a bit-8 phase.
            // This matches the three values the getter reads.
            if ((phase$ & 8) == 8 && ((VFLG$highlight & 5) == 4 || (VFLG$raised & 5) == 4 || (VFLG$shadow & 5) == 4)) {
                return;
            }
            VFLG$XRoundedRectBorder$$stroke$ol$14 = (short) (VFLG$XRoundedRectBorder$$stroke$ol$14 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$XRoundedRectBorder$$stroke$ol$14, phase$);
        }
    }

    public float get$XRoundedRectBorder$$width$ol$15() {
        if ((VFLG$XRoundedRectBorder$$width$ol$15 & 0x18) == 0) {
            VFLG$XRoundedRectBorder$$width$ol$15 |= 0x400;
        } else if ((VFLG$XRoundedRectBorder$$width$ol$15 & 0x104) == 260) {
            int varFlags$ = VFLG$XRoundedRectBorder$$width$ol$15;
            VFLG$XRoundedRectBorder$$width$ol$15 = (short) (VFLG$XRoundedRectBorder$$width$ol$15 & ~0x18 | 0);
            // The inner size is 2 smaller than the border, so a widthOfBorder of 100 gives 98.
            // Nothing here stops the result from going below zero when the border is narrower than
            // 2.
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

    @Override
    public Color get$backgroundFill(){return this.$backgroundFill;}
    @Override
    public Color set$backgroundFill(final Color $value) {
        if ((VFLG$backgroundFill & 0x200) != 0) {
            restrictSet$(VFLG$backgroundFill);
        }
        final Color oldValue$ = this.$backgroundFill;
        final int flags$ = VFLG$backgroundFill;
        VFLG$backgroundFill |= 0x18;
        // The comparison is by reference, so a distinct but equal Color still counts as a change.
        // If bit 0x10 was clear before this call, the first assignment always notifies, even when
        // it repeats the current value or null.
        if ( (oldValue$ != $value) || (flags$ & 0x10) == 0) {
            invalidate$backgroundFill(97);
            this.$backgroundFill = $value;
            invalidate$backgroundFill(94);
            onReplace$backgroundFill(oldValue$, $value);
        }
        // The state bits are always left at 1, whether or not the value changed.
        VFLG$backgroundFill = (short) (VFLG$backgroundFill & ~7 | 1);
        return this.$backgroundFill;
    }
    @Override
    public void invalidate$backgroundFill(int phase$) {
        int varState$ = VFLG$backgroundFill & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The parent's invalidation runs first. Then the same phase, minus bits 0x22, is
            // passed to fill$ol$4, so that value follows backgroundFill.
            super.invalidate$backgroundFill(phase$);
            phase$ &= ~0x22;
            invalidate$XRoundedRectBorder$$fill$ol$4(phase$);
        }
    }

    @Override
    public Node get$clip(){return this.$clip;}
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

    @Override
    public Node get$background(){return this.$background;}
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

}
