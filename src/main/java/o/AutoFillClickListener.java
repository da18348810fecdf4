/*
 * Copies a saved entry's reserve fields into the input fields of whichever form screen hosts the
 * adapter when an item is tapped. On click it reads the adapter's activity, applies a 500 ms
 * repeated-tap guard through that activity's lastEventTime, then picks one branch by the
 * activity's runtime type. Each branch finds its views by id and writes text. Some branches also
 * store extra reserve fields as view tags, which can be read back with getTag and the same key. A
 * host of none of the listed types only gets its timestamp updated.
 */
package o;

import android.view.View;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.BillPaymentScreen;
import app.PaymentFormActivity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class AutoFillClickListener implements View.OnClickListener {
    /**
     * The activity field is read on each click, not captured here, so the screen filled is
     * whatever the adapter holds at tap time.
     */
    private EncodingAdapter host;
    /**
     * Entry that supplies reserveField1 to reserveField5; which of them a screen uses depends on
     * the branch below.
     */
    private MenuItemEntity values;

    public AutoFillClickListener(EncodingAdapter host, MenuItemEntity values) {
        this.host = host;
        this.values = values;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EncodingAdapter host = this.host;
        MenuItemEntity values = this.values;
        // The host is cast to BaseActivity, so a host of any other type throws
        // ClassCastException before the tap check.
        BaseActivity baseActivity = (BaseActivity) host.activity;
        // Ignore repeated taps within 500 ms
        if (android.os.SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500L) {
            // The time is stored before filling, so a second tap inside the window does nothing;
            // any other code writing this activity's lastEventTime shares the same window.
            baseActivity.lastEventTime = android.os.SystemClock.elapsedRealtime();
            // Only the first matching instanceof test runs, so if one of these screen types
            // extends another, the earlier test decides.
            if (host.activity instanceof MoneyTransferIBFTandOtherFormActivity) {
                EditText editText = (EditText) host.activity.findViewById(R.id.mobileEditText);
                // Null and empty both become "", so old text is cleared rather than kept; for
                // example a null reserveField1 empties the field, and the cursor then moves to the
                // end.
                editText.setText((values.reserveField1 == null || values.reserveField1.isEmpty()) ? "" : values.reserveField1);
                editText.setSelection(editText.getText().length());
            } else if (host.activity instanceof TransferFormActivity) {
                EditText editText = (EditText) host.activity.findViewById(R.id.mobileEditText);
                // Found by a raw numeric id; the cast throws if that view is not a
                // TextInputEditText.
                TextInputEditText inputView = (TextInputEditText) host.activity.findViewById(2131362273);
                editText.setText((values.reserveField1 == null || values.reserveField1.isEmpty()) ? "" : values.reserveField1);
                inputView.setText((values.reserveField2 == null || values.reserveField2.isEmpty()) ? "" : values.reserveField2);
                inputView.setSelection(inputView.getText().length());
                editText.setSelection(editText.getText().length());
            } else if (host.activity instanceof RaastTransferActivity) {
                EditText raastIdField = (EditText) host.activity.findViewById(R.id.mobileEditText);
                EditText ibanField = (EditText) host.activity.findViewById(R.id.ibanField);
                // Only positions 1 and 2 are set below; position 0 is never chosen by this
                // listener.
                Spinner spinner = (Spinner) host.activity.findViewById(R.id.typeSpinner);
                TextInputLayout iban = (TextInputLayout) host.activity.findViewById(R.id.ibanLayout);
                TextInputLayout raastId = (TextInputLayout) host.activity.findViewById(R.id.raastId);
                // A null reserveField1 is treated like any other value. "Raast ID" in any letter case
                // selects the Raast ID layout and spinner position 1. Any other value selects IBAN
                // and position 2.
                if ("Raast ID".equalsIgnoreCase(values.reserveField1)) {
                    // The hidden layout still keeps its space.
                    iban.setVisibility(View.INVISIBLE);
                    raastId.setVisibility(View.VISIBLE);
                    spinner.setSelection(1);
                    // Unlike the other branches, reserveField2 is passed to setText without
                    // mapping null to "".
                    raastIdField.setText(values.reserveField2);
                    // Returning bypasses the IBAN setup that follows; the later else branches are
                    // already excluded by the if chain.
                    return;
                }
                // Reached for null or any other value, for example "IBAN" or "", which shows the
                // IBAN layout and hides the Raast ID one.
                iban.setVisibility(View.VISIBLE);
                raastId.setVisibility(View.INVISIBLE);
                spinner.setSelection(2);
                ibanField.setText(values.reserveField2);
            } else if (host.activity instanceof ContactActivity) {
                EditText editText = (EditText) host.activity.findViewById(2131362247);
                TextView textView = (TextInputEditText) host.activity.findViewById(R.id.companyNameField);
                TextView secondTextView = (TextInputEditText) host.activity.findViewById(R.id.mobileEditText);
                textView.setText((values.reserveField2 == null || values.reserveField2.isEmpty()) ? "" : values.reserveField2);
                secondTextView.setText((values.reserveField3 == null || values.reserveField3.isEmpty()) ? "" : values.reserveField3);
                // reserveField3 fills both the mobile field and this view, so the two show the
                // same text.
                editText.setText((values.reserveField3 == null || values.reserveField3.isEmpty()) ? "" : values.reserveField3);
                editText.setSelection(editText.getText().length());
                // reserveField1 is kept as a keyed tag on the company name field, with null stored
                // as is, and can be read back with getTag using the same key.
                host.activity.findViewById(R.id.companyNameField).setTag(2131363275, values.reserveField1);
            } else if (host.activity instanceof PaymentFormActivity) {
                TextView textView = (EditText) host.activity.findViewById(R.id.nameInput);
                TextInputEditText inputView = (TextInputEditText) host.activity.findViewById(R.id.accountNumberInput);
                textView.setText((values.reserveField2 == null || values.reserveField2.isEmpty()) ? "" : values.reserveField2);
                inputView.setText((values.reserveField3 == null || values.reserveField3.isEmpty()) ? "" : values.reserveField3);
                inputView.setSelection(inputView.getText().length());
                // reserveField4 and reserveField1 are attached to the two inputs under different
                // tag keys, so each can be read back from its own view.
                host.activity.findViewById(R.id.nameInput).setTag(2131363286, values.reserveField4);
                host.activity.findViewById(R.id.accountNumberInput).setTag(2131363275, values.reserveField1);
            } else if (host.activity instanceof BillPaymentScreen) {
                TextInputEditText inputView = (TextInputEditText) host.activity.findViewById(R.id.inputView);
                TextView textView = (TextInputEditText) host.activity.findViewById(R.id.companyNameField);
                inputView.setText((values.reserveField3 == null || values.reserveField3.isEmpty()) ? "" : values.reserveField3);
                inputView.setSelection(inputView.getText().length());
                textView.setText((values.reserveField2 == null || values.reserveField2.isEmpty()) ? "" : values.reserveField2);
                // This screen uses reserveField5 under its own tag key, plus reserveField1 under
                // the key the other screens use.
                host.activity.findViewById(R.id.companyNameField).setTag(2131363285, values.reserveField5);
                host.activity.findViewById(R.id.inputView).setTag(2131363275, values.reserveField1);
            } else if (host.activity instanceof BillPaymentActivity) {
                TextView textView = (TextInputEditText) host.activity.findViewById(R.id.companyNameField);
                TextView secondTextView = (TextInputEditText) host.activity.findViewById(R.id.mobileEditText);
                textView.setText((values.reserveField2 == null || values.reserveField2.isEmpty()) ? "" : values.reserveField2);
                secondTextView.setText((values.reserveField3 == null || values.reserveField3.isEmpty()) ? "" : values.reserveField3);
                // Here the reserveField1 tag goes on the mobile field, not on the company name
                // field as on the contact screen.
                host.activity.findViewById(R.id.mobileEditText).setTag(2131363275, values.reserveField1);
            } else if (host.activity instanceof SelectionActivity) {
                ((TextInputEditText) host.activity.findViewById(R.id.nameInput)).setText((values.reserveField2 == null || values.reserveField2.isEmpty()) ? "" : values.reserveField2);
                host.activity.findViewById(R.id.nameInput).setTag(2131363275, values.reserveField1);
            }
        }
    }
}
