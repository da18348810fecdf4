/*
 * Runtime annotation for types and methods. Every attribute has a default, so it can be applied
 * bare; version defaults to 1.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Endpoint {
    int[] codes() default {};

    String method() default "";

    String path() default "";

    String tag() default "";

    int version() default 1;

    String value() default "";
}
