/*
 * Shows a confirmation sheet for a payment and submits the request once the user confirms. Details
 * arrive through the long constructor, are written to the Bundle in onSaveInstanceState, and are
 * read back in onCreate when the framework re-creates the fragment through the empty constructor.
 * onCreateView reveals the schedule rows when showExtraFields is set. onViewCreated fills the
 * views and picks click listeners by the host activity type. submitPayment and
 * submitScheduledPayment build a ScheduledPayment from the same fields, converting the amount
 * through a reflectively loaded method, and pass it to the PaymentActivity.
 */
package app;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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
import java.util.ArrayList;

import pk.ixrorix.com.R;
import o.ScheduledPayment;
import o.SheetDialogFragment;

public final class ConfirmPaymentFragment extends PromptFragment {
    TextView subtitleView;
    Button actionButton;
    /**
     * Amount as text. The purchase callbacks parse it with Double.valueOf, while the submit
     * methods convert it through the reflective method.
     */
    String amount;
    String transactionType;
    long sequenceNumber;
    String mobileNumber;
    /**
     * Expected to contain a colon. onViewCreated shows the part after the first colon as the
     * subtitle.
     */
    String location;
    String reference;
    /**
     * Filled from the constructor's mobileNetwork argument. It is sent as reserveField3 only for
     * category payments.
     */
    String reserveValue;
    /**
     * Replaced by the purchase callbacks on success and never written to the Bundle.
     */
    ArrayList<String> companyList = new ArrayList<>();
    /**
     * Unboxed in onCreateView and onViewCreated, so a null value throws NullPointerException
     * there.
     */
    Boolean showExtraFields;
    Boolean isRestricted;
    private TextView nameView;
    private TextView extraView;
    private TextView transactionTypeView;
    private TextView idView;
    private ImageButton closeButton;
    private TextView scheduleView;
    private TextView frequencyView;
    private String scheduleName;
    private TextView startView;
    private TextView expiryView;
    private String startDate;
    private String expiryDate;
    private String frequency;
    private String placeholder;
    String id;
    /**
     * Decides which click listener is attached and which category code is sent. The submit methods
     * cast it to PaymentActivity.
     */
    Activity activity;
    private String[] coordinates;


    public ConfirmPaymentFragment(Activity activity, String amount, String transactionType, long sequenceNumber, String mobileNumber, String location, String reference,
                        Boolean showExtraFields, String scheduleName, String startDate, String expiryDate, String frequency, String mobileNetwork, String id, Boolean isRestricted) {
        this.transactionType = transactionType;
        this.amount = amount;
        this.sequenceNumber = sequenceNumber;
        this.mobileNumber = mobileNumber;
        this.location = location;
        this.activity = activity;
        this.reference = reference;
        this.showExtraFields = showExtraFields;
        this.scheduleName = scheduleName;
        this.startDate = startDate;
        this.expiryDate = expiryDate;
        this.frequency = frequency;
        this.placeholder = null;
        this.reserveValue = mobileNetwork;
        this.id = id;
        this.isRestricted = isRestricted;
    }

