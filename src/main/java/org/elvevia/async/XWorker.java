/*
 * Runs a caller-supplied function as an asynchronous job and reports back through callback
 * variables, by wrapping an ObjectSwingWorker in an object whose six variables follow the FXBase
 * flag-and-invalidation protocol. userInit$ calls start(), which builds a local BackgroundWorker,
 * stores it in $worker and executes it. The worker calls inBackground for its value. publish
 * copies chunks into the current worker through publicPublish, and the worker's objectProcess
 * passes chunks through processProxy to the process callback. In done() the worker stores result
 * and calls onDone, or passes an ExecutionException to onFailure, while cancel() sets cancelled
 * and cancels the current worker.
 */
package org.elvevia.async;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

@Public
public class XWorker extends FXBase implements FXObject {
    /**
     * Six variables, numbered 0 to 5 by the VOFF$ offsets below; count$ and VCNT$() report this
     * value.
     */
    private static int VCNT$ = 6;
    /**
     * Each offset is the previous one plus one, starting at 0. The case labels in get$, set$,
     * invalidate$ and varChangeBits$ repeat these numbers literally, so reordering or inserting a
     * variable must update every switch.
     */
    public static int VOFF$inBackground = 0;
    public static int VOFF$onDone = VOFF$inBackground + 1;
    public static int VOFF$onFailure = VOFF$onDone + 1;
    public static int VOFF$result = VOFF$onFailure + 1;
    public static int VOFF$cancelled = VOFF$result + 1;
    public static int VOFF$process = VOFF$cancelled + 1;

    public static int VCNT$() { return VCNT$; }
    public int count$() { return VCNT$; }

    // Per-variable state flags: the low three bits hold the validity state.
    public short VFLG$inBackground = 1;
    public short VFLG$onDone = 1;
    public short VFLG$onFailure = 1;
    public short VFLG$result = 1;
    public short VFLG$cancelled = 1;
    public short VFLG$process = 1;

    /**
     * The worker made by the latest start(); it is null until then, and while it is null publish
     * and cancel skip the worker call.
     */
    @ScriptPrivate
    @SourceName("worker")
    private ObjectSwingWorker $worker;

    /**
     * Called by the worker's doInBackground to produce the job's value; when it is null the job
     * yields null.
     */
    @PublicInitable
    @Protected
    @SourceName("inBackground")
    public Function0<? extends Object> $inBackground;

    /**
     * Called from done() with the job's value, after result has been set; skipped when null.
     */
    @PublicInitable
    @Protected
    @SourceName("onDone")
    public Function1<Void, ? super Object> $onDone;

    /**
     * Receives the ExecutionException caught around the worker's get() in done(); skipped when
     * null.
     */
    @PublicInitable
    @Protected
    @SourceName("onFailure")
    public Function1<Void, ? super ExecutionException> $onFailure;

    /**
     * Set from done() to the job's value; it keeps its earlier value when get() is interrupted,
     * cancelled or fails.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("result")
    public Object $result;

    /**
     * Set true by cancel(); applyDefaults$ gives it false.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("cancelled")
    public boolean $cancelled;

    /**
     * Receives each chunk that objectProcess forwards through processProxy; chunks are dropped
     * while it is null.
     */
    @PublicInitable
    @Protected
    @SourceName("process")
    public Function1<Void, ? super Sequence<? extends Object>> $process;

    public Function0<? extends Object> get$inBackground() {
        return this.$inBackground;
    }

