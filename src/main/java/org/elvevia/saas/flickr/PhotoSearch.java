/*
 * Holds the parameters of a photo search (API key, tag list, tag mode, free text, page size and
 * page number) as observable variables in the JavaFX runtime's numbered-variable scheme, and hands
 * out an HTTP request from search(). Each scalar variable has a getter, a setter that wraps the
 * assignment in two invalidation passes before calling its onReplace hook, and an invalidate
 * method that forwards to notifyDependents$. The generic get$, set$, invalidate$ and
 * varChangeBits$ dispatchers route by the VOFF$ numbers 0 to 5 to those per-variable methods, so
 * the offsets and switch cases must stay in step. Per-variable state lives in the VFLG$ short bit
 * sets.
 */
package org.elvevia.saas.flickr;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.io.http.HttpRequest;

@Public
public class PhotoSearch extends FXBase implements FXObject {
    /**
     * Number of variables declared here; count$ and VCNT$() report it, and it must match the VOFF$
     * slots 0 through 5.
     */
    private static int VCNT$ = 6;
    /**
     * Variable numbers used as switch keys in every dispatcher and passed to notifyDependents$;
     * tags is 1, which is why the sequence-only cases are case 1.
     */
    public static int VOFF$apiKey = 0;
    public static int VOFF$tags = 1;
    public static int VOFF$tagMode = 2;
    public static int VOFF$text = 3;
    public static int VOFF$perPage = 4;
    public static int VOFF$page = 5;
    /**
     * Flag words, one per variable: the low three bits hold the invalidation state that the
     * invalidate methods read and that each set resets to 1, setters raise 0x10 and 0x08, and
     * 0x200 sends a set through restrictSet$ first. Tags starts at 129, which adds bit 0x80 to the
     * 1 the others start with.
     */
    public short VFLG$apiKey = 1;
    public short VFLG$tags = 129;
    public short VFLG$tagMode = 1;
    public short VFLG$text = 1;
    public short VFLG$perPage = 1;
    public short VFLG$page = 1;
    
    @PublicInitable
    @ScriptPrivate
    @SourceName("apiKey")
    public String $apiKey = "";
    
    
    @Public
    @SourceName("tags")
    public Sequence<? extends String> $tags = TypeInfo.String.emptySequence;
    
    
    /**
     * No initializer, so tagMode is null until set; perPage and page likewise start at 0.
     */
    @Public
    @SourceName("tagMode")
    public TagMode $tagMode;
    
    
    @Public
    @SourceName("text")
    public String $text = "";
    
    
    @Public
    @SourceName("perPage")
    public int $perPage;
    
    
    @Public
    @SourceName("page")
    public int $page;
    
    public static int VCNT$() {
        return VCNT$;
    }
    public int count$() {
        return VCNT$;
    }
    public String get$apiKey() {
        return $apiKey;
    }
    
    public String set$apiKey(String vnew) {
        if ((VFLG$apiKey & 0x200) != 0) { restrictSet$(VFLG$apiKey);}
        final String oldValue$ = $apiKey;
        // Flags are captured before 0x18 is raised so the test below can see whether 0x10 was
        // already set; if not, the change runs even when the value is equal, e.g. setting "" over
        // the initial "".
        final int flags$ = VFLG$apiKey;
        VFLG$apiKey |= 0x18;
        if((!Checks.equals(oldValue$, vnew)) || ((flags$ & 0x10) == 0)) {
            // Phase 97 goes out before the assignment and 94 after it; together they move the low
            // state bits from 1 to 6 and then to 5, and the final flag update puts them back to 1
            // for the next set.
            invalidate$apiKey(97);
            $apiKey = vnew;
            invalidate$apiKey(94);
            onReplace$apiKey(oldValue$, vnew);
        }
        VFLG$apiKey = (short) ((VFLG$apiKey & ~7) | 1);
        return $apiKey;
    }
    
