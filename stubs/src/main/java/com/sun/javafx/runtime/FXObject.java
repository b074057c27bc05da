// Stand-in for the JavaFX 1.x runtime interface com.sun.javafx.runtime.FXObject: the protocol every
// compiled script object speaks (numbered variables, flag words, dependents, functions).
package com.sun.javafx.runtime;

public interface FXObject {
    int count$();

    DepChain getDepChain$internal$();
    void setDepChain$internal$(DepChain value);
    WeakBinderRef getThisRef$internal$();
    void setThisRef$internal$(WeakBinderRef value);

    Object invoke$(int number, Object arg1, Object arg2, Object[] rest);

    double getAsDouble$(int varNum, int pos);
    float getAsFloat$(int varNum, int pos);
    long getAsLong$(int varNum, int pos);
    int getAsInt$(int varNum, int pos);
    short getAsShort$(int varNum, int pos);
    byte getAsByte$(int varNum, int pos);
    char getAsChar$(int varNum, int pos);
    boolean getAsBoolean$(int varNum, int pos);
    Object elem$(int varNum, int pos);
    int size$(int varNum);

    void complete$();
    void postInit$();
    void userInit$();
    void applyDefaults$(int varNum);
    void applyDefaults$();
    void initVars$();
    void initialize$(boolean applyDefaults);

    void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase);
    boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase);

    void seq$(int varNum, Object value);
    Class getType$(int varNum);
    void set$(int varNum, Object value);
    Object get$(int varNum);

    int getListenerCount$();
    void addDependent$(int varNum, FXObject dependent, int depNum);
    void removeDependent$(int varNum, FXObject dependent);
    void switchDependence$(FXObject oldSource, int oldVarNum, FXObject newSource, int newVarNum, int depNum);
    void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase);
    void notifyDependents$(int varNum, int phase);

    void restrictSet$(int flags);
    int varChangeBits$(int varNum, int clearBits, int setBits);
    boolean varTestBits$(int varNum, int mask, int value);
    void setFlags$(int varNum, int flags);
    int getFlags$(int varNum);
}
