package app;

import o.ViewTooltip;

/**
 * A screen that keeps its shown tooltip in pendingHandle, so that a focus change elsewhere
 * dismisses it.
 */
public abstract class InputController {
    public ViewTooltip.Handle pendingHandle;
}
