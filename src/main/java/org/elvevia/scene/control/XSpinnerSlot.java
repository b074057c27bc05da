/*
 * A custom node with public text, fill and stroke variables whose create() stacks a text node over
 * a group of one rectangle and two lines. Each variable keeps a short flags word whose low three
 * bits are a state. Setters and invalidate methods move that state in two phases (1, then 4 or 6,
 * then 5), and getters recompute the value and reset the state to 1. An outer change reaches
 * SlotContent.update$, which invalidates the derived helper values; these notify the nested nodes,
 * whose next reads pull the new values back. Width is max(outer width, 1.3 × text bounds width),
 * and font size is 0.75 × height.
 */
package org.elvevia.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.layout.Stack;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Line;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

import org.elvevia.scene.XCustomNode;

/**
 * Each of the three variables has a field, a flags word and a slot number (VOFF$) placed after
 * XCustomNode's slots. The generic get$, set$, invalidate$ and varChangeBits$ methods map a slot
 * number back to the typed accessors and pass any other number to the superclass.
 */
@Public
public class XSpinnerSlot extends XCustomNode implements FXObject {
    /**
     * Slot count including the superclass slots; -1 means VCNT$() has not yet assigned it or the
     * three VOFF$ offsets.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of text, fill and stroke, valid only after VCNT$() has run;
     * SlotContent.initVars$ passes them to addDependent$.
     */
    public static int VOFF$text;
    public static int VOFF$fill;
    public static int VOFF$stroke;
    /**
     * Flags start at 1: state 1 with bits 0x08 and 0x10 clear, so the first setter call is treated
     * as a change even when the value is equal.
     */
    public short VFLG$text = 1;
    public short VFLG$fill = 1;
    public short VFLG$stroke = 1;
    /**
     * Default text is the empty string; fill and stroke start null, and fill gets SLATEBLUE only
     * through applyDefaults$.
     */
    @Public @SourceName("text") public String $text = "";
    @Public @SourceName("fill") public Color $fill;
    @Public @SourceName("stroke") public Color $stroke;

    /**
     * Lazily assigns the three slots as the last three after XCustomNode's count. If
     * XCustomNode.VCNT$() returned 40, the count becomes 43 and text, fill and stroke get 40, 41
     * and 42. The switch statements below compute varNum minus this count, so those slots map to
     * -3, -2 and -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = XCustomNode.VCNT$() + 3;
            VOFF$text = count - 3;
            VOFF$fill = count - 2;
            VOFF$stroke = count - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of VCNT$(), giving the total slot count of this class to callers that only
     * hold an FXObject.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Returns the field directly; the outer variables are not recomputed lazily, unlike the
     * SlotContent getters.
     */
    public String get$text() {
        return $text;
    }

    /**
     * Stores a new text. When it differs from the old one by Checks.equals, or this is the first
     * assignment, both invalidation phases run around the store so dependents see the change, and
     * onReplace$text follows. Returns the stored value.
     */
    public String set$text(final String newValue) {
        // Bit 0x200 routes the write through restrictSet$ before anything changes.
        if ((VFLG$text & 0x200) != 0) restrictSet$(VFLG$text);
        final String oldValue = $text;
        // The flags are saved before 0x18 is set, so the comparison below can still see whether
        // 0x10 was clear, that is, whether no value had been assigned before.
        int flags = VFLG$text;
        VFLG$text |= 0x18;
        // With the initial flags of 1, (flags & 0x10) is 0, so even assigning the empty string
        // over the empty default fires the invalidations and onReplace$text.
        if (!Checks.equals(oldValue, newValue) || (flags & 0x10) == 0) {
            // Phase 97 (0x61) moves state 1 to 6 before the store, and phase 94 (0x5E) moves 6 to
            // 5 after it. Dependents therefore receive 65 and then 92, once before and once after
            // the field changes.
            invalidate$text(97);
            $text =  newValue;
            invalidate$text(94);
            // Runs only after both phases, so a hook reading dependents finds them already
            // invalidated.
            onReplace$text(oldValue, newValue);
        }
        // Whether or not anything changed, the state returns to 1 while the 0x18 bits set above
        // stay, so later calls compare against this value.
        VFLG$text = (short)(VFLG$text & ~7 | 1);
        return $text;
    }

