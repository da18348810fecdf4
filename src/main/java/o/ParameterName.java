/*
 * Runtime-retained annotation that attaches a string name to a method parameter, so the name can
 * be read by reflection.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value= RetentionPolicy.RUNTIME)
@Target(value={ElementType.PARAMETER})
public @interface ParameterName {
    String value();
}
