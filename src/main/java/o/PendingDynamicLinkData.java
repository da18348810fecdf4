/*
 * Documented javax.inject qualifier annotation with no members, retained at runtime.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@javax.inject.Qualifier
public @interface PendingDynamicLinkData {
}
