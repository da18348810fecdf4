package o;

import static org.junit.Assert.assertEquals;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.MainApplication;
import app.PaymentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobHost3Test {
    /** Raast QR payment form: the decoded purpose code picks its row of the cached purpose codes, after the hint row. */
    @Test
    public void decodedPurposeSelectsItsRowAfterTheHint() {
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class).get();
        List<FirebaseNoSignedInUserException> purposes = MainApplication.getUnsignedUsers();
        purposes.clear();
        for (String key : new String[]{"0101", "0207", "0350"}) {
            FirebaseNoSignedInUserException purpose = new FirebaseNoSignedInUserException();
            purpose.strKey = key;
            purposes.add(purpose);
        }
        screen.payment = new PaymentModel();
        try {
            screen.payment.purposeOfPayment = "0207";
            screen.purposeSpinner = spinner(screen);
            purposes.forEach(new PurposeSelector(screen));
            assertEquals(2, screen.purposeSpinner.getSelectedItemPosition());

            // A code that is not in the list leaves the hint row selected.
            screen.payment.purposeOfPayment = "0999";
            screen.purposeSpinner = spinner(screen);
            purposes.forEach(new PurposeSelector(screen));
            assertEquals(0, screen.purposeSpinner.getSelectedItemPosition());
        } finally {
            purposes.clear();
        }
    }

    private static Spinner spinner(PaymentActivity screen) {
        Spinner spinner = new Spinner(screen);
        spinner.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item,
                new String[]{"Select", "Bills", "Gift", "Rent"}));
        return spinner;
    }
}
