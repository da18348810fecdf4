/*
 * Builds a favourite request from a payment screen's text views, its payment info and values the
 * host holds, then hands it to the host's saveFavourite with the host's favourite source. The
 * constructor only stores what the screen passes in; onClick does the work. It picks one field
 * layout by action id first, then by service mode (600 or 200), and finally by action ids 301 and
 * 302. The host's lastClickTime is read and written here to drop quick repeat taps.
 */
package o;

import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class FavouriteSaveClickListener implements View.OnClickListener {
    private FavouriteScreen host;
    private TextView valueView;
    private TextView thirdView;
    private TextView fourthView;
    private TextView fifthView;
    private TextView codeView;
    private TextView primaryView;
    private TextView secondaryView;
    private Button button;
    private TextView detailView;
    private TextView nameView;
    /**
     * Used only by action 102, which takes its receiver account, and by the mode-600 and mode-200
     * layouts, which take its partial flag.
     */
    private PaymentInfo info;
    private TextView titleView;
    /**
     * Picks the field layout. Ids 301 and 302 are reached only when the service mode is neither
     * 600 nor 200.
     */
    private int actionId;

    /**
     * The views are kept as references, so onClick reads whatever text they hold at tap time, not
     * at construction.
     */
    public FavouriteSaveClickListener(FavouriteScreen host, int actionId, TextView nameView, TextView detailView, TextView primaryView, TextView secondaryView, TextView titleView, PaymentInfo info, TextView valueView, TextView codeView, TextView thirdView, TextView fourthView, TextView fifthView, Button button) {
        this.host = host;
        this.actionId = actionId;
        this.nameView = nameView;
        this.detailView = detailView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.info = info;
        this.valueView = valueView;
        this.codeView = codeView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FavouriteScreen host = this.host;
        int actionId = this.actionId;
        TextView nameView = this.nameView;
        TextView detailView = this.detailView;
        TextView primaryView = this.primaryView;
        TextView secondaryView = this.secondaryView;
        TextView titleView = this.titleView;
        PaymentInfo info = this.info;
        TextView valueView = this.valueView;
        TextView codeView = this.codeView;
        TextView thirdView = this.thirdView;
        TextView fourthView = this.fourthView;
        TextView fifthView = this.fifthView;
        // Ignore a click that follows the previous one within 500 ms
        if (SystemClock.elapsedRealtime() - host.lastClickTime >= 500) {
            // The time is stamped before the request is built and saved, so clicks arriving while
            // the save runs are already filtered.
            host.lastClickTime = SystemClock.elapsedRealtime();
            // A new request is made for each accepted click. Fields that a branch doesn't set keep
            // their defaults. An action id that matches no branch, outside modes 600 and 200, is
            // handed on with no field set.
            FavouriteRequest request = new FavouriteRequest();
            // Action ids are checked before the service mode, so 101, 103, 102, 104 and 106 keep
            // their own field layout in every mode.
            if (actionId == 101) {
                request.favouriteName = nameView.getText().toString();
                // For 101, the name comes from nameView and the first reserve field from
                // detailView.
                request.reserveField1 = detailView.getText().toString();
                request.menuCategoryId = String.valueOf(actionId);
            } else if (actionId == 103) {
                request.favouriteName = primaryView.getText().toString();
                request.menuCategoryId = String.valueOf(actionId);
                // For 103, the name and the first reserve field both hold the primary view's text,
                // and the second reserve field holds the secondary view's text.
                request.reserveField1 = primaryView.getText().toString();
                request.reserveField2 = secondaryView.getText().toString();
                request.menuCategoryId = String.valueOf(actionId);
            } else if (actionId == 102 || actionId == 104) {
                request.favouriteName = titleView.getText().toString();
                // transferReference is read from the host, not from a view, so it is whatever the
                // host holds when the tap lands.
                request.reserveField1 = host.transferReference;
                // Action 102 takes the account from the payment info, while 104 takes it from the
                // value view.
                request.reserveField3 = actionId == 102 ? info.receiverAccount : valueView.getText().toString();
                // The title text fills both the name and the second reserve field.
                request.reserveField2 = titleView.getText().toString();
                request.menuCategoryId = String.valueOf(actionId);
            } else if (actionId == 106) {
                request.favouriteName = nameView.getText().toString();
                // For 106, both reserve fields come from AppSettings; no view other than nameView
                // is read.
                request.reserveField1 = AppSettings.getSavedReference();
                request.reserveField2 = AppSettings.getSavedDetail();
                request.menuCategoryId = String.valueOf(actionId);
            } else if (AppSettings.getServiceMode() == 600) {
                // A null favourite source fails instanceof, so it takes the general mode-600
                // layout below.
                if (host.favouriteSource instanceof AlternateSource) {
                    request.favouriteName = codeView.getText().toString();
                    request.reserveField1 = host.paymentReference;
                    request.reserveField2 = codeView.getText().toString();
                    // The alternate source always uses category "603", whatever the action id.
                    request.menuCategoryId = "603";
                } else {
                    request.favouriteName = codeView.getText().toString();
                    // The partial flag is turned into text by String.valueOf and goes to the
                    // fourth reserve field in this layout.
                    request.reserveField4 = String.valueOf(info.isPartial);
                    request.reserveField3 = thirdView.getText().toString();
                    request.reserveField2 = codeView.getText().toString();
                    request.reserveField1 = host.paymentReference;
                    request.menuCategoryId = String.valueOf(actionId);
                }
            } else if (AppSettings.getServiceMode() == 200) {
                request.menuCategoryId = String.valueOf(actionId);
                request.favouriteName = codeView.getText().toString();
                request.reserveField1 = host.paymentReference;
                request.reserveField2 = codeView.getText().toString();
                request.reserveField3 = thirdView.getText().toString();
                // Only mode 200 reads fourthView, which moves the partial flag to the fifth
                // reserve field.
                request.reserveField4 = fourthView.getText().toString();
                request.reserveField5 = String.valueOf(info.isPartial);
            } else if (actionId == 301 || actionId == 302) {
                request.menuCategoryId = String.valueOf(actionId);
                // A null code view or a null reference becomes an empty string here.
                request.favouriteName = codeView != null ? codeView.getText().toString() : "";
                String reference = host.paymentReference;
                String safeReference = reference;
                if (reference == null) {
                    safeReference = "";
                }
                request.reserveField1 = safeReference;
                request.reserveField2 = codeView != null ? codeView.getText().toString() : "";
                // Only the text of fifthView is checked for null, not the view itself; a null text
                // is sent as an empty string.
                request.reserveField3 = fifthView.getText() != null ? fifthView.getText().toString() : "";
            }
            // The third argument is always true from this listener.
            host.saveFavourite(request, host.favouriteSource, true);
        }
    }
}
