/*
 * Contract for anything that can report whether it is enabled.
 */
package o;

public interface newSequentialExecutor
{
    boolean isEnabled();
}
