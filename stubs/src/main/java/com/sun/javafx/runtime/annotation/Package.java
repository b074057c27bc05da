// Stand-in for the JavaFX 1.x annotation com.sun.javafx.runtime.annotation.Package; it only marks declarations.
package com.sun.javafx.runtime.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface Package {}
