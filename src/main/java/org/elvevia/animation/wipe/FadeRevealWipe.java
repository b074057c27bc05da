/*
 * Reveals an incoming node over an outgoing one by clipping it with a rectangle whose linear
 * gradient goes from opaque white to transparent, then sliding that rectangle across the panel.
 * preWipe sizes the rectangle from the panel's layout bounds and the direction, keeps it in rect
 * with its target translation in endX and endY, saves the incoming node's clip and shows both
 * nodes; wipe builds a translation of rect to that target; postWipe restores the clip and leaves
 * only the incoming node. The three share these fields, so they must run in that order on one
 * instance.
 */
package org.elvevia.animation.wipe;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.Timeline;
import javafx.animation.transition.Transition;
import javafx.animation.transition.TranslateTransition;
import javafx.geometry.Bounds;
import javafx.lang.Duration;
import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * Variable slots: time is number 0 and direction number 1. get$, set$, invalidate$ and
 * varChangeBits$ switch on these numbers, and any other number goes to the superclass.
 */
@Public
public class FadeRevealWipe extends FXBase implements FXObject , Wipe$Mixin {
  private static int VCNT$ = 2;
  public static int VOFF$time = 0;
  public static int VOFF$direction = 1;
  /**
   * Starts from Wipe's flags for time with the low bit set.
   */
  public short VFLG$time = (short) (Wipe.VFLG$time | 1);
  /**
   * 65 is 0x41: state 1 in the low three bits, plus 0x40, the bit that makes invalidate$direction
   * read the value back after the phase that carries bit 8.
   */
  public short VFLG$direction = 65;

  @Public
  @Inherited
  @SourceName("time")
  public Duration $time = Duration.$ZERO;

  @Public
  @SourceName("direction")
  public int $direction;

  /**
   * Clip the incoming node had before preWipe replaced it; postWipe puts it back.
   */
  @ScriptPrivate
  @SourceName("origClip")
  private Node origClip;

  /**
   * Clip rectangle built by preWipe and moved by the transition from wipe; null until preWipe
   * runs.
   */
  @ScriptPrivate
  @SourceName("rect")
  private Rectangle rect;

  /**
   * Translation that wipe moves rect to, chosen by preWipe for the direction.
   */
  @ScriptPrivate
  @SourceName("endX")
  private float endX;

  @ScriptPrivate
  @SourceName("endY")
  private float endY;

  /**
   * -1 marks a count as not yet computed; DCNT$() and FCNT$() fill these on their first call.
   */
  private static int DCNT$ = -1;
  public static int DCNT$org$elvevia$animation$wipe$Wipe;
  private static int FCNT$ = -1;
  public static int FCNT$org$elvevia$animation$wipe$Wipe;

  /**
   * Init maps for the four types built here, made on first use by the GETMAP$ methods.
   */
  static short[] MAP$javafx$scene$paint$Stop;
  static short[] MAP$javafx$scene$paint$LinearGradient;
  static short[] MAP$javafx$scene$shape$Rectangle;
  static short[] MAP$javafx$animation$transition$TranslateTransition;

  /**
   * Direction constants. The script object's applyDefaults$ sets them to 1 through 4, and
   * onReplace$direction uses LEFT_TO_RIGHT and BOTTOM_TO_TOP as the ends of the valid range.
   */
  @Static
  @Def
  @Public
  @SourceName("LEFT_TO_RIGHT")
  public static int $LEFT_TO_RIGHT;

  @Static
  @Def
  @Public
  @SourceName("RIGHT_TO_LEFT")
  public static int $RIGHT_TO_LEFT;

  @Static
  @Def
  @Public
  @SourceName("TOP_TO_BOTTOM")
  public static int $TOP_TO_BOTTOM;

  @Static
  @Def
  @Public
  @SourceName("BOTTOM_TO_TOP")
  public static int $BOTTOM_TO_TOP;

  public static FadeRevealWipe$Script $script$org$elvevia$animation$wipe$FadeRevealWipe$ = new FadeRevealWipe$Script(false);

  static {
    // Runs when the class loads, so the constants hold 1 to 4 before any instance exists;
    // applyDefaults$ for direction relies on this when it reads LEFT_TO_RIGHT.
    $script$org$elvevia$animation$wipe$FadeRevealWipe$.initialize$(false);
    $script$org$elvevia$animation$wipe$FadeRevealWipe$.applyDefaults$();
  }

  public static int VCNT$() {
    return VCNT$;
  }

  public int count$() {
    return VCNT$;
  }

  /**
   * Each time accessor hands this instance to Wipe's static helpers, while the stored value stays
   * in $time.
   */
  public Duration get$time() {
   return Wipe.get$time(this);
  }

  public Duration set$time(Duration arg$) {
   return Wipe.set$time(this, arg$);
  }

  public void invalidate$time(int phaseId$) {
   Wipe.invalidate$time(this, phaseId$);
  }

  public void onReplace$time(Duration oldTime$, Duration newTime$) {
   Wipe.onReplace$time(this, oldTime$, newTime$);
  }

  public Duration getMixin$time() {
   return $time;
  }

  public int getVOFF$time() {
   return VOFF$time;
  }

  /**
   * Stores the value with no flag change and no notification.
   */
  public Duration setMixin$time(Duration arg$) {
   $time = arg$;
   return arg$;
  }

