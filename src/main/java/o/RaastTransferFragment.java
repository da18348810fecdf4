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
 * and pays through RaastTransferClickListener. The constructor's values are kept in the
 * arguments too, from which onCreate takes them back when the framework re-creates the sheet.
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
        // Of the title fetch result the sheet reads only the beneficiary's title, IBAN and BIC code.
        BeneficiaryDetails beneficiary = titleFetchResult.p2PTitleFetchRaastResponseBean;
        Bundle args = new Bundle();
        args.putString("beneficiaryAccountTitle", beneficiary.beneficiaryAccountTitle);
        args.putString("beneficiaryIban", beneficiary.beneficiaryIban);
        args.putString("beneficiaryBicCode", beneficiary.beneficiaryBicCode);
        args.putString("bankKey", bankKey);
        args.putString("amountText", amountText);
        args.putInt("transferMode", transferMode);
        args.putString("categoryName", categoryName);
        args.putBoolean("qrTransaction", qrTransaction);
        setArguments(args);
    }

    /** Used by the framework when it re-creates the sheet; onCreate takes the values back. */
    public RaastTransferFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Re-created by the framework: the values come from the arguments, the host is the activity.
        if (savedInstanceState != null && args != null) {
            activity = requireActivity();
            titleFetchResult = new RaastTitleFetchResponse();
            BeneficiaryDetails beneficiary = new BeneficiaryDetails();
            titleFetchResult.p2PTitleFetchRaastResponseBean = beneficiary;
            beneficiary.beneficiaryAccountTitle = args.getString("beneficiaryAccountTitle");
            beneficiary.beneficiaryIban = args.getString("beneficiaryIban");
            beneficiary.beneficiaryBicCode = args.getString("beneficiaryBicCode");
            bankKey = args.getString("bankKey");
            amountText = args.getString("amountText");
            transferMode = args.getInt("transferMode");
            categoryName = args.getString("categoryName");
            qrTransaction = args.getBoolean("qrTransaction");
        }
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
