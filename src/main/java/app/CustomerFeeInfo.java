package app;

import o.FeeResponse;
import o.ResponseData;

/**
 * JSON model; each field maps to the key named in its ResponseData annotation.
 */
public final class CustomerFeeInfo {

    @ResponseData(value = "customerRole")
    private String customerRole;

    @ResponseData(value = "mobileNo")
    private String mobileNo;

    @ResponseData(value = "transactionsFee")
    public FeeResponse.TransactionsFee transactionsFee;

}
