/*
 * Shows an amount-details form in one of two layouts and enables its proceed button once an amount
 * is available. The constructor takes every value and publishes the customer name to
 * MainApplication. After recreation the no-arg constructor runs instead, and onCreate restores the
 * same fields from the keys onSaveInstanceState writes. onCreateView picks the layout from
 * alternateLayout. onViewCreated then binds the views, formats the charges, total and amount
 * through a reflectively resolved static method cached in ReflectionSupport.methodCache, and wires
 * proceed and close listeners that each receive this fragment. The fragment is its own TextWatcher
 * for the amount field: afterTextChanged drops a lone zero, and onTextChanged toggles the proceed
 * button.
 */
package o;

import com.google.android.material.textfield.TextInputEditText;
import app.MainApplication;
import app.InfoPanelView;
import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class DetailsFormFragment extends SheetDialogFragment implements TextWatcher {
    private TextView accountNameView;
    Button proceedButton;
    private ImageButton closeButton;
    private TextView accountNumberView;
    private TextView noteView;
    /**
     * Mirrors the input field's text on each change, or takes presetAmount when the amount is not
     * editable; it is package-visible, so the listeners given this fragment can read it.
     */
    String enteredAmount;
    private TextView titleView;
    private TextView chargesView;
    private TextInputEditText inputField;
    private TextView amountView;
    private View rootView;
    private TextView totalView;
    private TextView summaryView;
    private InfoPanelView inputContainer;
    private TextView customerNameView;
    /**
     * Not written to the bundle; onCreate replaces it with getActivity() after recreation.
     */
    Activity activity;
    String amount;
    private String totalAmount;
    String chargesAmount;
    String accountName;
    String title;
    private String accountNumber;
    private String presetAmount;
    String reference;
    String summary;
    String customerName;
    int flowType;
    long timestamp;
    boolean amountEditable;
    /**
     * Boxed, so it must be non-null before onCreateView and onSaveInstanceState unbox it; it
     * selects both the layout and the view-binding branch.
     */
    private Boolean alternateLayout;
    String contactNo;
    String purpose;
    String occupation;
    String relationship;
    String incomeSource;

    public DetailsFormFragment(Activity activity, String amount, String totalAmount, String chargesAmount, String accountName, String title, String accountNumber, String reference, String presetAmount, String summary, String customerName, int flowType, long timestamp, boolean amountEditable, Boolean alternateLayout, String contactNo, String relationship, String purpose, String occupation, String incomeSource) {
        this.activity = activity;
        this.amount = amount;
        this.totalAmount = totalAmount;
        this.chargesAmount = chargesAmount;
        this.accountName = accountName;
        this.title = title;
        this.accountNumber = accountNumber;
        this.presetAmount = presetAmount;
        this.reference = reference;
        this.summary = summary;
        this.customerName = customerName;
        this.flowType = flowType;
        this.timestamp = timestamp;
        this.amountEditable = amountEditable;
        this.alternateLayout = alternateLayout;
        this.contactNo = contactNo;
        this.purpose = purpose;
        this.occupation = occupation;
        this.relationship = relationship;
        this.incomeSource = incomeSource;
        // Publishes the customer name app-wide as soon as the fragment is built, before any view
        // exists; onCreate repeats this after recreation.
        MainApplication.setCustomerName(customerName);
    }

    /** Used by the fragment manager when recreating; fields are restored in onCreate. */
    public DetailsFormFragment() {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Clears the text when it is exactly "0", so the amount cannot start with zero: typing 0
        // into an empty field leaves it empty, while "10" has length 2 and is kept. The clear
        // fires the watcher again with empty text, which disables proceed.
        if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
            editable.clear();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final View onCreateView(LayoutInflater view, ViewGroup viewGroup, Bundle bundle) {
        // Requires alternateLayout to be set, by the constructor or by onCreate, before the view
        // is created.
        if (this.alternateLayout) {
            this.rootView = view.inflate(R.layout.fragment_details_form_2, viewGroup, false);
        } else {
            this.rootView = view.inflate(R.layout.fragment_details_form, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Restores only when the bundle carries the alternateLayout key, which onSaveInstanceState
        // always writes; a first creation with a null bundle keeps the constructor's values.
        if (paramBundle != null && paramBundle.containsKey("alternateLayout")) {
            // The hosting activity is not saved, so it comes from getActivity(); the keys read
            // below must stay identical to those written in onSaveInstanceState.
            this.activity = getActivity();
            this.amount = paramBundle.getString("amount");
            this.totalAmount = paramBundle.getString("totalAmount");
            this.chargesAmount = paramBundle.getString("chargesAmount");
            this.accountName = paramBundle.getString("accountName");
            this.title = paramBundle.getString("title");
            this.accountNumber = paramBundle.getString("accountNumber");
            this.presetAmount = paramBundle.getString("presetAmount");
            this.reference = paramBundle.getString("reference");
            this.summary = paramBundle.getString("summary");
            this.customerName = paramBundle.getString("customerName");
            this.flowType = paramBundle.getInt("flowType");
            this.timestamp = paramBundle.getLong("timestamp");
            this.amountEditable = paramBundle.getBoolean("amountEditable");
            this.alternateLayout = paramBundle.getBoolean("alternateLayout");
            this.contactNo = paramBundle.getString("contactNo");
            this.purpose = paramBundle.getString("purpose");
            this.occupation = paramBundle.getString("occupation");
            this.relationship = paramBundle.getString("relationship");
            this.incomeSource = paramBundle.getString("incomeSource");
            MainApplication.setCustomerName(this.customerName);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes every value field except activity and enteredAmount: flowType as an int,
        // timestamp as a long, and amountEditable and alternateLayout as booleans.
        outState.putString("amount", this.amount);
        outState.putString("totalAmount", this.totalAmount);
        outState.putString("chargesAmount", this.chargesAmount);
        outState.putString("accountName", this.accountName);
        outState.putString("title", this.title);
        outState.putString("accountNumber", this.accountNumber);
        outState.putString("presetAmount", this.presetAmount);
        outState.putString("reference", this.reference);
        outState.putString("summary", this.summary);
        outState.putString("customerName", this.customerName);
        outState.putInt("flowType", this.flowType);
        outState.putLong("timestamp", this.timestamp);
        outState.putBoolean("amountEditable", this.amountEditable);
        outState.putBoolean("alternateLayout", this.alternateLayout);
        outState.putString("contactNo", this.contactNo);
        outState.putString("purpose", this.purpose);
        outState.putString("occupation", this.occupation);
        outState.putString("relationship", this.relationship);
        outState.putString("incomeSource", this.incomeSource);
    }

    @Override
    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        // Acts only when the changed sequence hashes the same as the field's current text, that
        // is, when the change concerns inputField.
        if (this.inputField.getText().hashCode() == paramCharSequence.hashCode()) {
            this.enteredAmount = this.inputField.getText().toString();
            // Empty text greys the proceed button and disables it; any non-empty text, such as
            // "5", gives it the other color and enables it.
            if (this.enteredAmount.isEmpty()) {
                View button = this.proceedButton;
                getResources();
                button.setBackgroundColor(-2894893);
                this.proceedButton.setEnabled(false);
                this.proceedButton.setClickable(false);
            } else {
                View button = this.proceedButton;
                getResources();
                button.setBackgroundColor(-14474461);
                this.proceedButton.setEnabled(true);
                this.proceedButton.setClickable(true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Any throwable from the reflective calls below, checked or not, reaches the outer catch
        // and leaves unchecked through sneakyThrow.
        try {
            super.onViewCreated(view, savedInstanceState);
            // The close button is looked up by R.id.infoButton and wired at the end for both
            // layouts.
            this.closeButton = (ImageButton) view.findViewById(R.id.infoButton);
            Button button = this.proceedButton = (Button) view.findViewById(R.id.proceedButton);
            getResources();
            // Proceed starts greyed and disabled in both layouts; the default layout enables it
            // again from the text watcher or from the fixed-amount branch.
            button.setBackgroundColor(-2894893);
            this.proceedButton.setEnabled(false);
            this.proceedButton.setClickable(false);
            // In the default layout the views are taken from rootView, the view that onCreateView
            // returned, and two of the ids are given as raw numbers.
            if (!this.alternateLayout) {
                this.titleView = (TextView) this.rootView.findViewById(2131363628);
                this.accountNumberView = (TextView) this.rootView.findViewById(2131363619);
                this.accountNameView = (TextView) this.rootView.findViewById(R.id.accountNameView);
                this.totalView = (TextView) this.rootView.findViewById(R.id.totalView);
                this.chargesView = (TextView) this.rootView.findViewById(R.id.chargesView);
                this.amountView = (TextView) this.rootView.findViewById(R.id.detailValue);
                this.inputContainer = (InfoPanelView) this.rootView.findViewById(R.id.infoLayout);
                this.inputField = (TextInputEditText) this.rootView.findViewById(R.id.inputField);
                this.noteView = (TextView) this.rootView.findViewById(R.id.nameValue);
                this.titleView.setText(this.title);

                // Values are formatted through a method of a dynamically loaded class, cached by key
                CharSequence formattedCharges;
                // On a cache miss the class comes from ReflectionSupport.resolveClass with three
                // arguments computed through Android library calls. Its static String method is
                // then looked up and stored under key 1172804327, and later lookups reuse it.
                try {
                    Object[] args = {this.chargesAmount};
                    Object method = ReflectionSupport.methodCache.get(1172804327);
                    if (method == null) {
                        char c = (char) Color.blue(0);
                        int i = Color.red(0) + 31;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionSupport.resolveClass(c, i,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 86))
                                .getMethod("setSplashScreenMessageColor", String.class);
                        ReflectionSupport.methodCache.put(1172804327, method);
                    }
                    formattedCharges = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.chargesView.setText(formattedCharges);

                // The total follows the charges pattern with the same cache key, so whichever
                // block runs first on a cold cache stores the Method and the others only read it.
                CharSequence formattedTotal;
                try {
                    Object[] args = {this.totalAmount};
                    Object method = ReflectionSupport.methodCache.get(1172804327);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int i = 31 - View.resolveSize(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionSupport.resolveClass(c, i,
                                86 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("setSplashScreenMessageColor", String.class);
                        ReflectionSupport.methodCache.put(1172804327, method);
                    }
                    formattedTotal = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.totalView.setText(formattedTotal);
                this.accountNameView.setText(this.accountName);
                this.accountNumberView.setText(this.accountNumber);

                // The amount is formatted the same way and shown before the editable check below,
                // which may replace it.
                CharSequence formattedAmount;
                try {
                    Object[] args = {this.amount};
                    Object method = ReflectionSupport.methodCache.get(1172804327);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) Color.red(0), 31 - Color.green(0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 86))
                                .getMethod("setSplashScreenMessageColor", String.class);
                        ReflectionSupport.methodCache.put(1172804327, method);
                    }
                    formattedAmount = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.amountView.setText(formattedAmount);
                // The watcher is attached only in this layout, after inputField is bound, so
                // inputField exists whenever onTextChanged runs.
                this.inputField.addTextChangedListener(this);

                // A fixed amount hides the input container and enables proceed in advance, because
                // no typing will ever reach onTextChanged.
                if (!this.amountEditable) {
                    Object fixedAmount;
                    try {
                        Object[] args = {this.amount};
                        Object method = ReflectionSupport.methodCache.get(1172804327);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0', 0) + 1),
                                    -16777185 - Color.rgb(0, 0, 0), 86 - View.MeasureSpec.getSize(0)))
                                    .getMethod("setSplashScreenMessageColor", String.class);
                            ReflectionSupport.methodCache.put(1172804327, method);
                        }
                        fixedAmount = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Overwrites the amount shown above, this time turning the invoke result into
                    // text with String.valueOf, which renders null as "null".
                    this.amountView.setText(String.valueOf(fixedAmount));
                    this.inputContainer.setVisibility(View.GONE);
                    // enteredAmount takes the raw presetAmount, not the formatted text shown on
                    // screen.
                    this.enteredAmount = this.presetAmount;
                    View proceed = this.proceedButton;
                    getResources();
                    proceed.setBackgroundColor(-14474461);
                    this.proceedButton.setEnabled(true);
                    this.proceedButton.setClickable(true);
                }
                // The listener receives this fragment and can read its package-visible fields,
                // such as enteredAmount.
                this.proceedButton.setOnClickListener(new BillProceedClickListener(this));
            } else {
                (this.titleView = (TextView) view.findViewById(2131363628)).setText(this.title);
                // The alternate layout shows only the title, summary and customer name, looked up
                // on view, the same rootView that onCreateView returned; no amount watcher is
                // attached.
                this.summaryView = (TextView) view.findViewById(R.id.amountValue);
                this.customerNameView = (TextView) view.findViewById(R.id.customerNameView);
                this.summaryView.setText(this.summary);
                this.customerNameView.setText(this.customerName);
                // Passes the view with the contact, relationship, purpose and occupation values to
                // app.RequestCanceller.cancel; incomeSource is not passed.
                app.RequestCanceller.cancel(view, this.contactNo, this.relationship, this.purpose, this.occupation);
                this.proceedButton.setOnClickListener(new AlternateProceedClickListener(this));
            }
            // Wired in both layouts after the branch-specific setup.
            this.closeButton.setOnClickListener(new CloseClickListener(this));
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective code leave onViewCreated without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked and erased, so the throwable itself is thrown whatever its
        // type; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
