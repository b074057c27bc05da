// Stand-in for the JavaFX 1.x class javafx.animation.transition.Transition: an animation of one node over a duration.
package javafx.animation.transition;

import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Node;

/**
 * The node and duration are only stored in this stub and nothing here plays over the duration,
 * unlike JavaFX, where a transition animates its node across that time.
 */
public abstract class Transition extends Timeline {
    private static int VCNT$ = -1;
    public static int VOFF$node;
    public static int VOFF$duration;

    public short VFLG$node = 1;
    public short VFLG$duration = 1;
    public Node $node;
    public Duration $duration;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Timeline.VCNT$() + 2;
            VOFF$node = count - 2;
            VOFF$duration = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Node get$node() {
        return $node;
    }

    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0) restrictSet$(VFLG$node);
        Node oldValue = $node;
        int flags = VFLG$node;
        VFLG$node |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$node(97);
            $node = value;
            invalidate$node(94);
            onReplace$node(oldValue, value);
        }
        VFLG$node = (short) (VFLG$node & ~7 | 1);
        return $node;
    }

    public void invalidate$node(int phase) {
        int state = VFLG$node & 7;
        if ((state & phase) == state) {
            VFLG$node = (short) (VFLG$node & ~7 | phase >> 4);
            notifyDependents$(VOFF$node, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$node & 0x40) != 0) get$node();
        }
    }

    public void onReplace$node(Node oldValue, Node newValue) {
    }

    public Duration get$duration() {
        return $duration;
    }

    public Duration set$duration(Duration value) {
        if ((VFLG$duration & 0x200) != 0) restrictSet$(VFLG$duration);
        Duration oldValue = $duration;
        int flags = VFLG$duration;
        VFLG$duration |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$duration(97);
            $duration = value;
            invalidate$duration(94);
            onReplace$duration(oldValue, value);
        }
        VFLG$duration = (short) (VFLG$duration & ~7 | 1);
        return $duration;
    }

    public void invalidate$duration(int phase) {
        int state = VFLG$duration & 7;
        if ((state & phase) == state) {
            VFLG$duration = (short) (VFLG$duration & ~7 | phase >> 4);
            notifyDependents$(VOFF$duration, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$duration & 0x40) != 0) get$duration();
        }
    }

    public void onReplace$duration(Duration oldValue, Duration newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$node();
            case -1: return get$duration();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$node((Node) value); return;
            case -1: set$duration((Duration) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$node(phase); return;
            case -1: invalidate$duration(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$node = (short) (VFLG$node & ~clearBits | setBits);
            case -1: return VFLG$duration = (short) (VFLG$duration & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Transition(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
