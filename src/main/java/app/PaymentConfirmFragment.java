/*
 * A sheet dialog fragment that shows payment details and an amount field, and enables its pay
 * button only once an amount is known. One constructor serves bill payments, with display fields
 * and a partial flag, and the other serves donations with a fixed amount. Both sets of fields
 * survive re-creation through matching Bundle keys in onSaveInstanceState and onCreate.
 * onViewCreated binds the views, chooses the donation or bill layout from the host activity's
 * type, formats texts through reflectively resolved static methods, and picks a click listener by
 * requiresAuth. As a TextWatcher on the amount input it keeps amount in sync, while the payment
 * callbacks read its package-private fields and call closeScreen.
 */
package app;

import android.view.WindowManager;
import core.ReflectionSupport;
import o.SheetDialogFragment;
import o.AmountEditText;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class PaymentConfirmFragment extends SheetDialogFragment implements TextWatcher {

    private LinearLayout unusedLayout1;

    private LinearLayout headerLayout;

    private TextView labelView;

    private TextView valueView;

    private LinearLayout unusedLayout2;

    private LinearLayout detailsLayout;

    private TextView unusedText1;

    private LinearLayout unusedLayout3;

    private LinearLayout payLayout;

    private TextView unusedText2;

    private TextView unusedText3;

    /**
     * Package-private so that the payment callbacks can re-enable it after an error; it starts
     * disabled in onViewCreated.
     */
    Button payButton;

    private TextView statusView;

    private ImageButton infoButton;

    private TextView titleView;

    private TextView consumerView;

    private TextView amountLabel;

    private AmountEditText amountInput;

    private TextView refView;

    private TextView dateView;

    private LinearLayout amountLayout;

    private InfoPanelView infoLayout;

    /**
     * The host activity, whose type selects the donation or bill layout. After re-creation it is
     * taken from getActivity().
     */
    Activity activity;

    /**
     * The amount to pay as text. It is set by the donation constructor, copied from defaultAmount
     * for full bill payments, or taken from the input in onTextChanged; the callbacks parse it as
     * a double.
     */
    String amount;

    String title;

    String subtitle;

    String consumerNo;

    String refText;

    String provider;

    /**
     * An optional pre-filled input value, parsed as a long in onViewCreated when it is non-null.
     */
    private String amountValue;

    private String defaultAmount;

    private String dateText;

    private String statusText;

    int receiptCode;

    /**
     * A boxed flag that onViewCreated unboxes, so it must be non-null by then.
     */
    private Boolean requiresAuth;

    String referenceId;

    String billerId;

    String trxType;

    String accountNo;

    String mobileNo;

    String providerName;

    /**
     * When false, the amount is fixed to defaultAmount and paying is allowed at once; when true,
     * the user types the amount.
     */
    boolean isPartial;

    String amountTitle;

    private LinearLayout feeLayout;

    /**
     * The bill callback appends this as text to the company list of the receipt.
     */
    long extraId;

    String billerCode;

    /**
     * The bill-payment constructor. amount stays null here until it is typed or copied from
     * defaultAmount; subtitle is not set.
     */
    public PaymentConfirmFragment(Activity activity, boolean isPartial, String dateText, String defaultAmount, String title, String consumerNo, String provider, String providerName, String amountTitle, String refText, String statusText, int receiptCode, long extraId, Boolean requiresAuth, String billerId, String trxType, String billerCode, String referenceId, String mobileNo, String accountNo, String amountValue) {
        this.activity = activity;
        this.title = title;
        this.provider = provider;
        this.providerName = providerName;
        this.refText = refText;
        this.statusText = statusText;
        this.receiptCode = receiptCode;
        this.consumerNo = consumerNo;
        this.defaultAmount = defaultAmount;
        this.dateText = dateText;
        this.amountTitle = amountTitle;
        this.extraId = extraId;
        this.isPartial = isPartial;
        this.requiresAuth = requiresAuth;
        this.billerId = billerId;
        this.trxType = trxType;
        this.billerCode = billerCode;
        this.referenceId = referenceId;
        this.mobileNo = mobileNo;
        this.accountNo = accountNo;
        this.amountValue = amountValue;
    }

    /**
     * The donation constructor. The bill-only fields such as consumerNo, defaultAmount and
     * isPartial keep their Java defaults.
     */
    public PaymentConfirmFragment(Activity activity, String amount, String title, String subtitle, int receiptCode, Boolean requiresAuth, String billerId, String trxType, String billerCode, String referenceId, String accountNo) {
        this.activity = activity;
        this.amount = amount;
        this.title = title;
        this.subtitle = subtitle;
        this.requiresAuth = requiresAuth;
        this.billerId = billerId;
        this.billerCode = billerCode;
        this.referenceId = referenceId;
        this.trxType = trxType;
        this.accountNo = accountNo;
        this.receiptCode = receiptCode;
    }

    /** Used by the framework when it re-creates the sheet; the fields come back in onCreate. */
    public PaymentConfirmFragment() {
    }

    /**
     * Fields are restored only when a saved bundle exists, and each key must match
     * onSaveInstanceState exactly. A missing key yields null, 0 or false.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            this.activity = getActivity();
            this.amount = bundle.getString("amount");
            this.title = bundle.getString("title");
            this.subtitle = bundle.getString("subtitle");
            this.consumerNo = bundle.getString("consumerNo");
            this.refText = bundle.getString("refText");
            this.provider = bundle.getString("provider");
            this.amountValue = bundle.getString("amountValue");
            this.defaultAmount = bundle.getString("defaultAmount");
            this.dateText = bundle.getString("dateText");
            this.statusText = bundle.getString("statusText");
            this.receiptCode = bundle.getInt("receiptCode");
            this.requiresAuth = (Boolean) bundle.getSerializable("requiresAuth");
            this.referenceId = bundle.getString("referenceId");
            this.billerId = bundle.getString("billerId");
            this.trxType = bundle.getString("trxType");
            this.accountNo = bundle.getString("accountNo");
            this.mobileNo = bundle.getString("mobileNo");
            this.providerName = bundle.getString("providerName");
            this.isPartial = bundle.getBoolean("isPartial");
            this.amountTitle = bundle.getString("amountTitle");
            this.extraId = bundle.getLong("extraId");
            this.billerCode = bundle.getString("billerCode");
        }
    }

    /**
     * Every field written here is read back in onCreate, so a new field needs a key in both
     * places.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("amount", this.amount);
        bundle.putString("title", this.title);
        bundle.putString("subtitle", this.subtitle);
        bundle.putString("consumerNo", this.consumerNo);
        bundle.putString("refText", this.refText);
        bundle.putString("provider", this.provider);
        bundle.putString("amountValue", this.amountValue);
        bundle.putString("defaultAmount", this.defaultAmount);
        bundle.putString("dateText", this.dateText);
        bundle.putString("statusText", this.statusText);
        bundle.putInt("receiptCode", this.receiptCode);
        // Stored as Serializable because the Boolean may be null, which putBoolean cannot hold.
        bundle.putSerializable("requiresAuth", this.requiresAuth);
        bundle.putString("referenceId", this.referenceId);
        bundle.putString("billerId", this.billerId);
        bundle.putString("trxType", this.trxType);
        bundle.putString("accountNo", this.accountNo);
        bundle.putString("mobileNo", this.mobileNo);
        bundle.putString("providerName", this.providerName);
        bundle.putBoolean("isPartial", this.isPartial);
        bundle.putString("amountTitle", this.amountTitle);
        bundle.putLong("extraId", this.extraId);
        bundle.putString("billerCode", this.billerCode);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_payment_confirm, viewGroup, false);
        // Resize mode makes the window shrink for the keyboard instead of letting the keyboard
        // cover the amount field.
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflate;
    }

    /** Closes the payment sheet once the payment has an answer. */
    final void closeScreen() {
        dismiss();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.infoButton = (ImageButton) view.findViewById(R.id.infoButton);
        this.payButton = (Button) view.findViewById(R.id.proceedButton);
        getResources();
        // The button starts disabled. It is enabled later by the donation path, by the
        // full-payment path, or once text is typed.
        this.payButton.setBackgroundColor(-2894893);
        this.payButton.setEnabled(false);
        this.payButton.setClickable(false);
        // A new list for each view creation. It is handed to PayClickListener, and the receipt
        // callbacks append to it.
        final ArrayList companyList = new ArrayList();
        this.valueView = (TextView) view.findViewById(R.id.nameValue);
        this.amountLabel = (TextView) view.findViewById(R.id.amountLabel);
        this.statusView = (TextView) view.findViewById(R.id.detailValue);
        this.titleView = (TextView) view.findViewById(R.id.amountValue);
        this.consumerView = (TextView) view.findViewById(R.id.consumerView);
        this.refView = (TextView) view.findViewById(R.id.refView);
        this.dateView = (TextView) view.findViewById(2131363660);
        this.infoLayout = (InfoPanelView) view.findViewById(R.id.infoLayout);
        this.amountInput = (AmountEditText) view.findViewById(R.id.inputField);
        this.feeLayout = (LinearLayout) view.findViewById(2131362657);
        this.detailsLayout = (LinearLayout) view.findViewById(R.id.detailsLayout);
        this.payLayout = (LinearLayout) view.findViewById(R.id.payLayout);
        this.amountLayout = (LinearLayout) view.findViewById(R.id.amountLayout);
        // When authentication is required, RequestCanceller.cancel receives the root view and the
        // biller and reference identifiers before any listener is attached.
        if (this.requiresAuth) {
            RequestCanceller.cancel(view, this.billerId, this.trxType, this.billerCode, this.referenceId);
        }
        // The watcher is attached before the pre-filled amountValue is set below, so that
        // programmatic setText also runs through onTextChanged and updates amount and the button.
        this.amountInput.addTextChangedListener(this);
        // Donation flow: the amount is fixed, the detail panels are hidden and paying
        // is allowed at once.
        if (this.activity instanceof DonationActivity) {
            this.infoLayout.setVisibility(View.GONE);
            this.feeLayout.setVisibility(View.GONE);
            this.detailsLayout.setVisibility(View.GONE);
            this.payLayout.setVisibility(View.GONE);
            this.amountLabel.setText("Amount: ");
            // Amounts are formatted through a reflectively resolved method, cached by key
            CharSequence formattedAmount;
            try {
                // This key is shared by three lookups of the String overload, so whichever runs
                // first caches the Method and the others reuse it.
                Object method = ReflectionSupport.methodCache.get(1172804327);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                            31 - (KeyEvent.getMaxKeyCode() >> 16),
                            86 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("setSplashScreenMessageColor", String.class);
                    ReflectionSupport.methodCache.put(1172804327, method);
                }
                // The method is static and gets the donation amount; its result becomes
                // valueView's text.
                formattedAmount = (CharSequence) ((Method) method).invoke(null, new Object[]{this.amount});
            } catch (Throwable e) {
                // The real exception is unwrapped from the reflection wrapper and rethrown
                // unchecked.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            this.valueView.setText(formattedAmount);
            getResources();
            this.payButton.setBackgroundColor(-14474461);
            this.payButton.setEnabled(true);
            this.payButton.setClickable(true);
        } else {
            // The bill path shows the title, the consumer number and the formatted default amount.
            this.titleView.setText(this.title);
            this.consumerView.setText(this.consumerNo);
            CharSequence formattedDefault;
            try {
                Object method = ReflectionSupport.methodCache.get(1172804327);
                if (method == null) {
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionSupport.resolveClass((char) ((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31,
                            85 - android.os.Process.getGidForName("")))
                            .getMethod("setSplashScreenMessageColor", String.class);
                    ReflectionSupport.methodCache.put(1172804327, method);
                }
                formattedDefault = (CharSequence) ((Method) method).invoke(null, new Object[]{this.defaultAmount});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            this.valueView.setText(formattedDefault);
            this.refView.setText(this.refText);
            this.dateView.setText(this.dateText);
            String str = this.amountValue;
            // The input is pre-filled only when amountValue exists. "1200" parses, but "12.50"
            // makes Long.valueOf throw. The long overload is cached under its own key.
            if (str != null) {
                long value = Long.valueOf(str).longValue();
                CharSequence formattedValue;
                try {
                    Object method = ReflectionSupport.methodCache.get(1902832255);
                    if (method == null) {
                        char first = (char) KeyEvent.normalizeMetaState(0);
                        int second = 30 - android.os.Process.getGidForName("");
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionSupport.resolveClass(first, second,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 86))
                                .getMethod("setSplashScreenMessageColor", long.class);
                        ReflectionSupport.methodCache.put(1902832255, method);
                    }
                    formattedValue = (CharSequence) ((Method) method).invoke(null, new Object[]{value});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                this.amountInput.setText(formattedValue);
            }
            // For a full payment, the status text is formatted and shown and the amount is fixed.
            if (!this.isPartial) {
                this.amountLayout.setVisibility(View.VISIBLE);
                Object formattedStatus;
                try {
                    Object method = ReflectionSupport.methodCache.get(1172804327);
                    if (method == null) {
                        char first = (char) Color.alpha(0);
                        int second = 30 - TextUtils.indexOf("", '0', 0);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionSupport.resolveClass(first, second,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 86))
                                .getMethod("setSplashScreenMessageColor", String.class);
                        ReflectionSupport.methodCache.put(1172804327, method);
                    }
                    formattedStatus = ((Method) method).invoke(null, new Object[]{this.statusText});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // String.valueOf turns a null result into the text "null" rather than failing.
                this.statusView.setText(String.valueOf(formattedStatus));
                // Hidden only for full payments; partial payments keep the info panel
                // shown.
                this.infoLayout.setVisibility(View.GONE);
                // The callbacks parse this field, so a full payment charges defaultAmount even
                // though nothing was typed.
                this.amount = this.defaultAmount;
                getResources();
                this.payButton.setBackgroundColor(-14474461);
                this.payButton.setEnabled(true);
                this.payButton.setClickable(true);
                this.amountLabel.setText("Amount: ");
            }
        }
        // Both paths set the title here, and the donation path shows it only through this line.
        this.titleView.setText(this.title);
        // AuthPayClickListener is used when authentication is required; otherwise PayClickListener
        // also gets the companyList that the callbacks fill.
        if (this.requiresAuth) {
            this.payButton.setOnClickListener(new AuthPayClickListener(this));
        } else {
            this.payButton.setOnClickListener(new PayClickListener(this, companyList));
        }
        this.infoButton.setOnClickListener(new InfoClickListener(this));
    }

    /**
     * The hashCode check limits updates to events whose text matches the input's current content.
     * Typing "05" stores "05" and then clears the field. That setText("") re-enters this method
     * with empty text, sets amount to "" and disables the button, and the outer call then sees the
     * empty amount and returns with the button disabled.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.amountInput.getText().hashCode() == charSequence.hashCode()) {
            this.amount = this.amountInput.getText().toString();
            if (charSequence.toString().startsWith("0")) {
                this.amountInput.setText("");
            }
            if (this.amount.isEmpty()) {
                getResources();
                this.payButton.setBackgroundColor(-2894893);
                this.payButton.setEnabled(false);
                this.payButton.setClickable(false);
                return;
            }
            getResources();
            this.payButton.setBackgroundColor(-14474461);
            this.payButton.setEnabled(true);
            this.payButton.setClickable(true);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * A lone "0" is cleared, and clear() fires the watcher again with empty text, which disables
     * the button.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
            editable.clear();
        }
    }

    /**
     * The unchecked cast is erased, so any Throwable is rethrown as-is, while the return type lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
