// Stand-in for the JavaFX 1.x enum javafx.scene.shape.StrokeLineCap: how the ends of a stroked line look.
package javafx.scene.shape;

public enum StrokeLineCap {
    BUTT,
    ROUND,
    SQUARE
}
