// Stand-in for the JavaFX 1.x class javafx.scene.shape.Shape: the base of the geometric nodes, with their fill and stroke paints.
package javafx.scene.shape;

import javafx.scene.Node;
import javafx.scene.paint.Paint;

public abstract class Shape extends Node {
    private static int VCNT$ = -1;
    public static int VOFF$fill;
    public static int VOFF$stroke;
    public static int VOFF$strokeLineCap;

    public short VFLG$fill = 1;
    public short VFLG$stroke = 1;
    public short VFLG$strokeLineCap = 1;
    public Paint $fill;
    public Paint $stroke;
    /**
     * $strokeLineCap starts null in this stub, whereas JavaFX gives strokeLineCap the default
     * StrokeLineCap.SQUARE.
     */
    public StrokeLineCap $strokeLineCap;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Node.VCNT$() + 3;
            VOFF$fill = count - 3;
            VOFF$stroke = count - 2;
            VOFF$strokeLineCap = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Paint get$fill() {
        return $fill;
    }

    public Paint set$fill(Paint value) {
        if ((VFLG$fill & 0x200) != 0) restrictSet$(VFLG$fill);
        Paint oldValue = $fill;
        int flags = VFLG$fill;
        VFLG$fill |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$fill(97);
            $fill = value;
            invalidate$fill(94);
            onReplace$fill(oldValue, value);
        }
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }

    public void invalidate$fill(int phase) {
        int state = VFLG$fill & 7;
        if ((state & phase) == state) {
            VFLG$fill = (short) (VFLG$fill & ~7 | phase >> 4);
            notifyDependents$(VOFF$fill, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$fill & 0x40) != 0) get$fill();
        }
    }

    public void onReplace$fill(Paint oldValue, Paint newValue) {
    }

    public Paint get$stroke() {
        return $stroke;
    }

    public Paint set$stroke(Paint value) {
        if ((VFLG$stroke & 0x200) != 0) restrictSet$(VFLG$stroke);
        Paint oldValue = $stroke;
        int flags = VFLG$stroke;
        VFLG$stroke |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$stroke(97);
            $stroke = value;
            invalidate$stroke(94);
            onReplace$stroke(oldValue, value);
        }
        VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
        return $stroke;
    }

    public void invalidate$stroke(int phase) {
        int state = VFLG$stroke & 7;
        if ((state & phase) == state) {
            VFLG$stroke = (short) (VFLG$stroke & ~7 | phase >> 4);
            notifyDependents$(VOFF$stroke, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$stroke & 0x40) != 0) get$stroke();
        }
    }

    public void onReplace$stroke(Paint oldValue, Paint newValue) {
    }

    public StrokeLineCap get$strokeLineCap() {
        return $strokeLineCap;
    }

    public StrokeLineCap set$strokeLineCap(StrokeLineCap value) {
        if ((VFLG$strokeLineCap & 0x200) != 0) restrictSet$(VFLG$strokeLineCap);
        StrokeLineCap oldValue = $strokeLineCap;
        int flags = VFLG$strokeLineCap;
        VFLG$strokeLineCap |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$strokeLineCap(97);
            $strokeLineCap = value;
            invalidate$strokeLineCap(94);
            onReplace$strokeLineCap(oldValue, value);
        }
        VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~7 | 1);
        return $strokeLineCap;
    }

    public void invalidate$strokeLineCap(int phase) {
        int state = VFLG$strokeLineCap & 7;
        if ((state & phase) == state) {
            VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeLineCap, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$strokeLineCap & 0x40) != 0) get$strokeLineCap();
        }
    }

    public void onReplace$strokeLineCap(StrokeLineCap oldValue, StrokeLineCap newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$fill();
            case -2: return get$stroke();
            case -1: return get$strokeLineCap();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$fill((Paint) value); return;
            case -2: set$stroke((Paint) value); return;
            case -1: set$strokeLineCap((StrokeLineCap) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$fill(phase); return;
            case -2: invalidate$stroke(phase); return;
            case -1: invalidate$strokeLineCap(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
            case -2: return VFLG$stroke = (short) (VFLG$stroke & ~clearBits | setBits);
            case -1: return VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Shape(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
