// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.ErrorHandler.
package com.sun.javafx.runtime;

public class ErrorHandler {
    /** Reports an exception raised while a binding was evaluated; the caller goes on with a default. */
    public static void bindException(Throwable ex) {
        System.err.println("Exception in binding: " + ex);
    }
}
