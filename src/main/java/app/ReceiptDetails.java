package app;

import java.util.ArrayList;

/**
 * What a transfer receipt shows beyond a payment's: the payee's name, account, mobile and CNIC,
 * the own bank of a move in or out, the bank names and the receipt's category. The confirm tasks
 * of ConfirmationFragment fill it from the server's answer and hand it to showReceiptDialog.
 */
public class ReceiptDetails extends ReceiptData {
    public String receiverName;
    public String receiverAccount;
    public String receiverMobile;
    public String receiverCnic;
    public String walletAccount;
    public String strKey;
    public String useCaseId;
    public String trxTypeNo;
    public String transferInAndOutBank;
    public ArrayList<String> bank;
    public int categoryId;
    public boolean ibftChk;
}
