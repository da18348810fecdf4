/*
 * Runtime-retained annotation carrying one optional string, empty by default, that can be read
 * through reflection.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface ExtraDescription {
    String value() default "";
}
