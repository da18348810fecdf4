package o;

/**
 * Holder with no constructor logic. Both fields start null.
 */
public final class isDataCollectionDefaultEnabled {
    private String idRemittanceReceive;
    public String remittanceReceiveName;
}
