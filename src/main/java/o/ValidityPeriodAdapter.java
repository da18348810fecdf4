package o;

import android.content.Context;
import android.widget.ArrayAdapter;
import java.util.List;

/**
 * The period spinner's adapter: each row shows the period's label.
 */
public class ValidityPeriodAdapter extends ArrayAdapter<ValidityPeriod> {
    public ValidityPeriodAdapter(Context context, List<ValidityPeriod> periods) {
        super(context, android.R.layout.simple_spinner_item, periods);
    }
}
