// Stand-in for the JavaFX 1.x class javafx.scene.layout.Stack: a container whose children lie one over the other, in content order.
package javafx.scene.layout;

/**
 * This stub lays nothing out, while the JavaFX Stack centres and sizes each child.
 */
public class Stack extends Container {
    public Stack() {
        this(false);
        initialize$(true);
    }

    public Stack(boolean dummy) {
        super(dummy);
    }
}
