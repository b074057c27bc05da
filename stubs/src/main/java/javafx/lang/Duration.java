// Stand-in for the JavaFX 1.x class javafx.lang.Duration: a length of time in milliseconds.
package javafx.lang;

public class Duration {
    public static Duration $ZERO = new Duration(0);

    private final double millis;

    private Duration(double millis) {
        this.millis = millis;
    }

    public static Duration valueOf(double millis) {
        return new Duration(millis);
    }

    public double toMillis() {
        return millis;
    }

    public String toString() {
        return millis + "ms";
    }
}
