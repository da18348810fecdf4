package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the fetched bank lists for the app's lifetime: one for own-account banks, one for other
 * banks. BankSearchCallback refills them in place; BankSearchActivity shows them without a request.
 */
public final class BankCache {
    private static final List<BankItem> accountBanks = new ArrayList<>();
    private static final List<BankItem> otherBanks = new ArrayList<>();

    private BankCache() {
    }

    public static List<BankItem> getAccountBanks() {
        return accountBanks;
    }

    public static List<BankItem> getOtherBanks() {
        return otherBanks;
    }
}
