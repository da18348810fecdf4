package o;

/**
 * A source of funds offered in a remittance form's spinner; its label is idSourceOfFunds
 * (BaseHintedSpinnerAdapter).
 */
public class RemittanceFundSource {
    public String idSourceOfFunds;
}
