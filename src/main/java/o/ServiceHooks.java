package o;

/**
 * Hooks that a service is told about when they fire. Only the hook type is used: ServiceDelegate
 * extends it to forward each trigger to its service.
 */
final class ServiceHooks {
    private ServiceHooks() {
    }

    /** One hook; onTrigger runs each time it fires. */
    abstract static class Hook {
        Hook() {
        }

        public abstract void onTrigger();
    }
}
