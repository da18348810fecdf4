package o;

/** Posted by AccountsService when it starts: refreshes the wallet balance. */
final class DelayedRefreshTask implements Runnable {
    private final AccountsService service;

    DelayedRefreshTask(AccountsService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.sendDefaultPayload();
    }
}
