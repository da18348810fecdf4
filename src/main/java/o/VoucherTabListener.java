/*
 * Tab listener for VouchersActivity. Every callback closes and clears any open tooltip. On
 * selection it also shows myVouchers for the "My Vouchers" tab and voucherHistory for any other
 * tab.
 */
package o;

final class VoucherTabListener implements setVerbosity.dispatchDisplayHint {
    private VouchersActivity parser;

    VoucherTabListener(VouchersActivity parser) {
        this.parser = parser;
    }

    @Override
    public final void getObbDir(setVerbosity.setIconSize tab) {
        if (parser.tooltip != null) {
            parser.tooltip.close();
            parser.tooltip = null;
        }
        // This label is the one that VoucherClaimCallback sets.
        if (tab.indexOfChild.equals("My Vouchers"))
            parser.showVouchers(parser.myVouchers);
        else
            parser.showVouchers(parser.voucherHistory);
    }

    @Override
    public final void dispatchDisplayHint() {
        if (parser.tooltip != null) {
            parser.tooltip.close();
            parser.tooltip = null;
        }
    }

    @Override
    public final void getObbDir() {
        if (parser.tooltip != null) {
            parser.tooltip.close();
            parser.tooltip = null;
        }
    }
}