  public int get$direction() {
    return $direction;
  }

  /**
   * Bit 0x10 is set on every call before the test, so the notify runs on the first call even if
   * the value is unchanged, and afterwards only on a real change. A fresh object with flags 65
   * calling set$direction(1) still notifies. A later call with the same value skips straight to
   * the final flag update.
   */
  public int set$direction(int arg$) {
    // Bit 0x200 marks a restricted variable; restrictSet$ gets the flags before any change is
    // made.
    if ((VFLG$direction & 0x200) != 0) {
      restrictSet$(VFLG$direction);
    }
    int oldValue$ = $direction;
    int flags$ = VFLG$direction;
    VFLG$direction |= 0x18;
    if (oldValue$ != arg$ || (flags$ & 0x10) == 0) {
        // Two-phase notify. 97 moves the state to 97 >> 4 = 6, and 94 moves it to 94 >> 4 = 5.
        // The flag update after the if block then returns the state to 1.
        invalidate$direction(97);
        $direction = arg$;
        invalidate$direction(94);
        // Runs after both invalidation phases, so the handler sees the stored value and may call
        // set$direction again.
        onReplace$direction(oldValue$, arg$);
    }
    // Whatever ran inside, including a nested set from onReplace$direction, the state bits end at
    // 1 and the other flag bits are kept.
    VFLG$direction = (short) (VFLG$direction & ~7 | 1);
    return $direction;
  }

  /**
   * A phase runs only if the current three-bit state is a subset of the phase's low bits. From
   * state 1, phase 97 (low bits 001) passes and moves to 6. Phase 94 (low bits 110) then passes
   * from 6 and moves to 5. A second 97 arriving while in state 6 fails, because 6 & 1 = 0, so a
   * nested notify of the same phase is dropped.
   */
  public void invalidate$direction(int phaseId$) {
    int state$ = VFLG$direction & 7;
    boolean wasInvalid$ = (state$ & phaseId$) == state$;
    if (wasInvalid$) {
      VFLG$direction = (short) (VFLG$direction & ~7 | phaseId$ >> 4);
      // Clearing 0x22 turns 97 into 65 and 94 into 92 before dependents see the phase.
      phaseId$ &= ~0x22;
      notifyDependents$(VOFF$direction, phaseId$);
      // Only the second phase carries bit 8 (92 & 8 = 8). With 0x40 set, the value is then read
      // back once after dependents have been told.
      if ((phaseId$ & 8) == 8 && (VFLG$direction & 0x40) == 64) {
        get$direction();
      }
    }
  }

  /**
   * Tests the stored value, not the arguments. With constants 1 to 4, setting 0 or 5 makes a
   * nested set$direction(1), whose own onReplace sees 1 and stops, so the outer call returns 1.
   */
  public void onReplace$direction(int oldDirection$, int newDirection$) {
   // Out-of-range values fall back to LEFT_TO_RIGHT
   if (get$direction() < get$LEFT_TO_RIGHT() || get$direction() > get$BOTTOM_TO_TOP())
   {
    set$direction(get$LEFT_TO_RIGHT());
   }
  }

  @Override
  public void applyDefaults$(int varNum$) {
    // varTestBits$ gates both defaults. Slot 0 takes its default from Wipe and slot 1 starts as
    // LEFT_TO_RIGHT.
    if (varTestBits$(varNum$, 56, 8)) {
      switch (varNum$) {
        case 0:
          Wipe.applyDefaults$(this, varNum$);
          return;
        case 1:
          set$direction(get$LEFT_TO_RIGHT());
          return;
        default:
          super.applyDefaults$(varNum$);
          break;
      }
    }
  }

  @Override
  public Object invoke$(int varNum$, Object arg$1, Object arg$2, Object[] args$) {
    // FCNT$org$elvevia$animation$wipe$Wipe is 0, so every non-negative function number goes to
    // Wipe; only a negative number reaches the superclass.
    if (varNum$ >= FCNT$org$elvevia$animation$wipe$Wipe) {
      return Wipe.invoke$(this, varNum$, arg$1, arg$2, args$);
    }
    return super.invoke$(varNum$, arg$1, arg$2, args$);
  }

  @Override
  public void initVars$() {
    // Superclass slots are set up first, then Wipe's.
    super.initVars$();
    Wipe.initVars$(this);
  }

  public static int DCNT$() {
    // Computed once. Wipe's dependents start at offset 0 and this class adds none, so the total
    // equals Wipe.DCNT$().
    if (DCNT$ == -1) {
      DCNT$org$elvevia$animation$wipe$Wipe = 0;
      DCNT$ = DCNT$org$elvevia$animation$wipe$Wipe + Wipe.DCNT$() + 0;
    }
    return DCNT$;
  }

  public static int FCNT$() {
    // Same scheme for functions: offset 0, and the total is Wipe.FCNT$().
    if (FCNT$ == -1) {
      FCNT$org$elvevia$animation$wipe$Wipe = 0;
      FCNT$ = FCNT$org$elvevia$animation$wipe$Wipe + Wipe.FCNT$();
    }
    return FCNT$ + 0;
  }

  public int DCNT$org$elvevia$animation$wipe$Wipe() {
    return DCNT$org$elvevia$animation$wipe$Wipe;
  }

