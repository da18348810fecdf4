package o;

/** The context a task is dispatched with: whether it may block its thread. */
public final class setInstallationUuid {
    final boolean blocking;

    setInstallationUuid(boolean blocking) {
        this.blocking = blocking;
    }
}
