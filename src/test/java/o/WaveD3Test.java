package o;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import pk.ixrorix.com.R;

/** Picking a favourite from the favourites list fills the transfer form. */
@RunWith(RobolectricTestRunner.class)
public class WaveD3Test {

    @Test
    public void pickedFavouriteFillsTheTransferForm() {
        MoneyTransferIBFTandOtherFormActivity activity =
                Robolectric.buildActivity(MoneyTransferIBFTandOtherFormActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        activity.setContentView(R.layout.activity_money_transfer_ibftand_other_form);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        MenuItemEntity favourite = new MenuItemEntity();
        favourite.reserveField1 = "03001234567";
        EncodingAdapter adapter = new EncodingAdapter(activity, Collections.singletonList(favourite));
        EditText mobile = activity.findViewById(R.id.mobileEditText);

        new AutoFillClickListener(adapter, favourite).onClick(null);
        assertEquals("03001234567", mobile.getText().toString());

        // A second pick within 500 ms is dropped; after that, a favourite without the field
        // clears the old number.
        MenuItemEntity empty = new MenuItemEntity();
        new AutoFillClickListener(adapter, empty).onClick(null);
        assertEquals("03001234567", mobile.getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        new AutoFillClickListener(adapter, empty).onClick(null);
        assertEquals("", mobile.getText().toString());
    }
}