    public void invalidate$apiKey(int phase$) {
        final int flags$ = (VFLG$apiKey & 7);
        // Runs only when the current state bits are a subset of the phase's. Example: state 1 with
        // phase 97 passes (1 & 97 = 1), stores 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65; then
        // phase 94 passes (6 & 94 = 6), stores 5 and notifies with 92. A repeated 97 while the
        // state is 6 fails (6 & 97 = 0) and is dropped.
        final boolean set$ = ((flags$ & phase$) == flags$);
        if (set$) {
            VFLG$apiKey = (short)((VFLG$apiKey & ~7) | (phase$ >> 4));
            phase$ = phase$ & ~0x22;
            notifyDependents$(VOFF$apiKey, phase$);
        }
    }
    
    public void onReplace$apiKey(final String vold, final String vnew) {
    }
    
    public Sequence<? extends String> get$tags() {
        // Bound sequences are materialized lazily and then wrapped in a reference
        if ($tags == TypeInfo.String.emptySequence && (VFLG$tags & 0x100) == 256) {
            size$tags();
            if ($tags == TypeInfo.String.emptySequence) {
                // Replaces the shared empty sequence with a SequenceRef tied to this object and
                // variable number 1, so later reads go through that reference.
                $tags = new SequenceRef(TypeInfo.String, this, VOFF$tags);
            }
        }
        return $tags;
    }
    
    /**
     * Reads the field directly rather than through get$tags, so it sees the shared empty sequence
     * until a SequenceRef is installed.
     */
    public String elem$tags(final int pos$) {
        return $tags.get(pos$);
    }
    
    public int size$tags() {
        return $tags.size();
    }
    
    public void invalidate$tags(final int startPos$, final int endPos$, final int newLength$, int phase$) {
        // Nothing happens until bit 0x10 is set; after that every phase reaches dependents with
        // the changed range, and onReplace$tags fires only for a phase with bit 8, a nonnegative
        // startPos$, and both 0x10 and 0x08 set.
        if ((VFLG$tags & 0x10) == 16) {
            notifyDependents$(VOFF$tags, startPos$, endPos$, newLength$, phase$);
            if (((phase$ & 8) == 8)) {
                if (startPos$ >= 0) {
                    if ((VFLG$tags & 0x18) == 24) {
                        onReplace$tags(startPos$, endPos$, newLength$);
                    }
                }
            }
        }
    }
    
    public void onReplace$tags(final int startPos$, final int endPos$, final int newLength$) {
    }
    
    public TagMode get$tagMode() {
        return $tagMode;
    }
    
    public TagMode set$tagMode(TagMode vnew) {
        if ((VFLG$tagMode & 0x200) != 0) { restrictSet$(VFLG$tagMode);}
        final TagMode oldValue$ = $tagMode;
        final int flags$ = VFLG$tagMode;
        VFLG$tagMode |= 0x18;
        // Same steps as set$apiKey, but change is detected by reference, which for enum constants
        // is equality.
        if((oldValue$ != vnew) || ((flags$ & 0x10) == 0)) {
            invalidate$tagMode(97);
            $tagMode = vnew;
            invalidate$tagMode(94);
            onReplace$tagMode(oldValue$, vnew);
        }
        VFLG$tagMode = (short) ((VFLG$tagMode & ~7) | 1);
        return $tagMode;
    }
    
    public void invalidate$tagMode(int phase$) {
        final int flags$ = (VFLG$tagMode & 7);
        final boolean set$ = ((flags$ & phase$) == flags$);
        if (set$) {
            VFLG$tagMode = (short)((VFLG$tagMode & ~7) | (phase$ >> 4));
            phase$ = phase$ & ~0x22;
            notifyDependents$(VOFF$tagMode, phase$);
        }
    }
    
    public void onReplace$tagMode(final TagMode vold, final TagMode vnew) {
    }
    
