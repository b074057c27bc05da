// Stand-in for the JavaFX 1.x runtime class com.sun.javafx.runtime.WeakBinderRef; callers use it only as a type.
package com.sun.javafx.runtime;

public class WeakBinderRef {
}
