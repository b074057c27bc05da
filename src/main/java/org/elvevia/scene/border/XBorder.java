/*
 * Manages a border node and a background node inside content, and resizes a ResizableRectangle
 * background to the node's width and height. Its seven variables follow Container's slots. border,
 * background and backgroundFill are plain settable values. widthOfBorder, heightOfBorder, borderX
 * and borderY are read from the layout bounds on first use and cached until invalidated.
 * Invalidating width or height also invalidates widthOfBorder or heightOfBorder. The generic
 * dispatchers route each slot by its distance below VCNT$.
 */
package org.elvevia.scene.border;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;

import org.elvevia.scene.shape.ResizableRectangle;

/**
 * The base of the borders: a Container that shows a background node under its content and a border
 * node over it. The border fills the node's own layout bounds, which widthOfBorder, heightOfBorder,
 * borderX and borderY give to subclasses; a ResizableRectangle background is sized to the node.
 * Subclasses build the border, the background and the clip as defaults.
 */
@Public
public class XBorder extends Container implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$border;
    public static int VOFF$background;
    public static int VOFF$backgroundFill;
    public static int VOFF$widthOfBorder;
    public static int VOFF$heightOfBorder;
    public static int VOFF$borderX;
    public static int VOFF$borderY;

    public short VFLG$border = 1;
    public short VFLG$background = 1;
    public short VFLG$backgroundFill = 1;
    /**
     * The border's size and place are derived, so they start invalid (0x30D, as bound variables do)
     * and are computed when first read.
     */
    public short VFLG$widthOfBorder = 781;
    public short VFLG$heightOfBorder = 781;
    public short VFLG$borderX = 781;
    public short VFLG$borderY = 781;
    @Public
    @SourceName("border")
    public Node $border;
    @Public
    @SourceName("background")
    public Node $background;
    @Public
    @SourceName("backgroundFill")
    public Color $backgroundFill;
    @PublicReadable
    @SourceName("widthOfBorder")
    public float $widthOfBorder;
    @PublicReadable
    @SourceName("heightOfBorder")
    public float $heightOfBorder;
    @PublicReadable
    @SourceName("borderX")
    public float $borderX;
    @PublicReadable
    @SourceName("borderY")
    public float $borderY;

    /**
     * With Container.VCNT$() = N, border gets slot N and borderY gets N + 6, and VCNT$ becomes N +
     * 7. The switches therefore map -7 through -1 to border, background, backgroundFill,
     * widthOfBorder, heightOfBorder, borderX and borderY in that order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Container.VCNT$() + 7;
            VOFF$border = count - 7;
            VOFF$background = count - 6;
            VOFF$backgroundFill = count - 5;
            VOFF$widthOfBorder = count - 4;
            VOFF$heightOfBorder = count - 3;
            VOFF$borderX = count - 2;
            VOFF$borderY = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Node get$border() {
        return $border;
    }

    /**
     * The first set runs the two invalidation phases and onReplace$border even when the value is
     * null, because bit 0x10 is still clear; after that, setting the same node again changes
     * nothing in content.
     */
    public Node set$border(Node value) {
        if ((VFLG$border & 0x200) != 0) restrictSet$(VFLG$border);
        Node oldValue = $border;
        int flags = VFLG$border;
        VFLG$border |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$border(97);
            $border = value;
            invalidate$border(94);
            onReplace$border(oldValue, value);
        }
        VFLG$border = (short) (VFLG$border & ~7 | 1);
        return $border;
    }

    /**
     * Runs only when the current low three bits are all in phase. On a phase with bit 8, the
     * getter is also called if bit 0x40 is set.
     */
    public void invalidate$border(int phase) {
        int state = VFLG$border & 7;
        if ((state & phase) == state) {
            VFLG$border = (short) (VFLG$border & ~7 | phase >> 4);
            notifyDependents$(VOFF$border, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$border & 0x40) != 0) get$border();
        }
    }

    /** The border is shown over everything else: it takes the old border's place, or the end of content. */
    public void onReplace$border(Node oldValue, Node newValue) {
        replaceInContent(oldValue, newValue, size$content());
    }

    public Node get$background() {
        return $background;
    }

    public Node set$background(Node value) {
        if ((VFLG$background & 0x200) != 0) restrictSet$(VFLG$background);
        Node oldValue = $background;
        int flags = VFLG$background;
        VFLG$background |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$background(97);
            $background = value;
            invalidate$background(94);
            onReplace$background(oldValue, value);
        }
        VFLG$background = (short) (VFLG$background & ~7 | 1);
        return $background;
    }

    public void invalidate$background(int phase) {
        int state = VFLG$background & 7;
        if ((state & phase) == state) {
            VFLG$background = (short) (VFLG$background & ~7 | phase >> 4);
            notifyDependents$(VOFF$background, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$background & 0x40) != 0) get$background();
        }
    }

    /** The background is shown under everything else: it takes the old background's place, or the start of content. */
    public void onReplace$background(Node oldValue, Node newValue) {
        replaceInContent(oldValue, newValue, 0);
        // Sizes a new rectangle background at once, instead of waiting for the next change to
        // width or height.
        layoutBackground();
    }

    public Color get$backgroundFill() {
        return $backgroundFill;
    }

    public Color set$backgroundFill(Color value) {
        if ((VFLG$backgroundFill & 0x200) != 0) restrictSet$(VFLG$backgroundFill);
        Color oldValue = $backgroundFill;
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

    /**
     * Empty: a new fill is stored and dependents are told, but nothing in this class applies it.
     */
    public void onReplace$backgroundFill(Color oldValue, Color newValue) {
    }

    /**
     * Trace from the initial 0x30D: 0x30D & 0x18 is nonzero and 0x30D & 0x104 is 260, so the width
     * is read from the layout bounds. With 0x18 cleared the word is 0x305, and 0x305 & 5 is 5, not
     * 4. The word therefore becomes 0x300 | 0x19 = 0x319 and the value is cached. On the next
     * read, 0x319 & 0x104 is 0x100, so the cached value is returned.
     */
    public float get$widthOfBorder() {
        if ((VFLG$widthOfBorder & 0x18) == 0) VFLG$widthOfBorder |= 0x400;
        else if ((VFLG$widthOfBorder & 0x104) == 260) {
            int flags = VFLG$widthOfBorder;
            VFLG$widthOfBorder = (short) (VFLG$widthOfBorder & ~0x18 | 0);
            float newValue = get$layoutBounds().get$width();
            VFLG$widthOfBorder |= 0x200;
            // If the low bits read 4 once the computation is done, the saved flags go back
            // unchanged and the new value is returned without being cached.
            if ((VFLG$widthOfBorder & 5) == 4) {
                VFLG$widthOfBorder = (short) flags;
                return newValue;
            }
            VFLG$widthOfBorder = (short) (VFLG$widthOfBorder & ~7 | 0x19);
            $widthOfBorder = newValue;
        }
        return $widthOfBorder;
    }

    /**
     * Reached from invalidate$width with bits 0x22 cleared. From the cached word 0x319, phase 65
     * sets the low bits to 4 and phase 92 sets them to 5. Because 0x31D & 0x104 is 260, the next
     * get$widthOfBorder reads the layout bounds again.
     */
    public void invalidate$widthOfBorder(int phase) {
        int state = VFLG$widthOfBorder & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$width & 5) == 4) return;
            VFLG$widthOfBorder = (short) (VFLG$widthOfBorder & ~7 | phase >> 4);
            notifyDependents$(VOFF$widthOfBorder, phase & ~0x22);
        }
    }

    public float get$heightOfBorder() {
        if ((VFLG$heightOfBorder & 0x18) == 0) VFLG$heightOfBorder |= 0x400;
        else if ((VFLG$heightOfBorder & 0x104) == 260) {
            int flags = VFLG$heightOfBorder;
            VFLG$heightOfBorder = (short) (VFLG$heightOfBorder & ~0x18 | 0);
            float newValue = get$layoutBounds().get$height();
            VFLG$heightOfBorder |= 0x200;
            if ((VFLG$heightOfBorder & 5) == 4) {
                VFLG$heightOfBorder = (short) flags;
                return newValue;
            }
            VFLG$heightOfBorder = (short) (VFLG$heightOfBorder & ~7 | 0x19);
            $heightOfBorder = newValue;
        }
        return $heightOfBorder;
    }

    public void invalidate$heightOfBorder(int phase) {
        int state = VFLG$heightOfBorder & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$height & 5) == 4) return;
            VFLG$heightOfBorder = (short) (VFLG$heightOfBorder & ~7 | phase >> 4);
            notifyDependents$(VOFF$heightOfBorder, phase & ~0x22);
        }
    }

    /**
     * The layout bounds' minX, computed and cached by the same flag steps as widthOfBorder.
     */
    public float get$borderX() {
        if ((VFLG$borderX & 0x18) == 0) VFLG$borderX |= 0x400;
        else if ((VFLG$borderX & 0x104) == 260) {
            int flags = VFLG$borderX;
            VFLG$borderX = (short) (VFLG$borderX & ~0x18 | 0);
            float newValue = get$layoutBounds().get$minX();
            VFLG$borderX |= 0x200;
            if ((VFLG$borderX & 5) == 4) {
                VFLG$borderX = (short) flags;
                return newValue;
            }
            VFLG$borderX = (short) (VFLG$borderX & ~7 | 0x19);
            $borderX = newValue;
        }
        return $borderX;
    }

    public void invalidate$borderX(int phase) {
        int state = VFLG$borderX & 7;
        if ((state & phase) == state) {
            VFLG$borderX = (short) (VFLG$borderX & ~7 | phase >> 4);
            notifyDependents$(VOFF$borderX, phase & ~0x22);
        }
    }

    /**
     * The layout bounds' minY, computed and cached by the same flag steps as widthOfBorder.
     */
    public float get$borderY() {
        if ((VFLG$borderY & 0x18) == 0) VFLG$borderY |= 0x400;
        else if ((VFLG$borderY & 0x104) == 260) {
            int flags = VFLG$borderY;
            VFLG$borderY = (short) (VFLG$borderY & ~0x18 | 0);
            float newValue = get$layoutBounds().get$minY();
            VFLG$borderY |= 0x200;
            if ((VFLG$borderY & 5) == 4) {
                VFLG$borderY = (short) flags;
                return newValue;
            }
            VFLG$borderY = (short) (VFLG$borderY & ~7 | 0x19);
            $borderY = newValue;
        }
        return $borderY;
    }

    public void invalidate$borderY(int phase) {
        int state = VFLG$borderY & 7;
        if ((state & phase) == state) {
            VFLG$borderY = (short) (VFLG$borderY & ~7 | phase >> 4);
            notifyDependents$(VOFF$borderY, phase & ~0x22);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -7: return get$border();
            case -6: return get$background();
            case -5: return get$backgroundFill();
            case -4: return get$widthOfBorder();
            case -3: return get$heightOfBorder();
            case -2: return get$borderX();
            case -1: return get$borderY();
            default: return super.get$(varNum);
        }
    }

    /**
     * Only the three plain variables are settable here. A slot number of one of the four derived
     * values falls through to Container's set$.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -7: set$border((Node) value); return;
            case -6: set$background((Node) value); return;
            case -5: set$backgroundFill((Color) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -7: invalidate$border(phase); return;
            case -6: invalidate$background(phase); return;
            case -5: invalidate$backgroundFill(phase); return;
            case -4: invalidate$widthOfBorder(phase); return;
            case -3: invalidate$heightOfBorder(phase); return;
            case -2: invalidate$borderX(phase); return;
            case -1: invalidate$borderY(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Each case clears clearBits in the chosen flag word, then sets setBits, and returns
            // the result.
            case -7: return VFLG$border = (short) (VFLG$border & ~clearBits | setBits);
            case -6: return VFLG$background = (short) (VFLG$background & ~clearBits | setBits);
            case -5: return VFLG$backgroundFill = (short) (VFLG$backgroundFill & ~clearBits | setBits);
            case -4: return VFLG$widthOfBorder = (short) (VFLG$widthOfBorder & ~clearBits | setBits);
            case -3: return VFLG$heightOfBorder = (short) (VFLG$heightOfBorder & ~clearBits | setBits);
            case -2: return VFLG$borderX = (short) (VFLG$borderX & ~clearBits | setBits);
            case -1: return VFLG$borderY = (short) (VFLG$borderY & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** widthOfBorder follows the width, through the layout bounds. */
    @Override
    public void invalidate$width(int phase) {
        // width's state is read before super changes it, so widthOfBorder is invalidated only when
        // width's own invalidation goes ahead. It gets the phase with 0x22 cleared: 97 arrives as
        // 65 and 94 as 92.
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            super.invalidate$width(phase);
            invalidate$widthOfBorder(phase & ~0x22);
        }
    }

    /** heightOfBorder follows the height, through the layout bounds. */
    @Override
    public void invalidate$height(int phase) {
        // The same guard as for width: heightOfBorder follows only when height's own invalidation
        // goes ahead.
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            super.invalidate$height(phase);
            invalidate$heightOfBorder(phase & ~0x22);
        }
    }

    @Override
    public void onReplace$width(float oldValue, float newValue) {
        // Each change of width or height resizes a ResizableRectangle background to match.
        layoutBackground();
    }

    @Override
    public void onReplace$height(float oldValue, float newValue) {
        layoutBackground();
    }

    /** Gives a ResizableRectangle background this node's size. */
    private void layoutBackground() {
        // Any other kind of background, or a null one, is left at its own size.
        if (get$background() instanceof ResizableRectangle) {
            ResizableRectangle rect = (ResizableRectangle) get$background();
            rect.set$width(get$width());
            rect.set$height(get$height());
        }
    }

    /** Puts newNode in content where oldNode stands, or at pos if oldNode is not there; null removes. */
    private void replaceInContent(Node oldNode, Node newNode, int pos) {
        int end = pos;
        for (int i = 0; i < size$content(); i++) {
            // The null test stops a null oldNode from matching a null element. With no match, the
            // slice stays the empty [pos, pos), which is an insertion.
            if (oldNode != null && elem$content(i) == oldNode) {
                pos = i;
                end = i + 1;
                break;
            }
        }
        // Holds at most one node. It stays empty when newNode is null, so the chosen slice is
        // removed.
        ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
        if (newNode != null) {
            nodes.add(newNode);
        }
        // With content [bg, a, border], replacing border by b2 finds i = 2 and replaces [2, 3)
        // with [b2]. With no old border and pos 3, b2 is inserted at [3, 3). A null newNode
        // deletes [2, 3), and with both nodes null nothing changes.
        Sequences.replaceSlice(this, VOFF$content, nodes, pos, end);
    }

    public XBorder() {
        // this(false) fixes the slot numbers before initialize$(true) runs the initialisation with
        // defaults.
        this(false);
        initialize$(true);
    }

    public XBorder(boolean dummy) {
        super(dummy);
        // Fixes the slot numbers before any dispatch reads VCNT$; this constructor does not call
        // initialize$.
        VCNT$();
    }
}