    public String get$text() {
        return $text;
    }
    
    public String set$text(String vnew) {
        if ((VFLG$text & 0x200) != 0) { restrictSet$(VFLG$text);}
        final String oldValue$ = $text;
        final int flags$ = VFLG$text;
        VFLG$text |= 0x18;
        // Checks.equals decides the change, so a distinct but equal string does not notify once
        // 0x10 is set.
        if((!Checks.equals(oldValue$, vnew)) || ((flags$ & 0x10) == 0)) {
            invalidate$text(97);
            $text = vnew;
            invalidate$text(94);
            onReplace$text(oldValue$, vnew);
        }
        VFLG$text = (short) ((VFLG$text & ~7) | 1);
        return $text;
    }
    
    public void invalidate$text(int phase$) {
        final int flags$ = (VFLG$text & 7);
        final boolean set$ = ((flags$ & phase$) == flags$);
        if (set$) {
            VFLG$text = (short)((VFLG$text & ~7) | (phase$ >> 4));
            phase$ = phase$ & ~0x22;
            notifyDependents$(VOFF$text, phase$);
        }
    }
    
    public void onReplace$text(final String vold, final String vnew) {
    }
    
    public int get$perPage() {
        return $perPage;
    }
    
    public int set$perPage(int vnew) {
        if ((VFLG$perPage & 0x200) != 0) { restrictSet$(VFLG$perPage);}
        final int oldValue$ = $perPage;
        final int flags$ = VFLG$perPage;
        VFLG$perPage |= 0x18;
        // Compared with !=, so setting 0 on a fresh object still notifies because 0x10 was clear.
        if((oldValue$ != vnew) || ((flags$ & 0x10) == 0)) {
            invalidate$perPage(97);
            $perPage = vnew;
            invalidate$perPage(94);
            onReplace$perPage(oldValue$, vnew);
        }
        VFLG$perPage = (short) ((VFLG$perPage & ~7) | 1);
        return $perPage;
    }
    
    public void invalidate$perPage(int phase$) {
        final int flags$ = (VFLG$perPage & 7);
        final boolean set$ = ((flags$ & phase$) == flags$);
        if (set$) {
            VFLG$perPage = (short)((VFLG$perPage & ~7) | (phase$ >> 4));
            phase$ = phase$ & ~0x22;
            notifyDependents$(VOFF$perPage, phase$);
        }
    }
    
    public void onReplace$perPage(final int vold, final int vnew) {
    }
    
    public int get$page() {
        return $page;
    }
    
    public int set$page(int vnew) {
        if ((VFLG$page & 0x200) != 0) { restrictSet$(VFLG$page);}
        final int oldValue$ = $page;
        final int flags$ = VFLG$page;
        VFLG$page |= 0x18;
        // Same rule as perPage: the first set always notifies, later ones only on a new value.
        if((oldValue$ != vnew) || ((flags$ & 0x10) == 0)) {
            invalidate$page(97);
            $page = vnew;
            invalidate$page(94);
            onReplace$page(oldValue$, vnew);
        }
        VFLG$page = (short) ((VFLG$page & ~7) | 1);
        return $page;
    }
    
    public void invalidate$page(int phase$) {
        final int flags$ = (VFLG$page & 7);
        final boolean set$ = ((flags$ & phase$) == flags$);
        if (set$) {
            VFLG$page = (short)((VFLG$page & ~7) | (phase$ >> 4));
            phase$ = phase$ & ~0x22;
            notifyDependents$(VOFF$page, phase$);
        }
    }
    
    public void onReplace$page(final int vold, final int vnew) {
    }
    
