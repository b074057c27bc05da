/*
 * Checks that each search variable keeps the value written to it and that search returns an HTTP
 * request.
 */
package org.elvevia.saas.flickr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.List;

import javafx.io.http.HttpRequest;
import org.junit.jupiter.api.Test;

class PhotoSearchTest {
    /**
     * A String-typed sequence for the tags variable.
     */
    private static Sequence<String> strings(String... values) {
        return Sequences.fromArray(TypeInfo.String, values);
    }

    /**
     * Copies a sequence into a List, so it can be compared with List.of.
     */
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
        // tags is a sequence, so it is written through Sequences.set with its variable offset.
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
        // Only the type of the result is checked; the request is never started here.
        assertInstanceOf(HttpRequest.class, search.search());
    }
}
