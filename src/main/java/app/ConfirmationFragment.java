/*
 * Shows a confirmation dialog for a money transfer and holds the transfer details that the
 * completion callbacks in this package read back after the request finishes. One of two
 * constructors fills the package-private fields, depending on the host flow. onCreateView picks a
 * layout by host class. onViewCreated binds the views, hides rows per host, formats the amount and
 * fee through a cached reflective method, and wires the confirm and back buttons to listeners that
 * receive this fragment. The fragment dismisses itself when paused, and the callbacks dismiss it
 * again on success or error.
 */
package app;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import o.SheetDialogFragment;

public final class ConfirmationFragment extends SheetDialogFragment{
    /**
     * The InterBankTransferCallback appends to this list on each success and hands the same list
     * to the receipt, so it grows by two entries per successful call.
     */
    ArrayList<String> bankNames = new ArrayList<>();
    private View inflatedView = null;
    Activity activity;
    String strKey;
    String sessionKey;
    String secondKey;
    String firstKey;
    String cnic;
    String trxType;
    String amount;
    String fee;
    String accountNumber;
    /**
     * Set from transactionDetails by the second constructor; the callbacks use it as the receipt's
     * receiverName or trxType, not as a number.
     */
    String displayAmount;
    String transferType;
    private String tintResource;
    String bankName;
    String useCaseId;
    String trxTypeNo;
    String secondBank;
    String transactionCode;
    String receiverAccount;
    String requestType;
    /**
     * Unboxed in onViewCreated, so it must be non-null by then.
     */
    Boolean useLookup;
    private ImageButton backButton;
    private Button confirmButton;
    private TextView primaryLabel;
    private TextView nameLabel;
    private TextView titleLabel;
    private TextView nameValue;
    private TextView detailValue;
    private LinearLayout row1;
    private LinearLayout row2;
    private LinearLayout row3;
    private LinearLayout row4;
    private LinearLayout row5;
    private LinearLayout row6;
    private TextView amountValue;
    private LinearLayout spareRow1;
    private LinearLayout spareRow2;
    private LinearLayout spareRow3;
    private LinearLayout spareRow4;
    private TextView spareLabel1;
    private TextView spareLabel2;
    private TextView spareLabel3;
    private TextView spareLabel4;
    private TextView recipientValue;
    private TextView headerLabel;


    /**
     * Constructor for the TransferFormActivity flow. It sets useCaseId and trxTypeNo and leaves
     * cnic, accountNumber, trxType, transferType and secondBank null.
     */
    public ConfirmationFragment(Activity activity, String strKey, String useCaseId, String displayAmount,String bankName,String amount,String fee, String receiverAccount,String trxTypeNo,Boolean useLookup,String firstKey,
    String requestType,String secondKey,String sessionKey,String transactionCode) {
        // This constructor leaves cnic, accountNumber, trxType, transferType and secondBank null,
        // so only callbacks that read none of those fields, or guard them, can follow it.
        this.activity = activity;
        this.bankName = bankName;
        this.strKey = strKey;
        this.useCaseId = useCaseId;
        this.displayAmount = displayAmount;

        this.amount = amount;
        this.fee = fee;
        this.useLookup = useLookup;
        this.receiverAccount =receiverAccount;
        this.trxTypeNo = trxTypeNo;
        this.firstKey = firstKey;
        this.requestType = requestType;
        this.secondKey = secondKey;
        this.sessionKey = sessionKey;
        this.transactionCode = transactionCode;

    }

    /**
     * Used by the bank, customer and CNIC flows. The parameter names do not match the fields:
     * cardNumber goes to tintResource, bankName goes to secondBank, bankTitle goes to bankName,
     * and transactionDetails goes to displayAmount.
     */
    public ConfirmationFragment(Activity activity, String cardNumber,String recieverAccount, String cnic, String accountNumber, String amount, String fee, String key, String bankName, String transactionDetails, String tempTrxType,
    String bankTitle, String tempTransferType,Boolean useLookup,String firstKey,
                                String requestType,String secondKey,String sessionKey,String transactionCode) {

        this.cnic = cnic;
        this.accountNumber = accountNumber;

        this.amount = amount;
        this.fee = fee;

        this.activity = activity;
        this.strKey = key;
        this.trxType = tempTrxType;
        this.tintResource = cardNumber;
        this.receiverAccount = recieverAccount;
        this.secondBank = bankName;
        this.bankName = bankTitle;
        this.displayAmount = transactionDetails;
        this.transferType = tempTransferType;
        this.useLookup = useLookup;
        this.firstKey = firstKey;
        this.requestType = requestType;
        this.secondKey = secondKey;
        this.sessionKey = sessionKey;
        this.transactionCode = transactionCode;

    }

