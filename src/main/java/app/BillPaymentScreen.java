package app;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import o.BillTooltipActivity;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The bill payment form that BillPaymentClickListener reads when its pay button is pressed: the
 * chosen biller and company, the consumer's number and mobile number, the texts the bill dialog
 * shows, and whether the payment skips the transfer.
 */
public abstract class BillPaymentScreen extends BillTooltipActivity {
    public TextView billerView;
    public TextView companyNameView;
    public EditText msisdnInput;
    public Button payButton;
    public String billerId;
    public String companyName;
    public boolean companyFlag;
    public String consumerNumber;
    public int menuCategoryId;
    public Boolean skipTransfer = false;
    public String headerText;
    public String summaryText;
    public String noteText;
    public String footerText;
    /** The screen that the payment's result goes back to. */
    public BaseActivity callbackScreen;
}
