/*
 * Builds the visuals of a table header. render makes a small helper object with two slots, a copy
 * of the caller's string and a Text built from it. The helper registers itself on the caller's
 * slot, so a change there invalidates the copy and then the Text, and the caller gets back a
 * Pointer to the Text slot. getFill and stop build a LinearGradient and its Stops in one fixed
 * order: initVars$, reset the flags of the slots they set, walk every slot giving it its value or
 * its default, then complete$. The static maps that steer those walks are built on first use and
 * kept.
 */
package org.elvevia.scene.control.renderer;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyValueTarget;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.Stop;
import javafx.scene.text.Text;

/**
 * Renders the headers of a table: render(value) gives the node that shows a column's name, and
 * getFill(height) the paint of a header of that height. A table's own renderer subclasses it.
 */
@Public
public class DefaultTableHeaderRenderer extends FXBase implements FXObject {

    /**
     * Bound function: a Text showing value, made again each time value changes. The Pointer refers to
     * slot 1 ($bFuncRes$) of the helper object, which reads value through the caller's object and slot.
     */
    @Public
    @JavafxSignature("(Ljava/lang/String;)Ljavafx/scene/Node;")
    public Pointer render$bFunc$java_lang_String(final FXObject $bInst$value, final int $bVarNum$value) {
        // Slot 0 mirrors the caller's string and slot 1 holds the Text. Both are read lazily and
        // recomputed only when their flags call for it, and an invalidation of slot 0 is passed on
        // to slot 1.
        @com.sun.javafx.runtime.annotation.Package
        final class BFunc$render extends FXBase implements FXObject {
            /**
             * Two slots, numbered by the two VOFF$ constants below; count$ and every switch here
             * rely on this count matching them.
             */
            private static int VCNT$ = 2;
            public static final int VOFF$BFunc$render$value = 0;
            public static final int VOFF$$bFuncRes$ = 1;
            /**
             * Both flag words start at 801, whose low three bits are 1. The invalidate pair in
             * applyDefaults$ moves those bits from 1 to 4 and then to 5.
             */
            public short VFLG$BFunc$render$value = 801;
            public short VFLG$$bFuncRes$ = 801;
            @ScriptPrivate
            @SourceName("value")
            public String $BFunc$render$value = "";
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$bFuncRes$")
            public Node $$bFuncRes$;
            /**
             * One dependency, the registration on the caller's slot; update$ tells it apart by
             * DEP$$_$value.
             */
            private static int DCNT$ = 1;
            public static final int DEP$$_$value = 0;

            public static int VCNT$() {
                return VCNT$;
            }

            public int count$() {
                return VCNT$;
            }

            /**
             * Returns the kept string unless the flag test asks for a fresh read. A fresh read
             * clears bits 0x18 before reading and sets 0x200 after it.
             */
            public String get$BFunc$render$value() {
                if ((VFLG$BFunc$render$value & 0x18) != 0 && (VFLG$BFunc$render$value & 0x104) == 260) {
                    int oldFlags = VFLG$BFunc$render$value;
                    VFLG$BFunc$render$value = (short) (VFLG$BFunc$render$value & ~0x18 | 0);
                    // Read through the caller's object and slot, so the node follows later changes.
                    String newValue = (String) $bInst$value.get$($bVarNum$value);
                    VFLG$BFunc$render$value |= 0x200;
                    // When this holds, the new string is handed back but not kept. The old flags
                    // return, so the next call reads the caller's slot again.
                    if ((VFLG$BFunc$render$value & 5) == 4) {
                        VFLG$BFunc$render$value = (short) oldFlags;
                        return newValue;
                    }
                    // Otherwise the string is kept and the low bits are set to 1, so later calls
                    // return the field until an invalidation arrives.
                    VFLG$BFunc$render$value = (short) (VFLG$BFunc$render$value & ~7 | 0x19);
                    $BFunc$render$value = newValue;
                }
                return $BFunc$render$value;
            }

            /**
             * Acts only when every current state bit is also set in phase. The new state is phase
             * shifted down four bits, so 65 gives 4 and 92 gives 5.
             */
            public void invalidate$BFunc$render$value(int phase) {
                int state = VFLG$BFunc$render$value & 7;
                if ((state & phase) == state) {
                    VFLG$BFunc$render$value = (short) (VFLG$BFunc$render$value & ~7 | phase >> 4);
                    // Clearing 0x22 leaves 65 and 92 as they are; it changes only phases carrying
                    // those bits, such as 97, which becomes 65.
                    phase &= ~0x22;
                    notifyDependents$(VOFF$BFunc$render$value, phase);
                    // The Text depends on value, so the same phase is passed on to it.
                    invalidate$$bFuncRes$(phase);
                }
            }

            /**
             * Follows the same lazy pattern as the value getter, except that a fresh read builds a
             * whole new Text. An earlier node is neither reused nor changed.
             */
            public Node get$$bFuncRes$() {
                if ((VFLG$$bFuncRes$ & 0x18) != 0 && (VFLG$$bFuncRes$ & 0x104) == 260) {
                    int oldFlags = VFLG$$bFuncRes$;
                    VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~0x18 | 0);
                    // Built like the paints in getFill: the flags of content are reset first, then
                    // every slot gets content from value or its default, then complete$ runs.
                    final Text $Text = new Text(true);
                    $Text.initVars$();
                    $Text.varChangeBits$(Text.VOFF$content, 0xffffffff, 8);
                    final int count$ = $Text.count$();
                    final short[] map$ = GETMAP$javafx$scene$text$Text();
                    for (int i$ = 0; i$ < count$; i$++) {
                        $Text.varChangeBits$(i$, 0, 8);
                        switch (map$[i$]) {
                            // This read may itself fetch the caller's string anew.
                            case 1: $Text.set$content(get$BFunc$render$value()); break;
                            default: $Text.applyDefaults$(i$); break;
                        }
                    }
                    $Text.complete$();
                    Node newValue = $Text;
                    VFLG$$bFuncRes$ |= 0x200;
                    if ((VFLG$$bFuncRes$ & 5) == 4) {
                        VFLG$$bFuncRes$ = (short) oldFlags;
                        return newValue;
                    }
                    VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~7 | 0x19);
                    $$bFuncRes$ = newValue;
                }
                return $$bFuncRes$;
            }