  public int FCNT$org$elvevia$animation$wipe$Wipe() {
    return FCNT$org$elvevia$animation$wipe$Wipe;
  }

  @Override
  public boolean update$(FXObject arg$, int index$, int startPos$, int endPos$, int newLength$, int phaseId$) {
    // Routed like invoke$: with offset 0, every non-negative index goes to Wipe.
    if (index$ >= DCNT$org$elvevia$animation$wipe$Wipe) {
      return Wipe.update$(this, arg$, index$, startPos$, endPos$, newLength$, phaseId$);
    }
    return super.update$(arg$, index$, startPos$, endPos$, newLength$, phaseId$);
  }

  @Override
  public Object get$(int varNum$) {
    switch (varNum$) {
      case 0: return get$time();
      case 1: return get$direction();
      default: return super.get$(varNum$);
    }
  }

  @Override
  public void set$(int varNum$, Object value$) {
    switch (varNum$) {
      case 0: set$time((Duration) value$); return;
      case 1: set$direction(Util.objectToInt(value$)); return;
      default: super.set$(varNum$, value$); return;
    }
  }

  @Override
  public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phaseId$) {
    switch (varNum$) {
      case 0: invalidate$time(phaseId$); return;
      case 1: invalidate$direction(phaseId$); return;
      default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phaseId$); return;
    }
  }

  @Override
  public int varChangeBits$(int varNum$, int changeBits$, int phaseId$) {
    switch (varNum$) {
      case 0: return VFLG$time = (short) (VFLG$time & ~changeBits$ | phaseId$);
      case 1: return VFLG$direction = (short) (VFLG$direction & ~changeBits$ | phaseId$);
      default: return super.varChangeBits$(varNum$, changeBits$, phaseId$);
    }
  }

  public FadeRevealWipe() {
    // The boolean constructor fills the static counts, then initialize$(true) runs the full init.
    this(false);
    initialize$(true);
  }

  public FadeRevealWipe(boolean dummy) {
    // Only computes the static counts, so the routing offsets are set before initialize$ runs.
    super(dummy);
    VCNT$();
    DCNT$();
    FCNT$();
  }

  @Override
  public void userInit$() {
    // Superclass step first, then Wipe's; postInit$ below keeps the same order.
    super.userInit$();
    Wipe.userInit$(this);
  }

  @Override
  public void postInit$(){
    super.postInit$();
    Wipe.postInit$(this);
  }

  /**
   * With wp null, both sizes are 0 and the panel content is left alone. Each branch builds its
   * objects the same way. It marks the slots it sets with flag 8, then walks every slot through an
   * init map whose case numbers follow the order of the list given to the matching GETMAP$ method.
   * Listed slots are set, all others take defaults, and complete$ follows. Reordering a list
   * without its cases sets the wrong variables.
   */
  @Public
  public void preWipe(XWipePanel wp, Node frm, Node to) {
    final FadeRevealWipe receiver = this;
    // Both sizes come from the same layoutBounds; a null panel or null bounds gives 0.
    Bounds widthBounds = wp != null ? wp.get$layoutBounds() : null;
    float xx = widthBounds != null ? widthBounds.get$width() : 0.0F;
    Bounds heightBounds = wp != null ? wp.get$layoutBounds() : null;
    float yy = heightBounds != null ? heightBounds.get$height() : 0.0F;
    // Left to right, for a 400 by 300 panel: the rectangle is 800 wide and starts at translateX
    // -800, entirely left of the panel. Its gradient is white from 0 to 400 and fades to
    // transparent by 800. Moving it to 0 leaves the white half over the panel and the fade past
    // its right edge.
    if (get$direction() == get$LEFT_TO_RIGHT())
    {
      Rectangle rectangle = new Rectangle(true);
      rectangle.initVars$();
      LinearGradient gradient = new LinearGradient(true);
      gradient.initVars$();
      ObjectArraySequence<Stop> stops = new ObjectArraySequence(2, TypeInfo.getTypeInfo());

      Stop whiteStop = new Stop(true);
      whiteStop.initVars$();
      whiteStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
      whiteStop.varChangeBits$(Stop.VOFF$color, -1, 8);
      {
        int count$ = whiteStop.count$();
        // map$[i] is the position of slot i in the Stop list: 1 for offset, 2 for color. Any other
        // value falls to the default.
        short[] map$ = GETMAP$javafx$scene$paint$Stop();
        for (int i = 0; i < count$; i++)
        {
          whiteStop.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            // A gradient keeps its first stop's color before that stop, so offsets 0 to 0.5 are
            // solid white.
            case 1: whiteStop.set$offset(0.5F); break;
            case 2: whiteStop.set$color(Color.get$WHITE()); break;
            default: whiteStop.applyDefaults$(i); break;
          }
        }
      }
      whiteStop.complete$();
      stops.add(whiteStop);

      Stop clearStop = new Stop(true);
      clearStop.initVars$();
      clearStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
      clearStop.varChangeBits$(Stop.VOFF$color, -1, 8);
      {
        int count$ = clearStop.count$();
        short[] map$ = GETMAP$javafx$scene$paint$Stop();
        for (int i = 0; i < count$; i++)
        {
          clearStop.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            case 1: clearStop.set$offset(1.0F); break;
            case 2: clearStop.set$color(Color.get$TRANSPARENT()); break;
            default: clearStop.applyDefaults$(i); break;
          }
        }
      }
      clearStop.complete$();
      stops.add(clearStop);

      gradient.varChangeBits$(LinearGradient.VOFF$proportional, -1, 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
      // The stops slot gets 136, that is 0x80 plus 0x08, instead of the plain 8 used for the other
      // slots.
      gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
      {
        int count$ = gradient.count$();
        short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        for (int i = 0; i < count$; i++)
        {
          gradient.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            case 1: gradient.set$proportional(false); break;
            // proportional is false, so endX is in pixels: 2 * xx spans the whole double-width
            // rectangle.
            case 2: gradient.set$endX(xx * 2.0F); break;
            case 3: gradient.set$endY(0.0F); break;
            case 4: Sequences.set(gradient, LinearGradient.VOFF$stops, stops); break;
            default: gradient.applyDefaults$(i); break;
          }
        }
      }
      gradient.complete$();

      rectangle.varChangeBits$(Rectangle.VOFF$width, -1, 8);
      rectangle.varChangeBits$(Rectangle.VOFF$height, -1, 8);
      rectangle.varChangeBits$(Node.VOFF$translateX, -1, 8);
      rectangle.varChangeBits$(Node.VOFF$translateY, -1, 8);
      rectangle.varChangeBits$(Shape.VOFF$fill, -1, 8);
      // Only this branch sets cache on the rectangle.
      rectangle.varChangeBits$(Node.VOFF$cache, -1, 8);
      {
        int count$ = rectangle.count$();
        short[] map$ = GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < count$; i++)
        {
          rectangle.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            case 1: rectangle.set$width(xx * 2.0F); break;
            case 2: rectangle.set$height(yy); break;
            case 3: rectangle.set$translateX(0.0F - xx * 2.0F); break;
            case 4: rectangle.set$translateY(0.0F); break;
            case 5: rectangle.set$fill(gradient); break;
            case 6: rectangle.set$cache(true); break;
            default: rectangle.applyDefaults$(i); break;
          }
        }
      }
      rectangle.complete$();

      // The transition will move rect from -2 * xx to 0.
      rect = rectangle;
      endX = 0.0F;
      endY = 0.0F;
    }
    else
    if (get$direction() == get$RIGHT_TO_LEFT())
    {
      // Right to left mirrors it. For a 400-wide panel the rectangle starts at translateX 400,
      // just right of the panel, and its stops go from transparent at 0 to white at 400 and stay
      // white to 800. Moving it to -400 puts local 400 to 800, the white half, over the panel.
      Rectangle rectangle = new Rectangle(true);
      rectangle.initVars$();
      LinearGradient gradient = new LinearGradient(true);
      gradient.initVars$();
      ObjectArraySequence<Stop> stops = new ObjectArraySequence(2, TypeInfo.getTypeInfo());

      Stop clearStop = new Stop(true);
      clearStop.initVars$();
      clearStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
      clearStop.varChangeBits$(Stop.VOFF$color, -1, 8);
      {
        int count$ = clearStop.count$();
        short[] map$ = GETMAP$javafx$scene$paint$Stop();
        for (int i = 0; i < count$; i++)
        {
          clearStop.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            case 1: clearStop.set$offset(0.0F); break;
            case 2: clearStop.set$color(Color.get$TRANSPARENT()); break;
            default: clearStop.applyDefaults$(i); break;
          }
        }
      }
      clearStop.complete$();
      stops.add(clearStop);

      Stop whiteStop = new Stop(true);
      whiteStop.initVars$();
      whiteStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
      whiteStop.varChangeBits$(Stop.VOFF$color, -1, 8);
      {
        int count$ = whiteStop.count$();
        short[] map$ = GETMAP$javafx$scene$paint$Stop();
        for (int i = 0; i < count$; i++)
        {
          whiteStop.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            case 1: whiteStop.set$offset(0.5F); break;
            case 2: whiteStop.set$color(Color.get$WHITE()); break;
            default: whiteStop.applyDefaults$(i); break;
          }
        }
      }
      whiteStop.complete$();
      stops.add(whiteStop);

      gradient.varChangeBits$(LinearGradient.VOFF$proportional, -1, 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
      gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
      {
        int count$ = gradient.count$();
        short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        for (int i = 0; i < count$; i++)
        {
          gradient.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            case 1: gradient.set$proportional(false); break;
            case 2: gradient.set$endX(xx * 2.0F); break;
            case 3: gradient.set$endY(0.0F); break;
            case 4: Sequences.set(gradient, LinearGradient.VOFF$stops, stops); break;
            default: gradient.applyDefaults$(i); break;
          }
        }
      }
      gradient.complete$();

      rectangle.varChangeBits$(Rectangle.VOFF$width, -1, 8);
      rectangle.varChangeBits$(Rectangle.VOFF$height, -1, 8);
      rectangle.varChangeBits$(Node.VOFF$translateX, -1, 8);
      rectangle.varChangeBits$(Node.VOFF$translateY, -1, 8);
      rectangle.varChangeBits$(Shape.VOFF$fill, -1, 8);
      {
        int count$ = rectangle.count$();
        short[] map$ = GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < count$; i++)
        {
          rectangle.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            case 1: rectangle.set$width(xx * 2.0F); break;
            case 2: rectangle.set$height(yy); break;
            case 3: rectangle.set$translateX(xx); break;
            case 4: rectangle.set$translateY(0.0F); break;
            case 5: rectangle.set$fill(gradient); break;
            default: rectangle.applyDefaults$(i); break;
          }
        }
      }
      rectangle.complete$();

      rect = rectangle;
      // -xx makes the travel 2 * xx, the same distance as left to right.
      endX = 0.0F - xx;
      endY = 0.0F;
    }
    else
    if (get$direction() == get$TOP_TO_BOTTOM() || get$direction() == get$BOTTOM_TO_TOP())
    {
      // The two horizontal cases turned on their side: the gradient runs down the rectangle, which
      // is 2 * yy high and slides vertically. Top to bottom has the stops of left to right, bottom
      // to top those of right to left.
      boolean down = get$direction() == get$TOP_TO_BOTTOM();
      Rectangle rectangle = new Rectangle(true);
      rectangle.initVars$();
      LinearGradient gradient = new LinearGradient(true);
      gradient.initVars$();
      ObjectArraySequence<Stop> stops = new ObjectArraySequence(2, TypeInfo.getTypeInfo());

      Stop firstStop = new Stop(true);
      firstStop.initVars$();
      firstStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
      firstStop.varChangeBits$(Stop.VOFF$color, -1, 8);
      {
        int count$ = firstStop.count$();
        short[] map$ = GETMAP$javafx$scene$paint$Stop();
        for (int i = 0; i < count$; i++)
        {
          firstStop.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            // Top to bottom uses white at 0.5 then transparent at 1.0; bottom to top uses
            // transparent at 0 then white at 0.5.
            case 1: firstStop.set$offset(down ? 0.5F : 0.0F); break;
            case 2: firstStop.set$color(down ? Color.get$WHITE() : Color.get$TRANSPARENT()); break;
            default: firstStop.applyDefaults$(i); break;
          }
        }
      }
      firstStop.complete$();
      stops.add(firstStop);

      Stop secondStop = new Stop(true);
      secondStop.initVars$();
      secondStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
      secondStop.varChangeBits$(Stop.VOFF$color, -1, 8);
      {
        int count$ = secondStop.count$();
        short[] map$ = GETMAP$javafx$scene$paint$Stop();
        for (int i = 0; i < count$; i++)
        {
          secondStop.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            case 1: secondStop.set$offset(down ? 1.0F : 0.5F); break;
            case 2: secondStop.set$color(down ? Color.get$TRANSPARENT() : Color.get$WHITE()); break;
            default: secondStop.applyDefaults$(i); break;
          }
        }
      }
      secondStop.complete$();
      stops.add(secondStop);

      gradient.varChangeBits$(LinearGradient.VOFF$proportional, -1, 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
      gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
      {
        int count$ = gradient.count$();
        short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        for (int i = 0; i < count$; i++)
        {
          gradient.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            case 1: gradient.set$proportional(false); break;
            case 2: gradient.set$endX(0.0F); break;
            case 3: gradient.set$endY(yy * 2.0F); break;
            case 4: Sequences.set(gradient, LinearGradient.VOFF$stops, stops); break;
            default: gradient.applyDefaults$(i); break;
          }
        }
      }
      gradient.complete$();

      rectangle.varChangeBits$(Rectangle.VOFF$width, -1, 8);
      rectangle.varChangeBits$(Rectangle.VOFF$height, -1, 8);
      rectangle.varChangeBits$(Node.VOFF$translateX, -1, 8);
      rectangle.varChangeBits$(Node.VOFF$translateY, -1, 8);
      rectangle.varChangeBits$(Shape.VOFF$fill, -1, 8);
      {
        int count$ = rectangle.count$();
        short[] map$ = GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < count$; i++)
        {
          rectangle.varChangeBits$(i, 0, 8);
          switch (map$[i])
          {
            case 1: rectangle.set$width(xx); break;
            case 2: rectangle.set$height(yy * 2.0F); break;
            case 3: rectangle.set$translateX(0.0F); break;
            // Fully above the panel going down, just below it going up.
            case 4: rectangle.set$translateY(down ? 0.0F - yy * 2.0F : yy); break;
            case 5: rectangle.set$fill(gradient); break;
            default: rectangle.applyDefaults$(i); break;
          }
        }
      }
      rectangle.complete$();

      rect = rectangle;
      // Either way the white half ends over the whole panel.
      endX = 0.0F;
      // For a 300-high panel, down moves translateY from -600 to 0 and up moves it from 300 to
      // -300, each a travel of 600.
      endY = down ? 0.0F : 0.0F - yy;
    }
    else
    {
      // Any other direction value gets a Rectangle with default settings and no gradient, and endX
      // and endY are left as they are.
      rect = new Rectangle();
    }
    // The old clip is saved before rect replaces it. With to null, origClip becomes null and no
    // clip is set.
    origClip = to != null ? to.get$clip() : null;
    if (to != null) {
      to.set$clip(rect);
    }
    // frm is added first so that to, added after it, draws above it in the panel.
    ObjectArraySequence<Node> content = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
    content.add(frm);
    content.add(to);
    if (wp != null) {
      Sequences.set(wp, Container.VOFF$content, content);
    }
  }

  /**
   * Builds a TranslateTransition of rect to (endX, endY) over time but does not start it; wp, frm
   * and to are not read. It depends on preWipe having set rect and the targets on this same
   * instance.
   */
  @Public
  public Timeline wipe(XWipePanel wp, Node frm, Node to) {
    final FadeRevealWipe receiver = this;
    TranslateTransition t = new TranslateTransition(true);
    t.initVars$();
    t.varChangeBits$(Transition.VOFF$node, -1, 8);
    t.varChangeBits$(TranslateTransition.VOFF$duration, -1, 8);
    t.varChangeBits$(TranslateTransition.VOFF$toX, -1, 8);
    t.varChangeBits$(TranslateTransition.VOFF$toY, -1, 8);
    {
      int count$ = t.count$();
      short[] map$ = GETMAP$javafx$animation$transition$TranslateTransition();
      for (int i = 0; i < count$; i++)
      {
        t.varChangeBits$(i, 0, 8);
        switch (map$[i])
        {
          // The clip moves, not the node, so to stays in place while its visible region slides.
          case 1: t.set$node(rect); break;
          case 2: t.set$duration(get$time()); break;
          // toX and toY are absolute translate targets, so the move ends exactly where preWipe
          // chose, starting from rect's current translation.
          case 3: t.set$toX(endX); break;
          case 4: t.set$toY(endY); break;
          default: t.applyDefaults$(i); break;
        }
      }
    }
    t.complete$();
    return t;
  }

  @Public
  public void postWipe(XWipePanel wp, Node frm, Node to) {
    final FadeRevealWipe receiver = this;
    if (to != null) {
      to.set$clip(origClip);
    }
    ObjectArraySequence<Node> content = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
    content.add(to);
    if (wp != null) {
      Sequences.set(wp, Container.VOFF$content, content);
    }
  }

  public static short[] GETMAP$javafx$scene$paint$Stop() {
    // Built on first call and kept in a static field. The list order fixes the case numbers in the
    // Stop loops: offset is 1, color is 2.
    if (MAP$javafx$scene$paint$Stop == null) {
      MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), new int[] {Stop.VOFF$offset,
      Stop.VOFF$color});
    }
    return MAP$javafx$scene$paint$Stop;
  }

  public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
    // proportional 1, endX 2, endY 3, stops 4, matching the gradient loops.
    if (MAP$javafx$scene$paint$LinearGradient == null) {
      MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), new int[] {LinearGradient.VOFF$proportional,
      LinearGradient.VOFF$endX,
      LinearGradient.VOFF$endY,
      LinearGradient.VOFF$stops});
    }
    return MAP$javafx$scene$paint$LinearGradient;
  }

  public static short[] GETMAP$javafx$scene$shape$Rectangle() {
    // width 1 through cache 6. Only the left-to-right branch sets cache, so in the other branches
    // that slot takes its default.
    if (MAP$javafx$scene$shape$Rectangle == null) {
      MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] {Rectangle.VOFF$width,
      Rectangle.VOFF$height,
      Rectangle.VOFF$translateX,
      Rectangle.VOFF$translateY,
      Rectangle.VOFF$fill,
      Rectangle.VOFF$cache});
    }
    return MAP$javafx$scene$shape$Rectangle;
  }

  public static short[] GETMAP$javafx$animation$transition$TranslateTransition() {
    // node 1, duration 2, toX 3, toY 4, as used in wipe.
    if (MAP$javafx$animation$transition$TranslateTransition == null) {
      MAP$javafx$animation$transition$TranslateTransition = FXBase.makeInitMap$(TranslateTransition.VCNT$(), new int[] {TranslateTransition.VOFF$node,
      TranslateTransition.VOFF$duration,
      TranslateTransition.VOFF$toX,
      TranslateTransition.VOFF$toY});
    }
    return MAP$javafx$animation$transition$TranslateTransition;
  }

  public static int get$LEFT_TO_RIGHT() {
    return $LEFT_TO_RIGHT;
  }

  /**
   * restrictSet$ gets the flags on every call, and 0x200 is set from the first call on, so a
   * second assignment reaches restrictSet$ with that bit present. The rest follows set$direction,
   * without an onReplace step.
   */
  public static int set$LEFT_TO_RIGHT(int arg$) {
    $script$org$elvevia$animation$wipe$FadeRevealWipe$.restrictSet$(FadeRevealWipe$Script.VFLG$LEFT_TO_RIGHT);
    FadeRevealWipe$Script.VFLG$LEFT_TO_RIGHT |= 0x200;
    int oldValue$ = $LEFT_TO_RIGHT;
    int flags$ = FadeRevealWipe$Script.VFLG$LEFT_TO_RIGHT;
    FadeRevealWipe$Script.VFLG$LEFT_TO_RIGHT |= 0x18;
    if (oldValue$ != arg$ || (flags$ & 0x10) == 0) {
        invalidate$LEFT_TO_RIGHT(97);
        $LEFT_TO_RIGHT = arg$;
        invalidate$LEFT_TO_RIGHT(94);
    }
    FadeRevealWipe$Script.VFLG$LEFT_TO_RIGHT = (short) (FadeRevealWipe$Script.VFLG$LEFT_TO_RIGHT & ~7 | 1);
    return $LEFT_TO_RIGHT;
  }

  /**
   * Same state test as invalidate$direction but with no dependents to notify: only the three state
   * bits change.
   */
  public static void invalidate$LEFT_TO_RIGHT(int phaseId$) {
    int state$ = FadeRevealWipe$Script.VFLG$LEFT_TO_RIGHT & 7;
    boolean wasInvalid$ = (state$ & phaseId$) == state$;
    if (wasInvalid$) {
      FadeRevealWipe$Script.VFLG$LEFT_TO_RIGHT = (short) (FadeRevealWipe$Script.VFLG$LEFT_TO_RIGHT & ~7
              | phaseId$ >> 4);
    }
  }

  public static int get$RIGHT_TO_LEFT() {
    return $RIGHT_TO_LEFT;
  }

  /**
   * Same steps as set$LEFT_TO_RIGHT, on the RIGHT_TO_LEFT flags.
   */
  public static int set$RIGHT_TO_LEFT(int arg$) {
    $script$org$elvevia$animation$wipe$FadeRevealWipe$.restrictSet$(FadeRevealWipe$Script.VFLG$RIGHT_TO_LEFT);
    FadeRevealWipe$Script.VFLG$RIGHT_TO_LEFT |= 0x200;
    int oldValue$ = $RIGHT_TO_LEFT;
    int flags$ = FadeRevealWipe$Script.VFLG$RIGHT_TO_LEFT;
    FadeRevealWipe$Script.VFLG$RIGHT_TO_LEFT |= 0x18;
    if (oldValue$ != arg$ || (flags$ & 0x10) == 0) {
        invalidate$RIGHT_TO_LEFT(97);
        $RIGHT_TO_LEFT = arg$;
        invalidate$RIGHT_TO_LEFT(94);
    }
    FadeRevealWipe$Script.VFLG$RIGHT_TO_LEFT = (short) (FadeRevealWipe$Script.VFLG$RIGHT_TO_LEFT & ~7 | 1);
    return $RIGHT_TO_LEFT;
  }

  public static void invalidate$RIGHT_TO_LEFT(int phaseId$) {
    int state$ = FadeRevealWipe$Script.VFLG$RIGHT_TO_LEFT & 7;
    boolean wasInvalid$ = (state$ & phaseId$) == state$;
    if (wasInvalid$) {
      FadeRevealWipe$Script.VFLG$RIGHT_TO_LEFT = (short) (FadeRevealWipe$Script.VFLG$RIGHT_TO_LEFT & ~7
              | phaseId$ >> 4);
    }
  }

  public static int get$TOP_TO_BOTTOM() {
    return $TOP_TO_BOTTOM;
  }

  /**
   * Same steps as set$LEFT_TO_RIGHT, on the TOP_TO_BOTTOM flags.
   */
  public static int set$TOP_TO_BOTTOM(int arg$) {
    $script$org$elvevia$animation$wipe$FadeRevealWipe$.restrictSet$(FadeRevealWipe$Script.VFLG$TOP_TO_BOTTOM);
    FadeRevealWipe$Script.VFLG$TOP_TO_BOTTOM |= 0x200;
    int oldValue$ = $TOP_TO_BOTTOM;
    int flags$ = FadeRevealWipe$Script.VFLG$TOP_TO_BOTTOM;
    FadeRevealWipe$Script.VFLG$TOP_TO_BOTTOM |= 0x18;
    if (oldValue$ != arg$ || (flags$ & 0x10) == 0) {
        invalidate$TOP_TO_BOTTOM(97);
        $TOP_TO_BOTTOM = arg$;
        invalidate$TOP_TO_BOTTOM(94);
    }
    FadeRevealWipe$Script.VFLG$TOP_TO_BOTTOM = (short) (FadeRevealWipe$Script.VFLG$TOP_TO_BOTTOM & ~7 | 1);
    return $TOP_TO_BOTTOM;
  }

  public static void invalidate$TOP_TO_BOTTOM(int phaseId$) {
    int state$ = FadeRevealWipe$Script.VFLG$TOP_TO_BOTTOM & 7;
    boolean wasInvalid$ = (state$ & phaseId$) == state$;
    if (wasInvalid$) {
      FadeRevealWipe$Script.VFLG$TOP_TO_BOTTOM = (short) (FadeRevealWipe$Script.VFLG$TOP_TO_BOTTOM & ~7
              | phaseId$ >> 4);
    }
  }

  public static int get$BOTTOM_TO_TOP() {
    return $BOTTOM_TO_TOP;
  }

  /**
   * Same steps as set$LEFT_TO_RIGHT, on the BOTTOM_TO_TOP flags.
   */
  public static int set$BOTTOM_TO_TOP(int arg$) {
    $script$org$elvevia$animation$wipe$FadeRevealWipe$.restrictSet$(FadeRevealWipe$Script.VFLG$BOTTOM_TO_TOP);
    FadeRevealWipe$Script.VFLG$BOTTOM_TO_TOP |= 0x200;
    int oldValue$ = $BOTTOM_TO_TOP;
    int flags$ = FadeRevealWipe$Script.VFLG$BOTTOM_TO_TOP;
    FadeRevealWipe$Script.VFLG$BOTTOM_TO_TOP |= 0x18;
    if (oldValue$ != arg$ || (flags$ & 0x10) == 0) {
        invalidate$BOTTOM_TO_TOP(97);
        $BOTTOM_TO_TOP = arg$;
        invalidate$BOTTOM_TO_TOP(94);
    }
    FadeRevealWipe$Script.VFLG$BOTTOM_TO_TOP = (short) (FadeRevealWipe$Script.VFLG$BOTTOM_TO_TOP & ~7 | 1);
    return $BOTTOM_TO_TOP;
  }

  public static void invalidate$BOTTOM_TO_TOP(int phaseId$) {
    int state$ = FadeRevealWipe$Script.VFLG$BOTTOM_TO_TOP & 7;
    boolean wasInvalid$ = (state$ & phaseId$) == state$;
    if (wasInvalid$) {
      FadeRevealWipe$Script.VFLG$BOTTOM_TO_TOP = (short) (FadeRevealWipe$Script.VFLG$BOTTOM_TO_TOP & ~7
              | phaseId$ >> 4);
    }
  }

  /**
   * Holds the direction constants as script-level slots 0 to 3 with their own static flags, each
   * starting in state 1. preWipe compares against these values, and onReplace$direction takes its
   * range from them.
   */
  @Static
  @Public
  public static class FadeRevealWipe$Script extends FXBase implements FXObject {
    private static int VCNT$ = 4;
    public static final int VOFF$LEFT_TO_RIGHT = 0;
    public static final int VOFF$RIGHT_TO_LEFT = 1;
    public static final int VOFF$TOP_TO_BOTTOM = 2;
    public static final int VOFF$BOTTOM_TO_TOP = 3;
    public static short VFLG$LEFT_TO_RIGHT = 1;
    public static short VFLG$RIGHT_TO_LEFT = 1;
    public static short VFLG$TOP_TO_BOTTOM = 1;
    public static short VFLG$BOTTOM_TO_TOP = 1;

    public static int VCNT$() {
      return VCNT$;
    }

    public int count$() {
      return VCNT$;
    }

    @Override
    public void applyDefaults$(int varNum$) {
      if (varTestBits$(varNum$, 56, 8)) {
        switch (varNum$) {
          // Each default goes through its static setter, which adds 0x200 to that constant's
          // flags.
          case 0: FadeRevealWipe.set$LEFT_TO_RIGHT(1); return;
          case 1: FadeRevealWipe.set$RIGHT_TO_LEFT(2); return;
          case 2: FadeRevealWipe.set$TOP_TO_BOTTOM(3); return;
          case 3: FadeRevealWipe.set$BOTTOM_TO_TOP(4); return;
          default: super.applyDefaults$(varNum$); break;
        }
      }
    }

    @Override
    public void initVars$() {
      super.initVars$();
      // Wipe.initVars$ receives the script object here, not a FadeRevealWipe instance.
      Wipe.initVars$(this);
    }

    @Override
    public Object get$(int varNum$) {
      // Reads go straight to the static fields on FadeRevealWipe.
      switch (varNum$) {
      case 0: return FadeRevealWipe.get$LEFT_TO_RIGHT();
      case 1: return FadeRevealWipe.get$RIGHT_TO_LEFT();
      case 2: return FadeRevealWipe.get$TOP_TO_BOTTOM();
      case 3: return FadeRevealWipe.get$BOTTOM_TO_TOP();
      default: return super.get$(varNum$);
      }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phaseId$) {
      switch (varNum$) {
      case 0: FadeRevealWipe.invalidate$LEFT_TO_RIGHT(phaseId$); return;
      case 1: FadeRevealWipe.invalidate$RIGHT_TO_LEFT(phaseId$); return;
      case 2: FadeRevealWipe.invalidate$TOP_TO_BOTTOM(phaseId$); return;
      case 3: FadeRevealWipe.invalidate$BOTTOM_TO_TOP(phaseId$); return;
      default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phaseId$); return;
      }
    }

    @Override
    public int varChangeBits$(int varNum$, int changeBits$, int phaseId$) {
      // Same flag formula as the instance version, applied to the static flags.
      switch (varNum$) {
      case 0: return VFLG$LEFT_TO_RIGHT = (short) (VFLG$LEFT_TO_RIGHT & ~changeBits$ | phaseId$);
      case 1: return VFLG$RIGHT_TO_LEFT = (short) (VFLG$RIGHT_TO_LEFT & ~changeBits$ | phaseId$);
      case 2: return VFLG$TOP_TO_BOTTOM = (short) (VFLG$TOP_TO_BOTTOM & ~changeBits$ | phaseId$);
      case 3: return VFLG$BOTTOM_TO_TOP = (short) (VFLG$BOTTOM_TO_TOP & ~changeBits$ | phaseId$);
      default: return super.varChangeBits$(varNum$, changeBits$, phaseId$);
      }
    }

    /**
     * Only sets up the count. FadeRevealWipe's static block calls initialize$ and applyDefaults$
     * on the one instance it creates.
     */
    public FadeRevealWipe$Script(boolean dummy) {
      super(dummy);
      VCNT$();
    }
  }
}
