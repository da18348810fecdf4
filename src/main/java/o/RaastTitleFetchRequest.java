package o;

/**
 * Body of the p2ptitleFetchRaast call of {@link ApiService}: the beneficiary as a Raast ID
 * (MOBILE alias) or an IBAN, the bank picked and the amount, as the Raast transfer screen fills it.
 */
public class RaastTitleFetchRequest extends BaseRequest {
    public String beneficiaryAliasType;
    public String beneficiaryAliasValue;
    public String beneficiaryIban;
    public String bankKey;
    public String amount;
    public String channelId;
}
