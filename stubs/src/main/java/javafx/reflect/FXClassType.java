// Stand-in for the JavaFX 1.x class javafx.reflect.FXClassType: the script-level type of a class. Two
// types are equal when they describe the same class.
package javafx.reflect;

public class FXClassType {
    private final Class<?> javaClass;

    public FXClassType(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    public boolean equals(Object other) {
        return other instanceof FXClassType && ((FXClassType) other).javaClass == javaClass;
    }

    public int hashCode() {
        return javaClass.hashCode();
    }
}
