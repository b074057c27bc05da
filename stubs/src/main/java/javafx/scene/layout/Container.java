// Stand-in for the JavaFX 1.x class javafx.scene.layout.Container: a node that holds a sequence of child nodes in an area of its width and height.
package javafx.scene.layout;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.geometry.Bounds;
import javafx.scene.Node;

public class Container extends Node {
    private static int VCNT$ = -1;
    public static int VOFF$content;
    public static int VOFF$width;
    public static int VOFF$height;

    public short VFLG$content = 129;
    public short VFLG$width = 1;
    public short VFLG$height = 1;
    public Sequence<? extends Node> $content = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    public float $width;
    public float $height;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Node.VCNT$() + 3;
            VOFF$content = count - 3;
            VOFF$width = count - 2;
            VOFF$height = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends Node> get$content() {
        // A bound content is read through size$content and elem$content.
        if ($content == TypeInfo.getTypeInfo().emptySequence && (VFLG$content & 0x100) == 0x100) {
            size$content();
            if ($content == TypeInfo.getTypeInfo().emptySequence) {
                $content = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$content);
            }
        }
        return $content;
    }

    public Node elem$content(int pos) {
        return $content.get(pos);
    }

    public int size$content() {
        return $content.size();
    }

    public void invalidate$content(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$content & 0x10) != 0) {
            notifyDependents$(VOFF$content, startPos, endPos, newLength, phase);
            if ((phase & 8) != 0 && startPos >= 0) adopt(VOFF$content, startPos, newLength);
            if ((phase & 8) != 0 && startPos >= 0 && (VFLG$content & 0x18) == 0x18) onReplace$content(startPos, endPos, newLength);
        }
    }

    public void onReplace$content(int startPos, int endPos, int newLength) {
    }

    public float get$width() {
        return $width;
    }

    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) restrictSet$(VFLG$width);
        float oldValue = $width;
        int flags = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$width & 0x40) != 0) get$width();
        }
    }

    public void onReplace$width(float oldValue, float newValue) {
    }

    public float get$height() {
        return $height;
    }

    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) restrictSet$(VFLG$height);
        float oldValue = $height;
        int flags = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$height & 0x40) != 0) get$height();
        }
    }

    public void onReplace$height(float oldValue, float newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$content();
            case -2: return get$width();
            case -1: return get$height();
            default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -3: return elem$content(pos);
            default: return super.elem$(varNum, pos);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return size$content();
            default: return super.size$(varNum);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: $content = (Sequence) value; return;
            default: super.seq$(varNum, value);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: Sequences.set(this, VOFF$content, (Sequence) value); return;
            case -2: set$width(Util.objectToFloat(value)); return;
            case -1: set$height(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$content(startPos, endPos, newLength, phase); return;
            case -2: invalidate$width(phase); return;
            case -1: invalidate$height(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -2: return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -1: return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** The area the container lays out: its own size, from its origin. */
    public Bounds get$layoutBounds() {
        return new Bounds(0f, 0f, get$width(), get$height());
    }

    public Container() {
        this(false);
        initialize$(true);
    }

    public Container(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
