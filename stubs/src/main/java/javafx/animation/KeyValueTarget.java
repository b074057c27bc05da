// Stand-in for the JavaFX 1.x interface javafx.animation.KeyValueTarget: something a value can be read
// from and written to; its Type tells what kind of variable it points at.
package javafx.animation;

public interface KeyValueTarget {
    /** The kind of variable a target points at. */
    enum Type {
        SEQUENCE,
        OBJECT
    }
}
