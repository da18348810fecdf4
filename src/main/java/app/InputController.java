package app;

import o.SimpleAndroidKeyStoreImpl;

/**
 * A screen that keeps its shown tooltip in pendingHandle, so that a focus change elsewhere
 * dismisses it.
 */
public abstract class InputController {
    public SimpleAndroidKeyStoreImpl.Handle pendingHandle;
}
