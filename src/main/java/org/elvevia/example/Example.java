/*
 * Sets three functions on an XWorker: inBackground sums 1 to 100 and publishes a percentage every
 * 25 steps, process prints each published chunk, and onDone prints the sum and releases a latch.
 * main blocks on that latch, then reads the worker's result and cancelled values. It then fills a
 * PhotoSearch with an API key, two tags, a tag mode, a text, a page size and a page number. Last,
 * it prints those settings with the class of the HttpRequest that search() returns.
 */
package org.elvevia.example;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.concurrent.CountDownLatch;

import javafx.io.http.HttpRequest;
import org.elvevia.async.XWorker;
import org.elvevia.saas.flickr.PhotoSearch;
import org.elvevia.saas.flickr.TagMode;

/** Uses the library as a caller would: a background sum with progress, then a photo search request. */
public class Example {
    public static void main(String[] args) throws InterruptedException {
        final int input = 100;
        // The latch is counted down only inside onDone, so the await below returns only after
        // onDone has run.
        final CountDownLatch finished = new CountDownLatch(1);
        // worker is final so the anonymous inBackground function can call worker.publish on it.
        final XWorker worker = new XWorker(true);
        worker.set$inBackground(new Function0<Object>() {
            public Object invoke$(Object arg1, Object arg2, Object[] rest) {
                long sum = 0;
                for (int i = 1; i <= input; i++) {
                    sum += i;
                    // With input 100, i * 100 / input is just i, so the chunks read 25%, 50%, 75%
                    // and 100%, and sum ends at 5050.
                    if (i % 25 == 0) {
                        worker.publish(Sequences.fromArray(TypeInfo.getTypeInfo(), new Object[] {i * 100 / input + "%"}));
                    }
                }
                // The long sum is boxed and returned as the Object result that onDone receives as
                // value.
                return sum;
            }
        });
        worker.set$process(new Function1<Void, Sequence<? extends Object>>() {
            public Object invoke$(Object items, Object arg2, Object[] rest) {
                System.out.println("progress: " + items);
                return null;
            }
        });
        worker.set$onDone(new Function1<Void, Object>() {
            public Object invoke$(Object value, Object arg2, Object[] rest) {
                System.out.println("onDone: sum of 1.." + input + " = " + value);
                finished.countDown();
                return null;
            }
        });
        worker.initialize$(true);
        finished.await();
        System.out.println("result: " + worker.get$result() + ", cancelled: " + worker.get$cancelled());

        PhotoSearch search = new PhotoSearch();
        search.set$apiKey("example-key");
        // tags is a sequence variable, so it is set through Sequences.set on its slot VOFF$tags
        // rather than through a setter.
        Sequences.set(search, PhotoSearch.VOFF$tags, Sequences.fromArray(TypeInfo.String, new String[] {"cat", "dog"}));
        search.set$tagMode(TagMode.ALL);
        search.set$text("sunset");
        search.set$perPage(20);
        search.set$page(2);
        // main does nothing with the returned request except print its class name.
        HttpRequest request = search.search();
        System.out.println("search: tags " + search.get$tags() + ", mode " + search.get$tagMode() + ", text "
                + search.get$text() + ", page " + search.get$page() + " of " + search.get$perPage()
                + " -> " + request.getClass().getName());
    }
}