    @Override
    public void applyDefaults$(int varNum$) {
        {
            // Defaults run only when varTestBits$ passes for mask 56 and value 8. Tags has no
            // scalar setter, so its default is applied by a zero-length replaceSlice at 0..0 with
            // its own current value through Sequences; every other number falls to super.
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$) {
                    case 1: Sequences.replaceSlice(this, VOFF$tags, this.$tags, 0, 0); return;
                    default: super.applyDefaults$(varNum$);
                }
            }
        }
    }
    
    
    
    @Override
    public Object get$(int varNum$) {
        // Results are boxed to Object, so perPage and page come back as Integer.
        switch (varNum$) {
            case 0: return get$apiKey();
            case 1: return get$tags();
            case 2: return get$tagMode();
            case 3: return get$text();
            case 4: return get$perPage();
            case 5: return get$page();
            default: return super.get$(varNum$);
        }
    }
    @Override
    public Object elem$(int varNum$, int pos$) {
        // Tags is the only sequence variable, so only it has element access here.
        switch (varNum$) {
            case 1: return elem$tags(pos$);
            default: return super.elem$(varNum$, pos$);
        }
    }
    @Override
    public int size$(int varNum$) {
        switch (varNum$) {
            case 1: return size$tags();
            default: return super.size$(varNum$);
        }
    }
    
    @Override
    public void set$(int varNum$, Object value) {
        switch (varNum$) {
            case 0: set$apiKey((String)value);
            return;
            // Tags goes through Sequences.set rather than a setter; perPage and page are unboxed
            // with Util.objectToInt, and a value of the wrong type for the others throws
            // ClassCastException.
            case 1: Sequences.set(this, VOFF$tags, (Sequence)value);
            return;
            case 2: set$tagMode((TagMode)value);
            return;
            case 3: set$text((String)value);
            return;
            case 4: set$perPage(Util.objectToInt(value));
            return;
            case 5: set$page(Util.objectToInt(value));
            return;
            default: super.set$(varNum$, value);
            return;
        }
    }
    
    @Override
    public void seq$(int varNum$, Object value) {
        switch (varNum$) {
            // Writes the field directly, with no flag change or notification, unlike set$.
            case 1: $tags = (Sequence)value;
            return;
            default: super.seq$(varNum$, value);
            return;
        }
    }
    
    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        // The range arguments matter only for tags; scalar variables receive just the phase.
        switch (varNum$) {
            case 0: invalidate$apiKey(phase$);
            return;
            case 1: invalidate$tags(startPos$, endPos$, newLength$, phase$);
            return;
            case 2: invalidate$tagMode(phase$);
            return;
            case 3: invalidate$text(phase$);
            return;
            case 4: invalidate$perPage(phase$);
            return;
            case 5: invalidate$page(phase$);
            return;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }
    
    
    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$) {
            // Clears clearBits$ then sets setBits$, so a bit in both ends up set; returns the new
            // flags widened to int.
            case 0: return VFLG$apiKey = (short)((VFLG$apiKey & ~clearBits$) | setBits$);
            case 1: return VFLG$tags = (short)((VFLG$tags & ~clearBits$) | setBits$);
            case 2: return VFLG$tagMode = (short)((VFLG$tagMode & ~clearBits$) | setBits$);
            case 3: return VFLG$text = (short)((VFLG$text & ~clearBits$) | setBits$);
            case 4: return VFLG$perPage = (short)((VFLG$perPage & ~clearBits$) | setBits$);
            case 5: return VFLG$page = (short)((VFLG$page & ~clearBits$) | setBits$);
            default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }
    
    /**
     * Leaves out initialize$, so defaults and triggers have not run yet; the caller
     * has to initialize.
     */
    public PhotoSearch(final boolean $dummy) {
        super($dummy);
    }
    public PhotoSearch() {
        this(false);
        // Only this path runs initialize$, so plain construction yields a ready object.
        initialize$(true);
    }
    
    @Public
    public HttpRequest search() {
        // Returns a new HttpRequest from its no-argument constructor on every call; no field of
        // this object is read or copied onto it in this body.
        final PhotoSearch $receiver = this;
        return new HttpRequest ();
    }
    
}
