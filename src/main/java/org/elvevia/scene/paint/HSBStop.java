/*
 * Adds one slot, hsbColor, after the slots of Stop; VCNT$() numbers it once. Its setter and its
 * get$, set$, invalidate$ and varChangeBits$ switches follow the same pattern as HSBColor. toRGB
 * turns a sequence of these stops into plain Stops, reading each stop's offset and converting its
 * colour through HSBColor.toColor.
 */
package org.elvevia.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.paint.Stop;

/**
 * A gradient stop whose colour is given in HSB; toRGB turns such stops into ordinary ones.
 */
@Public
public class HSBStop extends Stop implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$hsbColor;

    public short VFLG$hsbColor = 1;
    @Public
    @SourceName("hsbColor")
    public HSBColor $hsbColor;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The new slot comes last: if Stop has n slots, hsbColor is n and the count is n + 1.
            int count = VCNT$ = Stop.VCNT$() + 1;
            VOFF$hsbColor = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public HSBColor get$hsbColor() {
        return $hsbColor;
    }

    public HSBColor set$hsbColor(HSBColor value) {
        if ((VFLG$hsbColor & 0x200) != 0) restrictSet$(VFLG$hsbColor);
        HSBColor oldValue = $hsbColor;
        int flags = VFLG$hsbColor;
        VFLG$hsbColor |= 0x18;
        // Compared by reference, so a different HSBColor object with equal components still fires,
        // while changing the fields of the held HSBColor does not.
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$hsbColor(97);
            $hsbColor = value;
            invalidate$hsbColor(94);
            onReplace$hsbColor(oldValue, value);
        }
        VFLG$hsbColor = (short) (VFLG$hsbColor & ~7 | 1);
        return $hsbColor;
    }

    public void invalidate$hsbColor(int phase) {
        int state = VFLG$hsbColor & 7;
        if ((state & phase) == state) {
            VFLG$hsbColor = (short) (VFLG$hsbColor & ~7 | phase >> 4);
            notifyDependents$(VOFF$hsbColor, phase & ~0x22);
            if ((phase & 8) != 0 && (VFLG$hsbColor & 0x40) != 0) get$hsbColor();
        }
    }

    public void onReplace$hsbColor(HSBColor oldValue, HSBColor newValue) {
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return get$hsbColor();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: set$hsbColor((HSBColor) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$hsbColor(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$hsbColor = (short) (VFLG$hsbColor & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** One RGB Stop for each HSB stop, in the same order, with the same offset and the colour in RGB. */
    @Public
    public static Sequence<? extends Stop> toRGB(Sequence<? extends HSBStop> hsbStops) {
        // Sized to the input; an empty input gives an empty sequence.
        ObjectArraySequence<Stop> stops = new ObjectArraySequence<Stop>(hsbStops.size(), TypeInfo.getTypeInfo());
        for (int i = 0; i < hsbStops.size(); i++) {
            HSBStop hsbStop = hsbStops.get(i);
            Stop stop = new Stop(true);
            stop.set$offset(hsbStop.get$offset());
            // A stop with no HSB colour gets a null colour.
            stop.set$color(hsbStop.get$hsbColor() != null ? hsbStop.get$hsbColor().toColor() : null);
            // Offset and colour are both set before initialize$ runs.
            stop.initialize$(true);
            stops.add(stop);
        }
        return stops;
    }

    public HSBStop() {
        this(false);
        initialize$(true);
    }

    public HSBStop(boolean dummy) {
        super(dummy);
        // Numbers the slots so the varNum switches work from the start.
        VCNT$();
    }
}
