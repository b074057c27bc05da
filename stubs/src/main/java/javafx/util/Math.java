// Stand-in for the JavaFX 1.x class javafx.util.Math: the numeric functions the callers use.
package javafx.util;

public class Math {
    public static float max(float a, float b) {
        return java.lang.Math.max(a, b);
    }
}
