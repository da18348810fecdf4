/*
 * Marker annotation that may be placed only on parameters; it is kept at runtime so reflection can
 * see it and appears in generated documentation.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.PARAMETER})
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface ParameterMarker {
}
