package o;

/** Posted by AccountsService when it starts: fetches both bank lists, core and other. */
final class DelayedUpdateTask implements Runnable {
    private final AccountsService service;

    DelayedUpdateTask(AccountsService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.updateSelection(true);
        service.updateSelection(false);
    }
}