    /**
     * Dismissing on pause means the confirmation never outlives its host going to the background;
     * the user must reopen it.
     */
    public void onPause() {
        super.onPause();
        dismiss();
    }
    /**
     * TransferFormActivity gets its own layout; every other host shares the second one.
     */
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (activity instanceof TransferFormActivity) {
            this.inflatedView = layoutInflater.inflate(R.layout.fragment_confirmation_3, viewGroup, false);

        } else {
            this.inflatedView = layoutInflater.inflate(R.layout.fragment_confirmation_2, viewGroup, false);
        }
        return this.inflatedView;
    }
    /**
     * Runs after onCreateView, so every findViewById here searches whichever layout was inflated
     * for the host.
     */
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.backButton = (ImageButton) view.findViewById(R.id.infoButton);
        this.confirmButton = (Button) view.findViewById(R.id.proceedButton);
        this.primaryLabel = view.findViewById(R.id.primaryLabel);
        this.headerLabel = view.findViewById(R.id.headerLabel);
        this.nameValue = view.findViewById(R.id.nameValue);
        this.detailValue = view.findViewById(R.id.detailValue);
        this.nameLabel = view.findViewById(R.id.nameLabel);
        this.titleLabel = view.findViewById(2131363608);
        this.amountValue = view.findViewById(R.id.amountValue);
        this.recipientValue = view.findViewById(R.id.recipientValue);
        this.row1 = view.findViewById(R.id.row1);
        this.row2 = view.findViewById(R.id.row2);
        this.row3 = view.findViewById(R.id.row3);
        this.row4 = view.findViewById(R.id.row4);
        this.row5 = view.findViewById(R.id.row5);
        this.row6 = view.findViewById(R.id.row6);

        // Only runs when the caller asked for it. It passes the root view and the four keys given
        // to the constructor.
        if(useLookup) {
            RequestCanceller.cancel(view, firstKey,sessionKey,requestType,secondKey);
        }
        // Which rows are hidden depends on the host; a TransferFormActivity host hides none at
        // this point.
        if (this.activity instanceof CustomerTransferActivity) {
            // A CustomerTransferActivity host shows the account number in nameLabel and keeps rows
            // 4 and 5.
            nameLabel.setText(accountNumber);
            row1.setVisibility(View.GONE);
            row3.setVisibility(View.GONE);
            row2.setVisibility(View.GONE);
            row6.setVisibility(View.GONE);
        } else if (this.activity instanceof o.TransferFormActivity) {
            // An o.TransferFormActivity host (the CNIC flow) keeps rows 1 and 6 and fills
            // recipientValue and primaryLabel from the second constructor's accountNumber and
            // cnic.
            recipientValue.setText(accountNumber);
            primaryLabel.setText(cnic);
            row3.setVisibility(View.GONE);
            row4.setVisibility(View.GONE);
            row5.setVisibility(View.GONE);
            row2.setVisibility(View.GONE);
        } else if (!(this.activity instanceof TransferFormActivity)) {
            // Any other host that is not the app TransferFormActivity keeps only row 5 of the six
            // and shows receiverAccount in nameLabel.
            row3.setVisibility(View.GONE);
            nameLabel.setText(receiverAccount);
            this.row2.setVisibility(View.GONE);
            this.row1.setVisibility(View.GONE);
            this.row4.setVisibility(View.GONE);
            this.row6.setVisibility(View.GONE);
        }
        this.amountValue.setText(this.displayAmount);
        // Both texts come from a method that is looked up reflectively and cached under a fixed key
        CharSequence amountText;
        // On the first call the method is resolved from a class and stored under the key. Later
        // calls, including the fee lookup below, which uses the same key, reuse the stored Method.
        // Any failure, including an exception thrown inside the invoked method, is unwrapped to
        // its cause and rethrown unchecked.
        try {
            Object[] args = {this.amount};
            Object method = ReflectionSupport.methodCache.get(1172804327);
            if (method == null) {
                float length = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        31 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 86))
                        .getMethod("setSplashScreenMessageColor", String.class);
                ReflectionSupport.methodCache.put(1172804327, method);
            }
            // Static invocation, so null is passed as the receiver. The result is cast to
            // CharSequence, so the method must return one.
            amountText = (CharSequence) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        this.nameValue.setText(amountText);
        CharSequence feeText;
        try {
            Object[] args = {this.fee};
            // Same cache key as the amount lookup, so in practice this finds the Method already
            // stored there and skips resolution.
            Object method = ReflectionSupport.methodCache.get(1172804327);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                        Color.blue(0) + 31, TextUtils.indexOf("", '0', 0, 0) + 87))
                        .getMethod("setSplashScreenMessageColor", String.class);
                ReflectionSupport.methodCache.put(1172804327, method);
            }
            feeText = (CharSequence) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        this.detailValue.setText(feeText);
        // Runs after the host-specific hiding. A code of "2000" leaves row5 as the only one of the
        // six rows this block does not touch. QrBankTransferCallback shows its receipt under the
        // same value.
        if (this.transactionCode != null && this.transactionCode.equals("2000")) {
            row3.setVisibility(View.GONE);
            row4.setVisibility(View.GONE);
            row2.setVisibility(View.GONE);
            row1.setVisibility(View.GONE);
            row6.setVisibility(View.GONE);
            row4.setVisibility(View.GONE);
        }
        // Both listeners get this fragment, so they can read its fields and dismiss it.
        this.confirmButton.setOnClickListener(new TransferConfirmClickListener(this));
        this.backButton.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Lets a checked Throwable escape a method that declares none. At the call site T is inferred
     * as RuntimeException, so the compiler accepts it, and the RuntimeException return type lets
     * callers write "throw sneakyThrow(...)" so flow analysis sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
