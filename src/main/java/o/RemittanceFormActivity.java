/*
 * Collects the extra remittance details: a reason, relationship and occupation from spinners, a
 * remark, and a recipient name that a check box can skip. onCreate reads the intent, wires
 * listeners that write validity flags back into package-visible fields, fetches the dropdown
 * options in the background and leaves submit disabled. Each listener then either disables submit
 * itself or calls updateSubmitButton, which enables it once every spinner has a coded selection,
 * the remark is valid, and the name is valid or skipped. Selected codes are copied into the
 * request object.
 */
package o;

import app.MainApplication;
import com.google.android.material.textfield.TextInputEditText;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import java.lang.reflect.Method;

public class RemittanceFormActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    private HeaderView headerView;

    private TextInputEditText remarkField;
    TextInputEditText nameField;
    CheckBox skipCheckBox;


    Spinner spinnerReason;
    Spinner spinnerRelationship;
    Spinner spinnerOccupation;

    /**
     * These hold the codes of the latest selections. Each is overwritten on every non-null
     * selection, even one whose code is null.
     */
    private String reasonCode, relationshipCode, occupationCode;

    /**
     * Each flag becomes true on the first coded selection and is not reset anywhere in this class.
     */
    private boolean reasonSelected = false, relationshipSelected = false, occupationSelected = false;
    app.RemittanceDetails responseBean;
    Long amount;
    Button submitButton;
    String categoryName;
    boolean eddScreen;
    /**
     * Set by DropdownLoadCallback from the response, and 0 until it arrives.
     */
    int dropdownCount = 0;
    DropdownResponse dropdownResponse;
    /**
     * Written by the remark and name text watchers and read by updateSubmitButton.
     */
    boolean remarkValid;
    boolean nameValid;
    String remarkText, nameText;
    RemittanceRequest requestData;
    boolean otpConfigured;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_remittance_form);

        spinnerReason = findViewById(R.id.spinnerReason);
        spinnerRelationship = findViewById(R.id.spinnerRelationship);
        spinnerOccupation = findViewById(R.id.spinnerOccupation);
        remarkField = findViewById(R.id.remarkField);
        headerView = findViewById(R.id.headerView);
        nameField = findViewById(2131362307);
        skipCheckBox = findViewById(R.id.termsCheckBox);
        submitButton = findViewById(2131361986);

        Intent intent = getIntent();
        // Reuses the application-wide request when one exists, so the selections are added to it;
        // otherwise a new request collects them.
        requestData = MainApplication.getRemittanceRequest() != null ? MainApplication.getRemittanceRequest() : new RemittanceRequest();

        if (intent != null) {

            categoryName = intent.getStringExtra("category_name");
            eddScreen = intent.getBooleanExtra("KEY_INTENT_EDD_SCREEN", false);
            otpConfigured = intent.getBooleanExtra("OTPConfigured", false);

            responseBean = new app.RemittanceDetails();
            // The intent must carry this extra, because the fee is read from it on the next line.
            responseBean = getIntent().getParcelableExtra("KEY_INTENT_IR_VERIFICATION_RESPONSE_BEAN");
            amount = responseBean.fee;
        }

        // Each listener keeps this activity and writes into its fields, so the views above must
        // already be assigned.
        skipCheckBox.setOnCheckedChangeListener(new CheckBoxToggleListener(this));
        remarkField.addTextChangedListener(new RemarkLengthTextWatcher(this));
        nameField.addTextChangedListener(new AlphanumericTextWatcher(this));

        spinnerReason.setOnItemSelectedListener(this);
        spinnerRelationship.setOnItemSelectedListener(this);
        spinnerOccupation.setOnItemSelectedListener(this);

        initScreen();
        // The progress dialog shown here is dismissed by DropdownLoadCallback on both success and
        // error.
        showProgressDialog(this);

        CompositeDisposable subscriptions = this.subscriptions;
        ApiService service;
        // the service is obtained through reflectively resolved and cached methods
        try {
            // The component comes from invoking a static method, looked up by reflection, with
            // this activity as its argument. Both Method objects are cached under fixed keys, so
            // later runs skip the lookup.
            Object[] args = {this};
            Object componentMethod = ReflectionSupport.methodCache.get(1512912866);
            if (componentMethod == null) {
                componentMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                        TextUtils.indexOf("", "") + 48, Gravity.getAbsoluteGravity(0, 0) + 20))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, componentMethod);
            }
            Object component = ((Method) componentMethod).invoke(null, args);
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
                serviceMethod = ((Class<?>) ReflectionSupport.resolveClass((char) Color.blue(0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 48,
                        20 - (android.os.Process.myPid() >> 22))).getMethod("getObbDir", null);
                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }
            service = (ApiService) ((Method) serviceMethod).invoke(component, null);
        } catch (Throwable thrown) {
            // An exception thrown inside an invoked method arrives wrapped, so its cause is
            // rethrown unchecked when present; otherwise the lookup failure itself is rethrown.
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(thrown);
        }
        // The dropdown request subscribes on the background scheduler, and its result is observed
        // on the scheduler given by setSplashScreenMessageColor and delivered to
        // DropdownLoadCallback. The subscription is added to the activity's subscriptions.
        getNotification source = service.cashPickupIRGetEddDropDown(new DropdownRequest());
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(source, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new DropdownLoadCallback(this, this)));

        // Submit starts grey and disabled; only updateSubmitButton turns it dark and enables it.
        submitButton.setBackgroundColor(0xFFD3D3D3);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);

        submitButton.setOnClickListener(new ClickThrottleListener(this));

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // All three spinners share this handler, so every adapter must yield DropdownItem objects.
        // Each branch stores the code, marks that spinner as chosen, rechecks submit and copies
        // the code into the request. An item with a null code changes neither the flag nor the
        // request.
        DropdownItem item = (DropdownItem) parent.getItemAtPosition(position);

        switch (parent.getId()) {

            case R.id.spinnerReason:
                if (item != null && (reasonCode = item.code) != null) {
                    reasonSelected = true;
                    updateSubmitButton();
                    requestData.idReasonOfRemittance = reasonCode;
                }
                break;

            case R.id.spinnerOccupation:
                if (item != null && (occupationCode = item.code) != null) {
                    occupationSelected = true;
                    updateSubmitButton();
                    requestData.idCustomerOccupation = occupationCode;
                }
                break;

            case R.id.spinnerRelationship:
                if (item != null && (relationshipCode = item.code) != null) {
                    relationshipSelected = true;
                    updateSubmitButton();
                    requestData.IdRelationshipBetweenSenderAndReceiver = relationshipCode;
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    // the name is only required while the skip box is unchecked
    final void updateSubmitButton() {

        // Example: with all three spinners chosen and a 20-character remark, submit enables if the
        // box is checked or the name is valid; if neither holds, the button is left as it was. Any
        // missing spinner choice or an invalid remark disables it.
        if (reasonSelected && relationshipSelected && occupationSelected && remarkValid) {
            if (skipCheckBox.isChecked() || nameValid) {
                submitButton.setBackgroundColor(0xFF232323);
                submitButton.setEnabled(true);
                submitButton.setClickable(true);
            }

        } else {
            submitButton.setBackgroundColor(0xFFD3D3D3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);

        }


    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type exists only so callers can write "throw
        // sneakyThrow(...)"; the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Created by DropdownLoadCallback, and null until the dropdown response arrives.
     */
    OccupationAdapter occupationAdapter;
    RelationshipAdapter relationshipAdapter;
    ReasonAdapter reasonAdapter;
}
