/*
 * Checks a wipe that reveals the target node through a gradient clip twice the panel's size, slid
 * across the panel in one of four directions. Each test builds the wipe, calls preWipe to install
 * the clip and put both nodes in the panel, then plays the transition that wipe returns. The first
 * test also calls postWipe, which puts the old clip back and removes the old node. The panel is
 * 300 by 200 throughout, so the expected numbers are multiples of those.
 */
package org.elvevia.animation.wipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.sequence.Sequence;

import java.util.ArrayList;
import java.util.List;

import javafx.animation.Timeline;
import javafx.animation.transition.TranslateTransition;
import javafx.lang.Duration;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Rectangle;
import org.junit.jupiter.api.Test;

class FadeRevealWipeTest {
    private final XWipePanel panel = new XWipePanel();
    private final Rectangle frm = new Rectangle();
    private final Rectangle to = new Rectangle();
    /**
     * The clip the target has before the wipe; postWipe is expected to put this same object back.
     */
    private final Rectangle toClip = new Rectangle();
    private final Duration time = Duration.valueOf(500);

    FadeRevealWipeTest() {
        panel.set$width(300);
        panel.set$height(200);
        to.set$clip(toClip);
    }

    private FadeRevealWipe wipe(int direction) {
        // Built uninitialised and given its variables first, so direction and time are in place
        // before initialisation reads them.
        FadeRevealWipe w = new FadeRevealWipe(true);
        w.set$time(time);
        w.set$direction(direction);
        w.initialize$(true);
        return w;
    }

    private static List<Object> list(Sequence<?> seq) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < seq.size(); i++) {
            out.add(seq.get(i));
        }
        return out;
    }

    /**
     * Turns the clip's gradient stops into "offset colour" strings, naming only white and
     * transparent, so any other colour shows as "?".
     */
    private static List<String> stops(Rectangle rect) {
        List<String> out = new ArrayList<>();
        for (Object o : list(((LinearGradient) rect.get$fill()).get$stops())) {
            Stop s = (Stop) o;
            out.add(s.get$offset() + (s.get$color() == Color.get$WHITE() ? " white" : s.get$color() == Color.get$TRANSPARENT() ? " clear" : " ?"));
        }
        return out;
    }

    @Test
    void leftToRightSlidesAGradientClipAcrossThePanelAndRestoresTheClip() {
        FadeRevealWipe w = wipe(FadeRevealWipe.get$LEFT_TO_RIGHT());
        w.preWipe(panel, frm, to);
        Rectangle rect = (Rectangle) to.get$clip();
        // Twice the panel's 300 width, so one half can cover the whole panel while the other half
        // carries the fade.
        assertEquals(600f, rect.get$width());
        assertEquals(200f, rect.get$height());
        // One clip width to the left, the clip lies wholly outside the panel and none of the
        // target shows yet.
        assertEquals(-600f, rect.get$translateX());
        assertTrue(rect.get$cache());
        LinearGradient gradient = (LinearGradient) rect.get$fill();
        assertFalse(gradient.get$proportional());
        assertEquals(600f, gradient.get$endX());
        // Solid white up to 0.5 and clear by 1.0 puts the fade on the right, the edge that leads a
        // left-to-right sweep.
        assertEquals(List.of("0.5 white", "1.0 clear"), stops(rect));
        assertEquals(List.of(frm, to), list(panel.get$content()));

        Timeline t = w.wipe(panel, frm, to);
        TranslateTransition slide = (TranslateTransition) t;
        assertSame(rect, slide.get$node());
        assertSame(time, slide.get$duration());
        assertEquals(-600f, rect.get$translateX());
        t.play();
        // At 0 the clip's white half spans 0..300 and covers the panel; the test expects this end
        // state as soon as play returns.
        assertEquals(0f, rect.get$translateX());
        assertEquals(0f, rect.get$translateY());

        w.postWipe(panel, frm, to);
        assertSame(toClip, to.get$clip());
        assertEquals(List.of(to), list(panel.get$content()));
    }

    @Test
    void rightToLeftStartsPastTheRightEdgeWithTheFadeOnTheLeft() {
        FadeRevealWipe w = wipe(FadeRevealWipe.get$RIGHT_TO_LEFT());
        w.preWipe(panel, frm, to);
        Rectangle rect = (Rectangle) to.get$clip();
        assertEquals(600f, rect.get$width());
        // Starts at 300, the panel's right edge, and ends at -300, where the clip's white half at
        // 300..600 lands on 0..300.
        assertEquals(300f, rect.get$translateX());
        assertFalse(rect.get$cache());
        assertEquals(List.of("0.0 clear", "0.5 white"), stops(rect));
        w.wipe(panel, frm, to).play();
        assertEquals(-300f, rect.get$translateX());
    }

    @Test
    void verticalDirectionsSlideAGradientClipDownOrUpOverThePanel() {
        FadeRevealWipe down = wipe(FadeRevealWipe.get$TOP_TO_BOTTOM());
        down.preWipe(panel, frm, to);
        Rectangle rect = (Rectangle) to.get$clip();
        // Vertical wipes double the height instead: 400 tall, starting one clip height above the
        // panel.
        assertEquals(List.of(300f, 400f, 0f, -400f), List.of(rect.get$width(), rect.get$height(), rect.get$translateX(), rect.get$translateY()));
        LinearGradient gradient = (LinearGradient) rect.get$fill();
        assertEquals(List.of(0f, 400f), List.of(gradient.get$endX(), gradient.get$endY()));
        assertEquals(List.of("0.5 white", "1.0 clear"), stops(rect));
        down.wipe(panel, frm, to).play();
        assertEquals(0f, rect.get$translateY());

        FadeRevealWipe up = wipe(FadeRevealWipe.get$BOTTOM_TO_TOP());
        up.preWipe(panel, frm, to);
        rect = (Rectangle) to.get$clip();
        // Starts at the bottom edge, 200, and ends at -200, mirroring the right-to-left case.
        assertEquals(200f, rect.get$translateY());
        assertEquals(List.of("0.0 clear", "0.5 white"), stops(rect));
        up.wipe(panel, frm, to).play();
        assertEquals(-200f, rect.get$translateY());
    }

    @Test
    void directionOutsideOneToFourFallsBackToLeftToRight() {
        assertEquals(FadeRevealWipe.get$LEFT_TO_RIGHT(), wipe(7).get$direction());
        assertEquals(FadeRevealWipe.get$LEFT_TO_RIGHT(), new FadeRevealWipe().get$direction());
        FadeRevealWipe w = wipe(FadeRevealWipe.get$BOTTOM_TO_TOP());
        assertEquals(4, w.get$direction());
        // A value out of range set after initialisation is also pulled back to 1.
        w.set$direction(0);
        assertEquals(1, w.get$direction());
    }
}
