/*
 * Screen where a card is ordered: onCreate parses the card scheme from the intent's JSON extra,
 * finds the views, fills the period spinner with three choices and starts the submit button grey
 * and disabled. openTransaction sends a validation request and hands over this screen's cancel and
 * getDrawableState as the two outcomes. Each outcome builds a CardDetails from the chosen period,
 * the typed amount and the scheme, then opens a fee sheet that cannot be dismissed. Several values
 * come from static methods reached by reflection through invokeHidden, each cached under its
 * integer key.
 */
package o;

import com.google.android.material.textfield.TextInputEditText;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class startService extends BaseActivity implements FeeConfirmationView {

    Button submitButton;
    private Spinner periodSpinner;
    TextInputEditText amountInput;
    private TextView resultView;
    ValidityPeriod selectedPeriod;
    CardSchemeBean cardInfo;
    int maxDays;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nextsteps_activity);
        // onCreate needs a parsable modelSchemeBean extra, because cardInfo is read without a null
        // check a few lines below.
        try {
            String strInfo = getIntent().getStringExtra("modelSchemeBean");
            cardInfo = new JsonConverter().fromJson(strInfo, CardSchemeBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }


        setIconSize();
        submitButton = findViewById(R.id.checkTaskCompleted);
        periodSpinner = findViewById(R.id.periodSpinner);
        amountInput = findViewById(R.id.newAmount);
        resultView = findViewById(R.id.result);

        // Text of Header
        resultView.setText((CharSequence) invokeHidden(-936918129, "getDrawableState", long.class, cardInfo.cardLimitAmount));
        // The hidden method must return a String holding a decimal integer, or parseInt throws
        // NumberFormatException.
        maxDays = Integer.parseInt((String) invokeHidden(1902832255, "setSplashScreenMessageColor", long.class, cardInfo.cardLimitAmount));

        amountInput.setLongClickable(false);

        // Create the list of Periods


        List<ValidityPeriod> array = new ArrayList<>();
        // Each entry pairs a day count with a readable length, for example 90 days with 3 months.
        array.add(new ValidityPeriod("90", "3 months"));
        array.add(new ValidityPeriod("180", "6 months"));
        array.add(new ValidityPeriod("365", "1 year"));

        ValidityPeriodAdapter periodAdapter = new ValidityPeriodAdapter(this, array);
        periodSpinner.setAdapter(periodAdapter);

        periodSpinner.setOnItemSelectedListener(new PeriodSelectionListener(this));

        submitButton.setOnClickListener(new ThrottledClickListener(this));

        // Caps the entered amount and enables or disables the button
        amountInput.addTextChangedListener(new MaxDaysTextWatcher(this));

        // The button starts disabled; these three calls with the dark colour are repeated wherever
        // it is switched back on.
        submitButton.setBackgroundColor(Color.parseColor("#D3D3D3"));
        submitButton.setEnabled(false);
        submitButton.setClickable(false);


    }


    /**
     * Second outcome of openTransaction, given two ids. It needs selectedPeriod to be set, since
     * its Key and Value are read directly. Both ids go through the same hidden conversion to
     * String before reaching the fee sheet.
     */
    @Override
    public final void getDrawableState(final long cardId, final long accountId) {
        CardDetails expY = new CardDetails();
        expY.expiry = selectedPeriod.Key;
        // The hidden method returns a boxed Long; the casts unbox it, so a null result would
        // throw.
        expY.spendingLimit = String.valueOf((long) (Long) invokeHidden(1868145887, "setIpadBundleId", String.class, amountInput.getText().toString()));
        expY.cardEmborsingName = cardInfo.firstName;
        expY.debitCardId = cardInfo.idCardScheme;
        CardLinkFeeFragment stopLocalVoiceInteraction = new CardLinkFeeFragment(this, (String) invokeHidden(-1486408287, "dispatchDisplayHint", long.class, cardId), cardInfo.strDisplayName, expY, selectedPeriod.Value, Boolean.FALSE, (String) invokeHidden(-1486408287, "dispatchDisplayHint", long.class, accountId));
        // Without setCancelable(false) the sheet could be closed by back or an outside tap; the
        // button is then made active again.
        stopLocalVoiceInteraction.setCancelable(false);
        stopLocalVoiceInteraction.show(getSupportFragmentManager(), stopLocalVoiceInteraction.getTag());

        submitButton.setClickable(true);
        submitButton.setEnabled(true);
        submitButton.setBackgroundColor(Color.parseColor("#232323"));
    }

    /**
     * Same steps as the two-id outcome, but only an account id is converted and the shorter
     * fee-sheet constructor is used.
     */
    @Override
    public final void cancel(final long accountId) {
        CardDetails expY = new CardDetails();
        expY.expiry = selectedPeriod.Key;
        expY.spendingLimit = String.valueOf((long) (Long) invokeHidden(1868145887, "setIpadBundleId", String.class, amountInput.getText().toString()));
        expY.cardEmborsingName = cardInfo.firstName;
        expY.debitCardId = cardInfo.idCardScheme;
        CardLinkFeeFragment stopLocalVoiceInteraction = new CardLinkFeeFragment(this, (String) invokeHidden(-1486408287, "dispatchDisplayHint", long.class, accountId), cardInfo.strDisplayName, expY, selectedPeriod.Value, Boolean.FALSE);
        stopLocalVoiceInteraction.setCancelable(false);
        stopLocalVoiceInteraction.show(getSupportFragmentManager(), stopLocalVoiceInteraction.getTag());
        submitButton.setClickable(true);
        submitButton.setEnabled(true);
        submitButton.setBackgroundColor(Color.parseColor("#232323"));
    }

    /** Checks the card order with the server, which then opens the fee sheet on the screen. */
    static void openTransaction(startService activity, CustomerValidationRequest request, Button button) {
        // Which of the two method references runs is decided inside CustomerValidationCallback.
        CustomerValidationCallback.submit(activity, request, button, activity::cancel, activity::getDrawableState);
    }

    // Resolves the named static method once, caches it under the given key and calls it;
    // a failure of the call is rethrown as its cause when it has one.
    private static Object invokeHidden(int key, String methodName, Class<?> parameterType, Object argument) {
        try {
            // Keys must be unique per method name, because a cached entry is returned without
            // checking which name it was stored for.
            Object method = ReflectionSupport.methodCache.get(key);
            if (method == null) {
                // getMethod needs exact parameter types, so long.class matches a primitive long
                // parameter and invoke unboxes the Long argument.
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 31, 86)).getMethod(methodName, parameterType);
                ReflectionSupport.methodCache.put(key, method);
            }
            // The null receiver works only because the target method is static.
            return ((Method) method).invoke(null, new Object[]{argument});
        } catch (Throwable e) {
            // invoke wraps the method's own exception in InvocationTargetException; taking the
            // cause rethrows that original, such as a NumberFormatException, while errors without
            // a cause are rethrown as they are.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
