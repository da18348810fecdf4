package o;

public interface ActionModeCallback {
    void onSupportActionModeFinished(SupportActionMode actionMode);

    void onSupportActionModeStarted(SupportActionMode actionMode);

    /**
     * Only this hook returns a value: the action mode to use for the callback.
     */
    SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.Callback callback);
}