    /** Used by the framework when it re-creates the sheet; the fields come back in onCreate. */
    public ConfirmPaymentFragment() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The Bundle is null on first creation, so the constructor's fields are kept. On
        // re-creation the activity is not restored from the Bundle and is taken from getActivity
        // instead.
        if (bundle != null) {
            this.activity = getActivity();
            this.amount = bundle.getString("amount");
            this.transactionType = bundle.getString("transactionType");
            this.sequenceNumber = bundle.getLong("sequenceNumber");
            this.mobileNumber = bundle.getString("mobileNumber");
            this.location = bundle.getString("location");
            this.reference = bundle.getString("reference");
            // Boolean fields go through getSerializable so a saved null comes back as null. The
            // keys must match those written in onSaveInstanceState.
            this.showExtraFields = (Boolean) bundle.getSerializable("showExtraFields");
            this.scheduleName = bundle.getString("scheduleName");
            this.startDate = bundle.getString("startDate");
            this.expiryDate = bundle.getString("expiryDate");
            this.frequency = bundle.getString("frequency");
            this.reserveValue = bundle.getString("reserveValue");
            this.id = bundle.getString("id");
            this.isRestricted = (Boolean) bundle.getSerializable("isRestricted");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Fields not written here, such as coordinates and companyList, are lost when the fragment
        // is re-created.
        super.onSaveInstanceState(bundle);
        bundle.putString("amount", this.amount);
        bundle.putString("transactionType", this.transactionType);
        bundle.putLong("sequenceNumber", this.sequenceNumber);
        bundle.putString("mobileNumber", this.mobileNumber);
        bundle.putString("location", this.location);
        bundle.putString("reference", this.reference);
        bundle.putSerializable("showExtraFields", this.showExtraFields);
        bundle.putString("scheduleName", this.scheduleName);
        bundle.putString("startDate", this.startDate);
        bundle.putString("expiryDate", this.expiryDate);
        bundle.putString("frequency", this.frequency);
        bundle.putString("reserveValue", this.reserveValue);
        bundle.putString("id", this.id);
        bundle.putSerializable("isRestricted", this.isRestricted);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_confirm_payment, container, false);
        // Schedule rows are only shown when requested
        if (showExtraFields) {
            v.findViewById(R.id.l5).setVisibility(View.VISIBLE);
            v.findViewById(R.id.l5_value).setVisibility(View.VISIBLE);
            v.findViewById(R.id.l6).setVisibility(View.VISIBLE);
            v.findViewById(R.id.l6_value).setVisibility(View.VISIBLE);
            v.findViewById(R.id.l7).setVisibility(View.VISIBLE);
            v.findViewById(R.id.l7_value).setVisibility(View.VISIBLE);
            v.findViewById(R.id.l4).setVisibility(View.VISIBLE);
            v.findViewById(R.id.l4_value).setVisibility(View.VISIBLE);
        }
        return v;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Reflection can throw checked Throwables, and sneakyThrow rethrows them unchanged from a
        // method that declares none.
        try {
            super.onViewCreated(view, savedInstanceState);
            actionButton = view.findViewById(R.id.action_button);
            nameView = view.findViewById(R.id.full_name);
            subtitleView = view.findViewById(R.id.subtitle_text);
            extraView = view.findViewById(R.id.subtitle_text_2);
            transactionTypeView = view.findViewById(R.id.transaction_type_text);
            closeButton = view.findViewById(R.id.close_button);
            idView = view.findViewById(R.id.id_text);
            scheduleView = view.findViewById(R.id.l5_value);
            frequencyView = view.findViewById(R.id.l6_value);
            startView = view.findViewById(R.id.l7_value);
            expiryView = view.findViewById(R.id.l4_value);
            idView.setText(this.mobileNumber);
            // The pattern matches a literal colon. "a:b" gives ["a", "b"] and shows "b"; text
            // without a colon throws ArrayIndexOutOfBoundsException here.
            coordinates = location.split("\\:");
            subtitleView.setText(coordinates[1]);
            CharSequence formattedAmount;
            // Formats the amount through a reflectively resolved method, cached by key
            try {
                // The method is looked up in methodCache by a fixed key, resolved and stored on
                // the first miss, then invoked statically with the amount as its only argument.
                // Its result is used as the displayed name text.
                Object[] args = {this.amount};
                Object method = ReflectionSupport.methodCache.get(1172804327);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31,
                            86 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("setSplashScreenMessageColor", String.class);
                    ReflectionSupport.methodCache.put(1172804327, method);
                }
                formattedAmount = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // An invocation failure wraps the real exception, so its cause is rethrown to
                // surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            nameView.setText(formattedAmount);
            transactionTypeView.setText(this.transactionType);
            // The schedule texts are filled only when their rows were made visible in
            // onCreateView.
            if (showExtraFields) {
                expiryView.setText(expiryDate);
                startView.setText(startDate);
                frequencyView.setText(frequency);
                scheduleView.setText(scheduleName);
            }
            // CategoryPaymentActivity hosts get CategoryConfirmClickListener; any other activity
            // gets ConfirmClickListener.
            if (activity instanceof CategoryPaymentActivity) {
                actionButton.setOnClickListener(new CategoryConfirmClickListener(this));
            } else {
                actionButton.setOnClickListener(new ConfirmClickListener(this));
            }
            closeButton.setOnClickListener(new CloseClickListener(this));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a request without an id and sends it through submitReceiptRequest with false as the
     * last argument.
     */
    final void submitPayment() {
        try {
            ScheduledPayment request = new ScheduledPayment();
            request.scheduleName = scheduleName;
            request.startDate = startDate;
            request.expiryDate = expiryDate;
            request.frequency = frequency;
            long amountValue;
            try {
                Object[] args = {amount};
                // Shares its cache key with submitScheduledPayment, so whichever runs first
                // resolves the method and both reuse it. A null result fails when unboxed to long.
                Object method = ReflectionSupport.methodCache.get(1868145887);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 31,
                            86 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, method);
                }
                amountValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.amount = String.valueOf(amountValue);
            request.reserveField1 = mobileNumber;
            // Concatenation yields decimal text, for example 12 becomes "12".
            request.reserveField2 = sequenceNumber + "";
            // Category payments send reserveValue with menu category "303"; all others send "0"
            // with "400".
            if (this.activity instanceof CategoryPaymentActivity) {
                request.reserveField3 = reserveValue;
                request.menuCategoryId = "303";
            } else {
                request.reserveField3 = "0";
                request.menuCategoryId = "400";
            }
            request.reserveField4 = transactionType;
            request.reserveField5 = reference;
            request.reserveField6 = location;
            // String.valueOf on a Boolean yields "true", "false" or "null". The activity must be a
            // PaymentActivity for the following cast.
            request.reserveField7 = String.valueOf(isRestricted);
            ((PaymentActivity) this.activity).submitReceiptRequest(request, this, this.activity, false);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same request as submitPayment, except it carries the id and is sent through submitRequest
     * instead.
     */
    final void submitScheduledPayment() {
        try {
            ScheduledPayment request = new ScheduledPayment();
            request.id = id;
            request.scheduleName = scheduleName;
            request.startDate = startDate;
            request.expiryDate = expiryDate;
            request.frequency = frequency;
            long amountValue;
            try {
                Object[] args = {amount};
                Object method = ReflectionSupport.methodCache.get(1868145887);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                            31 - TextUtils.getCapsMode("", 0, 0),
                            86 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, method);
                }
                // Uses the method cached under the shared key when present, so the resolution
                // arguments here apply only on a cache miss.
                amountValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.amount = String.valueOf(amountValue);
            request.reserveField1 = mobileNumber;
            request.reserveField2 = sequenceNumber + "";

            if (this.activity instanceof CategoryPaymentActivity) {
                request.reserveField3 = reserveValue;
                request.menuCategoryId = "303";
            } else {
                request.reserveField3 = "0";
                request.menuCategoryId = "400";

            }
            request.reserveField4 = transactionType;
            request.reserveField5 = reference;
            request.reserveField6 = location;
            request.reserveField7 = String.valueOf(isRestricted);
            ((PaymentActivity) this.activity).submitRequest(request, this, this.activity);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...), and the method never returns
        // normally.
        throw (T) thrown;
    }

}
