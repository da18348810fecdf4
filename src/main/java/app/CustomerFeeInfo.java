package app;

/**
 * JSON model; each field maps to the key named in its JsonKey annotation.
 */
public final class CustomerFeeInfo {

    @JsonKey(value = "customerRole")
    private String customerRole;

    @JsonKey(value = "mobileNo")
    private String mobileNo;

    @JsonKey(value = "transactionsFee")
    public TransactionsFee transactionsFee;

}
