/*
 * Radial gradient paint for the JavaFX Script runtime that adds one sequence variable of HSB stops
 * to RadialGradient's variables and mixes in Interpolatable. Variables, dependencies and functions
 * are numbered after the parent's: the static count methods fix these offsets once, and each
 * generic accessor subtracts VCNT$ to tell its own slot from inherited ones. When an instance
 * finishes initialising, its HSB stops are converted to RGB stops of the underlying gradient.
 * ofTheWay blends this gradient's geometry and stop colours towards another gradient with the same
 * stop count and offsets. It then builds the result as a new instance through a per-class init
 * map.
 */
package org.elvevia.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.Interpolatable;
import javafx.animation.Interpolatable$Mixin;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;

/**
 * Radial gradient whose stops are given in HSB color space and which can be
 * interpolated towards another gradient of the same shape.
 */
@Public
public class XHSBRadialGradient extends RadialGradient implements FXObject, Interpolatable$Mixin {
    /**
     * Cached total variable count; -1 means VCNT$() has not run yet.
     */
    private static int VCNT$ = -1;
    public static int VOFF$hsbStops;
    /**
     * Flag bits for hsbStops, rewritten through varChangeBits$; get$hsbStops tests bit 0x100, and
     * invalidate$hsbStops tests 0x10 and 0x18.
     */
    public short VFLG$hsbStops = 129;
    @PublicInitable
    @ScriptPrivate
    @SourceName("hsbStops")
    public Sequence<? extends HSBStop> $hsbStops = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    private static int DCNT$ = -1;
    /**
     * Index at which Interpolatable's dependency numbers start, right after RadialGradient's;
     * update$ splits on it.
     */
    public static int DCNT$javafx$animation$Interpolatable;
    private static int FCNT$ = -1;
    /**
     * Index at which Interpolatable's function numbers start; invoke$ splits on it.
     */
    public static int FCNT$javafx$animation$Interpolatable;
    /**
     * Init maps built and cached on first call by the matching GETMAP methods.
     */
    static short[] MAP$org$elvevia$scene$paint$HSBStop;
    static short[] MAP$org$elvevia$scene$paint$XHSBRadialGradient;

