package o;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The use case spinner of the own-account transfer screen: each row shows the option's text.
 */
public class PayeeAdapter extends ArrayAdapter<PayeeOption> {
    public PayeeAdapter(Activity activity, List<PayeeOption> payees) {
        super(activity, android.R.layout.simple_spinner_item, payees);
    }
}
