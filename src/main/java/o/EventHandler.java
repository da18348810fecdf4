package o;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.ExpiryRule;
import app.QrActivity;
import app.QrResponse;
import pk.ixrorix.com.R;

/**
 * The Generate QR form: an amount, an expiry date picked from a calendar within the allowed
 * expiry window, and a confirm button that requests a dynamic QR code. Its listeners are
 * ConfirmPaymentListener (confirm), QrExpiryDateClickListener (the date picker), QrAmountWatcher
 * (the amount watcher) and DynamicQrCallback (the request's result).
 */
public class EventHandler extends Fragment {
    /** Amount input. */
    public EditText cancel;
    /** Expiry date, shown as MM/dd/yyyy. */
    public TextView getDrawableState;
    /** Confirm button, enabled once an amount is typed. */
    public MaterialButton confirmButton;
    /** The generated QR, shown once the request succeeds. */
    public View qrView;
    /** The form, hidden once the request succeeds. */
    public View formView;
    /** Receives the date picked in the calendar. */
    public DatePickerDialog.OnDateSetListener getObbDir;
    /** The date the calendar opens on. */
    public Calendar setSplashScreenMessageColor = Calendar.getInstance();
    /** How many days ahead an expiry date may be picked. */
    public ExpiryRule dispatchDisplayHint;
    /** The QR code generated for the last request. */
    QrResponse result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_generate_qr, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancel = view.findViewById(R.id.generateQrAmount);
        getDrawableState = view.findViewById(R.id.generateQrExpiry);
        confirmButton = view.findViewById(R.id.generateQrConfirm);
        formView = view.findViewById(R.id.generateQrForm);
        qrView = view.findViewById(R.id.generateQrResult);
        // The expiry window is the one the QR screen loaded.
        if (getActivity() instanceof QrActivity) {
            dispatchDisplayHint = ((QrActivity) getActivity()).expiryBean;
        }
        // The picked date is kept as the calendar's start and shown as MM/dd/yyyy, the form that
        // ConfirmPaymentListener reads back.
        getObbDir = (picker, year, month, day) -> {
            setSplashScreenMessageColor.set(year, month, day);
            getDrawableState.setText(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(setSplashScreenMessageColor.getTime()));
        };
        // Nothing is typed yet, so the confirm button starts disabled, as the amount watcher
        // leaves it for empty text.
        confirmButton.setBackgroundColor(-2894893);
        confirmButton.setEnabled(false);
        cancel.addTextChangedListener(new QrAmountWatcher(this));
        getDrawableState.setOnClickListener(new QrExpiryDateClickListener(this));
        confirmButton.setOnClickListener(new ConfirmPaymentListener(this));
    }

    /**
     * Keeps the QR code that the request returned, hands it to the QR screen and shows its image.
     */
    static void access$3400(EventHandler handler, QrResponse response) {
        handler.result = response;
        if (handler.getActivity() instanceof QrActivity) {
            ((QrActivity) handler.getActivity()).qrResult = response;
        }
        if (response.imageContent != null && handler.qrView instanceof ImageView) {
            byte[] bytes = Base64.decode(response.imageContent, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ((ImageView) handler.qrView).setImageBitmap(bitmap);
        }
    }
}
