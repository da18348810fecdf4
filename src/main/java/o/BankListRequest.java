package o;

/** The getBankList request: the core banks, or the other banks and wallets. */
public class BankListRequest extends BaseRequest {
    public boolean coreBank;
}