    /**
     * All six setters share these steps: OR in bits 8 and 16. Then, when the value differs or bit
     * 16 was clear beforehand, invalidate, store, invalidate again and call the replace hook.
     * Finally put the low three bits back to 1.
     */
    public Function0<? extends Object> set$inBackground(Function0<? extends Object> value) {
        // When bit 0x200 is set in the flags, restrictSet$ receives the flags before anything is
        // stored.
        if ((VFLG$inBackground & 0x200) != 0) restrictSet$(VFLG$inBackground);
        Function0<? extends Object> oldValue = $inBackground;
        // flags keeps the value from before the OR, so the test below can tell whether an earlier
        // set had already turned on bit 16. The first set from the starting flags 1 has 1 & 16 ==
        // 0 and runs even for an unchanged value; later sets of the same reference are skipped.
        int flags = VFLG$inBackground;
        VFLG$inBackground |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            // Invalidating with 97 before the store and 94 after it brackets the change. From
            // flags 25 the low bits go to 6 and then 5, and dependents are told phases 65 and 92.
            this.invalidate$inBackground(97);
            this.$inBackground = value;
            this.invalidate$inBackground(94);
            this.onReplace$inBackground(oldValue, value);
        }
        // Ends with the low bits at 1 whether or not the body ran: 29 & -8 is 24, then | 1 gives
        // 25. Bit 16 stays set for later calls.
        VFLG$inBackground &= -8;
        VFLG$inBackground |= 1;
        return this.$inBackground;
    }

    /**
     * Acts only when every set bit of the current low-three-bit state is also set in phase. From
     * the starting state of 1, 97 qualifies; 94 then qualifies from the state 6 that 97 leaves.
     */
    public void invalidate$inBackground(int phase) {
        int oldflags = VFLG$inBackground & 7;
        boolean wasInvalid = (oldflags & phase) == oldflags;
        if (wasInvalid) {
            VFLG$inBackground &= -8;
            // phase >> 4 gives the new low state: 97 >> 4 is 6 and 94 >> 4 is 5.
            VFLG$inBackground |= phase >> 4;
            // The mask -35 is ~34, so bits 1 and 5 are cleared: 97 becomes 65 and 94 becomes 92
            // before dependents are notified.
            int invPhase = phase & -35;
            this.notifyDependents$(VOFF$inBackground, invPhase);
        }
    }

    /**
     * Empty hook run after both invalidations with the old and new values; a subclass may override
     * it to react to the change.
     */
    public void onReplace$inBackground(Function0<? extends Object> oldValue, Function0<? extends Object> newValue) {
    }

    public Function1<Void, ? super Object> get$onDone() {
        return this.$onDone;
    }

    /**
     * Same sequence as set$inBackground, working on VFLG$onDone and VOFF$onDone.
     */
    public Function1<Void, ? super Object> set$onDone(Function1<Void, ? super Object> value) {
        if ((VFLG$onDone & 0x200) != 0) restrictSet$(VFLG$onDone);
        Function1<Void, ? super Object> oldValue = $onDone;
        int flags = VFLG$onDone;
        VFLG$onDone |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            this.invalidate$onDone(97);
            this.$onDone = value;
            this.invalidate$onDone(94);
            this.onReplace$onDone(oldValue, value);
        }
        VFLG$onDone &= -8;
        VFLG$onDone |= 1;
        return this.$onDone;
    }

    /**
     * Same rule as invalidate$inBackground, applied to VFLG$onDone.
     */
    public void invalidate$onDone(int phase) {
        int oldflags = VFLG$onDone & 7;
        boolean wasInvalid = (oldflags & phase) == oldflags;
        if (wasInvalid) {
            VFLG$onDone &= -8;
            VFLG$onDone |= phase >> 4;
            int invPhase = phase & -35;
            this.notifyDependents$(VOFF$onDone, invPhase);
        }
    }

    public void onReplace$onDone(Function1<Void, ? super Object> oldValue, Function1<Void, ? super Object> newValue) {
    }

    public Function1<Void, ? super ExecutionException> get$onFailure() {
        return this.$onFailure;
    }

    public Function1<Void, ? super ExecutionException> set$onFailure(Function1<Void, ? super ExecutionException> value) {
        if ((VFLG$onFailure & 0x200) != 0) restrictSet$(VFLG$onFailure);
        Function1<Void, ? super ExecutionException> oldValue = $onFailure;
        int flags = VFLG$onFailure;
        VFLG$onFailure |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            this.invalidate$onFailure(97);
            this.$onFailure = value;
            this.invalidate$onFailure(94);
            this.onReplace$onFailure(oldValue, value);
        }
        VFLG$onFailure &= -8;
        VFLG$onFailure |= 1;
        return this.$onFailure;
    }

    public void invalidate$onFailure(int phase) {
        int oldflags = VFLG$onFailure & 7;
        boolean wasInvalid = (oldflags & phase) == oldflags;
        if (wasInvalid) {
            VFLG$onFailure &= -8;
            VFLG$onFailure |= phase >> 4;
            int invPhase = phase & -35;
            this.notifyDependents$(VOFF$onFailure, invPhase);
        }
    }

    public void onReplace$onFailure(Function1<Void, ? super ExecutionException> oldValue, Function1<Void, ? super ExecutionException> newValue) {
    }

    public Object get$result() {
        return this.$result;
    }

    /**
     * Called from done() with the job's value. The != test compares references, so an equal but
     * distinct object still counts as a change.
     */
    public Object set$result(Object value) {
        if ((VFLG$result & 0x200) != 0) restrictSet$(VFLG$result);
        Object oldValue = $result;
        int flags = VFLG$result;
        VFLG$result |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            this.invalidate$result(97);
            this.$result = value;
            this.invalidate$result(94);
            this.onReplace$result(oldValue, value);
        }
        VFLG$result &= -8;
        VFLG$result |= 1;
        return this.$result;
    }

    public void invalidate$result(int phase) {
        int oldflags = VFLG$result & 7;
        boolean wasInvalid = (oldflags & phase) == oldflags;
        if (wasInvalid) {
            VFLG$result &= -8;
            VFLG$result |= phase >> 4;
            int invPhase = phase & -35;
            this.notifyDependents$(VOFF$result, invPhase);
        }
    }

    public void onReplace$result(Object oldValue, Object newValue) {
    }

    public boolean get$cancelled() {
        return this.$cancelled;
    }

    /**
     * Called with true by cancel() and with false by applyDefaults$; once bit 16 is set, writing
     * the same boolean again does nothing.
     */
    public boolean set$cancelled(boolean value) {
        if ((VFLG$cancelled & 0x200) != 0) restrictSet$(VFLG$cancelled);
        boolean oldValue = $cancelled;
        int flags = VFLG$cancelled;
        VFLG$cancelled |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            this.invalidate$cancelled(97);
            this.$cancelled = value;
            this.invalidate$cancelled(94);
            this.onReplace$cancelled(oldValue, value);
        }
        VFLG$cancelled &= -8;
        VFLG$cancelled |= 1;
        return this.$cancelled;
    }

    public void invalidate$cancelled(int phase) {
        int oldflags = VFLG$cancelled & 7;
        boolean wasInvalid = (oldflags & phase) == oldflags;
        if (wasInvalid) {
            VFLG$cancelled &= -8;
            VFLG$cancelled |= phase >> 4;
            int invPhase = phase & -35;
            this.notifyDependents$(VOFF$cancelled, invPhase);
        }
    }

    public void onReplace$cancelled(boolean oldValue, boolean newValue) {
    }

    public Function1<Void, ? super Sequence<? extends Object>> get$process() {
        return this.$process;
    }

    /**
     * Same sequence as set$inBackground, working on VFLG$process and VOFF$process.
     */
    public Function1<Void, ? super Sequence<? extends Object>> set$process(Function1<Void, ? super Sequence<? extends Object>> value) {
        if ((VFLG$process & 0x200) != 0) restrictSet$(VFLG$process);
        Function1<Void, ? super Sequence<? extends Object>> oldValue = $process;
        int flags = VFLG$process;
        VFLG$process |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            this.invalidate$process(97);
            this.$process = value;
            this.invalidate$process(94);
            this.onReplace$process(oldValue, value);
        }
        VFLG$process &= -8;
        VFLG$process |= 1;
        return this.$process;
    }

    public void invalidate$process(int phase) {
        int oldflags = VFLG$process & 7;
        boolean wasInvalid = (oldflags & phase) == oldflags;
        if (wasInvalid) {
            VFLG$process &= -8;
            VFLG$process |= phase >> 4;
            int invPhase = phase & -35;
            this.notifyDependents$(VOFF$process, invPhase);
        }
    }

    public void onReplace$process(Function1<Void, ? super Sequence<? extends Object>> oldValue, Function1<Void, ? super Sequence<? extends Object>> newValue) {
    }

    /**
     * Gives a variable its default only when varTestBits$ with mask 56 and value 8 passes for it;
     * cancelled (index 4) is the only variable with a default here.
     */
    public void applyDefaults$(int varNum) {
        if (this.varTestBits$(varNum, 56, 8)) {
            switch (varNum) {
                case 4: {
                    this.set$cancelled(false);
                    return;
                }
                // Indices other than 4 fall through to the superclass version.
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Maps an index to its getter; cancelled comes back boxed as a Boolean.
     */
    public Object get$(int varNum) {
        switch (varNum) {
            case 0: return this.get$inBackground();
            case 1: return this.get$onDone();
            case 2: return this.get$onFailure();
            case 3: return this.get$result();
            case 4: return this.get$cancelled();
            case 5: return this.get$process();
            default: return super.get$(varNum);
        }
    }

    /**
     * Casts the value to the variable's type before calling its setter, so a value of the wrong
     * class fails with ClassCastException at the cast.
     */
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 0: this.set$inBackground((Function0<? extends Object>)value);
            return;
            case 1: this.set$onDone((Function1<Void, ? super Object>)value);
            return;
            case 2: this.set$onFailure((Function1<Void, ? super ExecutionException>)value);
            return;
            case 3: this.set$result(value);
            return;
            case 4: this.set$cancelled(Util.objectToBoolean(value));
            return;
            case 5: this.set$process((Function1<Void, ? super Sequence<? extends Object>>)value);
            return;
            default: super.set$(varNum, value);
            return;
        }
    }

    /**
     * Only phase matters for these six scalar variables; startPos, endPos and newLength reach only
     * the superclass.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
            case 0: invalidate$inBackground(phase);
            break;
            case 1: invalidate$onDone(phase);
            break;
            case 2: invalidate$onFailure(phase);
            break;
            case 3: invalidate$result(phase);
            break;
            case 4: invalidate$cancelled(phase);
            break;
            case 5: invalidate$process(phase);
            break;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            break;
        }
    }

    /**
     * Clears and then sets bits on the chosen flags and returns the stored result. For example,
     * flags 25 with clear 16 and set 0 gives (25 & ~16) | 0 = 9.
     */
    public int varChangeBits$(int varNum, int clear, int set) {
        switch (varNum) {
            case 0: return VFLG$inBackground = (short) ((VFLG$inBackground & ~clear) | set);
            case 1: return VFLG$onDone = (short) ((VFLG$onDone & ~clear) | set);
            case 2: return VFLG$onFailure = (short) ((VFLG$onFailure & ~clear) | set);
            case 3: return VFLG$result = (short) ((VFLG$result & ~clear) | set);
            case 4: return VFLG$cancelled = (short) ((VFLG$cancelled & ~clear) | set);
            case 5: return VFLG$process = (short) ((VFLG$process & ~clear) | set);
            default: return super.varChangeBits$(varNum, clear, set);
        }
    }

    /**
     * Delegates to the boolean constructor and then calls initialize$(true); the boolean
     * constructor alone leaves that call to whoever creates the object.
     */
    public XWorker() {
        this(false);
        initialize$(true);
    }

    /**
     * Only passes the flag to the superclass; no initialization step runs here.
     */
    public XWorker(boolean dummy) {
        super(dummy);
    }

    /**
     * Runs the superclass step first and then start(), so an XWorker launches its job whenever its
     * userInit$ runs.
     */
    public void userInit$() {
        super.userInit$();
        start();
    }

    /**
     * Sends a chunk to the current worker as an Object array; while no worker exists yet, the data
     * goes nowhere.
     */
    @Public
    public void publish(Sequence<? extends Object> data) {
        final XWorker xWorker$ = this;
        data.incrementSharing();
        if ($worker != null) {
            final ObjectSwingWorker worker2 = $worker;
            Object[] items = null;
            Sequence<? extends Object> source = data;
            {
                // The array is sized to the sequence and filled from index 0, so a sequence of 3
                // items gives a 3-element array.
                final int size = source.size();
                items = new Object[size];
                source.toArray(0, size, items, 0);
            }
            // Uses worker2, the same worker read at the null check, even if $worker is replaced
            // meanwhile.
            worker2.publicPublish(items);
        }
    }

    /**
     * Called by BackgroundWorker.objectProcess with each chunk turned back into a Sequence.
     */
    @ScriptPrivate
    public void processProxy(Sequence<? extends Object> data) {
        final XWorker xWorker$ = this;
        data.incrementSharing();
        // get$process() is read twice, so the check and the call each see the callback current at
        // that moment.
        if (get$process() != null) {
            this.get$process().invoke$(data, null, null);
        }
    }

    /**
     * Marks cancelled before touching the worker, so the flag becomes true even when no worker
     * exists yet.
     */
    @Public
    public void cancel() {
        final XWorker xWorker$ = this;
        this.set$cancelled(true);
        if ($worker != null) {
            // If get() in done() then throws CancellationException, done() neither sets result nor
            // calls a callback.
            $worker.cancel(true);
        }
    }

    /**
     * Creates and launches a new BackgroundWorker. A second call replaces $worker without
     * cancelling the earlier worker, so publish and cancel reach only the newest one.
     */
    @ScriptPrivate
    public void start() {
        final XWorker xWorker$ = this;
        // BackgroundWorker extends ObjectSwingWorker and so cannot also extend FXBase. It
        // implements FXObject by handing each method to the matching static FXBase helper, with
        // itself as the object.
        @ScriptPrivate
        final class BackgroundWorker extends ObjectSwingWorker implements FXObject {
            /**
             * Reads inBackground when the job runs rather than when start() ran, so a change made
             * in between is used.
             */
            @Protected
            public Object doInBackground() {
                final BackgroundWorker backgroundWorker$ = this;
                if (XWorker.this.get$inBackground() != null) {
                    return XWorker.this.get$inBackground().invoke$(null, null, null);
                }
                return null;
            }
            /**
             * Wraps the array as a Sequence using TypeInfo.getTypeInfo() and passes it to
             * processProxy.
             */
            @Protected
            public void objectProcess(Object[] data) {
                final BackgroundWorker backgroundWorker$ = this;
                XWorker.this.processProxy(Sequences.fromArray(TypeInfo.getTypeInfo(), data));
            }
            /**
             * Order matters here: result is set before onDone runs, so the callback can read
             * result as well as take the value as its argument.
             */
            @Protected
            public void done() {
                final BackgroundWorker backgroundWorker$ = this;
                // get() returns what doInBackground returned. InterruptedException and
                // CancellationException are swallowed, leaving result unchanged and both callbacks
                // uncalled.
                try {
                    Object doneResult = this.get();
                    XWorker.this.set$result(doneResult);
                    if (XWorker.this.get$onDone() != null) {
                        XWorker.this.get$onDone().invoke$(doneResult, null, null);
                    }
                }
                catch (InterruptedException ignore) {
                }
                catch (CancellationException ignore) {
                }
                catch (final ExecutionException ee) {
                    // Only an ExecutionException reaches onFailure; an unchecked exception thrown
                    // by onDone itself is not caught by these clauses.
                    if (XWorker.this.get$onFailure() != null && XWorker.this.get$onFailure() != null) {
                        XWorker.this.get$onFailure().invoke$(ee, null, null);
                    }
                }
            }

            // Variable, dependency and function counts, computed lazily on first use.
            private static int VCNT$ = -1;
            private static int DCNT$ = -1;
            private static int FCNT$ = -1;

            /**
             * The first call fixes the count at 0 because this class adds no variables; later
             * calls return the stored 0.
             */
            public static int VCNT$() {
                if (VCNT$ == -1) {
                    VCNT$ = 0;
                    int $count = 0;
                }
                return VCNT$;
            }
            /**
             * Always 0 for this class.
             */
            public int count$() { return VCNT$(); }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    DCNT$ = 0;
                    int $count = 0;
                }
                return DCNT$;
            }

            public static int FCNT$() {
                if (FCNT$ == -1) {
                    FCNT$ = 0;
                    int $count = 0;
                }
                return FCNT$ + 0;
            }

            /**
             * Storage for the dependency chain and weak self-reference; this class only keeps and
             * returns them.
             */
            public DepChain depChain;
            public DepChain getDepChain$internal$() { return this.depChain; }
            public void setDepChain$internal$(DepChain value) { this.depChain = value; }

            public WeakBinderRef thisRef;
            public WeakBinderRef getThisRef$internal$() { return this.thisRef; }
            public void setThisRef$internal$(WeakBinderRef value) { this.thisRef = value; }

            /**
             * Each of these passes this as the first argument to the FXBase static helper of the
             * same name.
             */
            public Object invoke$(final int voff$, final Object arg1$, final Object arg2$, final Object[] arg3$) { return com.sun.javafx.runtime.FXBase.invoke$(this, voff$, arg1$, arg2$, arg3$); }
            public double getAsDouble$(final int voff$, final int jpos$) { return com.sun.javafx.runtime.FXBase.getAsDouble$(this, voff$, jpos$); }
            public float getAsFloat$(final int voff$, final int jpos$) { return com.sun.javafx.runtime.FXBase.getAsFloat$(this, voff$, jpos$); }
            public long getAsLong$(final int voff$, final int jpos$) { return com.sun.javafx.runtime.FXBase.getAsLong$(this, voff$, jpos$); }
            public int getAsInt$(final int voff$, final int jpos$) { return com.sun.javafx.runtime.FXBase.getAsInt$(this, voff$, jpos$); }
            public short getAsShort$(final int voff$, final int jpos$) { return com.sun.javafx.runtime.FXBase.getAsShort$(this, voff$, jpos$); }
            public byte getAsByte$(final int voff$, final int jpos$) { return com.sun.javafx.runtime.FXBase.getAsByte$(this, voff$, jpos$); }
            public char getAsChar$(final int voff$, final int jpos$) { return com.sun.javafx.runtime.FXBase.getAsChar$(this, voff$, jpos$); }
            public boolean getAsBoolean$(final int voff$, final int jpos$) { return com.sun.javafx.runtime.FXBase.getAsBoolean$(this, voff$, jpos$); }
            public Object elem$(final int voff$, final int jpos$) { return com.sun.javafx.runtime.FXBase.elem$(this, voff$, jpos$); }
            public int size$(final int voff$) { return com.sun.javafx.runtime.FXBase.size$(this, voff$); }

            public void complete$() { com.sun.javafx.runtime.FXBase.complete$(this); }
            public void postInit$() { com.sun.javafx.runtime.FXBase.postInit$(this); }
            public void userInit$() { com.sun.javafx.runtime.FXBase.userInit$(this); }
            public void applyDefaults$(int voff$) { com.sun.javafx.runtime.FXBase.applyDefaults$(this, voff$); }
            public void applyDefaults$() { com.sun.javafx.runtime.FXBase.applyDefaults$(this); }

            public void initVars$() { com.sun.javafx.runtime.FXBase.initVars$(this); }

            public void initialize$(boolean applyDefaults) { com.sun.javafx.runtime.FXBase.initialize$(this, applyDefaults); }

            public void invalidate$(int voff$, int startPos$, int endPos$, int newLength$, int phase$) { com.sun.javafx.runtime.FXBase.invalidate$(this, voff$, startPos$, endPos$, newLength$, phase$); }

            public boolean update$(com.sun.javafx.runtime.FXObject source$, int voff$, int $start$, int $end$, int $newLength$, int phase$) { return com.sun.javafx.runtime.FXBase.update$(this, source$, voff$, $start$, $end$, $newLength$, phase$); }

            public void seq$(int varNum, Object value) { com.sun.javafx.runtime.FXBase.seq$(this, varNum, value); }

            public Class getType$(int varNum) { return com.sun.javafx.runtime.FXBase.getType$(this, varNum); }

            public void set$(int varNum, Object value) { com.sun.javafx.runtime.FXBase.set$(this, varNum, value); }

            public Object get$(int varNum) { return com.sun.javafx.runtime.FXBase.get$(this, varNum); }

            public int getListenerCount$() { return com.sun.javafx.runtime.FXBase.getListenerCount$(this); }

            public void addDependent$(int voff$, com.sun.javafx.runtime.FXObject dep$, int depNum) { com.sun.javafx.runtime.FXBase.addDependent$(this, voff$, dep$, depNum); }

            public void removeDependent$(int voff$, com.sun.javafx.runtime.FXObject dep$) { com.sun.javafx.runtime.FXBase.removeDependent$(this, voff$, dep$); }

            public void switchDependence$(com.sun.javafx.runtime.FXObject dep$, int voff$, com.sun.javafx.runtime.FXObject newDep$, int newVoff$, int depNum$) { com.sun.javafx.runtime.FXBase.switchDependence$(this, dep$, voff$, newDep$, newVoff$, depNum$); }

            public void notifyDependents$(int vOff$, int startPos$, int endPos$, int newLength$, int phase$) { com.sun.javafx.runtime.FXBase.notifyDependents$(this, vOff$, startPos$, endPos$, newLength$, phase$); }
            public void notifyDependents$(int vOffset$, int phase$) { com.sun.javafx.runtime.FXBase.notifyDependents$(this, vOffset$, phase$); }

            public void restrictSet$(int flags$) { com.sun.javafx.runtime.FXBase.restrictSet$(this, flags$); }

            public int varChangeBits$(int varNum, int clear, int set) { return com.sun.javafx.runtime.FXBase.varChangeBits$(this, varNum, clear, set); }

            public boolean varTestBits$(int varNum, int mask, int value) { return com.sun.javafx.runtime.FXBase.varTestBits$(this, varNum, mask, value); }

            public void setFlags$(int varNum, int flags) { com.sun.javafx.runtime.FXBase.setFlags$(this, varNum, flags); }

            public int getFlags$(int varNum) { return com.sun.javafx.runtime.FXBase.getFlags$(this, varNum); }

            /**
             * Unlike the one-argument form, this constructor runs initialize$ with false, so the
             * defaults pass is skipped.
             */
            public BackgroundWorker() {
                this(false);
                initialize$(false);
            }

            /**
             * Calls the ObjectSwingWorker constructor and then fixes the three lazy counts; arg$
             * is not used.
             */
            public BackgroundWorker(boolean arg$) {
                super();
                VCNT$();
                DCNT$();
                FCNT$();
            }
        }
        // Built with the boolean constructor, after which initVars$, applyDefaults$ and complete$
        // are called by hand in that order instead of through initialize$.
        BackgroundWorker _ObjectSwingWorker = new BackgroundWorker(true);
        _ObjectSwingWorker.initVars$();
        _ObjectSwingWorker.applyDefaults$();
        _ObjectSwingWorker.complete$();
        // $worker is set before execute(), so publish and cancel can reach the worker as soon as
        // it is launched.
        $worker = _ObjectSwingWorker;
        if ($worker != null) {
            $worker.execute();
        }
    }
}
