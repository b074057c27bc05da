/*
 * Extends the row source with one more variable, type, the class type of its items, numbered
 * directly after DataProvider's rowCount. Each generic method handles type at offset -1 from its
 * own VCNT$ and hands every other number to DataProvider, which resolves rowCount the same way.
 * getItems stays abstract.
 */
package org.elvevia.scene.control.data;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.reflect.FXClassType;

/**
 * A DataProvider whose items are objects of the class type.
 */
@Public
public abstract class ObjectDataProvider extends DataProvider implements FXObject {
  private static int VCNT$ = -1;
  public static int VOFF$type;
  public short VFLG$type = 1;
  @Public
  @SourceName("type")
  public FXClassType $type;

  public static int VCNT$() {
    if (VCNT$ == -1) {
      // If FXBase has n variables, DataProvider gives rowCount n and VCNT$ n+1, and here VCNT$ is
      // n+2 with type at n+1. Then get$(n) computes n-(n+2) = -2, falls to DataProvider, and there
      // n-(n+1) = -1 selects rowCount.
      int count = VCNT$ = DataProvider.VCNT$() + 1;
      VOFF$type = count - 1;
    }
    return VCNT$;
  }

  @Override
  public int count$() {
    return VCNT$();
  }

  public FXClassType get$type() {
    return $type;
  }

  public FXClassType set$type(FXClassType newValue) {
    if ((VFLG$type & 0x200) != 0) {
      restrictSet$(VFLG$type);
    }
    FXClassType oldValue = $type;
    int oldFlags = VFLG$type;
    VFLG$type |= 0x18;
    // The comparison is by reference, so a distinct FXClassType object for the same class still
    // counts as a change and notifies.
    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
      invalidate$type(97);
      $type = newValue;
      invalidate$type(94);
      onReplace$type(oldValue, newValue);
    }
    VFLG$type = (short) (VFLG$type & ~7 | 1);
    return $type;
  }

  public void invalidate$type(int phase) {
    int state = VFLG$type & 7;
    if ((state & phase) == state) {
      VFLG$type = (short) (VFLG$type & ~7 | phase >> 4);
      phase &= ~0x22;
      notifyDependents$(VOFF$type, phase);
    }
  }

  public void onReplace$type(FXClassType oldValue, FXClassType newValue) {}

  @Override
  public Object get$(int varNum) {
    switch (varNum - VCNT$) {
      case -1:
        return get$type();
      default:
        return super.get$(varNum);
    }
  }

  @Override
  public void set$(int varNum, Object value) {
    switch (varNum - VCNT$) {
      case -1:
        set$type((FXClassType) value);
        return;
      default:
        super.set$(varNum, value);
        return;
    }
  }

  @Override
  public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    switch (varNum - VCNT$) {
      case -1:
        invalidate$type(phase);
        return;
      default:
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
        return;
    }
  }

  @Override
  public int varChangeBits$(int varNum, int clearBits, int setBits) {
    switch (varNum - VCNT$) {
      case -1:
        return VFLG$type = (short) (VFLG$type & ~clearBits | setBits);
      default:
        return super.varChangeBits$(varNum, clearBits, setBits);
    }
  }

  public ObjectDataProvider() {
    this(false);
    initialize$(true);
  }

  public ObjectDataProvider(boolean dummy) {
    super(dummy);
    VCNT$();
  }
}
