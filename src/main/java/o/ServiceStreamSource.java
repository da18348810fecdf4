package o;

/**
 * The balance stream of AccountsService: a subscriber becomes the service's observer, so each
 * balance that sendDefaultPayload fetches reaches it.
 */
final class ServiceStreamSource extends getNotification<Long> {
    private final AccountsService service;

    ServiceStreamSource(AccountsService service) {
        this.service = service;
    }

    @Override
    protected final void getDrawableState(ResponseCallbacksFailureCallbackReason<? super Long> observer) {
        service.observer = observer::onSuccess;
    }
}
