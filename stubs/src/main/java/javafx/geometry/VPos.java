// Stand-in for the JavaFX 1.x class javafx.geometry.VPos: where a node goes down the area a layout gives it.
package javafx.geometry;

/**
 * Only CENTER here; JavaFX also has TOP and BOTTOM.
 */
public enum VPos {
    /** Midway down the area. */
    CENTER
}
