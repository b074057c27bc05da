/*
 * Supplies rows of XShelfImageData built from two parallel string sequences, names and urls, where
 * each row pairs the entries at one index. The row count follows the size of urls through a cached
 * size variable: a change to urls marks that size and then rowCount stale, while names plays no
 * part in the count. getItems$bFunc$int__int returns a pointer to a live result sequence held in a
 * helper object. The helper tracks an inclusive index range from two bound ints and, through a
 * BoundForOverNullableSingleton, builds parts whose results pair names[i] with urls[i]. Every
 * variable is addressed by an offset fixed by VCNT$(), and the get$, set$ and invalidate$ switches
 * dispatch reads, writes and invalidations on that offset.
 */
package org.elvevia.scene.control.data;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyValueTarget;
import javafx.reflect.FXClassType;

@Public
public class XShelfImageProvider extends ObjectDataProvider implements FXObject {
  /**
   * Stays -1 until the first VCNT$() call, which is how that method knows the count is not yet
   * computed; until then every offset below reads 0.
   */
  private static int VCNT$ = -1;
  public static int VOFF$names;
  public static int VOFF$urls;
  public static int VOFF$_$22;
  /**
   * names and urls start at 129 (bits 0x80 and 0x1); without 0x100 their getters hand back the
   * field as it stands.
   */
  public short VFLG$names = 129;
  public short VFLG$urls = 129;
  /**
   * 781 holds bits 0x100, 0x200 and 0x8 with state 5, so the first get$_$22 passes the 0x104 test
   * and computes the size of urls.
   */
  private short VFLG$_$22 = 781;
  /**
   * Both sequences default to the shared empty String sequence, and the getters compare against it
   * by identity, so an empty sequence made elsewhere does not count as the default.
   */
  @Public
  @SourceName("names")
  public Sequence<? extends String> $names = TypeInfo.String.emptySequence;
  @Public
  @SourceName("urls")
  public Sequence<? extends String> $urls = TypeInfo.String.emptySequence;
  // Size of urls; rowCount is bound to it.
  @ScriptPrivate
  @SourceName("_$22")
  private int $_$22;
  /**
   * Filled on first use by GETMAP$org$elvevia$scene$control$data$XShelfImageData and null before
   * the first row is built.
   */
  static short[] MAP$org$elvevia$scene$control$data$XShelfImageData;

  /**
   * Computes the total once, as the parent's count plus 3, and gives names, urls and _$22 the last
   * three offsets. For example, if ObjectDataProvider.VCNT$() returns 10, the count is 13 and the
   * offsets are 10, 11 and 12, which is why the switches below test varNum - VCNT$ against -3, -2
   * and -1.
   */
  public static int VCNT$() {
    if (VCNT$ == -1) {
      int count = VCNT$ = ObjectDataProvider.VCNT$() + 3;
      VOFF$names = count - 3;
      VOFF$urls = count - 2;
      VOFF$_$22 = count - 1;
    }
    return VCNT$;
  }

  @Override
  public int count$() {
    return VCNT$();
  }

  /**
   * When the field still holds the shared empty sequence and bit 0x100 is set, size$names() runs
   * first; if the field is still the empty default after that, a SequenceRef back to this object's
   * names offset is stored and returned.
   */
  public Sequence<? extends String> get$names() {
    if ($names == TypeInfo.String.emptySequence && (VFLG$names & 0x100) == 256) {
      size$names();
      if ($names == TypeInfo.String.emptySequence) {
        $names = new SequenceRef(TypeInfo.String, this, VOFF$names);
      }
    }
    return $names;
  }

  /**
   * Reads the field directly with no flag checks; the per-index parts built by getItems call this
   * with their value of i.
   */
  public String elem$names(int pos) {
    return $names.get(pos);
  }

  public int size$names() {
    return $names.size();
  }

  /**
   * Acts only once bit 0x10 is set. Dependents are told in every phase, but onReplace$names runs
   * only in a phase with bit 8 (92 or 94), for a real slice (startPos >= 0), and only while bits
   * 0x18 are both set.
   */
  public void invalidate$names(int startPos, int endPos, int newLength, int phase) {
    if ((VFLG$names & 0x10) == 16) {
      notifyDependents$(VOFF$names, startPos, endPos, newLength, phase);
      if ((phase & 8) == 8 && startPos >= 0 && (VFLG$names & 0x18) == 24) {
        onReplace$names(startPos, endPos, newLength);
      }
    }
  }

  public void onReplace$names(int startPos, int endPos, int newLength) {}

  public Sequence<? extends String> get$urls() {
    if ($urls == TypeInfo.String.emptySequence && (VFLG$urls & 0x100) == 256) {
      size$urls();
      if ($urls == TypeInfo.String.emptySequence) {
        $urls = new SequenceRef(TypeInfo.String, this, VOFF$urls);
      }
    }
    return $urls;
  }

  public String elem$urls(int pos) {
    return $urls.get(pos);
  }

  public int size$urls() {
    return $urls.size();
  }

  /**
   * Invalidates the cached size _$22 before notifying dependents of urls, so the size and then
   * rowCount go stale in the same phase; names has no such link, so rowCount follows urls alone.
   */
  public void invalidate$urls(int startPos, int endPos, int newLength, int phase) {
    if ((VFLG$urls & 0x10) == 16) {
      invalidate$_$22(phase);
      notifyDependents$(VOFF$urls, startPos, endPos, newLength, phase);
      if ((phase & 8) == 8 && startPos >= 0 && (VFLG$urls & 0x18) == 24) {
        onReplace$urls(startPos, endPos, newLength);
      }
    }
  }

  public void onReplace$urls(int startPos, int endPos, int newLength) {}

  /**
   * Cached size of urls. If bits 0x18 are both clear, the stored value is returned and 0x400
   * records the early read, which applyDefaults$ later uses to compute rowCount at once. A new
   * value is computed only when bits 0x100 and 0x4 are both set (260).
   */
  private int get$_$22() {
    if ((VFLG$_$22 & 0x18) == 0) {
      VFLG$_$22 |= 0x400;
    } else if ((VFLG$_$22 & 0x104) == 260) {
      int oldFlags = VFLG$_$22;
      // Clearing 0x18 during the computation sends a re-entrant read into the first branch, which
      // returns the stored value instead of recursing.
      VFLG$_$22 = (short) (VFLG$_$22 & ~0x18 | 0);
      int newValue = Sequences.size(get$urls());
      VFLG$_$22 |= 0x200;
      // An invalidation-phase call (65 or 97) leaves state 4 or 6 until its trigger call arrives.
      // A value computed in that window is returned without being cached, and the old flags are
      // restored so the next read computes again.
      if ((VFLG$_$22 & 5) == 4) {
        VFLG$_$22 = (short) oldFlags;
        return newValue;
      }
      // Marks the value valid (state 1) and sets bits 0x18.
      VFLG$_$22 = (short) (VFLG$_$22 & ~7 | 0x19);
      $_$22 = newValue;
    }
    return $_$22;
  }

