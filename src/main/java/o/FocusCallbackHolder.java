package o;

/**
 * Holds a callback that HolderFocusListener runs once at the next focus change.
 */
public class FocusCallbackHolder {
    public CallbackHost.PendingCallback pendingCallback;
}
