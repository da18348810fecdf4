/*
 * A single-method contract for anything that can report whether it is enabled.
 */
package app;

public interface EnabledCheck
{
    boolean isEnabled();
}