  /**
   * The low three flag bits hold the state, and a call goes ahead only if every state bit is also
   * in phase. Trace: state 1 with phase 65 passes and leaves 65 >> 4 = 4; phase 92 then leaves 5;
   * a second 65 on state 5 fails (5 & 65 = 1), so repeated invalidations are dropped. Clearing
   * 0x22 turns 97 into 65 and 94 into 92 before the phase is passed on.
   */
  private void invalidate$_$22(int phase) {
    int state = VFLG$_$22 & 7;
    boolean wasInvalid = (state & phase) == state;
    if (wasInvalid) {
      VFLG$_$22 = (short) (VFLG$_$22 & ~7 | phase >> 4);
      phase &= ~0x22;
      notifyDependents$(VOFF$_$22, phase);
      // rowCount is bound to this size, so it is invalidated with the same phase after the size's
      // own dependents.
      invalidate$rowCount(phase);
    }
  }

  @Override
  public FXClassType get$type() {
    return $type;
  }

  /**
   * Writes go through restrictSet$ whenever bit 0x200 is set. Phase 97 is sent before the store
   * and 94 after it, so dependents see both phases around the change. A first write fires even
   * when the value is equal, because 0x10 was still clear in oldFlags.
   */
  @Override
  public FXClassType set$type(FXClassType newValue) {
    if ((VFLG$type & 0x200) != 0) {
      restrictSet$(VFLG$type);
    }
    FXClassType oldValue = $type;
    int oldFlags = VFLG$type;
    VFLG$type |= 0x18;
    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
      invalidate$type(97);
      $type = newValue;
      invalidate$type(94);
      onReplace$type(oldValue, newValue);
    }
    // Returns the state to 1 whether or not the value changed.
    VFLG$type = (short) (VFLG$type & ~7 | 1);
    return $type;
  }

  /**
   * Computed from get$_$22, the size of urls. A RuntimeException during that read goes to
   * ErrorHandler.bindException and the count falls back to 0. onReplace$rowCount runs only when
   * the value differs or on the first computation.
   */
  @Override
  public int get$rowCount() {
    if ((VFLG$rowCount & 0x18) == 0) {
      VFLG$rowCount |= 0x400;
    } else if ((VFLG$rowCount & 0x104) == 260) {
      int oldFlags = VFLG$rowCount;
      VFLG$rowCount = (short) (VFLG$rowCount & ~0x18 | 0);
      int newValue;
      try {
        newValue = get$_$22();
      } catch (RuntimeException ex) {
        ErrorHandler.bindException(ex);
        newValue = 0;
      }
      VFLG$rowCount |= 0x200;
      if ((VFLG$rowCount & 5) == 4) {
        VFLG$rowCount = (short) oldFlags;
        return newValue;
      }
      int oldValue = $rowCount;
      VFLG$rowCount = (short) (VFLG$rowCount & ~7 | 0x19);
      if (oldValue != newValue || (oldFlags & 0x10) == 0) {
        $rowCount = newValue;
        onReplace$rowCount(oldValue, newValue);
      }
    }
    return $rowCount;
  }

  /**
   * The constructor sets 0x301, which includes 0x200, and this method sets 0x200 as well, so
   * restrictSet$ is called on every write here. The 97/94 pair brackets the store as in set$type.
   */
  @Override
  public int set$rowCount(int newValue) {
    if ((VFLG$rowCount & 0x200) != 0) {
      restrictSet$(VFLG$rowCount);
    }
    VFLG$rowCount |= 0x200;
    int oldValue = $rowCount;
    int oldFlags = VFLG$rowCount;
    VFLG$rowCount |= 0x18;
    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
      invalidate$rowCount(97);
      $rowCount = newValue;
      invalidate$rowCount(94);
      onReplace$rowCount(oldValue, newValue);
    }
    VFLG$rowCount = (short) (VFLG$rowCount & ~7 | 1);
    return $rowCount;
  }

  /**
   * Works on a variable only when varTestBits$ passes with 56 and 8. rowCount gets both
   * invalidation phases and is computed at once if bit 0x40 or the early-read bit 0x400 is set.
   * type gets the class type of a new XShelfImageData, so the rows are described as that type.
   * Offsets not handled here go to the parent.
   */
  @Override
  public void applyDefaults$(int varNum) {
    if (varTestBits$(varNum, 56, 8)) {
      switch (varNum - VCNT$) {
        case -3:
          Sequences.replaceSlice(this, VOFF$names, $names, 0, 0);
          return;
        case -2:
          Sequences.replaceSlice(this, VOFF$urls, $urls, 0, 0);
          return;
        default:
          if (DataProvider.VOFF$rowCount == varNum) {
            invalidate$rowCount(65);
            invalidate$rowCount(92);
            if ((VFLG$rowCount & 0x440) != 0) {
              get$rowCount();
            }
            return;
          }
          if (ObjectDataProvider.VOFF$type == varNum) {
            set$type(new XShelfImageData().getJFXClass());
            return;
          }
          super.applyDefaults$(varNum);
          break;
      }
    }
  }

  /**
   * Dispatches on the offset relative to the total count: -3 is names, -2 is urls and -1 is the
   * cached size; every other offset belongs to the parent.
   */
  @Override
  public Object get$(int varNum) {
    switch (varNum - VCNT$) {
      case -3:
        return get$names();
      case -2:
        return get$urls();
      case -1:
        return get$_$22();
      default:
        return super.get$(varNum);
    }
  }

  /**
   * The size variable _$22 is not a sequence, so only names and urls offer element access.
   */
  @Override
  public Object elem$(int varNum, int pos) {
    switch (varNum - VCNT$) {
      case -3:
        return elem$names(pos);
      case -2:
        return elem$urls(pos);
      default:
        return super.elem$(varNum, pos);
    }
  }

  @Override
  public int size$(int varNum) {
    switch (varNum - VCNT$) {
      case -3:
        return size$names();
      case -2:
        return size$urls();
      default:
        return super.size$(varNum);
    }
  }

  /**
   * Sequence writes go through Sequences.set with this object and the offset. The size at -1 is
   * stored straight into its field, without the invalidation that a change to urls causes.
   */
  @Override
  public void set$(int varNum, Object value) {
    switch (varNum - VCNT$) {
      case -3:
        {
          Sequences.set(this, VOFF$names, (Sequence) value);
          return;
        }
      case -2:
        {
          Sequences.set(this, VOFF$urls, (Sequence) value);
          return;
        }
      case -1:
        $_$22 = Util.objectToInt(value);
        return;
      default:
        super.set$(varNum, value);
        return;
    }
  }

  /**
   * Stores the given sequence into the field without touching flags or notifying dependents.
   */
  @Override
  public void seq$(int varNum, Object value) {
    switch (varNum - VCNT$) {
      case -3:
        $names = (Sequence) value;
        return;
      case -2:
        $urls = (Sequence) value;
        return;
      default:
        super.seq$(varNum, value);
        return;
    }
  }

  @Override
  public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    switch (varNum - VCNT$) {
      case -3:
        invalidate$names(startPos, endPos, newLength, phase);
        return;
      case -2:
        invalidate$urls(startPos, endPos, newLength, phase);
        return;
      case -1:
        invalidate$_$22(phase);
        return;
      default:
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
        return;
    }
  }

  /**
   * Clears clearBits and then sets setBits on the flag word for the offset, and returns the new
   * word.
   */
  @Override
  public int varChangeBits$(int varNum, int clearBits, int setBits) {
    switch (varNum - VCNT$) {
      case -3:
        return VFLG$names = (short) (VFLG$names & ~clearBits | setBits);
      case -2:
        return VFLG$urls = (short) (VFLG$urls & ~clearBits | setBits);
      case -1:
        return VFLG$_$22 = (short) (VFLG$_$22 & ~clearBits | setBits);
      default:
        return super.varChangeBits$(varNum, clearBits, setBits);
    }
  }

  /**
   * The boolean constructor sets up the flags, then initialize$(true) runs.
   */
  public XShelfImageProvider() {
    this(false);
    initialize$(true);
  }

  /**
   * VCNT$() runs before any offset is read, because the offsets are static ints that stay 0 until
   * it does. type keeps only bit 0x40 and is set to state 1; rowCount keeps 0x40 and gets 0x301,
   * which gives it 0x100, 0x200 and state 1.
   */
  public XShelfImageProvider(boolean dummy) {
    super(dummy);
    VCNT$();
    VFLG$type = (short) (VFLG$type & 0x40 | 1);
    VFLG$rowCount = (short) (VFLG$rowCount & 0x40 | 0x301);
  }

  // Bound function: one XShelfImageData (name, url) per index in startIndex .. startIndex + count - 1.
  @Override
  @Public
  @JavafxSignature("(II)Lcom/sun/javafx/runtime/sequence/Sequence<+Ljava/lang/Object;>;")
  public Pointer getItems$bFunc$int__int(FXObject $bInst$startIndex, int $bVarNum$startIndex, FXObject $bInst$count,
      int $bVarNum$count) {
    XShelfImageProvider receiver$ = this;
    // Holds the state of one getItems call: startIndex and count read through the caller's
    // (instance, offset) pairs, the range they span, and the result sequence. Its offsets are
    // fixed at 0 to 5 and VCNT$ is already 6, so no lazy count is needed.
    @com.sun.javafx.runtime.annotation.Package
    final class BFunc$124 extends FXBase implements FXObject {
      private static int VCNT$ = 6;
      public static final int VOFF$BFunc$124$startIndex = 0;
      public static final int VOFF$BFunc$124$count = 1;
      public static final int VOFF$_$32 = 2;
      public static final int VOFF$_$42 = 3;
      public static final int VOFF$_$62 = 4;
      public static final int VOFF$$bFuncRes$ = 5;
      /**
       * 801 carries 0x100, 0x200, 0x20 and state 1, which fails the 0x104 test, so startIndex and
       * count are read from their sources only after applyDefaults$ has moved them to state 5.
       */
      public short VFLG$BFunc$124$startIndex = 801;
      public short VFLG$BFunc$124$count = 801;
      private short VFLG$_$32 = 781;
      private short VFLG$_$42 = 781;
      private short VFLG$_$62 = 781;
      public short VFLG$$bFuncRes$ = 801;
      @ScriptPrivate
      @SourceName("startIndex")
      public int $BFunc$124$startIndex;
      @ScriptPrivate
      @SourceName("count")
      public int $BFunc$124$count;
      // Lower bound of the index range.
      @ScriptPrivate
      @SourceName("_$32")
      private int $_$32;
      // Upper bound of the index range.
      @ScriptPrivate
      @SourceName("_$42")
      private int $_$42;
      // Size of the index range.
      @ScriptPrivate
      @SourceName("_$52")
      private int $_$52 = -1000;
      // The index range itself.
      @ScriptPrivate
      @SourceName("_$62")
      private Sequence<? extends Integer> $_$62 = TypeInfo.Integer.emptySequence;
      @ScriptPrivate
      @SourceName("helper$$bFuncRes$")
      private BoundForOverNullableSingleton<XShelfImageData, Integer> $helper$$bFuncRes$ = null;
      @com.sun.javafx.runtime.annotation.Package
      @SourceName("$bFuncRes$")
      public Sequence<? extends Object> $$bFuncRes$ = TypeInfo.getTypeInfo().emptySequence;
      private static int DCNT$ = 2;
      /**
       * Dependency numbers for the two bound sources, matched in update$.
       */
      public static final int DEP$$_$startIndex = 0;
      public static final int DEP$$_$count = 1;

      public static int VCNT$() {
        return VCNT$;
      }

      public int count$() {
        return VCNT$;
      }

      /**
       * Pulls the value from the source instance's get$ at the given offset, converted by
       * Util.objectToInt. With 0x18 clear the stored field is returned, and unlike the outer
       * getters no 0x400 mark is left.
       */
      public int get$BFunc$124$startIndex() {
        if ((VFLG$BFunc$124$startIndex & 0x18) != 0 && (VFLG$BFunc$124$startIndex & 0x104) == 260) {
          int oldFlags = VFLG$BFunc$124$startIndex;
          VFLG$BFunc$124$startIndex = (short) (VFLG$BFunc$124$startIndex & ~0x18 | 0);
          int newValue = Util.objectToInt($bInst$startIndex.get$($bVarNum$startIndex));
          VFLG$BFunc$124$startIndex |= 0x200;
          if ((VFLG$BFunc$124$startIndex & 5) == 4) {
            VFLG$BFunc$124$startIndex = (short) oldFlags;
            return newValue;
          }
          VFLG$BFunc$124$startIndex = (short) (VFLG$BFunc$124$startIndex & ~7 | 0x19);
          $BFunc$124$startIndex = newValue;
        }
        return $BFunc$124$startIndex;
      }

      /**
       * A change to startIndex moves both ends of the range, so the lower end is invalidated
       * before the upper, and invalidate$_$42 then sizes the range from the lower bound already
       * updated. Trace with count 3 and startIndex going from 5 to 7: the lower step sees delta 2
       * and removes slice 0..2 (the size drops from 3 to 1, as upper is still 7), and the upper
       * step grows size 1 to 3 by inserting 2 at position 1, so 5,6,7 becomes 7,8,9.
       */
      public void invalidate$BFunc$124$startIndex(int phase) {
        int state = VFLG$BFunc$124$startIndex & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
          VFLG$BFunc$124$startIndex = (short) (VFLG$BFunc$124$startIndex & ~7 | phase >> 4);
          phase &= ~0x22;
          notifyDependents$(VOFF$BFunc$124$startIndex, phase);
          invalidate$_$32(phase);
          invalidate$_$42(phase);
        }
      }

      public int get$BFunc$124$count() {
        if ((VFLG$BFunc$124$count & 0x18) != 0 && (VFLG$BFunc$124$count & 0x104) == 260) {
          int oldFlags = VFLG$BFunc$124$count;
          VFLG$BFunc$124$count = (short) (VFLG$BFunc$124$count & ~0x18 | 0);
          int newValue = Util.objectToInt($bInst$count.get$($bVarNum$count));
          VFLG$BFunc$124$count |= 0x200;
          if ((VFLG$BFunc$124$count & 5) == 4) {
            VFLG$BFunc$124$count = (short) oldFlags;
            return newValue;
          }
          VFLG$BFunc$124$count = (short) (VFLG$BFunc$124$count & ~7 | 0x19);
          $BFunc$124$count = newValue;
        }
        return $BFunc$124$count;
      }

      /**
       * count moves only the upper end, so only _$42 is invalidated.
       */
      public void invalidate$BFunc$124$count(int phase) {
        int state = VFLG$BFunc$124$count & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
          VFLG$BFunc$124$count = (short) (VFLG$BFunc$124$count & ~7 | phase >> 4);
          phase &= ~0x22;
          notifyDependents$(VOFF$BFunc$124$count, phase);
          invalidate$_$42(phase);
        }
      }

      /**
       * The lower bound is startIndex itself; its cached copy in $_$32 is refreshed by size$_$62
       * or by the trigger phase below.
       */
      private int get$_$32() {
        return get$BFunc$124$startIndex();
      }

      /**
       * A trigger-phase call does nothing while startIndex is still in state 4 or 6; startIndex's
       * own trigger call comes later and does the work.
       */
      private void invalidate$_$32(int phase) {
        int state = VFLG$_$32 & 7;
        boolean wasInvalid = (state & phase) == state;
        if ((phase & 8) == 8 && (VFLG$BFunc$124$startIndex & 5) == 4) {
          return;
        }
        if (wasInvalid) {
          VFLG$_$32 = (short) (VFLG$_$32 & ~7 | phase >> 4);
          phase &= ~0x22;
          // Nothing is sent before the range sequence has been materialized (0x80); after that, the
          // invalidation phase sends a plain invalidation and the trigger phase a slice update.
          if ((VFLG$_$62 & 0x80) == 128) {
            if ((phase & 8) == 0) {
              invalidate$_$62(0, -1000, -1000, 65);
            } else {
              int newLower = get$_$32();
              VFLG$_$32 = (short) (VFLG$_$32 & ~7 | 1);
              if ($_$32 != newLower) {
                int newSize = Sequences.calculateIntRangeSize(newLower, $_$42, 1, false);
                int loss = 0;
                int gain = 0;
                // Moving the lower bound changes only the front of the range. With upper 9 and old
                // range 5..9 (size 5): lower 5 to 7 gives delta 2, so loss is 2 and slice 0..2 is
                // removed; lower 5 to 3 inserts 2 at 0; lower 5 to 12 gives delta 7, clamped to a
                // loss of 5, which empties the range. With step 1 the remainder test is always
                // met, so the else branch covers an old size of 0: nothing is removed and all
                // newSize elements are inserted.
                int delta = newLower - $_$32;
                if ($_$52 != 0 && delta % 1 == 0) {
                  int units = delta;
                  if (units > 0) {
                    loss = units;
                    if (loss > $_$52) {
                      loss = $_$52;
                    }
                  } else {
                    gain = -units;
                  }
                } else {
                  loss = $_$52;
                  gain = newSize;
                }
                // The cached bound and size are updated before the slice is sent, so anything that
                // reads the range during the notification sees the new range.
                $_$32 = newLower;
                $_$52 = newSize;
                invalidate$_$62(0, loss, gain, 92);
              } else {
                // An unchanged bound still gets a trigger-phase call, so the plain invalidation
                // sent in the first phase is always followed by one.
                invalidate$_$62(-1000, -1000, 0, 92);
              }
            }
          }
        }
      }

      /**
       * Upper end of the inclusive range. With startIndex 5 and count 3 it is 7; with count 0 it
       * is 4, below the lower bound.
       */
      private int get$_$42() {
        return get$BFunc$124$startIndex() + get$BFunc$124$count() - 1;
      }

      /**
       * Returns early on a trigger-phase call while either source is between its two phases, as
       * invalidate$_$32 does.
       */
      private void invalidate$_$42(int phase) {
        int state = VFLG$_$42 & 7;
        boolean wasInvalid = (state & phase) == state;
        if ((phase & 8) == 8 && ((VFLG$BFunc$124$startIndex & 5) == 4 || (VFLG$BFunc$124$count & 5) == 4)) {
          return;
        }
        if (wasInvalid) {
          VFLG$_$42 = (short) (VFLG$_$42 & ~7 | phase >> 4);
          phase &= ~0x22;
          if ((VFLG$_$62 & 0x80) == 128) {
            if ((phase & 8) == 0) {
              invalidate$_$62(0, -1000, -1000, 65);
            } else {
              int newUpper = get$_$42();
              VFLG$_$42 = (short) (VFLG$_$42 & ~7 | 1);
              if ($_$42 != newUpper) {
                // The size uses the cached lower bound, which a startIndex change has already
                // updated. Growing appends at the old end: lower 5 with upper 7 going to 9 takes
                // size 3 to 5 and inserts 2 at position 3. Shrinking upper from 9 to 6 gives size
                // 2 and removes slice 2..5.
                int newSize = Sequences.calculateIntRangeSize($_$32, newUpper, 1, false);
                int oldSize = $_$52;
                $_$42 = newUpper;
                $_$52 = newSize;
                if (newSize >= oldSize) {
                  invalidate$_$62(oldSize, oldSize, newSize - oldSize, 92);
                } else {
                  invalidate$_$62(newSize, oldSize, 0, 92);
                }
              } else {
                invalidate$_$62(-1000, -1000, 0, 92);
              }
            }
          }
        }
      }

      /**
       * Same SequenceRef wrapping as get$names, applied to the range.
       */
      private Sequence<? extends Integer> get$_$62() {
        if ($_$62 == TypeInfo.Integer.emptySequence && (VFLG$_$62 & 0x100) == 256) {
          size$_$62();
          if ($_$62 == TypeInfo.Integer.emptySequence) {
            $_$62 = new SequenceRef(TypeInfo.Integer, this, VOFF$_$62);
          }
        }
        return $_$62;
      }

      /**
       * Before the range is materialized (bit 0x80 clear), size$_$62 computes and caches it, and
       * the read falls through to the cache. If either bound is in an invalid state, the element
       * is worked out fresh without touching the cache. Positions outside 0..size-1 give 0: with
       * lower 5 and size 3, pos 1 gives 6 and pos 3 gives 0.
       */
      private int elem$_$62(int pos) {
        if ((VFLG$_$62 & 0x80) == 0) {
          size$_$62();
        } else if ((VFLG$_$32 & 4) == 4 || (VFLG$_$42 & 4) == 4) {
          int newLower = get$_$32();
          int newUpper = get$_$42();
          int newStep = 1;
          int newSize = Sequences.calculateIntRangeSize(newLower, newUpper, newStep, false);
          return pos >= 0 && pos < newSize ? pos * newStep + newLower : 0;
        }
        return pos >= 0 && pos < $_$52 ? pos + $_$32 : 0;
      }

      /**
       * The first call caches both bounds and the size, marks the bounds valid and sets 0x98
       * (0x80, 0x10 and 0x08) on the range. This must come before the two announcements, because
       * invalidate$_$62 stays silent until 0x10 is set. It then announces the whole range inserted
       * at 0 with slice 0..0 and newSize elements. Later calls return the cache, or a fresh size
       * while a bound is invalid.
       */
      private int size$_$62() {
        if ((VFLG$_$62 & 0x80) == 0) {
          int newLower = get$_$32();
          int newUpper = get$_$42();
          int newStep = 1;
          int newSize = Sequences.calculateIntRangeSize(newLower, newUpper, newStep, false);
          $_$32 = newLower;
          $_$42 = newUpper;
          $_$52 = newSize;
          VFLG$_$32 = (short) (VFLG$_$32 & ~7 | 1);
          VFLG$_$42 = (short) (VFLG$_$42 & ~7 | 1);
          VFLG$_$62 |= 0x98;
          invalidate$_$62(0, -1000, -1000, 65);
          invalidate$_$62(0, 0, newSize, 92);
        } else if ((VFLG$_$32 & 4) == 4 || (VFLG$_$42 & 4) == 4) {
          return Sequences.calculateIntRangeSize(get$_$32(), get$_$42(), 1, false);
        }
        return $_$52;
      }

      /**
       * Silent until bit 0x10 is set. Each slice goes to the helper's replaceParts first, so the
       * parts are adjusted before other dependents of the range hear about it.
       */
      private void invalidate$_$62(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$_$62 & 0x10) == 16) {
          if ($helper$$bFuncRes$ != null) {
            $helper$$bFuncRes$.replaceParts(startPos, endPos, newLength, phase);
          }
          notifyDependents$(VOFF$_$62, startPos, endPos, newLength, phase);
        }
      }

      public Sequence<? extends Object> get$$bFuncRes$() {
        // The result flags start at 801, which includes 0x100, so the first read goes through
        // size$$bFuncRes$, creates the helper, and then wraps the field in a SequenceRef as
        // get$names does.
        if ($$bFuncRes$ == TypeInfo.getTypeInfo().emptySequence && (VFLG$$bFuncRes$ & 0x100) == 256) {
          size$$bFuncRes$();
          if ($$bFuncRes$ == TypeInfo.getTypeInfo().emptySequence) {
            $$bFuncRes$ = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$$bFuncRes$);
          }
        }
        return $$bFuncRes$;
      }

      /**
       * While bit 0x100 is set, elements come from the helper, which size$$bFuncRes$ creates on
       * demand. A read before bits 0x18 are set gives null and leaves 0x400, so applyDefaults$
       * later computes the result at once.
       */
      public Object elem$$bFuncRes$(int pos) {
        if ((VFLG$$bFuncRes$ & 0x100) == 256) {
          if ((VFLG$$bFuncRes$ & 0x18) == 0) {
            VFLG$$bFuncRes$ |= 0x400;
            return null;
          }
          if ($helper$$bFuncRes$ == null) {
            size$$bFuncRes$();
          }
          return $helper$$bFuncRes$.get(pos);
        }
        return $$bFuncRes$.get(pos);
      }

      /**
       * Creates the helper on first use, over the range at VOFF$_$62 and writing to the result
       * offset, after setting 0x98. A read before bits 0x18 are set returns 0 and marks 0x400;
       * otherwise the helper's size is returned.
       */
      public int size$$bFuncRes$() {
        if ((VFLG$$bFuncRes$ & 0x100) == 256) {
          if ((VFLG$$bFuncRes$ & 0x18) == 0) {
            VFLG$$bFuncRes$ |= 0x400;
            return 0;
          }
          if ($helper$$bFuncRes$ == null) {
            VFLG$$bFuncRes$ |= 0x98;
            $helper$$bFuncRes$ = new BoundForOverNullableSingleton<XShelfImageData, Integer>(this, VOFF$$bFuncRes$,
                VOFF$_$62, false) {
              // Called with the position of a new element. It records offset 4 ($result$i) as the
              // variable the helper takes each part's value from, and returns a new part whose
              // defaults have already been applied by doit$$121.
              public BoundFor.FXForPart<Integer> makeForPart$(int $index$) {
                // One element of the result: the XShelfImageData built from names[i] and urls[i].
                @com.sun.javafx.runtime.annotation.Package
                final class ForPart$122 extends FXBase implements FXObject, BoundFor.FXForPart<Integer> {
                  private static int VCNT$ = 5;
                  public static final int VOFF$$indexof$i = 0;
                  public static final int VOFF$ForPart$122$i = 1;
                  public static final int VOFF$_$72 = 2;
                  public static final int VOFF$_$82 = 3;
                  public static final int VOFF$$result$i = 4;
                  public short VFLG$$indexof$i = 33;
                  public short VFLG$ForPart$122$i = 33;
                  private short VFLG$_$72 = 781;
                  private short VFLG$_$82 = 781;
                  public short VFLG$$result$i = 801;
                  @com.sun.javafx.runtime.annotation.Package
                  @SourceName("$indexof$i")
                  public int $$indexof$i;
                  @ScriptPrivate
                  @SourceName("i")
                  public int $ForPart$122$i;
                  // names[i]
                  @ScriptPrivate
                  @SourceName("_$72")
                  private String $_$72 = "";
                  // urls[i]
                  @ScriptPrivate
                  @SourceName("_$82")
                  private String $_$82 = "";
                  @Def
                  @com.sun.javafx.runtime.annotation.Package
                  @SourceName("$result$i")
                  public XShelfImageData $$result$i;
                  private static int DCNT$ = 2;
                  public static final int DEP$$_$urls = 1;
                  public static final int DEP$$_$names = 0;

                  public static int VCNT$() {
                    return VCNT$;
                  }

                  public int count$() {
                    return VCNT$;
                  }

                  public int get$$indexof$i() {
                    return $$indexof$i;
                  }

                  /**
                   * Sets bits 0x18 and stores the position without invalidating or notifying
                   * anyone; adjustIndex$ shifts it through this method.
                   */
                  public int set$$indexof$i(int newValue) {
                    VFLG$$indexof$i |= 0x18;
                    $$indexof$i = newValue;
                    return $$indexof$i;
                  }

                  public int get$ForPart$122$i() {
                    return $ForPart$122$i;
                  }

                  /**
                   * Changing i, or setting it for the first time, sends 97 before the store and 94
                   * after it, and that reaches both strings and then the result.
                   */
                  public int set$ForPart$122$i(int newValue) {
                    int oldValue = $ForPart$122$i;
                    int oldFlags = VFLG$ForPart$122$i;
                    VFLG$ForPart$122$i |= 0x18;
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                      invalidate$ForPart$122$i(97);
                      $ForPart$122$i = newValue;
                      invalidate$ForPart$122$i(94);
                    }
                    VFLG$ForPart$122$i = (short) (VFLG$ForPart$122$i & ~7 | 1);
                    return $ForPart$122$i;
                  }

                  public void invalidate$ForPart$122$i(int phase) {
                    int state = VFLG$ForPart$122$i & 7;
                    boolean wasInvalid = (state & phase) == state;
                    if (wasInvalid) {
                      VFLG$ForPart$122$i = (short) (VFLG$ForPart$122$i & ~7 | phase >> 4);
                      phase &= ~0x22;
                      notifyDependents$(VOFF$ForPart$122$i, phase);
                      invalidate$_$72(phase);
                      invalidate$_$82(phase);
                    }
                  }

                  /**
                   * names[i] read through the outer provider, with the same early-read, recompute
                   * and uncached-return rules as get$_$22.
                   */
                  private String get$_$72() {
                    if ((VFLG$_$72 & 0x18) == 0) {
                      VFLG$_$72 |= 0x400;
                    } else if ((VFLG$_$72 & 0x104) == 260) {
                      int oldFlags = VFLG$_$72;
                      VFLG$_$72 = (short) (VFLG$_$72 & ~0x18 | 0);
                      String newValue = XShelfImageProvider.this.elem$names(get$ForPart$122$i());
                      VFLG$_$72 |= 0x200;
                      if ((VFLG$_$72 & 5) == 4) {
                        VFLG$_$72 = (short) oldFlags;
                        return newValue;
                      }
                      VFLG$_$72 = (short) (VFLG$_$72 & ~7 | 0x19);
                      $_$72 = newValue;
                    }
                    return $_$72;
                  }

                  /**
                   * A trigger-phase call is dropped while i is still in state 4 or 6; otherwise
                   * the result is invalidated next.
                   */
                  private void invalidate$_$72(int phase) {
                    int state = VFLG$_$72 & 7;
                    boolean wasInvalid = (state & phase) == state;
                    if (wasInvalid) {
                      if ((phase & 8) == 8 && (VFLG$ForPart$122$i & 5) == 4) {
                        return;
                      }
                      VFLG$_$72 = (short) (VFLG$_$72 & ~7 | phase >> 4);
                      phase &= ~0x22;
                      notifyDependents$(VOFF$_$72, phase);
                      invalidate$$result$i(phase);
                    }
                  }

                  /**
                   * urls[i], handled the same way as the name.
                   */
                  private String get$_$82() {
                    if ((VFLG$_$82 & 0x18) == 0) {
                      VFLG$_$82 |= 0x400;
                    } else if ((VFLG$_$82 & 0x104) == 260) {
                      int oldFlags = VFLG$_$82;
                      VFLG$_$82 = (short) (VFLG$_$82 & ~0x18 | 0);
                      String newValue = XShelfImageProvider.this.elem$urls(get$ForPart$122$i());
                      VFLG$_$82 |= 0x200;
                      if ((VFLG$_$82 & 5) == 4) {
                        VFLG$_$82 = (short) oldFlags;
                        return newValue;
                      }
                      VFLG$_$82 = (short) (VFLG$_$82 & ~7 | 0x19);
                      $_$82 = newValue;
                    }
                    return $_$82;
                  }

                  private void invalidate$_$82(int phase) {
                    int state = VFLG$_$82 & 7;
                    boolean wasInvalid = (state & phase) == state;
                    if (wasInvalid) {
                      if ((phase & 8) == 8 && (VFLG$ForPart$122$i & 5) == 4) {
                        return;
                      }
                      VFLG$_$82 = (short) (VFLG$_$82 & ~7 | phase >> 4);
                      phase &= ~0x22;
                      notifyDependents$(VOFF$_$82, phase);
                      invalidate$$result$i(phase);
                    }
                  }

                  /**
                   * Builds the row for index i. The old object is kept if a result already exists
                   * (0x10 in the old flags) and both strings are the same references as the cached
                   * ones. The test uses ==, so an equal string held in a different object still
                   * produces a new row.
                   */
                  public XShelfImageData get$$result$i() {
                    if ((VFLG$$result$i & 0x18) == 0) {
                      VFLG$$result$i |= 0x400;
                    } else if ((VFLG$$result$i & 0x104) == 260) {
                      int oldFlags = VFLG$$result$i;
                      VFLG$$result$i = (short) (VFLG$$result$i & ~0x18 | 0);
                      XShelfImageData newValue;
                      try {
                        String oldName = $_$72;
                        String newName = get$_$72();
                        String oldUrl = $_$82;
                        String newUrl = get$_$82();
                        XShelfImageData result;
                        // Reuse the previous object when neither name nor url changed.
                        if ((oldFlags & 0x10) != 0 && oldName == newName
                            && oldUrl == newUrl) {
                          result = $$result$i;
                        } else {
                          // The row is made with the boolean constructor and then initVars$; the
                          // flags of name and url are wiped (clear -1) and set to 8 before the
                          // loop.
                          XShelfImageData data = new XShelfImageData(true);
                          data.initVars$();
                          data.varChangeBits$(XShelfImageData.VOFF$name, -1, 8);
                          data.varChangeBits$(XShelfImageData.VOFF$url, -1, 8);
                          // Visits every variable of the new row and sets bit 8 on each. The map
                          // from GETMAP$ marks which variable takes the bound name (1) and which
                          // the url (2), and every other variable gets its default. complete$ runs
                          // only after all of them are set.
                          int varCount = data.count$();
                          short[] map = XShelfImageProvider.GETMAP$org$elvevia$scene$control$data$XShelfImageData();
                          for (int varNum = 0; varNum < varCount; varNum++) {
                            data.varChangeBits$(varNum, 0, 8);
                            switch (map[varNum]) {
                              case 1:
                                {
                                  data.set$name(newName);
                                  break;
                                }
                              case 2:
                                {
                                  data.set$url(newUrl);
                                  break;
                                }
                              default:
                                data.applyDefaults$(varNum);
                                break;
                            }
                          }
                          data.complete$();
                          result = data;
                        }
                        newValue = result;
                      } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        newValue = null;
                      }
                      VFLG$$result$i |= 0x200;
                      if ((VFLG$$result$i & 5) == 4) {
                        VFLG$$result$i = (short) oldFlags;
                        return newValue;
                      }
                      VFLG$$result$i = (short) (VFLG$$result$i & ~7 | 0x19);
                      $$result$i = newValue;
                    }
                    return $$result$i;
                  }

                  /**
                   * restrictSet$ is called on every write here, without testing any flag first.
                   */
                  public XShelfImageData set$$result$i(XShelfImageData newValue) {
                    restrictSet$(VFLG$$result$i);
                    VFLG$$result$i |= 0x200;
                    XShelfImageData oldValue = $$result$i;
                    int oldFlags = VFLG$$result$i;
                    VFLG$$result$i |= 0x18;
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                      invalidate$$result$i(97);
                      $$result$i = newValue;
                      invalidate$$result$i(94);
                    }
                    VFLG$$result$i = (short) (VFLG$$result$i & ~7 | 1);
                    return $$result$i;
                  }

                  /**
                   * Dropped in a trigger phase while either string is still between its phases;
                   * otherwise the result's own dependents are notified.
                   */
                  public void invalidate$$result$i(int phase) {
                    int state = VFLG$$result$i & 7;
                    boolean wasInvalid = (state & phase) == state;
                    if (wasInvalid) {
                      if ((phase & 8) == 8 && ((VFLG$_$82 & 5) == 4 || (VFLG$_$72 & 5) == 4)) {
                        return;
                      }
                      VFLG$$result$i = (short) (VFLG$$result$i & ~7 | phase >> 4);
                      phase &= ~0x22;
                      notifyDependents$(VOFF$$result$i, phase);
                    }
                  }

                  /**
                   * Offset 0 takes the position passed to makeForPart$. Offset 4, the result, gets
                   * both invalidation phases and is computed at once after an early read (0x400)
                   * or when 0x40 is set. i (offset 1) goes to the parent.
                   */
                  @Override
                  public void applyDefaults$(int varNum) {
                    if (varTestBits$(varNum, 56, 8)) {
                      switch (varNum) {
                        case 0:
                          {
                            set$$indexof$i($index$);
                            return;
                          }
                        case 4:
                          invalidate$$result$i(65);
                          invalidate$$result$i(92);
                          if ((VFLG$$result$i & 0x440) != 0) {
                            get$$result$i();
                          }
                          return;
                        default:
                          super.applyDefaults$(varNum);
                          break;
                      }
                    }
                  }

                  /**
                   * Registers the part on the outer names and urls under dependency numbers 0 and
                   * 1, which update$ maps back.
                   */
                  @Override
                  public void initVars$() {
                    super.initVars$();
                    FXBase.addDependent$(XShelfImageProvider.this, XShelfImageProvider.VOFF$names,
                        this, DEP$$_$names);
                    FXBase.addDependent$(XShelfImageProvider.this, XShelfImageProvider.VOFF$urls,
                        this, DEP$$_$urls);
                  }

                  public static int DCNT$() {
                    return DCNT$;
                  }

                  /**
                   * Any change to names invalidates the name of this part, whatever slice was
                   * touched, and any change to urls likewise invalidates the url. A matching
                   * number arriving from another instance returns false.
                   */
                  @Override
                  public boolean update$(FXObject instance, int depNum, int startPos, int endPos,
                      int newLength, int phase) {
                    switch (depNum) {
                      case 0:
                        if (instance == XShelfImageProvider.this) {
                          invalidate$_$72(phase);
                          return true;
                        }
                        break;
                      case 1:
                        if (instance == XShelfImageProvider.this) {
                          invalidate$_$82(phase);
                          return true;
                        }
                        break;
                      default:
                        return super.update$(instance, depNum, startPos, endPos, newLength,
                            phase);
                    }
                    return false;
                  }

                  @Override
                  public Object get$(int varNum) {
                    switch (varNum) {
                      case 0:
                        return get$$indexof$i();
                      case 1:
                        return get$ForPart$122$i();
                      case 2:
                        return get$_$72();
                      case 3:
                        return get$_$82();
                      case 4:
                        return get$$result$i();
                      default:
                        return super.get$(varNum);
                    }
                  }

                  /**
                   * Offsets 2 and 3 are stored directly with no invalidation; offsets 0 and 1 go
                   * through their setters.
                   */
                  @Override
                  public void set$(int varNum, Object value) {
                    switch (varNum) {
                      case 0:
                        {
                          set$$indexof$i(Util.objectToInt(value));
                          return;
                        }
                      case 1:
                        {
                          set$ForPart$122$i(Util.objectToInt(value));
                          return;
                        }
                      case 2:
                        $_$72 = (String) value;
                        return;
                      case 3:
                        $_$82 = (String) value;
                        return;
                      default:
                        super.set$(varNum, value);
                        return;
                    }
                  }

                  @Override
                  public void invalidate$(int varNum, int startPos, int endPos, int newLength,
                      int phase) {
                    switch (varNum) {
                      case 1:
                        invalidate$ForPart$122$i(phase);
                        return;
                      case 2:
                        invalidate$_$72(phase);
                        return;
                      case 3:
                        invalidate$_$82(phase);
                        return;
                      case 4:
                        invalidate$$result$i(phase);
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
                        return VFLG$$indexof$i = (short) (VFLG$$indexof$i & ~clearBits
                            | setBits);
                      case 1:
                        return VFLG$ForPart$122$i = (short) (VFLG$ForPart$122$i & ~clearBits
                            | setBits);
                      case 2:
                        return VFLG$_$72 = (short) (VFLG$_$72 & ~clearBits | setBits);
                      case 3:
                        return VFLG$_$82 = (short) (VFLG$_$82 & ~clearBits | setBits);
                      case 4:
                        return VFLG$$result$i = (short) (VFLG$$result$i & ~clearBits | setBits);
                      default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                    }
                  }

                  public ForPart$122() {
                    this(false);
                    initialize$(false);
                  }

                  public ForPart$122(boolean dummy) {
                    super(dummy);
                  }

                  /**
                   * Sets the 0x38 bits of $indexof$i, i and $result$i to 8, the pair that
                   * applyDefaults$ passes to varTestBits$, then applies each default in that
                   * order; the two strings get no call here.
                   */
                  @ScriptPrivate
                  public ForPart$122 doit$$121() {
                    ForPart$122 receiver$ = this;
                    VFLG$$indexof$i = (short) (VFLG$$indexof$i & ~0x38 | 8);
                    applyDefaults$(VOFF$$indexof$i);
                    VFLG$ForPart$122$i = (short) (VFLG$ForPart$122$i & ~0x38 | 8);
                    applyDefaults$(VOFF$ForPart$122$i);
                    VFLG$$result$i = (short) (VFLG$$result$i & ~0x38 | 8);
                    applyDefaults$(VOFF$$result$i);
                    return this;
                  }

                  /**
                   * Sets i through set$ForPart$122$i, so a new value invalidates both strings and
                   * the result.
                   */
                  public void setInductionVar$(Integer value) {
                    set$ForPart$122$i(value);
                  }

                  public int getIndex$() {
                    return $$indexof$i;
                  }

                  /**
                   * Shifts the stored position by value without invalidating anything, unlike a
                   * change to i.
                   */
                  public void adjustIndex$(int value) {
                    set$$indexof$i($$indexof$i + value);
                  }
                }
                // Only returns the fixed count of 5; the part's offsets are constants.
                ForPart$122.VCNT$();
                BFunc$124.this.$helper$$bFuncRes$.partResultVarNum = ForPart$122.VOFF$$result$i;
                return new ForPart$122().doit$$121();
              }
            };
          }
          return $helper$$bFuncRes$.size();
        }
        return $$bFuncRes$.size();
      }

      /**
       * Same rules as invalidate$names: dependents are always told, and onReplace$$bFuncRes$ runs
       * only for a real slice in a trigger phase with 0x18 set.
       */
      public void invalidate$$bFuncRes$(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$$bFuncRes$ & 0x10) == 16) {
          notifyDependents$(VOFF$$bFuncRes$, startPos, endPos, newLength, phase);
          if ((phase & 8) == 8 && startPos >= 0 && (VFLG$$bFuncRes$ & 0x18) == 24) {
            onReplace$$bFuncRes$(startPos, endPos, newLength);
          }
        }
      }

      public void onReplace$$bFuncRes$(int startPos, int endPos, int newLength) {}

      /**
       * startIndex and count (0 and 1) get both phases, plus an immediate read after an early
       * read. The range (4) and the result (5) are materialized at once after an early read;
       * otherwise they get 0x10 set and 0x08 cleared, which lets later invalidations be forwarded.
       */
      @Override
      public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
          switch (varNum) {
            case 0:
              invalidate$BFunc$124$startIndex(65);
              invalidate$BFunc$124$startIndex(92);
              if ((VFLG$BFunc$124$startIndex & 0x440) != 0) {
                get$BFunc$124$startIndex();
              }
              return;
            case 1:
              invalidate$BFunc$124$count(65);
              invalidate$BFunc$124$count(92);
              if ((VFLG$BFunc$124$count & 0x440) != 0) {
                get$BFunc$124$count();
              }
              return;
            case 4:
              if ((VFLG$_$62 & 0x440) != 0) {
                size$_$62();
              } else {
                VFLG$_$62 = (short) (VFLG$_$62 & ~0x18 | 0x10);
              }
              return;
            case 5:
              if ((VFLG$$bFuncRes$ & 0x440) != 0) {
                size$$bFuncRes$();
              } else {
                VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~0x18 | 0x10);
              }
              return;
            default:
              super.applyDefaults$(varNum);
              break;
          }
        }
      }

      /**
       * Registers this object on both bound sources under dependency numbers 0 and 1, so their
       * changes come back through update$.
       */
      @Override
      public void initVars$() {
        super.initVars$();
        $bInst$startIndex.addDependent$($bVarNum$startIndex, this, DEP$$_$startIndex);
        $bInst$count.addDependent$($bVarNum$count, this, DEP$$_$count);
      }

      public static int DCNT$() {
        return DCNT$;
      }

      /**
       * Routes dependency 0 from the startIndex source and 1 from the count source; a number
       * arriving from any other instance returns false.
       */
      @Override
      public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength,
          int phase) {
        switch (depNum) {
          case 0:
            if (instance == $bInst$startIndex) {
              invalidate$BFunc$124$startIndex(phase);
              return true;
            }
            break;
          case 1:
            if (instance == $bInst$count) {
              invalidate$BFunc$124$count(phase);
              return true;
            }
            break;
          default:
            return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }
        return false;
      }

      @Override
      public Object get$(int varNum) {
        switch (varNum) {
          case 0:
            return get$BFunc$124$startIndex();
          case 1:
            return get$BFunc$124$count();
          case 4:
            return get$_$62();
          case 5:
            return get$$bFuncRes$();
          default:
            return super.get$(varNum);
        }
      }

      @Override
      public Object elem$(int varNum, int pos) {
        switch (varNum) {
          case 4:
            return elem$_$62(pos);
          case 5:
            return elem$$bFuncRes$(pos);
          default:
            return super.elem$(varNum, pos);
        }
      }

      /**
       * Gives the same value as elem$ for the range, as a plain int.
       */
      @Override
      public int getAsInt$(int varNum, int pos) {
        switch (varNum) {
          case 4:
            return elem$_$62(pos);
          default:
            return super.getAsInt$(varNum, pos);
        }
      }

      @Override
      public int size$(int varNum) {
        switch (varNum) {
          case 4:
            return size$_$62();
          case 5:
            return size$$bFuncRes$();
          default:
            return super.size$(varNum);
        }
      }

      /**
       * startIndex and count are stored as given with no invalidation; the two sequences go
       * through Sequences.set.
       */
      @Override
      public void set$(int varNum, Object value) {
        switch (varNum) {
          case 0:
            $BFunc$124$startIndex = Util.objectToInt(value);
            return;
          case 1:
            $BFunc$124$count = Util.objectToInt(value);
            return;
          case 4:
            {
              Sequences.set(this, VOFF$_$62, (Sequence) value);
              return;
            }
          case 5:
            {
              Sequences.set(this, VOFF$$bFuncRes$, (Sequence) value);
              return;
            }
          default:
            super.set$(varNum, value);
            return;
        }
      }

      @Override
      public void seq$(int varNum, Object value) {
        switch (varNum) {
          case 4:
            $_$62 = (Sequence) value;
            return;
          case 5:
            $$bFuncRes$ = (Sequence) value;
            return;
          default:
            super.seq$(varNum, value);
            return;
        }
      }

      @Override
      public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
          case 0:
            invalidate$BFunc$124$startIndex(phase);
            return;
          case 1:
            invalidate$BFunc$124$count(phase);
            return;
          case 4:
            invalidate$_$62(startPos, endPos, newLength, phase);
            return;
          case 5:
            invalidate$$bFuncRes$(startPos, endPos, newLength, phase);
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
            return VFLG$BFunc$124$startIndex = (short) (VFLG$BFunc$124$startIndex & ~clearBits | setBits);
          case 1:
            return VFLG$BFunc$124$count = (short) (VFLG$BFunc$124$count & ~clearBits | setBits);
          case 4:
            return VFLG$_$62 = (short) (VFLG$_$62 & ~clearBits | setBits);
          case 5:
            return VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~clearBits | setBits);
          default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
      }

      public BFunc$124() {
        this(false);
        initialize$(false);
      }

      public BFunc$124(boolean dummy) {
        super(dummy);
      }

      /**
       * Sets the 0x38 bits of startIndex, count and the result to 8 and applies their defaults,
       * leaving the range to be materialized on demand. It returns a SEQUENCE pointer to the
       * result variable, which the caller reads and follows.
       */
      @ScriptPrivate
      public Pointer doit$$123() {
        BFunc$124 receiver$ = this;
        VFLG$BFunc$124$startIndex = (short) (VFLG$BFunc$124$startIndex & ~0x38 | 8);
        applyDefaults$(VOFF$BFunc$124$startIndex);
        VFLG$BFunc$124$count = (short) (VFLG$BFunc$124$count & ~0x38 | 8);
        applyDefaults$(VOFF$BFunc$124$count);
        VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~0x38 | 8);
        applyDefaults$(VOFF$$bFuncRes$);
        return Pointer.make(KeyValueTarget.Type.SEQUENCE, this, VOFF$$bFuncRes$);
      }
    }
    // Each call builds a new helper object, so each returned pointer tracks its own range and
    // result.
    return new BFunc$124().doit$$123();
  }

  /**
   * Built on first use from XShelfImageData's variable count and the offsets of name and url in
   * that order, then cached in the static field; get$$result$i reads entries 1 and 2 as name and
   * url.
   */
  public static short[] GETMAP$org$elvevia$scene$control$data$XShelfImageData() {
    return MAP$org$elvevia$scene$control$data$XShelfImageData == null
        ? (MAP$org$elvevia$scene$control$data$XShelfImageData = FXBase.makeInitMap$(XShelfImageData.VCNT$(),
        new int[]{XShelfImageData.VOFF$name, XShelfImageData.VOFF$url}))
        : MAP$org$elvevia$scene$control$data$XShelfImageData;
  }
}
