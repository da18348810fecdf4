package app;

import o.SimpleAndroidKeyStoreImpl;

/**
 * A screen that keeps its shown tooltip in pendingTask, so that a focus elsewhere closes it.
 */
public abstract class FocusTaskHost {
    public SimpleAndroidKeyStoreImpl.PendingTask pendingTask;
}
