package org.elvevia.saas.flickr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.List;

import javafx.io.http.HttpRequest;
import org.junit.jupiter.api.Test;

class PhotoSearchTest {
    /** Records what a source tells its dependents: "depNum:start,end,newLength@phase". */
    static class Listener extends FXBase {
        final List<String> heard = new ArrayList<>();

        Listener() {
            super(false);
        }

        public boolean update$(FXObject source, int depNum, int start, int end, int newLength, int phase) {
            heard.add(depNum + ":" + start + "," + end + "," + newLength + "@" + phase);
            return true;
        }
    }

    private static Sequence<String> strings(String... values) {
        return Sequences.fromArray(TypeInfo.String, values);
    }

    private static List<Object> list(Sequence<?> seq) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < seq.size(); i++) {
            out.add(seq.get(i));
        }
        return out;
    }

    @Test
    void variablesTakeTheirValuesAndSearchGivesARequest() {
        PhotoSearch search = new PhotoSearch();
        search.set$apiKey("key");
        Sequences.set(search, PhotoSearch.VOFF$tags, strings("cat", "dog"));
        search.set$tagMode(TagMode.ANY);
        search.set$text("sunset");
        search.set$perPage(20);
        search.set$page(3);
        assertEquals("key", search.get$apiKey());
        assertEquals(List.of("cat", "dog"), list(search.get$tags()));
        assertEquals(TagMode.ANY, search.get$tagMode());
        assertEquals("sunset", search.get$text());
        assertEquals(20, search.get$perPage());
        assertEquals(3, search.get$page());
        assertInstanceOf(HttpRequest.class, search.search());
    }

    @Test
    void genericSetReachesEachVariableAndUnboxesNumbers() {
        PhotoSearch search = new PhotoSearch();
        search.set$(PhotoSearch.VOFF$tags, strings("a", "b", "c"));
        search.set$(PhotoSearch.VOFF$perPage, 50);
        search.set$(PhotoSearch.VOFF$tagMode, TagMode.ALL);
        assertEquals(3, search.size$(PhotoSearch.VOFF$tags));
        assertEquals("b", search.elem$(PhotoSearch.VOFF$tags, 1));
        assertEquals(50, search.get$(PhotoSearch.VOFF$perPage));
        assertEquals(TagMode.ALL, search.get$(PhotoSearch.VOFF$tagMode));
        assertThrows(ClassCastException.class, () -> search.set$(PhotoSearch.VOFF$page, "7"));
    }

    @Test
    void dependentsHearBothPhasesOfAChangeAndNothingForAnEqualValue() {
        PhotoSearch search = new PhotoSearch();
        Listener listener = new Listener();
        FXBase.addDependent$(search, PhotoSearch.VOFF$text, listener, 7);
        search.set$text("a");
        search.set$text("a");
        assertEquals(List.of("7:-1000,-1000,-1000@65", "7:-1000,-1000,-1000@92"), listener.heard);
    }

    @Test
    void replacingTagsTellsDependentsAndOnReplaceTheSlice() {
        List<String> replaced = new ArrayList<>();
        PhotoSearch search = new PhotoSearch() {
            public void onReplace$tags(int start, int end, int newLength) {
                replaced.add(start + "," + end + "," + newLength + " " + list(get$tags()));
            }
        };
        Sequences.set(search, PhotoSearch.VOFF$tags, strings("a", "b"));
        Listener listener = new Listener();
        FXBase.addDependent$(search, PhotoSearch.VOFF$tags, listener, 1);
        Sequences.set(search, PhotoSearch.VOFF$tags, strings("x", "y", "z"));
        Sequences.set(search, PhotoSearch.VOFF$tags, "q", 1);
        assertEquals(List.of("1:0,2,3@65", "1:0,2,3@92", "1:1,2,1@65", "1:1,2,1@92"), listener.heard);
        assertEquals(List.of("0,0,0 []", "0,0,2 [a, b]", "0,2,3 [x, y, z]", "1,2,1 [x, q, z]"), replaced);
    }

    @Test
    void restrictedVariableRefusesWrites() {
        PhotoSearch search = new PhotoSearch();
        search.varChangeBits$(PhotoSearch.VOFF$page, 0, 0x200);
        search.varChangeBits$(PhotoSearch.VOFF$tags, 0, 0x200);
        assertThrows(UnsupportedOperationException.class, () -> search.set$page(2));
        assertThrows(UnsupportedOperationException.class, () -> Sequences.set(search, PhotoSearch.VOFF$tags, strings("a")));
        assertEquals(0, search.get$page());
        assertEquals(0, search.get$tags().size());
    }
}
