/*
 * Checks an image provider that pairs names with urls into image items. Its getItems, bound to a
 * caller's start and count, yields one live sequence that tracks both those variables and the two
 * lists. Args holds the caller's two variables and notifies around each write, and Listener
 * records the changes that the result's dependents hear.
 */
package org.elvevia.scene.control.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.List;

import javafx.reflect.FXClassType;
import org.junit.jupiter.api.Test;

class XShelfImageProviderTest {
    /** A caller's two Integer variables, slot 0 (startIndex) and slot 1 (count), that getItems is bound to. */
    static class Args extends FXBase {
        final int[] values;

        Args(int start, int count) {
            super(false);
            values = new int[] {start, count};
        }

        public Object get$(int varNum) {
            return values[varNum];
        }

        void set(int varNum, int value) {
            // Dependents are told once before the value changes and once after it, each time with
            // its own phase code.
            notifyDependents$(varNum, 65);
            values[varNum] = value;
            notifyDependents$(varNum, 92);
        }
    }

    /** Records the changes a variable's dependents hear in the trigger phase: "start,end,newLength". */
    static class Listener extends FXBase {
        final List<String> heard = new ArrayList<>();

        Listener() {
            super(false);
        }

        public boolean update$(FXObject source, int depNum, int start, int end, int newLength, int phase) {
            // Only the trigger phase is recorded, so each change appears once.
            if (phase == 92) {
                heard.add(start + "," + end + "," + newLength);
            }
            return true;
        }
    }

    private static Sequence<String> strings(String... values) {
        return Sequences.fromArray(TypeInfo.String, values);
    }

    private static List<String> shown(Sequence<?> items) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            XShelfImageData item = (XShelfImageData) items.get(i);
            out.add(item.get$name() + " " + item.get$url());
        }
        return out;
    }

    private static XShelfImageProvider provider() {
        XShelfImageProvider provider = new XShelfImageProvider();
        Sequences.set(provider, XShelfImageProvider.VOFF$names, strings("a", "b", "c", "d"));
        Sequences.set(provider, XShelfImageProvider.VOFF$urls, strings("a.png", "b.png", "c.png", "d.png"));
        return provider;
    }

    @Test
    void itemsOfTheRangeFollowNamesUrlsStartAndCount() {
        XShelfImageProvider provider = provider();
        // rowCount counts the four name and url pairs.
        assertEquals(4, provider.get$rowCount());
        assertEquals(new FXClassType(XShelfImageData.class), provider.get$type());
        Args args = new Args(1, 2);
        // The ints name the slots of args that give start and count; the pointer's value is the
        // result sequence, read once and then watched.
        Sequence<?> items = (Sequence<?>) provider.getItems$bFunc$int__int(args, 0, args, 1).get();
        assertEquals(List.of("b b.png", "c c.png"), shown(items));
        args.set(0, 2);
        // Moving start to 2 changes that same sequence object in place to items 2 and 3.
        assertEquals(List.of("c c.png", "d d.png"), shown(items));
        args.set(1, 1);
        assertEquals(List.of("c c.png"), shown(items));
        Sequences.set(provider, XShelfImageProvider.VOFF$names, "C", 2);
        Sequences.set(provider, XShelfImageProvider.VOFF$urls, strings("w", "x", "y"));
        // With three urls against four names the row count drops to 3, and the item left at index
        // 2 shows the new name C with the third url, y.
        assertEquals(List.of("C y"), shown(items));
        assertEquals(3, provider.get$rowCount());
    }

    @Test
    void resultDependentsHearEachSliceAndUnchangedItemsAreKept() {
        XShelfImageProvider provider = provider();
        Args args = new Args(0, 2);
        Pointer pointer = provider.getItems$bFunc$int__int(args, 0, args, 1);
        Listener listener = new Listener();
        // Makes the listener a dependent of the result before the result is first read.
        Pointer.switchDependence(null, pointer, listener, 0);
        Sequence<?> items = (Sequence<?>) pointer.get();
        args.set(0, 1);
        args.set(1, 3);
        args.set(0, 0);
        Object first = items.get(0);
        Object second = items.get(1);
        Sequences.set(provider, XShelfImageProvider.VOFF$urls, "B", 1);
        // The first six entries match the window moves: the fill with two items (0,0,2); start 1
        // drops a (0,1,0) and appends c (1,1,1); count 3 appends d (2,2,1); start 0 puts a in
        // front (0,0,1) and drops d (3,4,0).
        assertEquals(List.of("0,0,2", "0,1,0", "1,1,1", "2,2,1", "0,0,1", "3,4,0",
                "1,2,1", "2,3,1", "0,1,1"), listener.heard);
        assertEquals(List.of("a a.png", "b B", "c c.png"), shown(items));
        // The item at index 0 is the same object after the url write; only the item whose url
        // changed is rebuilt.
        assertSame(first, items.get(0));
        assertNotSame(second, items.get(1));
    }
}
