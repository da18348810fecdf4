package o;

/** Posted by AccountsService when it starts: fetches the companies of categories 301 and 302. */
final class DelayedSyncTask implements Runnable {
    private final AccountsService service;

    DelayedSyncTask(AccountsService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.sendPayload(301);
        service.sendPayload(302);
    }
}
