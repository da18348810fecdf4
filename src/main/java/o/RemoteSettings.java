package o;

import java.util.function.Predicate;

public final class RemoteSettings implements Predicate {

    private int limit = 2200;

    public RemoteSettings(int i) {
    }

    @Override
    public final boolean test(Object obj) {
        return getRandomDelayForSyncPrevention.access$4600(this.limit, (getUnobservedExceptionHandler) obj);
    }
}
