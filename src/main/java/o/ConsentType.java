/*
 * Enumerates two consent types, each carrying its string value; ALL lists both in declaration
 * order.
 */
package o;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");
    
    public static final ConsentType[] ALL;
    public final String value;

    private ConsentType(String value) {
        this.value = value;
    }

    static {
        ALL = new ConsentType[]{AD_STORAGE, ANALYTICS_STORAGE};
    }
}
