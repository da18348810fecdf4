/*
 * Marks a method parameter with a required name and a nullable flag that defaults to false, kept
 * at runtime for reflection.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
@Documented
public @interface ExtraParam {
    boolean nullable() default false;

    String value();
}
