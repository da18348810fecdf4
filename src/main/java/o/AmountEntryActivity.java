/*
 * Lets the user pick a payee and type an amount, then sends a transfer in/out validation request
 * built from those inputs and stored preferences. Payees come from PayeeCache when it holds any,
 * otherwise from a background fetch whose PayeeListCallback fills the cache and the spinner.
 * AmountTextWatcher and onItemSelected update amountEntered and payeeSelected, and
 * updateSubmitState turns submit on only when both are true. A click reaches sendEvents, which
 * builds the request and hands it to submitTransaction; AmountEntryCallback receives the result.
 */
package o;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import java.lang.reflect.Method;

import pk.ixrorix.com.R;

/**
 * The spinner calls back into this activity, and the watcher and click listener created in
 * onCreate read and write its package-private fields directly.
 */
public class AmountEntryActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    EditText amountInput;
    private EditText amountDisplay;
    Button submitButton;
    private String selectedUsecaseId;
    Spinner payeeSpinner;
    PayeeAdapter payeeAdapter;
    String amountText;
    /**
     * Both flags start false, so submit stays disabled until a payee is chosen and a non-empty
     * amount is typed.
     */
    boolean amountEntered = false;
    private boolean payeeSelected = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_amount_entry);
            setupLayout();
            // Initialize UI elements
            amountInput = findViewById(R.id.txtAmount);
            payeeSpinner = findViewById(R.id.spnPayee);
            payeeSpinner.setOnItemSelectedListener(this);
            submitButton = findViewById(R.id.btnSubmit);
            amountDisplay = findViewById(R.id.txtAmountDisplay);
            // Set listener for amount input
            amountInput.addTextChangedListener(new AmountTextWatcher(this));
            // Set listener for submit button
            submitButton.setOnClickListener(new AmountSubmitClickListener(this));
            // Submit starts in the same disabled state, with the same background value, that every
            // disable path in these files uses.
            submitButton.setBackgroundColor(-2894893);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);

            // With cached payees the spinner is filled at once and no request is made; an empty or
            // null cache falls through to a network fetch.
            if (PayeeCache.getPayees() != null && PayeeCache.getPayees().size() > 0) {
                payeeAdapter = new PayeeAdapter(this, PayeeCache.getPayees());
                payeeSpinner.setAdapter(payeeAdapter);
            } else {
                // The dialog shown here is hidden by PayeeListCallback on both success and error.
                showProgressDialog(this);
                PayeeListRequest request = new PayeeListRequest();
                CompositeDisposable subscriptions = this.subscriptions;
                PaymentService service;
                // Resolve the service instance through reflectively loaded methods
                try {
                    Object[] args = {this};
                    // The resolved Method is cached in ReflectionSupport.methodCache under a fixed
                    // key, so the class lookup runs only on the first call; later calls invoke the
                    // cached Method.
                    Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (factoryMethod == null) {
                        char first = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        factoryMethod = ((Class<?>) ReflectionSupport.resolveClass(first,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 47,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20)).getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                    }
                    Object factory = ((Method) factoryMethod).invoke(null, args);
                    Object getter = ReflectionSupport.methodCache.get(-1440637462);
                    if (getter == null) {
                        getter = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 48,
                                android.os.Process.getGidForName("") + 21)).getMethod("getObbDir", (Class<?>[]) null);
                        ReflectionSupport.methodCache.put(-1440637462, getter);
                    }
                    service = (PaymentService) ((Method) getter).invoke(factory, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                getNotification source = service.fetchPayees(request);
                TaskScheduler scheduler = SchedulerProvider.background();
                // The null check fails fast with a clear message before anything is subscribed.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // The fetch runs on the background scheduler and its result is delivered on the
                // scheduler from GifImageView.setSplashScreenMessageColor(); the subscription is
                // kept in the activity's CompositeDisposable.
                subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(source, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new PayeeListCallback(this, this)));
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets onCreate rethrow checked throwables from the reflective calls
            // without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Item selected callback
     *
     * @param parent   the parent view
     * @param view     the view
     * @param position the position
     * @param id       the item id
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
        try {
            // A spinner item that is not a PayeeOption throws ClassCastException, which the catch
            // below swallows, leaving the previous selection in place.
            PayeeOption usecaseId = (PayeeOption) parent.getItemAtPosition(position);
            selectedUsecaseId = usecaseId.Key;
            payeeSelected = true;
            // Changing the payee discards any amount already entered. Clearing the input fires
            // AmountTextWatcher, which sets amountEntered to false, so the check below finds an
            // empty amount and the button ends up disabled until a new amount is typed.
            amountInput.getText().clear();
            amountDisplay.getText().clear();
            if (payeeSelected && !amountInput.getText().toString().isEmpty()) {
                updateSubmitState();
                return;
            }
            submitButton.setBackgroundColor(-2894893);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
        } catch (Exception ignored) {
        }
    }
    /**
     * Nothing selected callback
     *
     * @param parent the parent view
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }


    /**
     * Only ever enables submit; callers such as AmountTextWatcher and onItemSelected do the
     * disabling themselves, so calling this when either flag is false changes nothing.
     */
    final void updateSubmitState() {
        if (payeeSelected && amountEntered) {
            // Enable submit button if both payee and amount are selected

            submitButton.setBackgroundColor(-14474461);
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }
    }


    /**
     * Enables submit unconditionally, without checking payeeSelected or amountEntered, then shows
     * the text returned for the value in amountDisplay.
     */
    public final void onValueReceived(long value) {
        try {
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
            submitButton.setBackgroundColor(-14474461);
            CharSequence text;
            // Format the value through a reflectively loaded method
            try {
                Object[] args = {value};
                // The Method is looked up once and then reused from the cache under this key;
                // invoke receives null as its target because the Method is called statically.
                Object formatMethod = ReflectionSupport.methodCache.get(-936918129);
                if (formatMethod == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    formatMethod = ((Class<?>) ReflectionSupport.resolveClass((char) ((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) - 1), Color.blue(0) + 31, 86 - View.MeasureSpec.getMode(0)))
                            .getMethod("getDrawableState", long.class);
                    ReflectionSupport.methodCache.put(-936918129, formatMethod);
                }
                text = (CharSequence) ((Method) formatMethod).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            amountDisplay.setText(text);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void onValuesReceived(long first, long second) {


    }

    /**
     * Builds the request from three stored preference values, the typed amount and the selected
     * payee's Key, then submits it. It does nothing when fewer than 500 ms have passed since the
     * last accepted call: for example, calls at 1000 ms and 1300 ms send only once, and a call at
     * 1500 ms sends again.
     */
    public static void sendEvents(AmountEntryActivity activity) {
        try {
            // Ignore clicks that follow the previous one within 500 ms
            if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
                activity.lastEventTime = SystemClock.elapsedRealtime();
                TransferInOutValidationRequest request = new TransferInOutValidationRequest();

                AppPreferences payeeStore;
                try {
                    Object[] args = {activity};
                    // All three lookups use the same cache key 1458385675. Only the first can
                    // miss, so the second and third normally reuse the Method stored here.
                    Object storeMethod = ReflectionSupport.methodCache.get(1458385675);
                    if (storeMethod == null) {
                        storeMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (android.os.Process.myPid() >> 22),
                                30 - TextUtils.indexOf("", '0'), (ViewConfiguration.getEdgeSlop() >> 16) + 86))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, storeMethod);
                    }
                    payeeStore = (AppPreferences) ((Method) storeMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A missing preference yields an empty string, not null.
                request.payeeId = payeeStore.preferences.getString("PREF_BASE_CUSTOMER_ID", "");

                AppPreferences payerStore;
                try {
                    Object[] args = {activity};
                    Object storeMethod = ReflectionSupport.methodCache.get(1458385675);
                    if (storeMethod == null) {
                        char first = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int second = 31 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        storeMethod = ((Class<?>) ReflectionSupport.resolveClass(first, second,
                                85 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, storeMethod);
                    }
                    payerStore = (AppPreferences) ((Method) storeMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                request.payerId = payerStore.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
                // The amount is sent as the raw text from the input, with no parsing.
                request.amount = activity.amountInput.getText().toString();

                AppPreferences mobileStore;
                try {
                    Object[] args = {activity};
                    Object storeMethod = ReflectionSupport.methodCache.get(1458385675);
                    if (storeMethod == null) {
                        storeMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0', 0) + 1),
                                31 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                86 - View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, storeMethod);
                    }
                    mobileStore = (AppPreferences) ((Method) storeMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                request.mobileAccountNumber = mobileStore.preferences.getString("prefMobile", "");
                // This is null when no payee has been selected yet.
                request.usecaseId = activity.selectedUsecaseId;
                activity.submitTransaction(activity, request, activity.submitButton);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends the transfer in/out check built by sendEvents. Submit is greyed out while the request
     * runs; AmountEntryCallback turns it back on after an error.
     */
    static void submitTransaction(AmountEntryActivity activity, TransferInOutValidationRequest request, Button button) {
        // Disabling submit before the request starts keeps a second click from sending a duplicate
        // while the first is still pending.
        button.setBackgroundColor(-2894893);
        button.setEnabled(false);
        button.setClickable(false);
        showProgressDialog(activity);
        activity.subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                app.MenuNavigator.service(activity).transferInAndOutValidation(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new AmountEntryCallback(activity, activity)));
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is. Declaring a
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
        // accepts the statement as terminating.
        throw (T) thrown;
    }
}
