// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.FXBase: the base of compiled script
// classes. Each instance method has a static form taking the object first, for classes that implement
// FXObject without extending FXBase.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.List;

public class FXBase implements FXObject {
    private DepChain depChain;
    private WeakBinderRef thisRef;

    /** Builds the object without initialising it. */
    public FXBase(boolean dummy) {
    }

    public static int VCNT$() { return 0; }
    public static int DCNT$() { return 0; }
    public static int FCNT$() { return 0; }

    public int count$() { return 0; }

    public DepChain getDepChain$internal$() { return depChain; }
    public void setDepChain$internal$(DepChain value) { depChain = value; }
    public WeakBinderRef getThisRef$internal$() { return thisRef; }
    public void setThisRef$internal$(WeakBinderRef value) { thisRef = value; }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) { return invoke$(this, number, arg1, arg2, rest); }
    public double getAsDouble$(int varNum, int pos) { return getAsDouble$(this, varNum, pos); }
    public float getAsFloat$(int varNum, int pos) { return getAsFloat$(this, varNum, pos); }
    public long getAsLong$(int varNum, int pos) { return getAsLong$(this, varNum, pos); }
    public int getAsInt$(int varNum, int pos) { return getAsInt$(this, varNum, pos); }
    public short getAsShort$(int varNum, int pos) { return getAsShort$(this, varNum, pos); }
    public byte getAsByte$(int varNum, int pos) { return getAsByte$(this, varNum, pos); }
    public char getAsChar$(int varNum, int pos) { return getAsChar$(this, varNum, pos); }
    public boolean getAsBoolean$(int varNum, int pos) { return getAsBoolean$(this, varNum, pos); }
    public Object elem$(int varNum, int pos) { return elem$(this, varNum, pos); }
    public int size$(int varNum) { return size$(this, varNum); }
    public void complete$() { complete$(this); }
    public void postInit$() { postInit$(this); }
    public void userInit$() { userInit$(this); }
    public void applyDefaults$(int varNum) { applyDefaults$(this, varNum); }
    public void applyDefaults$() { applyDefaults$(this); }
    public void initVars$() { initVars$(this); }
    public void initialize$(boolean applyDefaults) { initialize$(this, applyDefaults); }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) { invalidate$(this, varNum, startPos, endPos, newLength, phase); }
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) { return update$(this, source, depNum, startPos, endPos, newLength, phase); }
    public void seq$(int varNum, Object value) { seq$(this, varNum, value); }
    public Class getType$(int varNum) { return getType$(this, varNum); }
    public void set$(int varNum, Object value) { set$(this, varNum, value); }
    public Object get$(int varNum) { return get$(this, varNum); }
    public int getListenerCount$() { return getListenerCount$(this); }
    public void addDependent$(int varNum, FXObject dependent, int depNum) { addDependent$(this, varNum, dependent, depNum); }
    public void removeDependent$(int varNum, FXObject dependent) { removeDependent$(this, varNum, dependent); }
    public void switchDependence$(FXObject oldSource, int oldVarNum, FXObject newSource, int newVarNum, int depNum) { switchDependence$(this, oldSource, oldVarNum, newSource, newVarNum, depNum); }
    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) { notifyDependents$(this, varNum, startPos, endPos, newLength, phase); }
    public void notifyDependents$(int varNum, int phase) { notifyDependents$(this, varNum, phase); }
    public void restrictSet$(int flags) { restrictSet$(this, flags); }
    public int varChangeBits$(int varNum, int clearBits, int setBits) { return varChangeBits$(this, varNum, clearBits, setBits); }
    public boolean varTestBits$(int varNum, int mask, int value) { return varTestBits$(this, varNum, mask, value); }
    public void setFlags$(int varNum, int flags) { setFlags$(this, varNum, flags); }
    public int getFlags$(int varNum) { return getFlags$(this, varNum); }

    // The base cases: a number that no class of the object claims.

    public static Object invoke$(FXObject obj, int number, Object arg1, Object arg2, Object[] rest) {
        throw new IllegalArgumentException("no function " + number + " in " + obj.getClass().getName());
    }

    private static IllegalArgumentException noVariable(FXObject obj, int varNum) {
        return new IllegalArgumentException("no variable " + varNum + " in " + obj.getClass().getName());
    }

    public static Object get$(FXObject obj, int varNum) {
        throw noVariable(obj, varNum);
    }

    public static void set$(FXObject obj, int varNum, Object value) {
        throw noVariable(obj, varNum);
    }

    public static void seq$(FXObject obj, int varNum, Object value) {
        throw noVariable(obj, varNum);
    }

    /** A slot of the object that its class keeps no flags for (a compiler temporary) has none. */
    public static int varChangeBits$(FXObject obj, int varNum, int clearBits, int setBits) {
        if (varNum >= 0 && varNum < obj.count$()) {
            return 0;
        }
        throw noVariable(obj, varNum);
    }

    public static Class getType$(FXObject obj, int varNum) {
        return null;
    }

    public static void invalidate$(FXObject obj, int varNum, int startPos, int endPos, int newLength, int phase) {
    }

    public static boolean update$(FXObject obj, FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    // Sequence variables, read through the generic get$.

    public static Object elem$(FXObject obj, int varNum, int pos) {
        Sequence<?> seq = (Sequence<?>) obj.get$(varNum);
        return seq == null ? null : seq.get(pos);
    }

    public static int size$(FXObject obj, int varNum) {
        return Sequences.size((Sequence<?>) obj.get$(varNum));
    }

    public static double getAsDouble$(FXObject obj, int varNum, int pos) { return Util.objectToDouble(obj.elem$(varNum, pos)); }
    public static float getAsFloat$(FXObject obj, int varNum, int pos) { return Util.objectToFloat(obj.elem$(varNum, pos)); }
    public static long getAsLong$(FXObject obj, int varNum, int pos) { Object v = obj.elem$(varNum, pos); return v == null ? 0L : ((Number) v).longValue(); }
    public static int getAsInt$(FXObject obj, int varNum, int pos) { return Util.objectToInt(obj.elem$(varNum, pos)); }
    public static short getAsShort$(FXObject obj, int varNum, int pos) { return (short) Util.objectToInt(obj.elem$(varNum, pos)); }
    public static byte getAsByte$(FXObject obj, int varNum, int pos) { return (byte) Util.objectToInt(obj.elem$(varNum, pos)); }
    public static char getAsChar$(FXObject obj, int varNum, int pos) { Object v = obj.elem$(varNum, pos); return v == null ? '\0' : (Character) v; }
    public static boolean getAsBoolean$(FXObject obj, int varNum, int pos) { return Util.objectToBoolean(obj.elem$(varNum, pos)); }

    // Initialisation: initVars$ registers bindings, the defaults pass gives each variable not yet set
    // its default, and complete$ runs the init blocks (userInit$) and then postInit$.

    public static void initialize$(FXObject obj, boolean applyDefaults) {
        obj.initVars$();
        if (applyDefaults) {
            obj.applyDefaults$();
        }
        obj.complete$();
    }

    public static void initVars$(FXObject obj) {
    }

    /** Marks every variable as asking for its default (bit 8), then applies the defaults in slot order. */
    public static void applyDefaults$(FXObject obj) {
        int count = obj.count$();
        for (int i = 0; i < count; i++) {
            obj.varChangeBits$(i, 0, 8);
            obj.applyDefaults$(i);
        }
    }

    /** A variable with no default of its own keeps its value and is marked initialised. */
    public static void applyDefaults$(FXObject obj, int varNum) {
        if (obj.varTestBits$(varNum, 56, 8)) {
            obj.varChangeBits$(varNum, 0x18, 0x10);
        }
    }

    public static void complete$(FXObject obj) {
        obj.userInit$();
        obj.postInit$();
    }

    public static void userInit$(FXObject obj) {
    }

    public static void postInit$(FXObject obj) {
    }

    // Flag words.

    /** Refuses a write to a bound or def variable, whose flag word has bit 0x200. */
    public static void restrictSet$(FXObject obj, int flags) {
        if ((flags & 0x200) != 0) {
            throw new UnsupportedOperationException("cannot assign to a bound or def variable of " + obj.getClass().getName());
        }
    }

    public static boolean varTestBits$(FXObject obj, int varNum, int mask, int value) {
        return (obj.varChangeBits$(varNum, 0, 0) & mask) == value;
    }

    public static void setFlags$(FXObject obj, int varNum, int flags) {
        obj.varChangeBits$(varNum, -1, flags);
    }

    public static int getFlags$(FXObject obj, int varNum) {
        return obj.varChangeBits$(varNum, 0, 0);
    }

    /** A map from slot number to the 1-based position of that slot in offsets, 0 for the others. */
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int k = 0; k < offsets.length; k++) {
            map[offsets[k]] = (short) (k + 1);
        }
        return map;
    }

    // Dependents: a source keeps (variable, dependent, dependency number) entries in its DepChain and
    // calls dependent.update$(source, depNum, ...) on each entry of a variable that changes.

    public static int getListenerCount$(FXObject source) {
        DepChain chain = source.getDepChain$internal$();
        return chain == null ? 0 : chain.entries.size();
    }

    public static void addDependent$(FXObject source, int varNum, FXObject dependent, int depNum) {
        DepChain chain = source.getDepChain$internal$();
        if (chain == null) {
            source.setDepChain$internal$(chain = new DepChain());
        }
        for (DepChain.Entry e : chain.entries) {
            if (e.varNum == varNum && e.dependent == dependent && e.depNum == depNum) {
                return;
            }
        }
        chain.entries.add(new DepChain.Entry(varNum, dependent, depNum));
    }

    public static void removeDependent$(FXObject source, int varNum, FXObject dependent) {
        DepChain chain = source.getDepChain$internal$();
        if (chain != null) {
            chain.entries.removeIf(e -> e.varNum == varNum && e.dependent == dependent);
        }
    }

    /** Moves dependent's registration from (oldSource, oldVarNum) to (newSource, newVarNum); either may be null. */
    public static void switchDependence$(FXObject dependent, FXObject oldSource, int oldVarNum, FXObject newSource, int newVarNum, int depNum) {
        if (oldSource == newSource && oldVarNum == newVarNum) {
            return;
        }
        if (oldSource != null) {
            removeDependent$(oldSource, oldVarNum, dependent);
        }
        if (newSource != null) {
            addDependent$(newSource, newVarNum, dependent, depNum);
        }
    }

    public static void notifyDependents$(FXObject source, int varNum, int phase) {
        notifyDependents$(source, varNum, -1000, -1000, -1000, phase);
    }

    /** Tells each dependent of varNum, over a snapshot, since a dependent may change the chain. */
    public static void notifyDependents$(FXObject source, int varNum, int startPos, int endPos, int newLength, int phase) {
        DepChain chain = source.getDepChain$internal$();
        if (chain == null) {
            return;
        }
        List<DepChain.Entry> snapshot = new ArrayList<>();
        for (DepChain.Entry e : chain.entries) {
            if (e.varNum == varNum) {
                snapshot.add(e);
            }
        }
        for (DepChain.Entry e : snapshot) {
            e.dependent.update$(source, e.depNum, startPos, endPos, newLength, phase);
        }
    }
}