            public void invalidate$$bFuncRes$(int phase) {
                int state = VFLG$$bFuncRes$ & 7;
                // In the trigger phase nothing is done while value is still invalid.
                if ((phase & 8) == 8 && (VFLG$BFunc$render$value & 5) == 4) {
                    return;
                }
                if ((state & phase) == state) {
                    VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~7 | phase >> 4);
                    phase &= ~0x22;
                    notifyDependents$(VOFF$$bFuncRes$, phase);
                }
            }

            @Override
            public void applyDefaults$(int varNum) {
                // Neither slot has a plain default. Each is invalidated in both phases instead.
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case 0:
                            invalidate$BFunc$render$value(65);
                            invalidate$BFunc$render$value(92);
                            // A read follows at once only when 0x400 or 0x40 is set in the flags;
                            // otherwise the value waits for its first get.
                            if ((VFLG$BFunc$render$value & 0x440) != 0) {
                                get$BFunc$render$value();
                            }
                            return;
                        case 1:
                            invalidate$$bFuncRes$(65);
                            invalidate$$bFuncRes$(92);
                            if ((VFLG$$bFuncRes$ & 0x440) != 0) {
                                get$$bFuncRes$();
                            }
                            return;
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            }

            /** Registers on the caller's slot, so that changes of value reach update$. */
            @Override
            public void initVars$() {
                super.initVars$();
                $bInst$value.addDependent$($bVarNum$value, this, DEP$$_$value);
            }

            public static int DCNT$() {
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                switch (depNum) {
                    case DEP$$_$value:
                        // Events for this dependency from any other object are not handled and end
                        // in false.
                        if (instance == $bInst$value) {
                            invalidate$BFunc$render$value(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                }
                return false;
            }

            @Override
            public Object get$(int varNum) {
                switch (varNum) {
                    case 0: return get$BFunc$render$value();
                    case 1: return get$$bFuncRes$();
                    default: return super.get$(varNum);
                }
            }

            @Override
            public void set$(int varNum, Object value) {
                switch (varNum) {
                    // Writes the field directly, with no flag change, no notice to dependents and
                    // no invalidation of the Text.
                    case 0: $BFunc$render$value = (String) value; return;
                    case 1: $$bFuncRes$ = (Node) value; return;
                    default: super.set$(varNum, value);
                }
            }

            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                    case 0: invalidate$BFunc$render$value(phase); return;
                    case 1: invalidate$$bFuncRes$(phase); return;
                    default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
                }
            }

            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    // Returns the new flag word, widened from short.
                    case 0: return VFLG$BFunc$render$value = (short) (VFLG$BFunc$render$value & ~clearBits | setBits);
                    case 1: return VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~clearBits | setBits);
                    default: return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            /**
             * Initialises with false, unlike the outer class; render then calls doit$$render on
             * the new helper.
             */
            public BFunc$render() {
                this(false);
                initialize$(false);
            }

            public BFunc$render(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Pointer doit$$render() {
                // Clears bits 0x38 and sets 8 on value's flags before its defaults run, then does
                // the same for the result. Value is therefore set up before the Text that reads
                // it.
                VFLG$BFunc$render$value = (short) (VFLG$BFunc$render$value & ~0x38 | 8);
                applyDefaults$(VOFF$BFunc$render$value);
                VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~0x38 | 8);
                applyDefaults$(VOFF$$bFuncRes$);
                // The Pointer names slot 1 of this helper as an object target, so the caller
                // follows the Text rather than the string.
                return Pointer.make(KeyValueTarget.Type.OBJECT, this, VOFF$$bFuncRes$);
            }
        }
        // A new helper is made on each call, so each render call has its own Text and its own
        // registration on the caller's slot.
        return new BFunc$render().doit$$render();
    }

    /** A vertical gradient over the height: white at the top, light grey at the bottom. */
    @Public
    public Paint getFill(float height) {
        // Room for exactly the two stops below.
        final ObjectArraySequence<Stop> stops = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
        stops.add(stop(0.0F, Color.get$WHITE()));
        // Equal red, green and blue of 0.85 give the light grey, and alpha 1 keeps it opaque.
        stops.add(stop(1.0F, Color.color(0.85F, 0.85F, 0.85F, 1.0F)));
        final LinearGradient gradient = new LinearGradient(true);
        gradient.initVars$();
        // Only the four slots this method sets are reset. stops gets 136 where the others get 8.
        gradient.varChangeBits$(LinearGradient.VOFF$proportional, 0xffffffff, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$endX, 0xffffffff, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$endY, 0xffffffff, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$stops, 0xffffffff, 136);
        final int count$ = gradient.count$();
        final short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        // Each slot's flags are reset as the loop reaches it. The map tells which of the four
        // listed slots it is, and any slot not listed takes its default.
        for (int i$ = 0; i$ < count$; i$++) {
            gradient.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
                // Not proportional, so endY is the height in pixels.
                case 1: gradient.set$proportional(false); break;
                case 2: gradient.set$endX(0.0F); break;
                // For a height of 24, the grey stop lands at y 24.
                case 3: gradient.set$endY(height); break;
                // The stops go in as a whole sequence through Sequences.set rather than through a
                // typed setter.
                case 4: Sequences.set(gradient, LinearGradient.VOFF$stops, stops); break;
                default: gradient.applyDefaults$(i$); break;
            }
        }
        gradient.complete$();
        return gradient;
    }

    @ScriptPrivate
    private static Stop stop(float offset, Color color) {
        final Stop $Stop = new Stop(true);
        $Stop.initVars$();
        $Stop.varChangeBits$(Stop.VOFF$offset, 0xffffffff, 8);
        $Stop.varChangeBits$(Stop.VOFF$color, 0xffffffff, 8);
        final int count$ = $Stop.count$();
        final short[] map$ = GETMAP$javafx$scene$paint$Stop();
        for (int i$ = 0; i$ < count$; i$++) {
            $Stop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
                case 1: $Stop.set$offset(offset); break;
                case 2: $Stop.set$color(color); break;
                default: $Stop.applyDefaults$(i$); break;
            }
        }
        $Stop.complete$();
        return $Stop;
    }

    /**
     * Each is null until its GETMAP$ method builds it, and is kept for every later call after
     * that.
     */
    static short[] MAP$javafx$scene$text$Text;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    static short[] MAP$javafx$scene$paint$Stop;

    /**
     * The switch in get$$bFuncRes$ treats case 1 as content, the one slot listed here.
     */
    public static short[] GETMAP$javafx$scene$text$Text() {
        return MAP$javafx$scene$text$Text == null
            ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(), new int[] {Text.VOFF$content}))
            : MAP$javafx$scene$text$Text;
    }

    /**
     * Cases 1 to 4 in getFill follow this list: proportional, endX, endY, stops.
     */
    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return MAP$javafx$scene$paint$LinearGradient == null
            ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), new int[] {
                LinearGradient.VOFF$proportional, LinearGradient.VOFF$endX, LinearGradient.VOFF$endY, LinearGradient.VOFF$stops}))
            : MAP$javafx$scene$paint$LinearGradient;
    }

    /**
     * Case 1 in stop is offset and case 2 is color, in the order listed.
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return MAP$javafx$scene$paint$Stop == null
            ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), new int[] {Stop.VOFF$offset, Stop.VOFF$color}))
            : MAP$javafx$scene$paint$Stop;
    }

    /**
     * Initialises itself with true. The boolean constructor only calls super and leaves
     * initialisation to its caller.
     */
    public DefaultTableHeaderRenderer() {
        this(false);
        initialize$(true);
    }

    public DefaultTableHeaderRenderer(boolean dummy) {
        super(dummy);
    }
}
