/*
 * A hook that forwards each trigger to the wrapped service's onHookTriggered.
 */
package o;

final class ServiceDelegate extends ServiceHooks.Hook {
    private final HookedService service;

    ServiceDelegate(HookedService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onTrigger() {
        this.service.onHookTriggered();
    }
}
