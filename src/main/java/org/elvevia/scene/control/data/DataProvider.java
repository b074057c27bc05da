/*
 * Defines a row source for controls. It has a settable rowCount variable in the runtime's
 * numbered-variable scheme and an abstract bound getItems that yields a live range of items
 * through a Pointer. rowCount is read and written through its typed accessors or through the
 * generic get$ and set$, which route by offset from VCNT$. The constructor fixes the static offset
 * through VCNT$() before any dispatch.
 */
package org.elvevia.scene.control.data;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A source of rows for a control: rowCount rows, handed out a range at a time by the bound function
 * getItems.
 */
@Public
public abstract class DataProvider extends FXBase implements FXObject {
  private static int VCNT$ = -1;
  public static int VOFF$rowCount;
  public short VFLG$rowCount = 1;
  @Public
  @SourceName("rowCount")
  public int $rowCount;

  public static int VCNT$() {
    if (VCNT$ == -1) {
      // rowCount follows FXBase's variables. With n there, rowCount is n and VCNT$ is n+1, the
      // range that subclasses number from.
      int count = VCNT$ = FXBase.VCNT$() + 1;
      VOFF$rowCount = count - 1;
    }
    return VCNT$;
  }

  @Override
  public int count$() {
    return VCNT$();
  }

  public int get$rowCount() {
    return $rowCount;
  }

  public int set$rowCount(int newValue) {
    if ((VFLG$rowCount & 0x200) != 0) {
      restrictSet$(VFLG$rowCount);
    }
    int oldValue = $rowCount;
    int oldFlags = VFLG$rowCount;
    VFLG$rowCount |= 0x18;
    // After the first set, a new count equal to the old one is ignored. The first set, while 0x10
    // is still clear, notifies even an equal value.
    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
      invalidate$rowCount(97);
      $rowCount = newValue;
      invalidate$rowCount(94);
      onReplace$rowCount(oldValue, newValue);
    }
    VFLG$rowCount = (short) (VFLG$rowCount & ~7 | 1);
    return $rowCount;
  }

  public void invalidate$rowCount(int phase) {
    int state = VFLG$rowCount & 7;
    if ((state & phase) == state) {
      VFLG$rowCount = (short) (VFLG$rowCount & ~7 | phase >> 4);
      // Bits 0x22 are removed before dependents see the phase, so 97 becomes 65 and 94 becomes 92.
      // Unlike the table classes, there is no read-back on bit 8.
      phase &= ~0x22;
      notifyDependents$(VOFF$rowCount, phase);
    }
  }

  public void onReplace$rowCount(int oldValue, int newValue) {}

  // Bound function: the items startIndex .. startIndex + count - 1, kept live; the Pointer refers to
  // the result sequence.
  @Public
  @JavafxSignature("(II)Lcom/sun/javafx/runtime/sequence/Sequence<+Ljava/lang/Object;>;")
  public abstract Pointer getItems$bFunc$int__int(FXObject $bInst$startIndex, int $bVarNum$startIndex, FXObject $bInst$count,
      int $bVarNum$count);

  @Override
  public Object get$(int varNum) {
    switch (varNum - VCNT$) {
      case -1:
        return get$rowCount();
      default:
        return super.get$(varNum);
    }
  }

  @Override
  public void set$(int varNum, Object value) {
    switch (varNum - VCNT$) {
      case -1:
        // A boxed number from the generic path is converted with Util.objectToInt before the typed
        // setter runs.
        set$rowCount(Util.objectToInt(value));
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
        invalidate$rowCount(phase);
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
        return VFLG$rowCount = (short) (VFLG$rowCount & ~clearBits | setBits);
      default:
        return super.varChangeBits$(varNum, clearBits, setBits);
    }
  }

  public DataProvider() {
    this(false);
    initialize$(true);
  }

  public DataProvider(boolean dummy) {
    super(dummy);
    VCNT$();
  }
}
