/*
 * Holds one image's two string variables, name and url, each starting as the empty string, under
 * the runtime's flag and dispatch scheme. Unlike the other types here, it numbers its variables 0
 * and 1 directly instead of offsetting from FXBase's count. The generic get$, set$, invalidate$
 * and varChangeBits$ therefore switch on the raw number. getJFXClass reports the object's runtime
 * class as an FXClassType.
 */
package org.elvevia.scene.control.data;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.reflect.FXClassType;

/**
 * One image of a shelf: its caption (name) and its location (url).
 */
@Public
public class XShelfImageData extends FXBase implements FXObject {
  /**
   * Fixed at 2, with offsets 0 and 1 set in the static initializers, so VCNT$() just returns it
   * and nothing computes it at construction.
   */
  private static int VCNT$ = 2;
  public static int VOFF$name = 0;
  public static int VOFF$url = 1;
  public short VFLG$name = 1;
  public short VFLG$url = 1;
  @Public
  @SourceName("name")
  public String $name = "";
  @Public
  @SourceName("url")
  public String $url = "";

  public static int VCNT$() {
    return VCNT$;
  }

  @Override
  public int count$() {
    return VCNT$;
  }

  public String get$name() {
    return $name;
  }

  public String set$name(String newValue) {
    if ((VFLG$name & 0x200) != 0) {
      restrictSet$(VFLG$name);
    }
    String oldValue = $name;
    int oldFlags = VFLG$name;
    VFLG$name |= 0x18;
    // Strings are compared with Checks.equals rather than by reference, unlike the object-typed
    // setters in the other classes. While 0x10 is clear, the first set notifies regardless.
    if (!Checks.equals(oldValue, newValue) || (oldFlags & 0x10) == 0) {
      invalidate$name(97);
      $name = newValue;
      invalidate$name(94);
      onReplace$name(oldValue, newValue);
    }
    VFLG$name = (short) (VFLG$name & ~7 | 1);
    return $name;
  }

  public void invalidate$name(int phase) {
    int state = VFLG$name & 7;
    if ((state & phase) == state) {
      VFLG$name = (short) (VFLG$name & ~7 | phase >> 4);
      // Clearing bits 0x22 turns phase 97 into 65 and 94 into 92 before dependents are told.
      phase &= ~0x22;
      notifyDependents$(VOFF$name, phase);
    }
  }

  public void onReplace$name(String oldValue, String newValue) {}

  public String get$url() {
    return $url;
  }

  public String set$url(String newValue) {
    if ((VFLG$url & 0x200) != 0) {
      restrictSet$(VFLG$url);
    }
    String oldValue = $url;
    int oldFlags = VFLG$url;
    VFLG$url |= 0x18;
    if (!Checks.equals(oldValue, newValue) || (oldFlags & 0x10) == 0) {
      invalidate$url(97);
      $url = newValue;
      invalidate$url(94);
      onReplace$url(oldValue, newValue);
    }
    VFLG$url = (short) (VFLG$url & ~7 | 1);
    return $url;
  }

  public void invalidate$url(int phase) {
    int state = VFLG$url & 7;
    if ((state & phase) == state) {
      VFLG$url = (short) (VFLG$url & ~7 | phase >> 4);
      phase &= ~0x22;
      notifyDependents$(VOFF$url, phase);
    }
  }

  public void onReplace$url(String oldValue, String newValue) {}

  /** The class type of this object, as a provider of these items reports it. */
  public FXClassType getJFXClass() {
    // Builds a new FXClassType from getClass() on each call, so a subclass instance reports its
    // own class.
    return new FXClassType(getClass());
  }

  @Override
  public Object get$(int varNum) {
    // Raw numbers are used: 0 is name, 1 is url, and anything else goes to FXBase.
    switch (varNum) {
      case 0:
        return get$name();
      case 1:
        return get$url();
      default:
        return super.get$(varNum);
    }
  }

  @Override
  public void set$(int varNum, Object value) {
    switch (varNum) {
      case 0:
        set$name((String) value);
        return;
      case 1:
        set$url((String) value);
        return;
      default:
        super.set$(varNum, value);
        return;
    }
  }

  @Override
  public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    switch (varNum) {
      case 0:
        invalidate$name(phase);
        return;
      case 1:
        invalidate$url(phase);
        return;
      default:
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
        return;
    }
  }

  @Override
  public int varChangeBits$(int varNum, int clearBits, int setBits) {
    switch (varNum) {
      case 0:
        return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
      case 1:
        return VFLG$url = (short) (VFLG$url & ~clearBits | setBits);
      default:
        return super.varChangeBits$(varNum, clearBits, setBits);
    }
  }

  public XShelfImageData() {
    this(false);
    initialize$(true);
  }

  public XShelfImageData(boolean dummy) {
    // No VCNT$() call is made, since the offsets are already fixed by the static initializers.
    super(dummy);
  }
}