    /**
     * This class adds exactly one variable after RadialGradient's, so hsbStops takes the last
     * slot: if RadialGradient.VCNT$() returned 7, VCNT$ becomes 8 and VOFF$hsbStops 7.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int $count = VCNT$ = RadialGradient.VCNT$() + 1;
            VOFF$hsbStops = $count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * With flag 0x100 set and the value still the shared empty instance, the field is swapped for
     * a SequenceRef on this object's hsbStops slot; otherwise the stored sequence is returned as
     * is.
     */
    public Sequence<? extends HSBStop> get$hsbStops() {
        // A bound sequence that is still empty is replaced by a lazy reference
        if ($hsbStops == TypeInfo.getTypeInfo().emptySequence && (VFLG$hsbStops & 0x100) == 256) {
            size$hsbStops();
            if ($hsbStops == TypeInfo.getTypeInfo().emptySequence) {
                $hsbStops = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$hsbStops);
            }
        }
        return $hsbStops;
    }

    /**
     * Reads the field directly, without the lazy SequenceRef swap done by get$hsbStops.
     */
    public HSBStop elem$hsbStops(int pos$) {
        return $hsbStops.get(pos$);
    }

    public int size$hsbStops() {
        return $hsbStops.size();
    }

    /**
     * Does nothing unless bit 0x10 is set; dependents are notified for every phase, and the
     * replace hook runs only in a phase with bit 8, for a nonnegative start, when bits 0x10 and
     * 0x08 are both set.
     */
    public void invalidate$hsbStops(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$hsbStops & 0x10) == 16) {
            notifyDependents$(VOFF$hsbStops, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$hsbStops & 0x18) == 24) {
                onReplace$hsbStops(startPos$, endPos$, newLength$);
            }
        }
    }

    /**
     * Hook called from invalidate$hsbStops with the replaced range and new length; empty in this
     * class.
     */
    public void onReplace$hsbStops(int startPos$, int endPos$, int newLength$) {}

    /**
     * For hsbStops the current value is pushed through Sequences.replaceSlice at range 0..0 on
     * this instance, so it goes through the sequence update path; other slots fall through to
     * RadialGradient.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -1:
                    Sequences.replaceSlice(this, VOFF$hsbStops, $hsbStops, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Function numbers at or above the Interpolatable base go to the mixin, lower ones to
     * RadialGradient.
     */
    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        if (number$ >= FCNT$javafx$animation$Interpolatable) {
            return Interpolatable.invoke$(this, number$, arg1$, arg2$, args$);
        }
        return super.invoke$(number$, arg1$, arg2$, args$);
    }

    /**
     * Parent variables are set up before the mixin's.
     */
    @Override
    public void initVars$() {
        super.initVars$();
        Interpolatable.initVars$(this);
    }

    /**
     * Interpolatable's dependencies are numbered after RadialGradient's, and this class adds none
     * of its own.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$javafx$animation$Interpolatable = RadialGradient.DCNT$();
            DCNT$ = DCNT$javafx$animation$Interpolatable + Interpolatable.DCNT$() + 0;
        }
        return DCNT$;
    }

    /**
     * Same layout as DCNT$, for function numbers.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$javafx$animation$Interpolatable = RadialGradient.FCNT$();
            FCNT$ = FCNT$javafx$animation$Interpolatable + Interpolatable.FCNT$();
        }
        return FCNT$ + 0;
    }

    public int DCNT$javafx$animation$Interpolatable() {
        return DCNT$javafx$animation$Interpolatable;
    }

    public int FCNT$javafx$animation$Interpolatable() {
        return FCNT$javafx$animation$Interpolatable;
    }

    /**
     * Dependency numbers at or above the Interpolatable base go to the mixin, the rest to
     * RadialGradient.
     */
    @Override
    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        if (depNum$ >= DCNT$javafx$animation$Interpolatable) {
            return Interpolatable.update$(this, instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
    }

    /**
     * Case -1 means varNum$ equals VCNT$ - 1, which is VOFF$hsbStops; every other slot belongs to
     * a superclass.
     */
    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return get$hsbStops();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public Object elem$(int varNum$, int pos$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return elem$hsbStops(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return size$hsbStops();
            default:
                return super.size$(varNum$);
        }
    }

    /**
     * Assigns through Sequences.set, so the change runs the instance's update path, unlike seq$,
     * which stores the field directly.
     */
    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -1:
                {
                    Sequences.set(this, VOFF$hsbStops, (Sequence) object$);
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void seq$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -1:
                $hsbStops = (Sequence) object$;
                return;
            default:
                super.seq$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -1:
                invalidate$hsbStops(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    /**
     * Clears, then sets, and returns the new flags: 129 (0x81) with clearBits -1 and setBits 8
     * becomes 8, and 8 with clearBits 0 and setBits 8 stays 8.
     */
    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return VFLG$hsbStops = (short) (VFLG$hsbStops & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Runs full initialisation at once; the boolean constructor only fixes the counts, so callers
     * such as ofTheWay can assign variables before calling complete$.
     */
    public XHSBRadialGradient() {
        this(false);
        initialize$(true);
    }

    public XHSBRadialGradient(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /**
     * Parent and mixin initialisation run first; then get$hsbStops is read and converted to RGB
     * stops for the underlying gradient.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        Interpolatable.userInit$(this);
        // The HSB stops are converted to RGB stops of the underlying gradient
        PaintUtil.setStops(this, HSBStop.toRGB(get$hsbStops()));
    }

    @Override
    public void postInit$() {
        super.postInit$();
        Interpolatable.postInit$(this);
    }

    /**
     * At t 0 this is returned, and at t 1 endVal is returned uncast. Otherwise endVal is cast to
     * this class, and a null endVal counts as zero geometry with no stops.
     */
    @Public
    public Object ofTheWay(Object endVal, float t) {
        if (t == 0.0F) {
            return this;
        }
        if (t == 1.0F) {
            return endVal;
        }
        XHSBRadialGradient g1 = (XHSBRadialGradient) endVal;
        float centerX0 = get$centerX();
        float centerY0 = get$centerY();
        float focusX0 = get$focusX();
        float focusY0 = get$focusY();
        float radius0 = get$radius();
        float centerX1 = g1 != null ? g1.get$centerX() : 0.0F;
        float centerY1 = g1 != null ? g1.get$centerY() : 0.0F;
        float focusX1 = g1 != null ? g1.get$focusX() : 0.0F;
        float focusY1 = g1 != null ? g1.get$focusY() : 0.0F;
        float radius1 = g1 != null ? g1.get$radius() : 0.0F;
        // Each geometry value moves linearly: centerX 10 towards 30 at t 0.25 gives 10 + 20 * 0.25
        // = 15; equal values are left untouched.
        if (centerX0 != centerX1) {
            centerX0 += (centerX1 - centerX0) * t;
        }
        if (centerY0 != centerY1) {
            centerY0 += (centerY1 - centerY0) * t;
        }
        if (focusX0 != focusX1) {
            focusX0 += (focusX1 - focusX0) * t;
        }
        if (focusY0 != focusY1) {
            focusY0 += (focusY1 - focusY0) * t;
        }
        if (radius0 != radius1) {
            radius0 += (radius1 - radius0) * t;
        }
        Sequence<? extends HSBStop> stops0 = Sequences.incrementSharing(get$hsbStops());
        Sequence<? extends HSBStop> stops1 = (Sequence) Sequences.incrementSharing(g1 != null ? g1.get$hsbStops()
                : TypeInfo.getTypeInfo().emptySequence);
        Sequence<? extends HSBStop> stopsNew = (Sequence) Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
        int len0 = Sequences.size(stops0);
        int len1 = Sequences.size(stops1);
        // Stops are paired by index, so both gradients need the same number of stops.
        if (len0 != len1) {
            throw new RuntimeException("Lengths of two stops must be equal.");
        }
        int i = 0;
        while (i < len0) {
            // A null stop counts as offset 0 on either side.
            if ((stops0.get(i) != null ? stops0.get(i).get$offset() : 0.0F)
                    != (stops1.get(i) != null ? stops1.get(i).get$offset() : 0.0F)) {
                throw new RuntimeException("stop offsets of two stops must be equal.");
            }
            // A null start colour yields a null blended colour; otherwise the start colour's
            // ofTheWay is applied towards the end colour.
            HSBColor startColor = stops0.get(i) != null ? stops0.get(i).get$hsbColor() : null;
            Object endColor = stops1.get(i) != null ? stops1.get(i).get$hsbColor() : null;
            HSBColor color = (HSBColor) (startColor != null ? startColor.ofTheWay(endColor, t) : null);
            // Object literal: HSBStop { offset, hsbColor }
            HSBStop stop = new HSBStop(true);
            stop.initVars$();
            stop.varChangeBits$(Stop.VOFF$offset, -1, 8);
            stop.varChangeBits$(HSBStop.VOFF$hsbColor, -1, 8);
            int stopVarCount = stop.count$();
            short[] stopInitMap = GETMAP$org$elvevia$scene$paint$HSBStop();
            for (int varNum = 0; varNum < stopVarCount; varNum++) {
                stop.varChangeBits$(varNum, 0, 8);
                switch (stopInitMap[varNum]) {
                    case 1:
                        {
                            stop.set$offset(stops0.get(i) != null ? stops0.get(i).get$offset()
                                    : 0.0F);
                            break;
                        }
                    case 2:
                        {
                            stop.set$hsbColor(color);
                            break;
                        }
                    default:
                        stop.applyDefaults$(varNum);
                        break;
                }
            }
            stop.complete$();
            // insert returns the extended sequence, so it is reassigned.
            stopsNew = Sequences.insert(stopsNew, stop);
            i++;
        }
        // Object literal: XHSBRadialGradient with the interpolated geometry and stops
        XHSBRadialGradient gradient = new XHSBRadialGradient(true);
        gradient.initVars$();
        gradient.varChangeBits$(RadialGradient.VOFF$centerX, -1, 8);
        gradient.varChangeBits$(RadialGradient.VOFF$centerY, -1, 8);
        gradient.varChangeBits$(RadialGradient.VOFF$focusX, -1, 8);
        gradient.varChangeBits$(RadialGradient.VOFF$focusY, -1, 8);
        gradient.varChangeBits$(RadialGradient.VOFF$radius, -1, 8);
        gradient.varChangeBits$(RadialGradient.VOFF$cycleMethod, -1, 8);
        gradient.varChangeBits$(RadialGradient.VOFF$proportional, -1, 8);
        gradient.varChangeBits$(VOFF$hsbStops, -1, 136);
        int gradientVarCount = gradient.count$();
        short[] gradientInitMap = GETMAP$org$elvevia$scene$paint$XHSBRadialGradient();
        for (int varNum = 0; varNum < gradientVarCount; varNum++) {
            gradient.varChangeBits$(varNum, 0, 8);
            switch (gradientInitMap[varNum]) {
                case 1:
                    {
                        gradient.set$centerX(centerX0);
                        break;
                    }
                case 2:
                    {
                        gradient.set$centerY(centerY0);
                        break;
                    }
                case 3:
                    {
                        gradient.set$focusX(focusX0);
                        break;
                    }
                case 4:
                    {
                        gradient.set$focusY(focusY0);
                        break;
                    }
                case 5:
                    {
                        gradient.set$radius(radius0);
                        break;
                    }
                case 6:
                    {
                        gradient.set$cycleMethod(get$cycleMethod());
                        break;
                    }
                case 7:
                    {
                        gradient.set$proportional(get$proportional());
                        break;
                    }
                case 8:
                    {
                        Sequences.set(gradient, VOFF$hsbStops, stopsNew);
                        break;
                    }
                default:
                    gradient.applyDefaults$(varNum);
                    break;
            }
        }
        // complete$ finishes initialisation, which runs userInit$ and so converts the blended
        // stops to RGB.
        gradient.complete$();
        return gradient;
    }

    /**
     * Maps each HSBStop slot to its 1-based position in the listed array and every other slot to
     * 0, matching the switch cases in ofTheWay.
     */
    public static short[] GETMAP$org$elvevia$scene$paint$HSBStop() {
        return MAP$org$elvevia$scene$paint$HSBStop == null
                ? (MAP$org$elvevia$scene$paint$HSBStop = FXBase.makeInitMap$(HSBStop.VCNT$(),
                new int[]{HSBStop.VOFF$offset, HSBStop.VOFF$hsbColor})) : MAP$org$elvevia$scene$paint$HSBStop;
    }

    /**
     * Same scheme for this class: centerX maps to 1 through hsbStops to 8, all other slots to 0.
     */
    public static short[] GETMAP$org$elvevia$scene$paint$XHSBRadialGradient() {
        return MAP$org$elvevia$scene$paint$XHSBRadialGradient == null
                ? (MAP$org$elvevia$scene$paint$XHSBRadialGradient = FXBase.makeInitMap$(VCNT$(),
                new int[]{VOFF$centerX, VOFF$centerY, VOFF$focusX, VOFF$focusY, VOFF$radius, VOFF$cycleMethod,
                VOFF$proportional, VOFF$hsbStops})) : MAP$org$elvevia$scene$paint$XHSBRadialGradient;
    }
}
