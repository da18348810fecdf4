package app;

/**
 * The 25/50/75/100 % shortcuts of the loan-amount screen: the share of the offer's maximum, rounded
 * half up as the shortcut labels show it.
 */
final class LoanAmountShortcut {
    private LoanAmountShortcut() {
    }

    static void apply(LoanAmountActivity activity, double share) {
        String amount = String.format(java.util.Locale.US, "%.0f", activity.maxAmountInt * share);
        activity.amountEdit.setText(amount);
        activity.amountEdit.setSelection(amount.length());
    }
}
