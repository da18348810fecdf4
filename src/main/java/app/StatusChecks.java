/*
 * Two boolean queries: whether the implementation is ready and whether it is active.
 */
package app;

public interface StatusChecks {
   boolean isReady();

   boolean isActive();
}
