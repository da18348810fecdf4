/*
 * Concrete subclass of DialogImageBase that adds no members of its own.
 */
package app;

public final class DefaultDialogImage extends DialogImageBase
{
}
