// Stand-in for the JavaFX 1.x enum javafx.scene.paint.CycleMethod: how a gradient fills the area beyond its ends.
package javafx.scene.paint;

public enum CycleMethod {
    NO_CYCLE,
    REFLECT,
    REPEAT
}
