// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.Checks.
package com.sun.javafx.runtime;

import java.util.Objects;

public class Checks {
    /** Null-safe value equality, as the String setters compare. */
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
