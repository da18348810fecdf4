package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists and flags that AccountsService prefetches after start-up, kept for the whole process.
 */
public final class DataCache {
    private static final List itemList = new ArrayList();
    private static boolean companies301Loaded;
    private static boolean companies302Loaded;
    private static boolean companies400Loaded;
    private static boolean menuListLoaded;

    private DataCache() {
    }

    public static List itemList() {
        return itemList;
    }

    /** The own-account banks, kept where BankSearchActivity reads them (BankCache). */
    public static List coreBankList() {
        return BankCache.getAccountBanks();
    }

    /** The other banks, kept where BankSearchActivity reads them (BankCache). */
    public static List otherBankList() {
        return BankCache.getOtherBanks();
    }

    /** The companies of category 301 were fetched. */
    public static void initDefaults() {
        companies301Loaded = true;
    }

    public static void onCategory302Sent() {
        companies302Loaded = true;
    }

    public static void onCategory400Sent() {
        companies400Loaded = true;
    }

    public static void setMenuListLoaded(boolean loaded) {
        menuListLoaded = loaded;
    }
}
