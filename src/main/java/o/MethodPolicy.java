/*
 * Runtime-visible method annotation carrying one PolicySettings.Mode, so the mode can be read by
 * reflection.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodPolicy {
    PolicySettings.Mode value();
}
