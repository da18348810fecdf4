/*
 * Turns a Status from the gms common API into an Exception.
 */
package app;

public interface StatusExceptionFactory {
   Exception getException(com.google.android.gms.common.api.Status status);
}
