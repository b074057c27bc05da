/*
 * Drives a worker that runs a background function off the calling thread and reports back through
 * the onDone, onFailure and process callbacks. Every test starts a worker through the same helper,
 * which sets the callbacks and then initialises it, and the work begins with no further call. The
 * callbacks push into blocking queues, and the test thread waits on those with a timeout instead
 * of sleeping.
 */
package org.elvevia.async;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class XWorkerTest {
    /**
     * Filled from whichever thread runs the callbacks and drained by the test thread, so the
     * queues must be thread-safe.
     */
    private final BlockingQueue<Object> done = new LinkedBlockingQueue<>();
    private final BlockingQueue<Object> failures = new LinkedBlockingQueue<>();

    /** A worker started the way an object literal starts it: callbacks set, then initialised. */
    private XWorker start(Function0<Object> inBackground, Function1<Void, Sequence<? extends Object>> process) {
        XWorker worker = new XWorker(true);
        worker.set$inBackground(inBackground);
        worker.set$onDone(new Function1<Void, Object>() {
            public Object invoke$(Object value, Object a2, Object[] rest) {
                // A LinkedBlockingQueue refuses null elements, so a null result is stored as the
                // string "null".
                done.add(value == null ? "null" : value);
                return null;
            }
        });
        worker.set$onFailure(new Function1<Void, ExecutionException>() {
            public Object invoke$(Object e, Object a2, Object[] rest) {
                failures.add(e);
                return null;
            }
        });
        if (process != null) {
            worker.set$process(process);
        }
        worker.initialize$(true);
        return worker;
    }

    /**
     * Adapts a plain Supplier to the runtime's function type, ignoring the arguments the runtime
     * passes.
     */
    private static Function0<Object> background(java.util.function.Supplier<Object> body) {
        return new Function0<Object>() {
            public Object invoke$(Object a1, Object a2, Object[] rest) {
                return body.get();
            }
        };
    }

    @Test
    void valueComputedOffTheCallingThreadReachesOnDoneAndResult() throws Exception {
        Thread caller = Thread.currentThread();
        List<Thread> ranOn = new ArrayList<>();
        XWorker worker = start(background(() -> {
            ranOn.add(Thread.currentThread());
            return 6 * 7;
        }), null);
        assertEquals(42, done.poll(10, TimeUnit.SECONDS));
        // The body recorded the thread it ran on, which must not be the test thread.
        assertNotSame(caller, ranOn.get(0));
        assertEquals(42, worker.get$result());
        assertTrue(failures.isEmpty());
    }

    @Test
    void exceptionReachesOnFailureAsExecutionException() throws Exception {
        IllegalStateException cause = new IllegalStateException("boom");
        XWorker worker = start(background(() -> { throw cause; }), null);
        Object failure = failures.poll(10, TimeUnit.SECONDS);
        assertInstanceOf(ExecutionException.class, failure);
        // The thrown exception arrives wrapped, with the original exception as its cause.
        assertEquals(cause, ((ExecutionException) failure).getCause());
        assertTrue(done.isEmpty());
        // A failed run leaves result unset.
        assertEquals(null, worker.get$result());
    }

    @Test
    void publishedItemsReachProcess() throws Exception {
        List<Object> processed = new ArrayList<>();
        // A one-slot array lets the background body reach the worker that start returns, which the
        // lambda cannot capture directly while it is still being assigned.
        XWorker[] self = new XWorker[1];
        // Holds the body back until self[0] is assigned; without it the body could call publish on
        // null, since the work may begin before start returns.
        CountDownLatch started = new CountDownLatch(1);
        self[0] = start(background(() -> {
            try {
                started.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            self[0].publish(Sequences.fromArray(TypeInfo.getTypeInfo(), new Object[] {"a", "b"}));
            self[0].publish(Sequences.fromArray(TypeInfo.getTypeInfo(), new Object[] {"c"}));
            return "end";
        }), new Function1<Void, Sequence<? extends Object>>() {
            public Object invoke$(Object items, Object a2, Object[] rest) {
                Sequence<?> seq = (Sequence<?>) items;
                for (int i = 0; i < seq.size(); i++) {
                    processed.add(seq.get(i));
                }
                return null;
            }
        });
        started.countDown();
        assertEquals("end", done.poll(10, TimeUnit.SECONDS));
        // Runs an empty task on the event thread and waits for it, so that process calls queued
        // there earlier have run before the list is read.
        SwingUtilities.invokeAndWait(() -> { });
        // The two publish calls may reach process as one batch or as two; flattening each batch
        // gives the same expected list either way.
        assertEquals(List.of("a", "b", "c"), processed);
    }

    @Test
    void cancelSetsCancelledAndSkipsBothCallbacks() throws Exception {
        // entered proves the body is running before cancel is called; release lets the body finish
        // if the cancel does not interrupt it.
        CountDownLatch entered = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        XWorker worker = start(background(() -> {
            entered.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                return "interrupted";
            }
            return "finished";
        }), null);
        assertTrue(entered.await(10, TimeUnit.SECONDS));
        assertFalse(worker.get$cancelled());
        worker.cancel();
        release.countDown();
        // cancelled stays true even though the body still returns a value, by either path.
        assertTrue(worker.get$cancelled());
        // done() reaches the event thread through SwingWorker's coalescing timer; give it time to run.
        assertNull(done.poll(500, TimeUnit.MILLISECONDS));
        assertTrue(failures.isEmpty());
        assertEquals(null, worker.get$result());
    }
}
