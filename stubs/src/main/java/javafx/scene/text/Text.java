// Stand-in for the JavaFX 1.x class javafx.scene.text.Text: a node that shows its content string in its font. Its bounds are measured with the
// java.awt metrics of that font; nothing is drawn.
package javafx.scene.text;

import com.sun.javafx.runtime.Checks;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import javafx.geometry.Bounds;
import javafx.scene.shape.Shape;

public class Text extends Shape {
    private static int VCNT$ = -1;
    public static int VOFF$content;
    public static int VOFF$font;

    public short VFLG$content = 1;
    public short VFLG$font = 1;
    public String $content = "";
    /**
     * $font starts null in this stub, whereas JavaFX starts a Text at its default font;
     * computeBoundsInLocal measures a null font through Font.toAwt.
     */
    public Font $font;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Shape.VCNT$() + 2;
            VOFF$content = count - 2;
            VOFF$font = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$content() {
        return $content;
    }

    public String set$content(String value) {
        if ((VFLG$content & 0x200) != 0) restrictSet$(VFLG$content);
        String oldValue = $content;
        int flags = VFLG$content;
        VFLG$content |= 0x18;
        if (!Checks.equals(oldValue, value) || (flags & 0x10) == 0) {
            invalidate$content(97);
            $content = value;
            invalidate$content(94);
            onReplace$content(oldValue, value);
        }
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }

    public void invalidate$content(int phase) {
        int state = VFLG$content & 7;
        if ((state & phase) == state) {
            VFLG$content = (short) (VFLG$content & ~7 | phase >> 4);
            notifyDependents$(VOFF$content, phase & ~0x22);
            invalidate$boundsInLocal(phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$content & 0x40) != 0) get$content();
        }
    }

    public void onReplace$content(String oldValue, String newValue) {
    }

    public Font get$font() {
        return $font;
    }

    public Font set$font(Font value) {
        if ((VFLG$font & 0x200) != 0) restrictSet$(VFLG$font);
        Font oldValue = $font;
        int flags = VFLG$font;
        VFLG$font |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$font(97);
            $font = value;
            invalidate$font(94);
            onReplace$font(oldValue, value);
        }
        VFLG$font = (short) (VFLG$font & ~7 | 1);
        return $font;
    }

    public void invalidate$font(int phase) {
        int state = VFLG$font & 7;
        if ((state & phase) == state) {
            VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
            notifyDependents$(VOFF$font, phase & ~0x22);
            invalidate$boundsInLocal(phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$font & 0x40) != 0) get$font();
        }
    }

    public void onReplace$font(Font oldValue, Font newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$content();
            case -1: return get$font();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$content((String) value); return;
            case -1: set$font((Font) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$content(phase); return;
            case -1: invalidate$font(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -1: return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    private static final FontRenderContext MEASURE = new FontRenderContext(null, true, true);

    /** The content's extent in the font, from its left end, with the baseline at y 0. */
    protected Bounds computeBoundsInLocal() {
        String content = get$content() == null ? "" : get$content();
        java.awt.Font awtFont = Font.toAwt(get$font());
        Rectangle2D extent = awtFont.getStringBounds(content, MEASURE);
        LineMetrics metrics = awtFont.getLineMetrics(content, MEASURE);
        return new Bounds(0f, -metrics.getAscent(), (float) extent.getWidth(), metrics.getAscent() + metrics.getDescent());
    }

    public Text() {
        this(false);
        initialize$(true);
    }

    public Text(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
