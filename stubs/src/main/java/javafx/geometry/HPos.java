// Stand-in for the JavaFX 1.x class javafx.geometry.HPos: where a node goes across the area a layout gives it.
package javafx.geometry;

/**
 * Only LEFT here; JavaFX also has CENTER and RIGHT.
 */
public enum HPos {
    /** At the area's left edge. */
    LEFT
}
