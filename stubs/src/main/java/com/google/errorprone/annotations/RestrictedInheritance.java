package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * STAND-IN for Google's source annotation of the same name, which no published
 * error_prone_annotations release holds. It records where a type may be subclassed, for a
 * compile-time checker that is not run here; it carries no behaviour.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RestrictedInheritance {
    String explanation();

    String link();

    String allowedOnPath() default "";

    Class<? extends java.lang.annotation.Annotation>[] allowlistAnnotations() default {};
}
