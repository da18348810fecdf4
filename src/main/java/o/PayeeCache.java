package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the fetched use case list for the app's lifetime. PayeeListCallback refills it in place;
 * AmountEntryActivity shows it without a request.
 */
public final class PayeeCache {
    private static final List<PayeeOption> payees = new ArrayList<>();

    private PayeeCache() {
    }

    public static List<PayeeOption> getPayees() {
        return payees;
    }
}
