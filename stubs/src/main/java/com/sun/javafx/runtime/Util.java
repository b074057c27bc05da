// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.Util: unboxing of generic values.
package com.sun.javafx.runtime;

public class Util {
    public static int objectToInt(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }

    public static float objectToFloat(Object value) {
        return value == null ? 0f : ((Number) value).floatValue();
    }

    public static double objectToDouble(Object value) {
        return value == null ? 0.0 : ((Number) value).doubleValue();
    }

    public static boolean objectToBoolean(Object value) {
        return value != null && (Boolean) value;
    }
}
