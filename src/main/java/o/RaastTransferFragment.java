package o;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Raast payment sheet that RaastTransferActivity opens once the title fetch has found the
 * beneficiary: shows the beneficiary's title, IBAN and the amount, takes the purpose and the OTP,
 * and pays through RaastTransferClickListener.
 */
public class RaastTransferFragment extends SheetDialogFragment implements TextWatcher {
    Activity activity;
    RaastTitleFetchResponse titleFetchResult;
    String bankKey;
    String amountText;
    int transferMode;
    String categoryName;
    boolean qrTransaction;
    String purposeOfPayment;
    Button confirmButton;
    EditText otpInput;

    public RaastTransferFragment(Activity activity, RaastTitleFetchResponse titleFetchResult, String bankKey, String amountText,
            int transferMode, String categoryName, boolean qrTransaction) {
        this.activity = activity;
        this.titleFetchResult = titleFetchResult;
        this.bankKey = bankKey;
        this.amountText = amountText;
        this.transferMode = transferMode;
        this.categoryName = categoryName;
        this.qrTransaction = qrTransaction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.raast_payment_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BeneficiaryDetails beneficiary = titleFetchResult.p2PTitleFetchRaastResponseBean;
        ((TextView) view.findViewById(R.id.raastBeneficiaryTitle)).setText(beneficiary.beneficiaryAccountTitle);
        ((TextView) view.findViewById(R.id.raastBeneficiaryIban)).setText(beneficiary.beneficiaryIban);
        ((TextView) view.findViewById(R.id.raastAmount)).setText(amountText);
        ((EditText) view.findViewById(R.id.raastPurposeInput)).addTextChangedListener(this);
        otpInput = view.findViewById(R.id.raastOtpInput);
        confirmButton = view.findViewById(R.id.raastConfirmButton);
        confirmButton.setOnClickListener(new RaastTransferClickListener(this));
    }

    /** The payment is sent with the purpose as typed. */
    @Override
    public void afterTextChanged(Editable editable) {
        purposeOfPayment = editable.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /** The transfer screen opens the sheet so that it can't be dismissed. */
    public final void setCloseable(boolean closeable) {
        setCancelable(closeable);
    }

    public final void showDialog(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
