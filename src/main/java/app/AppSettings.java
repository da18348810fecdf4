package app;

/**
 * Shared screen settings that the app package reads and writes statically. The category name is
 * the one that MainApplication keeps as the credit facility name (the name of menu category 700,
 * which DrawerCategoryClickListener also hands to CategoryCompaniesActivity). The flags are only
 * written by their callers; nothing in the tree reads them yet.
 */
public final class AppSettings {
    private static boolean pendingRefresh;
    private static boolean flag;
    private static boolean enabled;
    private static boolean active;

    private AppSettings() {
    }

    public static String getCategoryName() {
        return MainApplication.getCreditFacilityName();
    }

    public static void setPendingRefresh(boolean pendingRefresh2) {
        pendingRefresh = pendingRefresh2;
    }

    public static void setFlag(boolean flag2) {
        flag = flag2;
    }

    public static void setEnabled(boolean enabled2) {
        enabled = enabled2;
    }

    public static void setActive(boolean active2) {
        active = active2;
    }
}