    /**
     * Marks text invalid and notifies dependents, but only when every bit of the current state is
     * also in phase. From state 1, phase 97 passes (1 & 97 = 1). From state 5, both 65 (5 & 65 =
     * 1) and 92 (5 & 92 = 4) fail, so a variable that is already invalid is not announced again.
     */
    public void invalidate$text(final int phase) {
        final int state = VFLG$text & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            // The new state is the phase shifted right by four: 97 gives 6, 94 gives 5, 65 gives 4
            // and 92 gives 5.
            VFLG$text = (short)(VFLG$text & ~7 | phase >> 4);
            // Clearing bits 0x22 turns 97 into 65 and 94 into 92, the same pair of phases the
            // applyDefaults$ methods pass as 64 | 1 and 64 | 28.
            final int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$text, newPhase);
        }
    }

    /**
     * Empty hook called after each real change of text; subclasses can override it.
     */
    public void onReplace$text(final String oldValue, final String newValue) {
    }

    public Color get$fill() {
        return $fill;
    }

    /**
     * Same protocol as set$text, except that the old and new Color are compared by reference.
     */
    public Color set$fill(final Color newValue) {
        if ((VFLG$fill & 0x200) != 0) restrictSet$(VFLG$fill);
        final Color oldValue = $fill;
        int flags = VFLG$fill;
        VFLG$fill |= 0x18;
        // Two distinct Color objects with equal components count as different here, so assigning
        // an equal copy still notifies dependents.
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$fill(97);
            $fill =  newValue;
            invalidate$fill(94);
            onReplace$fill(oldValue, newValue);
        }
        VFLG$fill = (short)(VFLG$fill & ~7 | 1);
        return $fill;
    }

    /**
     * Uses the same state test as invalidate$text; SlotContent receives these notifications under
     * dependency number 3 and invalidates rectFill.
     */
    public void invalidate$fill(final int phase) {
        final int state = VFLG$fill & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            VFLG$fill = (short)(VFLG$fill & ~7 | phase >> 4);
            final int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$fill, newPhase);
        }
    }

    /**
     * Empty hook run after a real fill change.
     */
    public void onReplace$fill(final Color oldValue, final Color newValue) {
    }

    public Color get$stroke() {
        return $stroke;
    }

    /**
     * Stroke setter with reference comparison; a change reaches both lines through SlotContent
     * dependency 2.
     */
    public Color set$stroke(final Color newValue) {
        if ((VFLG$stroke & 0x200) != 0) restrictSet$(VFLG$stroke);
        final Color oldValue = $stroke;
        int flags = VFLG$stroke;
        VFLG$stroke |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$stroke(97);
            $stroke =  newValue;
            invalidate$stroke(94);
            onReplace$stroke(oldValue, newValue);
        }
        VFLG$stroke = (short)(VFLG$stroke & ~7 | 1);
        return $stroke;
    }

    /**
     * Invalidation for stroke; in SlotContent it fans out to line1Stroke and line2Stroke.
     */
    public void invalidate$stroke(final int phase) {
        final int state = VFLG$stroke & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            VFLG$stroke = (short)(VFLG$stroke & ~7 | phase >> 4);
            final int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$stroke, newPhase);
        }
    }

    /**
     * Empty hook run after a real stroke change.
     */
    public void onReplace$stroke(final Color oldValue, final Color newValue) {
    }

    /**
     * Supplies the initial value for a slot when varTestBits$ allows it. Only fill has a default
     * in this class; text and stroke, like every inherited slot, go to XCustomNode.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            final int count$ = VCNT$();
            // With a count of 43, slot 41 gives 41 - 43 = -2, the fill case.
            switch (varNum - count$) {
                case -2: {
                    // Goes through set$fill, so the default is announced to dependents like any
                    // other assignment.
                    set$fill(Color.get$SLATEBLUE());
                    return;
                }
                default: {
                    super.applyDefaults$(varNum);
                    return;
                }
            }
        }
        return;
    }

    /**
     * Generic read by slot number. For example, varNum = count - 3 returns the text, and numbers
     * below count - 3 are read by the superclass.
     */
    public Object get$(final int varNum) {
        final int count$ = VCNT$();
        switch (varNum - count$) {
            case -3: {
                return get$text();
            }
            case -2: {
                return get$fill();
            }
            case -1: {
                return get$stroke();
            }
            default: {
                return super.get$(varNum);
            }
        }
    }

    /**
     * Generic write by slot number; arg is cast to the variable's type, so a value of another type
     * throws ClassCastException.
     */
    public void set$(final int varNum, final Object arg) {
        final int count$ = VCNT$();
        switch (varNum - count$) {
            case -3: {
                set$text((String)arg);
                return;
            }
            case -2: {
                set$fill((Color)arg);
                return;
            }
            case -1: {
                set$stroke((Color)arg);
                return;
            }
            default: {
                super.set$(varNum, arg);
                return;
            }
        }
    }

    /**
     * The range arguments are passed on only to the superclass; the three scalar variables here
     * use phase alone.
     */
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        final int count$ = VCNT$();
        switch (varNum - count$) {
            case -3: {
                invalidate$text(phase);
                return;
            }
            case -2: {
                invalidate$fill(phase);
                return;
            }
            case -1: {
                invalidate$stroke(phase);
                return;
            }
            default: {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
            }
        }
    }

    /**
     * Clears the bits given in phase, sets newBits in one slot's flags and returns the result. A
     * phase of -1 clears everything, so varChangeBits$(VOFF$fill, -1, 8) leaves fill's flags at
     * exactly 8; a phase of 0 keeps all bits and only adds newBits.
     */
    public int varChangeBits$(final int varNum, final int phase, final int newBits) {
        final int count$ = VCNT$();
        switch (varNum - count$) {
            case -3: {
                return VFLG$text = (short)(VFLG$text & ~phase | newBits);
            }
            case -2: {
                return VFLG$fill = (short)(VFLG$fill & ~phase | newBits);
            }
            case -1: {
                return VFLG$stroke = (short)(VFLG$stroke & ~phase | newBits);
            }
            default: {
                return super.varChangeBits$(varNum, phase, newBits);
            }
        }
    }

    /**
     * Builds through the boolean constructor and then calls initialize$(true). The nested node
     * classes below take the stepwise route instead: the boolean constructor, initVars$, defaults
     * and complete$.
     */
    public XSpinnerSlot() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the VOFF$ offsets are assigned before any dependent, such as SlotContent,
     * registers against them.
     */
    public XSpinnerSlot(final boolean dummy) {
        super(dummy);
        VCNT$();
    }

    // Builds a background rectangle crossed by two lines, with the text stacked on top.
    @Protected
    public Node create() {
        // Inside SlotContent's methods, receiver is this XSpinnerSlot. buildRoot declares its own
        // receiver for SlotContent, and the nested node classes see that one instead.
        final XSpinnerSlot receiver = this;
        // Helper object holding every value derived from the outer node: mirrors of width, height,
        // fill, stroke and text, the computed slot width and the text font. Each value is cached
        // and recomputed lazily on read. Outer changes arrive through update$, and the nested
        // nodes register on these values in their own initVars$.
        @com.sun.javafx.runtime.annotation.Package
        final class SlotContent extends FXBase implements FXObject {
            /**
             * Eighteen values, matching offsets 0 to 17; the offsets are used as slot numbers
             * directly, with no base count added.
             */
            private static int propertyCount = 18;
            public static final int offsetTextLine = 0;
            public static final int offsetBaseWidth = 1;
            public static final int offsetTextBounds = 2;
            public static final int offsetScaledBoundsWidth = 3;
            public static final int offsetWidth = 4;
            public static final int offsetRectWidth = 5;
            public static final int offsetRectHeight = 6;
            public static final int offsetRectFill = 7;
            public static final int offsetLine1EndY = 8;
            public static final int offsetLine1Stroke = 9;
            public static final int offsetLine2StartX = 10;
            public static final int offsetLine2EndX = 11;
            public static final int offsetLine2EndY = 12;
            public static final int offsetLine2Stroke = 13;
            public static final int offsetTextContent = 14;
            public static final int offsetFontFamily = 15;
            public static final int offsetFontSize = 16;
            public static final int offsetTextFont = 17;
            /**
             * textLine starts at 33 (0x21): state 1, with neither 0x08 nor 0x10 set, because it is
             * assigned rather than derived.
             */
            public short flagsTextLine = 33;
            /**
             * 781 (0x30D) is state 5 plus bits 0x08, 0x100 and 0x200, so the first read of any
             * such value recomputes it (0x30D & 0x104 = 260).
             */
            private short flagsBaseWidth = 781;
            private short flagsTextBounds = 781;
            private short flagsScaledBoundsWidth = 781;
            /**
             * 801 (0x321) is state 1 without 0x08, so getWidth returns the stored 0 until
             * buildRoot sets 0x08 and applyDefaults$ invalidates it.
             */
            public short flagsWidth = 801;
            public short flagsRectWidth = 781;
            public short flagsRectHeight = 781;
            public short flagsRectFill = 781;
            public short flagsLine1EndY = 781;
            public short flagsLine1Stroke = 781;
            public short flagsLine2StartX = 781;
            public short flagsLine2EndX = 781;
            public short flagsLine2EndY = 781;
            public short flagsLine2Stroke = 781;
            public short flagsTextContent = 781;
            private short flagsFontFamily = 781;
            private short flagsFontSize = 781;
            public short flagsTextFont = 781;
            /**
             * The text node created by buildRoot; it is set through setTextLine so the bounds
             * dependence moves with it.
             */
            @ScriptPrivate @SourceName("textLine") public Text textLine;
            /**
             * Cached outer width, the first input of width.
             */
            @ScriptPrivate @SourceName("_$i6") private float baseWidth;
            /**
             * Cached local bounds of textLine; null while no text node is set.
             */
            @ScriptPrivate @SourceName("_$j6") private Bounds textBounds;
            /**
             * Cached 1.3 times the width of textBounds, the second input of width.
             */
            @ScriptPrivate @SourceName("_$k6") private float scaledBoundsWidth;
            /**
             * Slot width shared by the rectangle width and both x coordinates of the second line.
             */
            @ScriptPrivate @SourceName("w") public float width;
            /**
             * This field and the ones after it are copies read by the nested nodes: rectangle size
             * and fill, the lines' end points and strokes, and the text content and font.
             */
            @ScriptPrivate @SourceName("$width$ol$0") public float rectWidth;
            @ScriptPrivate @SourceName("$height$ol$1") public float rectHeight;
            @ScriptPrivate @SourceName("$fill$ol$2") public Paint rectFill;
            @ScriptPrivate @SourceName("$endY$ol$3") public float line1EndY;
            @ScriptPrivate @SourceName("$stroke$ol$4") public Paint line1Stroke;
            @ScriptPrivate @SourceName("$startX$ol$5") public float line2StartX;
            @ScriptPrivate @SourceName("$endX$ol$6") public float line2EndX;
            @ScriptPrivate @SourceName("$endY$ol$7") public float line2EndY;
            @ScriptPrivate @SourceName("$stroke$ol$8") public Paint line2Stroke;
            /**
             * Starts empty, like the outer text default, until the first recompute.
             */
            @ScriptPrivate @SourceName("$content$ol$9") public String textContent = "";
            /**
             * Starts as the empty string but is recomputed as null, so the first getTextFont call
             * sees a changed family and builds a font.
             */
            @ScriptPrivate @SourceName("_$l6") private String fontFamily = "";
            @ScriptPrivate @SourceName("_$m6") private float fontSize;
            @ScriptPrivate @SourceName("$font$ol$10") public Font textFont;
            /**
             * Seven dependency numbers that update$ uses to tell which source changed. Numbers 0
             * to 4 stand for the outer width, height, stroke, fill and text, 5 for the text node's
             * bounds, and 6 for the width of those bounds.
             */
            private static int depCount = 7;
            public static final int depText = 4;
            public static final int depFill = 3;
            public static final int depHeight = 1;
            public static final int depWidth = 0;
            public static final int depTextBoundsWidth = 6;
            public static final int depStroke = 2;
            public static final int depTextLineBoundsInLocal = 5;

            /**
             * The static and instance forms both return the fixed count of 18.
             */
            public static int propertyCount() {
                return propertyCount;
            }

            public int count$() {
                return propertyCount;
            }

            public Text getTextLine() {
                return textLine;
            }

            /**
             * Assigns the text node with the usual two-phase invalidation; onReplaceTextLine then
             * moves the bounds dependence from the old node to the new one. Returns the stored
             * node, which buildRoot adds to the stack.
             */
            public Text setTextLine(final Text newValue) {
                final Text oldValue = textLine;
                int flags = flagsTextLine;
                flagsTextLine |= 0x18;
                if (oldValue != newValue || (flags & 0x10) == 0) {
                    invalidateTextLine(97);
                    textLine =  newValue;
                    invalidateTextLine(94);
                    onReplaceTextLine(oldValue, newValue);
                }
                flagsTextLine = (short)(flagsTextLine & ~7 | 1);
                return textLine;
            }

            /**
             * Besides notifying dependents, pushes the same adjusted phase into textBounds, since
             * textBounds is read from this node.
             */
            public void invalidateTextLine(final int phase) {
                final int state = flagsTextLine & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    flagsTextLine = (short)(flagsTextLine & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetTextLine, newPhase);
                    invalidateTextBounds(newPhase);
                }
            }

            /**
             * Drops the dependence on the old node's boundsInLocal and adds one on the new node's
             * under number 5. A later change of the text's bounds then invalidates textBounds
             * through update$.
             */
            public void onReplaceTextLine(final Text oldValue, final Text newValue) {
                final int toNotify$ = Node.VOFF$boundsInLocal;
                FXBase.switchDependence$(this, oldValue, toNotify$, newValue, toNotify$, depTextLineBoundsInLocal);
            }

            /**
             * Lazy getter whose shape all derived values here share. It recomputes only when bit
             * 0x100 and state bit 4 are both set (0x104 == 260) and otherwise returns the cached
             * field. During the computation 0x18 is cleared and 0x200 set; on success the state
             * goes to 1 and 0x19 marks the value as computed.
             */
            private float getBaseWidth() {
                // Before 0x08 or 0x10 has ever been set, a read only records bit 0x400 and returns
                // the field unchanged; applyDefaults$ checks that bit to compute at once.
                if ((flagsBaseWidth & 0x18) == 0) {
                    flagsBaseWidth |= 0x400;
                } else if ((flagsBaseWidth & 0x104) == 260) {
                    // The saved flags allow a rollback if the value cannot be cached.
                    int flags = flagsBaseWidth;
                    flagsBaseWidth = (short)(flagsBaseWidth & ~0x18 | 0);
                    // Calls the outer node's width getter; receiver here is XSpinnerSlot.
                    final float newValue = receiver.get$width();
                    flagsBaseWidth |= 0x200;
                    // A state of 4 or 6, reached between the two invalidation phases, gives 4
                    // here. The fresh value is then returned but not stored, and the flags are
                    // restored so the coming second phase still finds the value invalid. State 5
                    // gives 5 and is cached.
                    if ((flagsBaseWidth & 0x5) == 4) {
                        flagsBaseWidth = (short)flags;
                        return newValue;
                    }
                    // 0x19 sets state 1 together with 0x08 and 0x10, so 0x30D becomes 0x319 and
                    // the next read returns the cached field.
                    flagsBaseWidth = (short)(flagsBaseWidth & ~7 | 0x19);
                    baseWidth =  newValue;
                }
                return baseWidth;
            }

            /**
             * Width is recomputed from baseWidth, so invalidating baseWidth passes the phase on to
             * invalidateWidth.
             */
            private void invalidateBaseWidth(final int phase) {
                final int state = flagsBaseWidth & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    flagsBaseWidth = (short)(flagsBaseWidth & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetBaseWidth, newPhase);
                    invalidateWidth(newPhase);
                }
            }

            /**
             * Reads the text node's boundsInLocal, or null when no text node is set. When the
             * result is a different Bounds object, the width dependence moves to it.
             */
            private Bounds getTextBounds() {
                if ((flagsTextBounds & 0x18) == 0) {
                    flagsTextBounds |= 0x400;
                } else if ((flagsTextBounds & 0x104) == 260) {
                    int flags = flagsTextBounds;
                    flagsTextBounds = (short)(flagsTextBounds & ~0x18 | 0);
                    // With no text node the bounds are null, which later yields a scaled width of
                    // 0.
                    final Bounds newValue = this.getTextLine() != null ? this.getTextLine().get$boundsInLocal() : null;
                    flagsTextBounds |= 0x200;
                    if ((flagsTextBounds & 0x5) == 4) {
                        flagsTextBounds = (short)flags;
                        return newValue;
                    }
                    final Bounds oldValue = textBounds;
                    flagsTextBounds = (short)(flagsTextBounds & ~7 | 0x19);
                    // Bounds are compared by reference; a new Bounds object, or the first
                    // computation, replaces the cache and re-registers the dependence.
                    if (oldValue != newValue || (flags & 0x10) == 0) {
                        textBounds =  newValue;
                        onReplaceTextBounds(oldValue, newValue);
                    }
                }
                return textBounds;
            }

            /**
             * Invalidates the bounds cache and then scaledBoundsWidth.
             */
            private void invalidateTextBounds(final int phase) {
                final int state = flagsTextBounds & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    // The second phase (bit 8, as in 92) is dropped while textLine is still in
                    // state 4 or 6, so it passes only once textLine has finished both phases.
                    if ((phase & 8) == 8) {
                        if ((flagsTextLine & 0x5) == 4) return;
                    }
                    flagsTextBounds = (short)(flagsTextBounds & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetTextBounds, newPhase);
                    invalidateScaledBoundsWidth(newPhase);
                }
            }

            /**
             * Listens to the width of the current Bounds object under number 6, so a resized text
             * invalidates scaledBoundsWidth even when the same Bounds object is kept.
             */
            private void onReplaceTextBounds(final Bounds oldValue, final Bounds newValue) {
                final int toNotify$ = Bounds.VOFF$width;
                FXBase.switchDependence$(this, oldValue, toNotify$, newValue, toNotify$, depTextBoundsWidth);
            }

            /**
             * Scales the text bounds width by 1.3, or yields 0 when there are no bounds. Text 50
             * wide gives 65; text 90 wide gives 117.
             */
            private float getScaledBoundsWidth() {
                if ((flagsScaledBoundsWidth & 0x18) == 0) {
                    flagsScaledBoundsWidth |= 0x400;
                } else if ((flagsScaledBoundsWidth & 0x104) == 260) {
                    int flags = flagsScaledBoundsWidth;
                    flagsScaledBoundsWidth = (short)(flagsScaledBoundsWidth & ~0x18 | 0);
                    final float newValue = 1.3F*((this.getTextBounds() != null ? this.getTextBounds().get$width() : 0.0F));
                    flagsScaledBoundsWidth |= 0x200;
                    if ((flagsScaledBoundsWidth & 0x5) == 4) {
                        flagsScaledBoundsWidth = (short)flags;
                        return newValue;
                    }
                    flagsScaledBoundsWidth = (short)(flagsScaledBoundsWidth & ~7 | 0x19);
                    scaledBoundsWidth =  newValue;
                }
                return scaledBoundsWidth;
            }

            /**
             * A second-phase invalidation waits until textBounds has left state 4 or 6, and both
             * phases then reach invalidateWidth.
             */
            private void invalidateScaledBoundsWidth(final int phase) {
                final int state = flagsScaledBoundsWidth & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    if ((phase & 8) == 8) {
                        if ((flagsTextBounds & 0x5) == 4) return;
                    }
                    flagsScaledBoundsWidth = (short)(flagsScaledBoundsWidth & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetScaledBoundsWidth, newPhase);
                    invalidateWidth(newPhase);
                }
            }

            /**
             * Slot width as the larger of baseWidth and scaledBoundsWidth. With an outer width of
             * 100 and text 50 wide, the inputs are 100 and 65 and the width is 100. With text 90
             * wide, the scaled input of 117 wins.
             */
            public float getWidth() {
                if ((flagsWidth & 0x18) == 0) {
                    flagsWidth |= 0x400;
                } else if ((flagsWidth & 0x104) == 260) {
                    int flags = flagsWidth;
                    flagsWidth = (short)(flagsWidth & ~0x18 | 0);
                    float newValue;
                    try {
                        // The cached fields are read before calling the getters because the
                        // getters overwrite them. Equal old and new inputs, plus a previous
                        // computation (0x10), let the old width be kept.
                        final float oldBase = baseWidth;
                        final float newBase = this.getBaseWidth();
                        final float oldScaled = scaledBoundsWidth;
                        final float newScaled = this.getScaledBoundsWidth();
                        newValue = oldBase == newBase && oldScaled == newScaled && (flags & 0x10) != 0 ? width : javafx.util.Math.max(newBase, newScaled);
                    } catch (final RuntimeException e$) {
                        ErrorHandler.bindException(e$);
                        newValue = 0.0F;
                    }
                    flagsWidth |= 0x200;
                    if ((flagsWidth & 0x5) == 4) {
                        flagsWidth = (short)flags;
                        return newValue;
                    }
                    flagsWidth = (short)(flagsWidth & ~7 | 0x19);
                    width =  newValue;
                }
                return width;
            }

            /**
             * Width joins two inputs. A second-phase call waits while baseWidth or
             * scaledBoundsWidth is still in state 4 or 6, so when both change together, the width
             * and its three readers are finished only by the last of them.
             */
            public void invalidateWidth(final int phase) {
                final int state = flagsWidth & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    if ((phase & 8) == 8) {
                        if ((flagsBaseWidth & 0x5) == 4 || (flagsScaledBoundsWidth & 0x5) == 4) return;
                    }
                    flagsWidth = (short)(flagsWidth & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetWidth, newPhase);
                    // rectWidth, line2StartX and line2EndX all copy width, so each gets the phase.
                    invalidateRectWidth(newPhase);
                    invalidateLine2StartX(newPhase);
                    invalidateLine2EndX(newPhase);
                }
            }

            /**
             * Copies width for the rectangle; reading it recomputes width first if width is
             * invalid.
             */
            public float getRectWidth() {
                if ((flagsRectWidth & 0x18) == 0) {
                    flagsRectWidth |= 0x400;
                } else if ((flagsRectWidth & 0x104) == 260) {
                    int flags = flagsRectWidth;
                    flagsRectWidth = (short)(flagsRectWidth & ~0x18 | 0);
                    final float newValue = this.getWidth();
                    flagsRectWidth |= 0x200;
                    if ((flagsRectWidth & 0x5) == 4) {
                        flagsRectWidth = (short)flags;
                        return newValue;
                    }
                    flagsRectWidth = (short)(flagsRectWidth & ~7 | 0x19);
                    rectWidth =  newValue;
                }
                return rectWidth;
            }

            /**
             * Waits in the second phase while width is still in state 4 or 6; rectWidth has no
             * derived values of its own, so only its dependents are notified.
             */
            public void invalidateRectWidth(final int phase) {
                final int state = flagsRectWidth & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    if ((phase & 8) == 8) {
                        if ((flagsWidth & 0x5) == 4) return;
                    }
                    flagsRectWidth = (short)(flagsRectWidth & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetRectWidth, newPhase);
                }
            }

            /**
             * Copies the outer height for the rectangle; receiver is XSpinnerSlot here.
             */
            public float getRectHeight() {
                if ((flagsRectHeight & 0x18) == 0) {
                    flagsRectHeight |= 0x400;
                } else if ((flagsRectHeight & 0x104) == 260) {
                    int flags = flagsRectHeight;
                    flagsRectHeight = (short)(flagsRectHeight & ~0x18 | 0);
                    final float newValue = receiver.get$height();
                    flagsRectHeight |= 0x200;
                    if ((flagsRectHeight & 0x5) == 4) {
                        flagsRectHeight = (short)flags;
                        return newValue;
                    }
                    flagsRectHeight = (short)(flagsRectHeight & ~7 | 0x19);
                    rectHeight =  newValue;
                }
                return rectHeight;
            }

            /**
             * The height copies have a single input, so no second-phase check is needed here.
             */
            public void invalidateRectHeight(final int phase) {
                final int state = flagsRectHeight & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    flagsRectHeight = (short)(flagsRectHeight & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetRectHeight, newPhase);
                }
            }

            /**
             * Copies the outer fill, returning the Color as a Paint.
             */
            public Paint getRectFill() {
                if ((flagsRectFill & 0x18) == 0) {
                    flagsRectFill |= 0x400;
                } else if ((flagsRectFill & 0x104) == 260) {
                    int flags = flagsRectFill;
                    flagsRectFill = (short)(flagsRectFill & ~0x18 | 0);
                    final Paint newValue = receiver.get$fill();
                    flagsRectFill |= 0x200;
                    if ((flagsRectFill & 0x5) == 4) {
                        flagsRectFill = (short)flags;
                        return newValue;
                    }
                    flagsRectFill = (short)(flagsRectFill & ~7 | 0x19);
                    rectFill =  newValue;
                }
                return rectFill;
            }

            public void invalidateRectFill(final int phase) {
                final int state = flagsRectFill & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    flagsRectFill = (short)(flagsRectFill & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetRectFill, newPhase);
                }
            }

            /**
             * Outer height, used as the first line's end y.
             */
            public float getLine1EndY() {
                if ((flagsLine1EndY & 0x18) == 0) {
                    flagsLine1EndY |= 0x400;
                } else if ((flagsLine1EndY & 0x104) == 260) {
                    int flags = flagsLine1EndY;
                    flagsLine1EndY = (short)(flagsLine1EndY & ~0x18 | 0);
                    final float newValue = receiver.get$height();
                    flagsLine1EndY |= 0x200;
                    if ((flagsLine1EndY & 0x5) == 4) {
                        flagsLine1EndY = (short)flags;
                        return newValue;
                    }
                    flagsLine1EndY = (short)(flagsLine1EndY & ~7 | 0x19);
                    line1EndY =  newValue;
                }
                return line1EndY;
            }

            public void invalidateLine1EndY(final int phase) {
                final int state = flagsLine1EndY & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    flagsLine1EndY = (short)(flagsLine1EndY & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetLine1EndY, newPhase);
                }
            }

            /**
             * Outer stroke for the first line.
             */
            public Paint getLine1Stroke() {
                if ((flagsLine1Stroke & 0x18) == 0) {
                    flagsLine1Stroke |= 0x400;
                } else if ((flagsLine1Stroke & 0x104) == 260) {
                    int flags = flagsLine1Stroke;
                    flagsLine1Stroke = (short)(flagsLine1Stroke & ~0x18 | 0);
                    final Paint newValue = receiver.get$stroke();
                    flagsLine1Stroke |= 0x200;
                    if ((flagsLine1Stroke & 0x5) == 4) {
                        flagsLine1Stroke = (short)flags;
                        return newValue;
                    }
                    flagsLine1Stroke = (short)(flagsLine1Stroke & ~7 | 0x19);
                    line1Stroke =  newValue;
                }
                return line1Stroke;
            }

            public void invalidateLine1Stroke(final int phase) {
                final int state = flagsLine1Stroke & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    flagsLine1Stroke = (short)(flagsLine1Stroke & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetLine1Stroke, newPhase);
                }
            }

            /**
             * Slot width, used as the second line's start x.
             */
            public float getLine2StartX() {
                if ((flagsLine2StartX & 0x18) == 0) {
                    flagsLine2StartX |= 0x400;
                } else if ((flagsLine2StartX & 0x104) == 260) {
                    int flags = flagsLine2StartX;
                    flagsLine2StartX = (short)(flagsLine2StartX & ~0x18 | 0);
                    final float newValue = this.getWidth();
                    flagsLine2StartX |= 0x200;
                    if ((flagsLine2StartX & 0x5) == 4) {
                        flagsLine2StartX = (short)flags;
                        return newValue;
                    }
                    flagsLine2StartX = (short)(flagsLine2StartX & ~7 | 0x19);
                    line2StartX =  newValue;
                }
                return line2StartX;
            }

            /**
             * Uses the same width check as invalidateRectWidth before passing on the second phase.
             */
            public void invalidateLine2StartX(final int phase) {
                final int state = flagsLine2StartX & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    if ((phase & 8) == 8) {
                        if ((flagsWidth & 0x5) == 4) return;
                    }
                    flagsLine2StartX = (short)(flagsLine2StartX & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetLine2StartX, newPhase);
                }
            }

            /**
             * Slot width again, used as the second line's end x, so its start and end x are equal.
             */
            public float getLine2EndX() {
                if ((flagsLine2EndX & 0x18) == 0) {
                    flagsLine2EndX |= 0x400;
                } else if ((flagsLine2EndX & 0x104) == 260) {
                    int flags = flagsLine2EndX;
                    flagsLine2EndX = (short)(flagsLine2EndX & ~0x18 | 0);
                    final float newValue = this.getWidth();
                    flagsLine2EndX |= 0x200;
                    if ((flagsLine2EndX & 0x5) == 4) {
                        flagsLine2EndX = (short)flags;
                        return newValue;
                    }
                    flagsLine2EndX = (short)(flagsLine2EndX & ~7 | 0x19);
                    line2EndX =  newValue;
                }
                return line2EndX;
            }

            public void invalidateLine2EndX(final int phase) {
                final int state = flagsLine2EndX & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    if ((phase & 8) == 8) {
                        if ((flagsWidth & 0x5) == 4) return;
                    }
                    flagsLine2EndX = (short)(flagsLine2EndX & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetLine2EndX, newPhase);
                }
            }

            /**
             * Outer height, used as the second line's end y.
             */
            public float getLine2EndY() {
                if ((flagsLine2EndY & 0x18) == 0) {
                    flagsLine2EndY |= 0x400;
                } else if ((flagsLine2EndY & 0x104) == 260) {
                    int flags = flagsLine2EndY;
                    flagsLine2EndY = (short)(flagsLine2EndY & ~0x18 | 0);
                    final float newValue = receiver.get$height();
                    flagsLine2EndY |= 0x200;
                    if ((flagsLine2EndY & 0x5) == 4) {
                        flagsLine2EndY = (short)flags;
                        return newValue;
                    }
                    flagsLine2EndY = (short)(flagsLine2EndY & ~7 | 0x19);
                    line2EndY =  newValue;
                }
                return line2EndY;
            }

            public void invalidateLine2EndY(final int phase) {
                final int state = flagsLine2EndY & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    flagsLine2EndY = (short)(flagsLine2EndY & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetLine2EndY, newPhase);
                }
            }

            /**
             * Outer stroke for the second line, the same value the first line gets.
             */
            public Paint getLine2Stroke() {
                if ((flagsLine2Stroke & 0x18) == 0) {
                    flagsLine2Stroke |= 0x400;
                } else if ((flagsLine2Stroke & 0x104) == 260) {
                    int flags = flagsLine2Stroke;
                    flagsLine2Stroke = (short)(flagsLine2Stroke & ~0x18 | 0);
                    final Paint newValue = receiver.get$stroke();
                    flagsLine2Stroke |= 0x200;
                    if ((flagsLine2Stroke & 0x5) == 4) {
                        flagsLine2Stroke = (short)flags;
                        return newValue;
                    }
                    flagsLine2Stroke = (short)(flagsLine2Stroke & ~7 | 0x19);
                    line2Stroke =  newValue;
                }
                return line2Stroke;
            }

            public void invalidateLine2Stroke(final int phase) {
                final int state = flagsLine2Stroke & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    flagsLine2Stroke = (short)(flagsLine2Stroke & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetLine2Stroke, newPhase);
                }
            }

            /**
             * Copies the outer text into the text node's content.
             */
            public String getTextContent() {
                if ((flagsTextContent & 0x18) == 0) {
                    flagsTextContent |= 0x400;
                } else if ((flagsTextContent & 0x104) == 260) {
                    int flags = flagsTextContent;
                    flagsTextContent = (short)(flagsTextContent & ~0x18 | 0);
                    final String newValue = receiver.get$text();
                    flagsTextContent |= 0x200;
                    if ((flagsTextContent & 0x5) == 4) {
                        flagsTextContent = (short)flags;
                        return newValue;
                    }
                    flagsTextContent = (short)(flagsTextContent & ~7 | 0x19);
                    textContent =  newValue;
                }
                return textContent;
            }

            public void invalidateTextContent(final int phase) {
                final int state = flagsTextContent & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    flagsTextContent = (short)(flagsTextContent & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetTextContent, newPhase);
                }
            }

            /**
             * Always computes null as the font family; no update$ case invalidates it, so once
             * cached it stays null.
             */
            private String getFontFamily() {
                if ((flagsFontFamily & 0x18) == 0) {
                    flagsFontFamily |= 0x400;
                } else if ((flagsFontFamily & 0x104) == 260) {
                    int flags = flagsFontFamily;
                    flagsFontFamily = (short)(flagsFontFamily & ~0x18 | 0);
                    final String newValue = null;
                    flagsFontFamily |= 0x200;
                    if ((flagsFontFamily & 0x5) == 4) {
                        flagsFontFamily = (short)flags;
                        return newValue;
                    }
                    flagsFontFamily = (short)(flagsFontFamily & ~7 | 0x19);
                    fontFamily =  newValue;
                }
                return fontFamily;
            }

            /**
             * The family feeds the font, so its invalidation passes on to invalidateTextFont.
             */
            private void invalidateFontFamily(final int phase) {
                final int state = flagsFontFamily & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    flagsFontFamily = (short)(flagsFontFamily & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetFontFamily, newPhase);
                    invalidateTextFont(newPhase);
                }
            }

            /**
             * Font size as three quarters of the outer height: a height of 20 gives 15, and a
             * height of 32 gives 24.
             */
            private float getFontSize() {
                if ((flagsFontSize & 0x18) == 0) {
                    flagsFontSize |= 0x400;
                } else if ((flagsFontSize & 0x104) == 260) {
                    int flags = flagsFontSize;
                    flagsFontSize = (short)(flagsFontSize & ~0x18 | 0);
                    final float newValue = 0.75F*(receiver.get$height());
                    flagsFontSize |= 0x200;
                    if ((flagsFontSize & 0x5) == 4) {
                        flagsFontSize = (short)flags;
                        return newValue;
                    }
                    flagsFontSize = (short)(flagsFontSize & ~7 | 0x19);
                    fontSize =  newValue;
                }
                return fontSize;
            }

            /**
             * The outer height reaches the font through here; update$ case 1 calls this together
             * with the three other height readers.
             */
            private void invalidateFontSize(final int phase) {
                final int state = flagsFontSize & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    flagsFontSize = (short)(flagsFontSize & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetFontSize, newPhase);
                    invalidateTextFont(newPhase);
                }
            }

            /**
             * Builds the text font from family and size. The cached Font is reused when both
             * inputs are unchanged and a font was computed before; otherwise Font.font(family,
             * size) makes a new one, and a failure leaves null.
             */
            public Font getTextFont() {
                if ((flagsTextFont & 0x18) == 0) {
                    flagsTextFont |= 0x400;
                } else if ((flagsTextFont & 0x104) == 260) {
                    int flags = flagsTextFont;
                    flagsTextFont = (short)(flagsTextFont & ~0x18 | 0);
                    Font newValue;
                    try {
                        final String oldFamily = fontFamily;
                        final String newFamily = this.getFontFamily();
                        final float oldSize = fontSize;
                        final float newSize = this.getFontSize();
                        // The family is compared by reference, so the first call, which sees ""
                        // turned into null, always builds a font.
                        newValue = oldFamily == newFamily && oldSize == newSize && (flags & 0x10) != 0 ? textFont : Font.font(newFamily, newSize);
                    } catch (final RuntimeException e$) {
                        ErrorHandler.bindException(e$);
                        newValue = null;
                    }
                    flagsTextFont |= 0x200;
                    if ((flagsTextFont & 0x5) == 4) {
                        flagsTextFont = (short)flags;
                        return newValue;
                    }
                    flagsTextFont = (short)(flagsTextFont & ~7 | 0x19);
                    textFont =  newValue;
                }
                return textFont;
            }

            /**
             * Like width, the font joins two inputs: a second-phase call is dropped while fontSize
             * or fontFamily is still in state 4 or 6.
             */
            public void invalidateTextFont(final int phase) {
                final int state = flagsTextFont & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    if ((phase & 8) == 8) {
                        if ((flagsFontSize & 0x5) == 4 || (flagsFontFamily & 0x5) == 4) return;
                    }
                    flagsTextFont = (short)(flagsTextFont & ~7 | phase >> 4);
                    final int newPhase = phase & ~0x22;
                    notifyDependents$(offsetTextFont, newPhase);
                }
            }

            /**
             * Only width has a special default here: the two phases are applied directly, and any
             * other offset goes to FXBase.
             */
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (SlotContent.offsetWidth == varNum) {
                        this.invalidateWidth(64 | 1);
                        this.invalidateWidth(64 | 28);
                        // 1088 is 0x440, so either bit 0x400 or bit 0x40 triggers the immediate
                        // getWidth.
                        if ((flagsWidth & 1088) != 0) this.getWidth();
                        return;
                    }
                    super.applyDefaults$(varNum);
                    return;
                }
                return;
            }

            /**
             * Registers this helper on five outer slots, each under its own dependency number;
             * until this runs, outer changes do not reach the derived values.
             */
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(receiver, receiver.getVOFF$width(), this, depWidth);
                FXBase.addDependent$(receiver, receiver.getVOFF$height(), this, depHeight);
                FXBase.addDependent$(receiver, XSpinnerSlot.VOFF$stroke, this, depStroke);
                FXBase.addDependent$(receiver, XSpinnerSlot.VOFF$fill, this, depFill);
                FXBase.addDependent$(receiver, XSpinnerSlot.VOFF$text, this, depText);
            }

            public static int depCount() {
                return depCount;
            }

            /**
             * Routes a notification by dependency number and checks that it came from the expected
             * object: the outer node for 0 to 4, the current text node for 5 and the current
             * Bounds for 6. Returns true when handled.
             */
            public boolean update$(final FXObject instance, final int dependentNum, final int startPos, final int endPos, final int newLength, final int phase) {
                switch (dependentNum) {
                    case 0: {
                        if (instance == receiver) {
                            invalidateBaseWidth(phase);
                            return true;
                        }
                        break;
                    }
                    case 1: {
                        // Height feeds four values: the first line's end y, the font size, the
                        // rectangle height and the second line's end y.
                        if (instance == receiver) {
                            invalidateLine1EndY(phase);
                            invalidateFontSize(phase);
                            invalidateRectHeight(phase);
                            invalidateLine2EndY(phase);
                            return true;
                        }
                        break;
                    }
                    case 2: {
                        if (instance == receiver) {
                            invalidateLine1Stroke(phase);
                            invalidateLine2Stroke(phase);
                            return true;
                        }
                        break;
                    }
                    case 3: {
                        if (instance == receiver) {
                            invalidateRectFill(phase);
                            return true;
                        }
                        break;
                    }
                    case 4: {
                        if (instance == receiver) {
                            invalidateTextContent(phase);
                            return true;
                        }
                        break;
                    }
                    case 5: {
                        // Compared with the current text node, so a notice from a node that has
                        // since been replaced falls through to return false.
                        if (instance == textLine) {
                            invalidateTextBounds(phase);
                            return true;
                        }
                        break;
                    }
                    case 6: {
                        if (instance == textBounds) {
                            invalidateScaledBoundsWidth(phase);
                            return true;
                        }
                        break;
                    }
                    default: {
                        return super.update$(instance, dependentNum, startPos, endPos, newLength, phase);
                    }
                }
                // Reached when a known number came from an unexpected object; the notice is
                // reported as unhandled.
                return false;
            }

            /**
             * Generic read by offset through the lazy getters; float values are boxed to Float.
             */
            public Object get$(final int varNum) {
                switch (varNum) {
                    case 0: {
                        return getTextLine();
                    }
                    case 1: {
                        return getBaseWidth();
                    }
                    case 2: {
                        return getTextBounds();
                    }
                    case 3: {
                        return getScaledBoundsWidth();
                    }
                    case 4: {
                        return getWidth();
                    }
                    case 5: {
                        return getRectWidth();
                    }
                    case 6: {
                        return getRectHeight();
                    }
                    case 7: {
                        return getRectFill();
                    }
                    case 8: {
                        return getLine1EndY();
                    }
                    case 9: {
                        return getLine1Stroke();
                    }
                    case 10: {
                        return getLine2StartX();
                    }
                    case 11: {
                        return getLine2EndX();
                    }
                    case 12: {
                        return getLine2EndY();
                    }
                    case 13: {
                        return getLine2Stroke();
                    }
                    case 14: {
                        return getTextContent();
                    }
                    case 15: {
                        return getFontFamily();
                    }
                    case 16: {
                        return getFontSize();
                    }
                    case 17: {
                        return getTextFont();
                    }
                    default: {
                        return super.get$(varNum);
                    }
                }
            }

            /**
             * Generic write by offset. Only offset 0 uses its setter; every other case stores
             * straight into the field without touching flags or notifying dependents, and floats
             * are unboxed by Util.objectToFloat.
             */
            public void set$(final int varNum, final Object objValue) {
                switch (varNum) {
                    case 0: {
                        setTextLine((Text)objValue);
                        return;
                    }
                    case 1: {
                        baseWidth =  Util.objectToFloat(objValue);
                        return;
                    }
                    case 2: {
                        textBounds =  (Bounds)objValue;
                        return;
                    }
                    case 3: {
                        scaledBoundsWidth =  Util.objectToFloat(objValue);
                        return;
                    }
                    case 4: {
                        width =  Util.objectToFloat(objValue);
                        return;
                    }
                    case 5: {
                        rectWidth =  Util.objectToFloat(objValue);
                        return;
                    }
                    case 6: {
                        rectHeight =  Util.objectToFloat(objValue);
                        return;
                    }
                    case 7: {
                        rectFill =  (Paint)objValue;
                        return;
                    }
                    case 8: {
                        line1EndY =  Util.objectToFloat(objValue);
                        return;
                    }
                    case 9: {
                        line1Stroke =  (Paint)objValue;
                        return;
                    }
                    case 10: {
                        line2StartX =  Util.objectToFloat(objValue);
                        return;
                    }
                    case 11: {
                        line2EndX =  Util.objectToFloat(objValue);
                        return;
                    }
                    case 12: {
                        line2EndY =  Util.objectToFloat(objValue);
                        return;
                    }
                    case 13: {
                        line2Stroke =  (Paint)objValue;
                        return;
                    }
                    case 14: {
                        textContent =  (String)objValue;
                        return;
                    }
                    case 15: {
                        fontFamily =  (String)objValue;
                        return;
                    }
                    case 16: {
                        fontSize =  Util.objectToFloat(objValue);
                        return;
                    }
                    case 17: {
                        textFont =  (Font)objValue;
                        return;
                    }
                    default: {
                        super.set$(varNum, objValue);
                        return;
                    }
                }
            }

            /**
             * Generic invalidation by offset, forwarding the phase to the typed method; the range
             * arguments go only to the superclass.
             */
            public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
                switch (varNum) {
                    case 0: {
                        invalidateTextLine(phase);
                        return;
                    }
                    case 1: {
                        invalidateBaseWidth(phase);
                        return;
                    }
                    case 2: {
                        invalidateTextBounds(phase);
                        return;
                    }
                    case 3: {
                        invalidateScaledBoundsWidth(phase);
                        return;
                    }
                    case 4: {
                        invalidateWidth(phase);
                        return;
                    }
                    case 5: {
                        invalidateRectWidth(phase);
                        return;
                    }
                    case 6: {
                        invalidateRectHeight(phase);
                        return;
                    }
                    case 7: {
                        invalidateRectFill(phase);
                        return;
                    }
                    case 8: {
                        invalidateLine1EndY(phase);
                        return;
                    }
                    case 9: {
                        invalidateLine1Stroke(phase);
                        return;
                    }
                    case 10: {
                        invalidateLine2StartX(phase);
                        return;
                    }
                    case 11: {
                        invalidateLine2EndX(phase);
                        return;
                    }
                    case 12: {
                        invalidateLine2EndY(phase);
                        return;
                    }
                    case 13: {
                        invalidateLine2Stroke(phase);
                        return;
                    }
                    case 14: {
                        invalidateTextContent(phase);
                        return;
                    }
                    case 15: {
                        invalidateFontFamily(phase);
                        return;
                    }
                    case 16: {
                        invalidateFontSize(phase);
                        return;
                    }
                    case 17: {
                        invalidateTextFont(phase);
                        return;
                    }
                    default: {
                        super.invalidate$(varNum, startPos, endPos, newLength, phase);
                        return;
                    }
                }
            }

            /**
             * Flag edit by offset, with the same clear-then-set rule as the outer class.
             */
            public int varChangeBits$(final int varNum, final int phase, final int newBits) {
                switch (varNum) {
                    case 0: {
                        return flagsTextLine = (short)(flagsTextLine & ~phase | newBits);
                    }
                    case 1: {
                        return flagsBaseWidth = (short)(flagsBaseWidth & ~phase | newBits);
                    }
                    case 2: {
                        return flagsTextBounds = (short)(flagsTextBounds & ~phase | newBits);
                    }
                    case 3: {
                        return flagsScaledBoundsWidth = (short)(flagsScaledBoundsWidth & ~phase | newBits);
                    }
                    case 4: {
                        return flagsWidth = (short)(flagsWidth & ~phase | newBits);
                    }
                    case 5: {
                        return flagsRectWidth = (short)(flagsRectWidth & ~phase | newBits);
                    }
                    case 6: {
                        return flagsRectHeight = (short)(flagsRectHeight & ~phase | newBits);
                    }
                    case 7: {
                        return flagsRectFill = (short)(flagsRectFill & ~phase | newBits);
                    }
                    case 8: {
                        return flagsLine1EndY = (short)(flagsLine1EndY & ~phase | newBits);
                    }
                    case 9: {
                        return flagsLine1Stroke = (short)(flagsLine1Stroke & ~phase | newBits);
                    }
                    case 10: {
                        return flagsLine2StartX = (short)(flagsLine2StartX & ~phase | newBits);
                    }
                    case 11: {
                        return flagsLine2EndX = (short)(flagsLine2EndX & ~phase | newBits);
                    }
                    case 12: {
                        return flagsLine2EndY = (short)(flagsLine2EndY & ~phase | newBits);
                    }
                    case 13: {
                        return flagsLine2Stroke = (short)(flagsLine2Stroke & ~phase | newBits);
                    }
                    case 14: {
                        return flagsTextContent = (short)(flagsTextContent & ~phase | newBits);
                    }
                    case 15: {
                        return flagsFontFamily = (short)(flagsFontFamily & ~phase | newBits);
                    }
                    case 16: {
                        return flagsFontSize = (short)(flagsFontSize & ~phase | newBits);
                    }
                    case 17: {
                        return flagsTextFont = (short)(flagsTextFont & ~phase | newBits);
                    }
                    default: {
                        return super.varChangeBits$(varNum, phase, newBits);
                    }
                }
            }

            /**
             * create() uses this constructor, so initialize$(false) has run before buildRoot is
             * called.
             */
            public SlotContent() {
                this(false);
                initialize$(false);
            }

            public SlotContent(final boolean dummy) {
                super(dummy);
            }

            /**
             * Builds the node tree in dependency order. For each node, the SlotContent values it
             * reads get their defaults first; the node is then constructed, registered, defaulted
             * and completed before it is added. Returns the stack holding the group and then the
             * text.
             */
            @ScriptPrivate
            public Stack buildRoot() {
                // From here on, receiver in the nested classes means this SlotContent, not the
                // outer node.
                final SlotContent receiver = this;
                // textLine starts at 33 (0x21) without 0x08; clearing 0x38 and setting 0x08 gives
                // 0x09. applyDefaults$ then takes the FXBase path, since this class handles only
                // offsetWidth.
                flagsTextLine = (short)(flagsTextLine & ~0x38 | 8);
                this.applyDefaults$(offsetTextLine);
                // The stack is created and registered here, but its content is filled only at the
                // end, after both children exist.
                final Stack root = new Stack(true);
                root.initVars$();
                // Capacity 2: the group and the text node, in that order.
                final ObjectArraySequence<Node> rootChildren = new ObjectArraySequence<Node>(2, TypeInfo.getTypeInfo());
                // Same for width, whose initial 801 (0x321) also lacks 0x08.
                // applyDefaults$(offsetWidth) then leaves width invalid at state 5 and computes it
                // at once if it was already read.
                flagsWidth = (short)(flagsWidth & ~0x38 | 8);
                this.applyDefaults$(offsetWidth);
                // The group is created the same way; its shapes are gathered in groupChildren
                // before its content is set.
                final Group group = new Group(true);
                group.initVars$();
                // Capacity 3: rectangle, first line and second line, added in that order.
                final ObjectArraySequence<Node> groupChildren = new ObjectArraySequence<Node>(3, TypeInfo.getTypeInfo());
                // A value still at 0x08 without 0x10 has never been computed; once a read sets
                // both 0x18 bits, this default is skipped.
                if ((flagsRectWidth & 0x18) == 8) {
                    this.applyDefaults$(offsetRectWidth);
                }
                if ((flagsRectHeight & 0x18) == 8) {
                    this.applyDefaults$(offsetRectHeight);
                }
                if ((flagsRectFill & 0x18) == 8) {
                    this.applyDefaults$(offsetRectFill);
                }
                // Rectangle whose width, height and fill are pulled from SlotContent's rectWidth,
                // rectHeight and rectFill instead of being stored values.
                @ScriptPrivate
                final class BackgroundRectangle extends Rectangle implements FXObject {
                    /**
                     * Stays -1 until depCount() assigns the three dependency numbers after
                     * Rectangle's own.
                     */
                    private static int depCount = -1;
                    public static int depRectFill;
                    public static int depRectWidth;
                    public static int depRectHeight;

                    /**
                     * Overrides the width getter with the same lazy protocol, reading
                     * receiver.getRectWidth(); receiver is SlotContent here, and a failure gives
                     * 0.
                     */
                    @Override public float get$width() {
                        if ((VFLG$width & 0x18) == 0) {
                            VFLG$width |= 0x400;
                        } else if ((VFLG$width & 0x104) == 260) {
                            int flags = VFLG$width;
                            VFLG$width = (short)(VFLG$width & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = receiver.getRectWidth();
                            } catch (final RuntimeException e$) {
                                ErrorHandler.bindException(e$);
                                newValue = 0.0F;
                            }
                            VFLG$width |= 0x200;
                            if ((VFLG$width & 0x5) == 4) {
                                VFLG$width = (short)flags;
                                return newValue;
                            }
                            // onReplace$width runs only for a new value, or on the first
                            // computation when 0x10 was clear.
                            final float oldValue = $width;
                            VFLG$width = (short)(VFLG$width & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $width =  newValue;
                                onReplace$width(oldValue, newValue);
                            }
                        }
                        return $width;
                    }

                    /**
                     * A direct assignment: restrictSet$ is consulted on every call, and the usual
                     * two-phase invalidation then applies.
                     */
                    @Override public float set$width(final float newValue) {
                        restrictSet$(VFLG$width);
                        VFLG$width |= 0x200;
                        final float oldValue = $width;
                        int flags = VFLG$width;
                        VFLG$width |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$width(97);
                            $width =  newValue;
                            invalidate$width(94);
                            onReplace$width(oldValue, newValue);
                        }
                        VFLG$width = (short)(VFLG$width & ~7 | 1);
                        return $width;
                    }

                    /**
                     * Height pulled from rectHeight, which holds the outer height.
                     */
                    @Override public float get$height() {
                        if ((VFLG$height & 0x18) == 0) {
                            VFLG$height |= 0x400;
                        } else if ((VFLG$height & 0x104) == 260) {
                            int flags = VFLG$height;
                            VFLG$height = (short)(VFLG$height & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = receiver.getRectHeight();
                            } catch (final RuntimeException e$) {
                                ErrorHandler.bindException(e$);
                                newValue = 0.0F;
                            }
                            VFLG$height |= 0x200;
                            if ((VFLG$height & 0x5) == 4) {
                                VFLG$height = (short)flags;
                                return newValue;
                            }
                            final float oldValue = $height;
                            VFLG$height = (short)(VFLG$height & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $height =  newValue;
                                onReplace$height(oldValue, newValue);
                            }
                        }
                        return $height;
                    }

                    @Override public float set$height(final float newValue) {
                        restrictSet$(VFLG$height);
                        VFLG$height |= 0x200;
                        final float oldValue = $height;
                        int flags = VFLG$height;
                        VFLG$height |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$height(97);
                            $height =  newValue;
                            invalidate$height(94);
                            onReplace$height(oldValue, newValue);
                        }
                        VFLG$height = (short)(VFLG$height & ~7 | 1);
                        return $height;
                    }

                    /**
                     * Fill pulled from rectFill; a failure while reading yields null.
                     */
                    @Override public Paint get$fill() {
                        if ((VFLG$fill & 0x18) == 0) {
                            VFLG$fill |= 0x400;
                        } else if ((VFLG$fill & 0x104) == 260) {
                            int flags = VFLG$fill;
                            VFLG$fill = (short)(VFLG$fill & ~0x18 | 0);
                            Paint newValue;
                            try {
                                newValue = receiver.getRectFill();
                            } catch (final RuntimeException e$) {
                                ErrorHandler.bindException(e$);
                                newValue = null;
                            }
                            VFLG$fill |= 0x200;
                            if ((VFLG$fill & 0x5) == 4) {
                                VFLG$fill = (short)flags;
                                return newValue;
                            }
                            final Paint oldValue = $fill;
                            VFLG$fill = (short)(VFLG$fill & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $fill =  newValue;
                                onReplace$fill(oldValue, newValue);
                            }
                        }
                        return $fill;
                    }

                    @Override public Paint set$fill(final Paint newValue) {
                        restrictSet$(VFLG$fill);
                        VFLG$fill |= 0x200;
                        final Paint oldValue = $fill;
                        int flags = VFLG$fill;
                        VFLG$fill |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$fill(97);
                            $fill =  newValue;
                            invalidate$fill(94);
                            onReplace$fill(oldValue, newValue);
                        }
                        VFLG$fill = (short)(VFLG$fill & ~7 | 1);
                        return $fill;
                    }

                    /**
                     * Defaults for the three pulled properties. Each is pushed through phases 65
                     * and 92, from state 1 to 4 to 5, and read at once if 0x400 or 0x40 is set.
                     * Other slots go to Rectangle.
                     */
                    public void applyDefaults$(final int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Shape.VOFF$fill == varNum) {
                                this.invalidate$fill(64 | 1);
                                this.invalidate$fill(64 | 28);
                                if ((VFLG$fill & 1088) != 0) this.get$fill();
                                return;
                            }
                            if (Rectangle.VOFF$height == varNum) {
                                this.invalidate$height(64 | 1);
                                this.invalidate$height(64 | 28);
                                if ((VFLG$height & 1088) != 0) this.get$height();
                                return;
                            }
                            if (Rectangle.VOFF$width == varNum) {
                                this.invalidate$width(64 | 1);
                                this.invalidate$width(64 | 28);
                                if ((VFLG$width & 1088) != 0) this.get$width();
                                return;
                            }
                            super.applyDefaults$(varNum);
                            return;
                        }
                        return;
                    }

                    /**
                     * Registers on SlotContent's three rectangle values; SlotContent.this names
                     * the enclosing helper object.
                     */
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(SlotContent.this, SlotContent.offsetRectHeight, this, depRectHeight);
                        FXBase.addDependent$(SlotContent.this, SlotContent.offsetRectFill, this, depRectFill);
                        FXBase.addDependent$(SlotContent.this, SlotContent.offsetRectWidth, this, depRectWidth);
                    }

                    /**
                     * Appends three numbers after Rectangle's. With a base count N, height gets N,
                     * fill N + 1 and width N + 2, matching the -3, -2 and -1 cases in update$.
                     */
                    public static int depCount() {
                        if (depCount == -1) {
                            int count = depCount = Rectangle.DCNT$() + 3;
                            depRectFill = count - 2;
                            depRectWidth = count - 1;
                            depRectHeight = count - 3;
                        }
                        return depCount;
                    }

                    /**
                     * A notice from SlotContent invalidates the matching property; other numbers
                     * go to Rectangle.
                     */
                    public boolean update$(final FXObject instance, final int dependentNum, final int startPos, final int endPos, final int newLength, final int phase) {
                        final int count = depCount();
                        switch (dependentNum - count) {
                            case -3: {
                                if (instance == receiver) {
                                    this.invalidate$height(phase);
                                    return true;
                                }
                                break;
                            }
                            case -2: {
                                if (instance == receiver) {
                                    this.invalidate$fill(phase);
                                    return true;
                                }
                                break;
                            }
                            case -1: {
                                if (instance == receiver) {
                                    this.invalidate$width(phase);
                                    return true;
                                }
                                break;
                            }
                            default: {
                                return super.update$(instance, dependentNum, startPos, endPos, newLength, phase);
                            }
                        }
                        return false;
                    }

                    public BackgroundRectangle() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * depCount() runs here, so the static dependency numbers exist before
                     * initVars$ passes them to addDependent$.
                     */
                    public BackgroundRectangle(final boolean dummy) {
                        super(dummy);
                        depCount();
                        // Keeps only bit 0x40 of each pulled property and sets 0x301: state 1 with
                        // 0x100 and 0x200. After applyDefaults$ moves the state to 5, the flags
                        // read 0x305, and 0x305 & 0x104 = 260 makes the first read recompute.
                        VFLG$width = (short)(VFLG$width & 0x40 | 0x301);
                        VFLG$height = (short)(VFLG$height & 0x40 | 0x301);
                        VFLG$fill = (short)(VFLG$fill & 0x40 | 0x301);
                    }
                }
                // Each node here is built in the same order: boolean constructor, initVars$ to
                // register with SlotContent, applyDefaults$ for every slot, then complete$.
                final BackgroundRectangle rectangle = new BackgroundRectangle(true);
                rectangle.initVars$();
                rectangle.applyDefaults$();
                rectangle.complete$();
                groupChildren.add(rectangle);
                // The first line reads line1EndY and line1Stroke, so those get their defaults
                // before it is built.
                if ((flagsLine1EndY & 0x18) == 8) {
                    this.applyDefaults$(offsetLine1EndY);
                }
                if ((flagsLine1Stroke & 0x18) == 8) {
                    this.applyDefaults$(offsetLine1Stroke);
                }
                // Line whose end y and stroke are pulled from SlotContent's line1EndY and
                // line1Stroke.
                @ScriptPrivate
                final class FirstLine extends Line implements FXObject {
                    private static int depCount = -1;
                    public static int depLine1Stroke;
                    public static int depLine1EndY;

                    /**
                     * End y pulled from line1EndY, the outer height; a failure gives 0.
                     */
                    public float get$endY() {
                        if ((VFLG$endY & 0x18) == 0) {
                            VFLG$endY |= 0x400;
                        } else if ((VFLG$endY & 0x104) == 260) {
                            int flags = VFLG$endY;
                            VFLG$endY = (short)(VFLG$endY & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = receiver.getLine1EndY();
                            } catch (final RuntimeException e$) {
                                ErrorHandler.bindException(e$);
                                newValue = 0.0F;
                            }
                            VFLG$endY |= 0x200;
                            if ((VFLG$endY & 0x5) == 4) {
                                VFLG$endY = (short)flags;
                                return newValue;
                            }
                            final float oldValue = $endY;
                            VFLG$endY = (short)(VFLG$endY & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $endY =  newValue;
                                onReplace$endY(oldValue, newValue);
                            }
                        }
                        return $endY;
                    }

                    /**
                     * Direct assignment: restrictSet$ is consulted first, and both invalidation
                     * phases run around the store.
                     */
                    public float set$endY(final float newValue) {
                        restrictSet$(VFLG$endY);
                        VFLG$endY |= 0x200;
                        final float oldValue = $endY;
                        int flags = VFLG$endY;
                        VFLG$endY |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$endY(97);
                            $endY =  newValue;
                            invalidate$endY(94);
                            onReplace$endY(oldValue, newValue);
                        }
                        VFLG$endY = (short)(VFLG$endY & ~7 | 1);
                        return $endY;
                    }

                    /**
                     * Stroke pulled from line1Stroke; a failure gives null.
                     */
                    public Paint get$stroke() {
                        if ((VFLG$stroke & 0x18) == 0) {
                            VFLG$stroke |= 0x400;
                        } else if ((VFLG$stroke & 0x104) == 260) {
                            int flags = VFLG$stroke;
                            VFLG$stroke = (short)(VFLG$stroke & ~0x18 | 0);
                            Paint newValue;
                            try {
                                newValue = receiver.getLine1Stroke();
                            } catch (final RuntimeException e$) {
                                ErrorHandler.bindException(e$);
                                newValue = null;
                            }
                            VFLG$stroke |= 0x200;
                            if ((VFLG$stroke & 0x5) == 4) {
                                VFLG$stroke = (short)flags;
                                return newValue;
                            }
                            final Paint oldValue = $stroke;
                            VFLG$stroke = (short)(VFLG$stroke & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $stroke =  newValue;
                                onReplace$stroke(oldValue, newValue);
                            }
                        }
                        return $stroke;
                    }

                    public Paint set$stroke(final Paint newValue) {
                        restrictSet$(VFLG$stroke);
                        VFLG$stroke |= 0x200;
                        final Paint oldValue = $stroke;
                        int flags = VFLG$stroke;
                        VFLG$stroke |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$stroke(97);
                            $stroke =  newValue;
                            invalidate$stroke(94);
                            onReplace$stroke(oldValue, newValue);
                        }
                        VFLG$stroke = (short)(VFLG$stroke & ~7 | 1);
                        return $stroke;
                    }

                    /**
                     * Defaults for stroke and end y through phases 65 and 92; any other slot goes
                     * to Line.
                     */
                    public void applyDefaults$(final int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Shape.VOFF$stroke == varNum) {
                                this.invalidate$stroke(64 | 1);
                                this.invalidate$stroke(64 | 28);
                                if ((VFLG$stroke & 1088) != 0) this.get$stroke();
                                return;
                            }
                            if (Line.VOFF$endY == varNum) {
                                this.invalidate$endY(64 | 1);
                                this.invalidate$endY(64 | 28);
                                if ((VFLG$endY & 1088) != 0) this.get$endY();
                                return;
                            }
                            super.applyDefaults$(varNum);
                            return;
                        }
                        return;
                    }

                    /**
                     * Registers on line1EndY and line1Stroke so their invalidations reach this
                     * line.
                     */
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(SlotContent.this, SlotContent.offsetLine1EndY, this, depLine1EndY);
                        FXBase.addDependent$(SlotContent.this, SlotContent.offsetLine1Stroke, this, depLine1Stroke);
                    }

                    /**
                     * Two numbers after Line's: end y at N and stroke at N + 1, matching cases -2
                     * and -1.
                     */
                    public static int depCount() {
                        if (depCount == -1) {
                            int count = depCount = Line.DCNT$() + 2;
                            depLine1Stroke = count - 1;
                            depLine1EndY = count - 2;
                        }
                        return depCount;
                    }

                    /**
                     * Invalidates end y or stroke when SlotContent reports the matching value.
                     */
                    public boolean update$(final FXObject instance, final int dependentNum, final int startPos, final int endPos, final int newLength, final int phase) {
                        final int count = depCount();
                        switch (dependentNum - count) {
                            case -2: {
                                if (instance == receiver) {
                                    this.invalidate$endY(phase);
                                    return true;
                                }
                                break;
                            }
                            case -1: {
                                if (instance == receiver) {
                                    this.invalidate$stroke(phase);
                                    return true;
                                }
                                break;
                            }
                            default: {
                                return super.update$(instance, dependentNum, startPos, endPos, newLength, phase);
                            }
                        }
                        return false;
                    }

                    public FirstLine() {
                        this(false);
                        initialize$(false);
                    }

                    public FirstLine(final boolean dummy) {
                        super(dummy);
                        depCount();
                        // 0x301 marks both pulled properties for recomputation once the defaults
                        // have invalidated them.
                        VFLG$endY = (short)(VFLG$endY & 0x40 | 0x301);
                        VFLG$stroke = (short)(VFLG$stroke & 0x40 | 0x301);
                    }
                }
                // Unlike the rectangle, this line also gets an explicit value (a BUTT stroke cap),
                // so its defaults are applied slot by slot.
                final FirstLine line1 = new FirstLine(true);
                line1.initVars$();
                // A phase of -1 clears every bit, so the cap's flags become exactly 8 before the
                // loop.
                line1.varChangeBits$(Shape.VOFF$strokeLineCap, -1, 8);
                final int line1VarCount = line1.count$();
                // Visits every slot of the line once, adding 0x08 to its flags; the cap is then
                // assigned directly and every other slot gets its default.
                for (int i = 0, capOffset = Shape.VOFF$strokeLineCap; i < line1VarCount; i++) {
                    line1.varChangeBits$(i, 0, 8);
                    if (i == capOffset) {
                        // BUTT is assigned through the setter in place of the cap's default.
                        line1.set$strokeLineCap(StrokeLineCap.BUTT);
                    } else line1.applyDefaults$(i);
                }
                // Finishes the line after every slot has a value.
                line1.complete$();
                groupChildren.add(line1);
                // The second line reads four SlotContent values, and each one is defaulted first
                // if it has never been computed.
                if ((flagsLine2StartX & 0x18) == 8) {
                    this.applyDefaults$(offsetLine2StartX);
                }
                if ((flagsLine2EndX & 0x18) == 8) {
                    this.applyDefaults$(offsetLine2EndX);
                }
                if ((flagsLine2EndY & 0x18) == 8) {
                    this.applyDefaults$(offsetLine2EndY);
                }
                if ((flagsLine2Stroke & 0x18) == 8) {
                    this.applyDefaults$(offsetLine2Stroke);
                }
                // Line whose start x, end x, end y and stroke are pulled from SlotContent. Start x
                // and end x both follow the slot width, and end y follows the outer height.
                @ScriptPrivate
                final class SecondLine extends Line implements FXObject {
                    private static int depCount = -1;
                    public static int depLine2Stroke;
                    public static int depLine2EndX;
                    public static int depLine2EndY;
                    public static int depLine2StartX;

                    /**
                     * Start x pulled from line2StartX; a failure gives 0.
                     */
                    public float get$startX() {
                        if ((VFLG$startX & 0x18) == 0) {
                            VFLG$startX |= 0x400;
                        } else if ((VFLG$startX & 0x104) == 260) {
                            int flags = VFLG$startX;
                            VFLG$startX = (short)(VFLG$startX & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = receiver.getLine2StartX();
                            } catch (final RuntimeException e$) {
                                ErrorHandler.bindException(e$);
                                newValue = 0.0F;
                            }
                            VFLG$startX |= 0x200;
                            if ((VFLG$startX & 0x5) == 4) {
                                VFLG$startX = (short)flags;
                                return newValue;
                            }
                            final float oldValue = $startX;
                            VFLG$startX = (short)(VFLG$startX & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $startX =  newValue;
                                onReplace$startX(oldValue, newValue);
                            }
                        }
                        return $startX;
                    }

                    /**
                     * Direct assignment with restrictSet$ consulted first, as for the other pulled
                     * properties.
                     */
                    public float set$startX(final float newValue) {
                        restrictSet$(VFLG$startX);
                        VFLG$startX |= 0x200;
                        final float oldValue = $startX;
                        int flags = VFLG$startX;
                        VFLG$startX |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$startX(97);
                            $startX =  newValue;
                            invalidate$startX(94);
                            onReplace$startX(oldValue, newValue);
                        }
                        VFLG$startX = (short)(VFLG$startX & ~7 | 1);
                        return $startX;
                    }

                    /**
                     * End x pulled from line2EndX, the same slot width as start x.
                     */
                    public float get$endX() {
                        if ((VFLG$endX & 0x18) == 0) {
                            VFLG$endX |= 0x400;
                        } else if ((VFLG$endX & 0x104) == 260) {
                            int flags = VFLG$endX;
                            VFLG$endX = (short)(VFLG$endX & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = receiver.getLine2EndX();
                            } catch (final RuntimeException e$) {
                                ErrorHandler.bindException(e$);
                                newValue = 0.0F;
                            }
                            VFLG$endX |= 0x200;
                            if ((VFLG$endX & 0x5) == 4) {
                                VFLG$endX = (short)flags;
                                return newValue;
                            }
                            final float oldValue = $endX;
                            VFLG$endX = (short)(VFLG$endX & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $endX =  newValue;
                                onReplace$endX(oldValue, newValue);
                            }
                        }
                        return $endX;
                    }

                    public float set$endX(final float newValue) {
                        restrictSet$(VFLG$endX);
                        VFLG$endX |= 0x200;
                        final float oldValue = $endX;
                        int flags = VFLG$endX;
                        VFLG$endX |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$endX(97);
                            $endX =  newValue;
                            invalidate$endX(94);
                            onReplace$endX(oldValue, newValue);
                        }
                        VFLG$endX = (short)(VFLG$endX & ~7 | 1);
                        return $endX;
                    }

                    /**
                     * End y pulled from line2EndY, the outer height.
                     */
                    public float get$endY() {
                        if ((VFLG$endY & 0x18) == 0) {
                            VFLG$endY |= 0x400;
                        } else if ((VFLG$endY & 0x104) == 260) {
                            int flags = VFLG$endY;
                            VFLG$endY = (short)(VFLG$endY & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = receiver.getLine2EndY();
                            } catch (final RuntimeException e$) {
                                ErrorHandler.bindException(e$);
                                newValue = 0.0F;
                            }
                            VFLG$endY |= 0x200;
                            if ((VFLG$endY & 0x5) == 4) {
                                VFLG$endY = (short)flags;
                                return newValue;
                            }
                            final float oldValue = $endY;
                            VFLG$endY = (short)(VFLG$endY & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $endY =  newValue;
                                onReplace$endY(oldValue, newValue);
                            }
                        }
                        return $endY;
                    }

                    public float set$endY(final float newValue) {
                        restrictSet$(VFLG$endY);
                        VFLG$endY |= 0x200;
                        final float oldValue = $endY;
                        int flags = VFLG$endY;
                        VFLG$endY |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$endY(97);
                            $endY =  newValue;
                            invalidate$endY(94);
                            onReplace$endY(oldValue, newValue);
                        }
                        VFLG$endY = (short)(VFLG$endY & ~7 | 1);
                        return $endY;
                    }

                    /**
                     * Stroke pulled from line2Stroke; a failure gives null.
                     */
                    public Paint get$stroke() {
                        if ((VFLG$stroke & 0x18) == 0) {
                            VFLG$stroke |= 0x400;
                        } else if ((VFLG$stroke & 0x104) == 260) {
                            int flags = VFLG$stroke;
                            VFLG$stroke = (short)(VFLG$stroke & ~0x18 | 0);
                            Paint newValue;
                            try {
                                newValue = receiver.getLine2Stroke();
                            } catch (final RuntimeException e$) {
                                ErrorHandler.bindException(e$);
                                newValue = null;
                            }
                            VFLG$stroke |= 0x200;
                            if ((VFLG$stroke & 0x5) == 4) {
                                VFLG$stroke = (short)flags;
                                return newValue;
                            }
                            final Paint oldValue = $stroke;
                            VFLG$stroke = (short)(VFLG$stroke & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $stroke =  newValue;
                                onReplace$stroke(oldValue, newValue);
                            }
                        }
                        return $stroke;
                    }

                    public Paint set$stroke(final Paint newValue) {
                        restrictSet$(VFLG$stroke);
                        VFLG$stroke |= 0x200;
                        final Paint oldValue = $stroke;
                        int flags = VFLG$stroke;
                        VFLG$stroke |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$stroke(97);
                            $stroke =  newValue;
                            invalidate$stroke(94);
                            onReplace$stroke(oldValue, newValue);
                        }
                        VFLG$stroke = (short)(VFLG$stroke & ~7 | 1);
                        return $stroke;
                    }

                    /**
                     * Defaults for the four pulled properties, checked from stroke to start x;
                     * unlisted slots go to Line.
                     */
                    public void applyDefaults$(final int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Shape.VOFF$stroke == varNum) {
                                this.invalidate$stroke(64 | 1);
                                this.invalidate$stroke(64 | 28);
                                if ((VFLG$stroke & 1088) != 0) this.get$stroke();
                                return;
                            }
                            if (Line.VOFF$endY == varNum) {
                                this.invalidate$endY(64 | 1);
                                this.invalidate$endY(64 | 28);
                                if ((VFLG$endY & 1088) != 0) this.get$endY();
                                return;
                            }
                            if (Line.VOFF$endX == varNum) {
                                this.invalidate$endX(64 | 1);
                                this.invalidate$endX(64 | 28);
                                if ((VFLG$endX & 1088) != 0) this.get$endX();
                                return;
                            }
                            if (Line.VOFF$startX == varNum) {
                                this.invalidate$startX(64 | 1);
                                this.invalidate$startX(64 | 28);
                                if ((VFLG$startX & 1088) != 0) this.get$startX();
                                return;
                            }
                            super.applyDefaults$(varNum);
                            return;
                        }
                        return;
                    }

                    /**
                     * Registers on the four second-line values of SlotContent.
                     */
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(SlotContent.this, SlotContent.offsetLine2Stroke, this, depLine2Stroke);
                        FXBase.addDependent$(SlotContent.this, SlotContent.offsetLine2EndY, this, depLine2EndY);
                        FXBase.addDependent$(SlotContent.this, SlotContent.offsetLine2EndX, this, depLine2EndX);
                        FXBase.addDependent$(SlotContent.this, SlotContent.offsetLine2StartX, this, depLine2StartX);
                    }

                    /**
                     * Four numbers after Line's: stroke N, end y N + 1, end x N + 2 and start x N
                     * + 3, matching cases -4 to -1.
                     */
                    public static int depCount() {
                        if (depCount == -1) {
                            int count = depCount = Line.DCNT$() + 4;
                            depLine2Stroke = count - 4;
                            depLine2EndX = count - 2;
                            depLine2EndY = count - 3;
                            depLine2StartX = count - 1;
                        }
                        return depCount;
                    }

                    /**
                     * Maps each of the four numbers back to its property, invalidating it only
                     * when the notice comes from SlotContent.
                     */
                    public boolean update$(final FXObject instance, final int dependentNum, final int startPos, final int endPos, final int newLength, final int phase) {
                        final int count = depCount();
                        switch (dependentNum - count) {
                            case -4: {
                                if (instance == receiver) {
                                    this.invalidate$stroke(phase);
                                    return true;
                                }
                                break;
                            }
                            case -3: {
                                if (instance == receiver) {
                                    this.invalidate$endY(phase);
                                    return true;
                                }
                                break;
                            }
                            case -2: {
                                if (instance == receiver) {
                                    this.invalidate$endX(phase);
                                    return true;
                                }
                                break;
                            }
                            case -1: {
                                if (instance == receiver) {
                                    this.invalidate$startX(phase);
                                    return true;
                                }
                                break;
                            }
                            default: {
                                return super.update$(instance, dependentNum, startPos, endPos, newLength, phase);
                            }
                        }
                        return false;
                    }

                    public SecondLine() {
                        this(false);
                        initialize$(false);
                    }

                    public SecondLine(final boolean dummy) {
                        super(dummy);
                        depCount();
                        // All four pulled properties start at 0x301, so each is recomputed on its
                        // first read after the defaults.
                        VFLG$startX = (short)(VFLG$startX & 0x40 | 0x301);
                        VFLG$endX = (short)(VFLG$endX & 0x40 | 0x301);
                        VFLG$endY = (short)(VFLG$endY & 0x40 | 0x301);
                        VFLG$stroke = (short)(VFLG$stroke & 0x40 | 0x301);
                    }
                }
                // Built like the first line, with a BUTT cap and defaults for every other slot.
                final SecondLine line2 = new SecondLine(true);
                line2.initVars$();
                line2.varChangeBits$(Shape.VOFF$strokeLineCap, -1, 8);
                final int line2VarCount = line2.count$();
                for (int i = 0, capOffset = Shape.VOFF$strokeLineCap; i < line2VarCount; i++) {
                    line2.varChangeBits$(i, 0, 8);
                    if (i == capOffset) {
                        line2.set$strokeLineCap(StrokeLineCap.BUTT);
                    } else line2.applyDefaults$(i);
                }
                line2.complete$();
                groupChildren.add(line2);
                // The group's content flags are set to exactly 136 (8 | 128) before the loop adds
                // 0x08 to every slot.
                group.varChangeBits$(Group.VOFF$content, -1, 8 | 128);
                final int groupVarCount = group.count$();
                // The content slot receives the three gathered shapes; every other slot of the
                // group gets its default.
                for (int i = 0, contentOffset = Group.VOFF$content; i < groupVarCount; i++) {
                    group.varChangeBits$(i, 0, 8);
                    if (i == contentOffset) {
                        Sequences.<Node>set(group, Group.VOFF$content, groupChildren);
                    } else group.applyDefaults$(i);
                }
                // Completes the group only after all three shapes are complete and assigned.
                group.complete$();
                // The finished group becomes the stack's first child.
                rootChildren.add(group);
                // The text node reads textContent and textFont, so both get their defaults first.
                if ((flagsTextContent & 0x18) == 8) {
                    this.applyDefaults$(offsetTextContent);
                }
                if ((flagsTextFont & 0x18) == 8) {
                    this.applyDefaults$(offsetTextFont);
                }
                // Text node whose content and font are pulled from SlotContent's textContent and
                // textFont.
                @ScriptPrivate
                final class SlotText extends Text implements FXObject {
                    private static int depCount = -1;
                    public static int depTextFont;
                    public static int depTextContent;

                    /**
                     * Content pulled from textContent and compared with Checks.equals rather than
                     * by reference; a failure leaves the empty string.
                     */
                    public String get$content() {
                        if ((VFLG$content & 0x18) == 0) {
                            VFLG$content |= 0x400;
                        } else if ((VFLG$content & 0x104) == 260) {
                            int flags = VFLG$content;
                            VFLG$content = (short)(VFLG$content & ~0x18 | 0);
                            String newValue;
                            try {
                                newValue = receiver.getTextContent();
                            } catch (final RuntimeException e$) {
                                ErrorHandler.bindException(e$);
                                newValue = "";
                            }
                            VFLG$content |= 0x200;
                            if ((VFLG$content & 0x5) == 4) {
                                VFLG$content = (short)flags;
                                return newValue;
                            }
                            final String oldValue = $content;
                            VFLG$content = (short)(VFLG$content & ~7 | 0x19);
                            if (!Checks.equals(oldValue, newValue) || (flags & 0x10) == 0) {
                                $content =  newValue;
                                onReplace$content(oldValue, newValue);
                            }
                        }
                        return $content;
                    }

                    /**
                     * Direct content assignment: restrictSet$ is consulted first, then the
                     * two-phase invalidation and onReplace$content run if the string differs.
                     */
                    @Override public String set$content(final String newValue) {
                        restrictSet$(VFLG$content);
                        VFLG$content |= 0x200;
                        final String oldValue = $content;
                        int flags = VFLG$content;
                        VFLG$content |= 0x18;
                        if (!Checks.equals(oldValue, newValue) || (flags & 0x10) == 0) {
                            invalidate$content(97);
                            $content =  newValue;
                            invalidate$content(94);
                            onReplace$content(oldValue, newValue);
                        }
                        VFLG$content = (short)(VFLG$content & ~7 | 1);
                        return $content;
                    }

                    /**
                     * Font pulled from textFont and compared by reference; a failure gives null.
                     */
                    @Override public Font get$font() {
                        if ((VFLG$font & 0x18) == 0) {
                            VFLG$font |= 0x400;
                        } else if ((VFLG$font & 0x104) == 260) {
                            int flags = VFLG$font;
                            VFLG$font = (short)(VFLG$font & ~0x18 | 0);
                            Font newValue;
                            try {
                                newValue = receiver.getTextFont();
                            } catch (final RuntimeException e$) {
                                ErrorHandler.bindException(e$);
                                newValue = null;
                            }
                            VFLG$font |= 0x200;
                            if ((VFLG$font & 0x5) == 4) {
                                VFLG$font = (short)flags;
                                return newValue;
                            }
                            final Font oldValue = $font;
                            VFLG$font = (short)(VFLG$font & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $font =  newValue;
                                onReplace$font(oldValue, newValue);
                            }
                        }
                        return $font;
                    }

                    /**
                     * Direct font assignment following the same protocol as the other pulled
                     * setters.
                     */
                    @Override public Font set$font(final Font newValue) {
                        restrictSet$(VFLG$font);
                        VFLG$font |= 0x200;
                        final Font oldValue = $font;
                        int flags = VFLG$font;
                        VFLG$font |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$font(97);
                            $font =  newValue;
                            invalidate$font(94);
                            onReplace$font(oldValue, newValue);
                        }
                        VFLG$font = (short)(VFLG$font & ~7 | 1);
                        return $font;
                    }

                    /**
                     * Defaults for font and content through phases 65 and 92; other slots go to
                     * Text.
                     */
                    public void applyDefaults$(final int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Text.VOFF$font == varNum) {
                                this.invalidate$font(64 | 1);
                                this.invalidate$font(64 | 28);
                                if ((VFLG$font & 1088) != 0) this.get$font();
                                return;
                            }
                            if (Text.VOFF$content == varNum) {
                                this.invalidate$content(64 | 1);
                                this.invalidate$content(64 | 28);
                                if ((VFLG$content & 1088) != 0) this.get$content();
                                return;
                            }
                            super.applyDefaults$(varNum);
                            return;
                        }
                        return;
                    }

                    /**
                     * Registers on textContent and textFont so a new text or height reaches this
                     * node.
                     */
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(SlotContent.this, SlotContent.offsetTextContent, this, depTextContent);
                        FXBase.addDependent$(SlotContent.this, SlotContent.offsetTextFont, this, depTextFont);
                    }

                    /**
                     * Content at N and font at N + 1 after Text's count, matching cases -2 and -1.
                     */
                    public static int depCount() {
                        if (depCount == -1) {
                            int count = depCount = Text.DCNT$() + 2;
                            depTextFont = count - 1;
                            depTextContent = count - 2;
                        }
                        return depCount;
                    }

                    /**
                     * Invalidates content or font when SlotContent reports the matching value;
                     * other numbers go to Text.
                     */
                    public boolean update$(final FXObject instance, final int dependentNum, final int startPos, final int endPos, final int newLength, final int phase) {
                        final int count = depCount();
                        switch (dependentNum - count) {
                            case -2: {
                                if (instance == receiver) {
                                    this.invalidate$content(phase);
                                    return true;
                                }
                                break;
                            }
                            case -1: {
                                if (instance == receiver) {
                                    this.invalidate$font(phase);
                                    return true;
                                }
                                break;
                            }
                            default: {
                                return super.update$(instance, dependentNum, startPos, endPos, newLength, phase);
                            }
                        }
                        return false;
                    }

                    public SlotText() {
                        this(false);
                        initialize$(false);
                    }

                    public SlotText(final boolean dummy) {
                        super(dummy);
                        depCount();
                        // Both pulled properties start at state 1 with 0x100 and 0x200, as in the
                        // other nested nodes.
                        VFLG$content = (short)(VFLG$content & 0x40 | 0x301);
                        VFLG$font = (short)(VFLG$font & 0x40 | 0x301);
                    }
                }
                // Created, registered, defaulted and completed like the rectangle, since the text
                // needs no explicit value.
                final SlotText text = new SlotText(true);
                text.initVars$();
                text.applyDefaults$();
                text.complete$();
                // setTextLine stores the node and returns it, so this one call moves SlotContent's
                // bounds dependence onto the node before it becomes the stack's second child. From
                // then on, a change in the text's bounds can widen the slot.
                rootChildren.add(this.setTextLine(text));
                // The stack's content flags become exactly 136 before every slot gets 0x08 and the
                // content slot gets rootChildren.
                root.varChangeBits$(Container.VOFF$content, -1, 8 | 128);
                final int rootVarCount = root.count$();
                for (int i = 0, contentOffset = Container.VOFF$content; i < rootVarCount; i++) {
                    root.varChangeBits$(i, 0, 8);
                    if (i == contentOffset) {
                        Sequences.<Node>set(root, Container.VOFF$content, rootChildren);
                    } else root.applyDefaults$(i);
                }
                // Completes the stack last, after both of its children are complete.
                root.complete$();
                return root;
            }
        }
        // Each call makes a fresh SlotContent, so each created tree has its own helper and its own
        // dependency registrations on this node.
        return (new SlotContent()).buildRoot();
    }

}
