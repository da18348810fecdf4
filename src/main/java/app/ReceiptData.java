package app;

import java.util.ArrayList;

/**
 * What a payment receipt shows: the transaction, its amount and fee, and the payee's lines. The
 * payment screens fill it from the server's answer and hand it to showReceiptDialog.
 */
public class ReceiptData {
    public long trxId;
    public String trxType;
    public String category;
    public Double amount;
    public String fee;
    public String date;
    public ArrayList company;
    public String consumerId;
    public String mobileNo;
    public Boolean isPartial;
    public Boolean isRestricted;
    public boolean showAddFavouriteButton;
    public String SuperCardBundleId;
    public String SuperCardValidity;
    public String merchantCity;
    public String tipAmount;
    public String paymentMode;
    public String voucherNumber;
}
