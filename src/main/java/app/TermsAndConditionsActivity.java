/*
 * Terms screen where the user types a code and ticks an agreement box; Continue is enabled only
 * when both are valid, and its clicks go to ContinueClickListener. The text watcher and the
 * checkbox listener share enteredCode and check the same rule, so typing and ticking in either
 * order end in the same button state. Tapping the terms text inflates a popup, gets the terms API
 * by reflection, requests the terms on a background scheduler and shows them in the popup on
 * success. onPause dismisses that popup and may finish the screen.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;

import o.ApiService;
import o.BankAdapter;
import o.CodeEditText;
import o.TermsAndConditionsResponse;
import o.PopupContainer;
import o.ResponseMeta;
import o.TermsAndConditionsRequest;
import o.getNotification;
import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;

public class TermsAndConditionsActivity extends BaseActivity {

    private TextView termsText;
    Button continueButton;
    CheckBox agreeCheckBox;
    private RecyclerView recyclerView;
    private BankAdapter bannerAdapter;
    private ArrayList<String> bannerList;
    private CodeEditText codeEditText;

    /**
     * Replaced on each terms tap and read by onPause to decide whether to dismiss the popup and
     * finish the screen.
     */
    private View popupView;
    PopupWindow popupWindow;
    /**
     * Read by VerificationResponseHandler, which copies it into the next form's Intent.
     */
    String categoryName;
    private String termsHtml;
    /**
     * Latest code text, written by the text watcher and read by the checkbox listener; it is null
     * until the first edit.
     */
    String enteredCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);

        initScreen();

        termsText = findViewById(R.id.termsText);
        recyclerView = findViewById(R.id.recyclerView);
        continueButton = findViewById(R.id.continueButton);
        codeEditText = findViewById(R.id.codeInput);
        agreeCheckBox = findViewById(R.id.agreeCheckBox);

        // Either extra may be absent. In that case categoryName and bannerList stay null, and
        // bannerList goes to BankAdapter as it is.
        Intent startingIntent = getIntent();
        if (startingIntent != null) {
            categoryName = startingIntent.getStringExtra("category_name");
            bannerList = startingIntent.getStringArrayListExtra("banners-list");
        }

        // Checking the box enables Continue only if a valid code was already typed. Unchecking
        // it always disables Continue.
        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (agreeCheckBox.isChecked()) {
                // The rule is: non-empty, at most 50 characters, and only ASCII letters and
                // digits. So "AB12" enables Continue, while "AB-12" or an empty field leaves it
                // disabled.
                if (enteredCode != null && agreeCheckBox.isChecked() && !enteredCode.isEmpty()
                        && enteredCode.length() <= 50 && enteredCode.matches("^[a-zA-Z0-9]+$")) {
                    continueButton.setBackgroundColor(Color.parseColor("#232323"));
                    continueButton.setEnabled(true);
                    continueButton.setClickable(true);
                }
            } else {
                continueButton.setBackgroundColor(Color.parseColor("#d3d3d3"));
                continueButton.setEnabled(false);
                continueButton.setClickable(false);
            }
        });

        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                // Stored before validation, so the checkbox listener always sees the latest text,
                // even invalid text.
                enteredCode = input;

                // Invalid text disables Continue whatever the checkbox says. Valid text enables it
                // only when the box is ticked; otherwise the button keeps its state, which is
                // disabled while the box is unticked.
                if (input.isEmpty() || input.length() > 50 || !input.matches("^[a-zA-Z0-9]+$")) {
                    continueButton.setBackgroundColor(Color.parseColor("#d3d3d3"));
                    continueButton.setEnabled(false);
                    continueButton.setClickable(false);
                } else {
                    if (enteredCode != null && agreeCheckBox.isChecked() && !enteredCode.isEmpty()) {
                        continueButton.setBackgroundColor(Color.parseColor("#232323"));
                        continueButton.setEnabled(true);
                        continueButton.setClickable(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        termsHtml = "I agree to <font color=#f37927><u>Terms and Conditions</u></font>";
        // Html.fromHtml renders the font and u tags, so the link text shows coloured and
        // underlined.
        termsText.setText(Html.fromHtml(termsHtml));

        // Starts disabled, in the same grey the listeners use; #232323 marks the enabled state.
        continueButton.setBackgroundColor(Color.parseColor("#d3d3d3"));
        continueButton.setEnabled(false);
        continueButton.setClickable(false);

        recyclerView.setHasFixedSize(true);

        // Orientation 0 is horizontal, so the banners scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
        recyclerView.setLayoutManager(layoutManager);

        bannerAdapter = new BankAdapter(TermsAndConditionsActivity.this, bannerList);

        recyclerView.setAdapter(bannerAdapter);

        termsText.setOnClickListener(this::termsAndConditionPopup);

        continueButton.setOnClickListener(new ContinueClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed here so the popup does not stay on screen over a paused activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Once a popup has been inflated, pausing finishes this screen unless popupView is marked
        // activated. Before any terms tap popupView is null, and the screen stays.
        if (popupView != null && !popupView.isActivated()) {
            this.finish();
        }
    }

    public void termsAndConditionPopup(View v) {

        // Ignore repeated taps within half a second
        if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
            return;
        }
        lastEventTime = SystemClock.elapsedRealtime();

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Each tap inflates a new view and PopupWindow, replacing the fields that onPause reads.
        // With a null root the layout's own root params are dropped, so the PopupWindow's
        // MATCH_PARENT size applies.
        popupView = inflater.inflate(R.layout.popup_window_for_image, null);

        TextView detailTextView = popupView.findViewById(R.id.textView);
        PopupContainer linearLayout = popupView.findViewById(R.id.linearLayout);
        ImageView btnClose = popupView.findViewById(R.id.btnClose);
        WebView webView = popupView.findViewById(R.id.webView);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Both onSuccess and onError below dismiss this dialog.
        showProgressDialog(TermsAndConditionsActivity.this);
        final TermsAndConditionsRequest termsRequest = new TermsAndConditionsRequest();
        final ApiService termsApi;
        // The request values and the API are resolved by reflection; resolved methods are cached by key
        try {
            // Resolved methods are kept in ReflectionSupport.methodCache under these int keys. The first
            // call looks a method up, and later calls reuse it.
            Object termMethod = ReflectionSupport.methodCache.get(1721664117);
            if (termMethod == null) {
                termMethod = ((Class) ReflectionSupport.resolveClass((char) 0, 21, 127))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, termMethod);
            }
            // Invoked with a null target, so the method is static; it is called with "2400", and
            // its String result becomes the request's term.
            termsRequest.term = (String) ((Method) termMethod).invoke(null, new Object[]{"2400"});

            Object signatureMethod = ReflectionSupport.methodCache.get(-941101221);
            if (signatureMethod == null) {
                signatureMethod = ((Class) ReflectionSupport.resolveClass((char) 0, 21, 127))
                        .getMethod("dispatchDisplayHint", String[].class);
                ReflectionSupport.methodCache.put(-941101221, signatureMethod);
            }
            // The String[] is wrapped in an Object[] because invoke takes varargs. Passed bare,
            // the array would be spread into separate arguments instead of filling the single
            // String[] parameter.
            termsRequest.signature = (String) ((Method) signatureMethod)
                    .invoke(null, new Object[]{new String[]{"2400"}});

            Object componentMethod = ReflectionSupport.methodCache.get(1512912866);
            if (componentMethod == null) {
                componentMethod = ((Class) ReflectionSupport.resolveClass((char) 0, 48, 20))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, componentMethod);
            }
            // Static call taking this activity as the Context; its result is the object whose
            // no-argument method returns the ApiService.
            Object component = ((Method) componentMethod).invoke(null, new Object[]{this});

            Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (apiMethod == null) {
                apiMethod = ((Class) ReflectionSupport.resolveClass((char) 0, 48, 20)).getMethod("getObbDir");
                ReflectionSupport.methodCache.put(-1440637462, apiMethod);
            }
            termsApi = (ApiService) ((Method) apiMethod).invoke(component);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // Writing throw before the call lets Java see that the catch never completes normally,
            // so termsApi counts as definitely assigned below.
            throw sneakyThrow(cause != null ? cause : e);
        }

        final getNotification termsSource = termsApi.getTermsAndConditions(termsRequest);
        final TaskScheduler scheduler = SchedulerProvider.background();
        // Fails at once with a message naming the scheduler, instead of passing null into
        // SubscribeOnSource.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // Results are delivered on the main thread because the callbacks touch views. The
        // subscription is kept in disposables.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(termsSource, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(TermsAndConditionsActivity.this) {
                    @Override
                    public final void onSuccess(final Object o, final String s) {
                        BaseActivity.dismissProgressDialog();
                        final TermsAndConditionsResponse termsResponse = (TermsAndConditionsResponse) o;
                        // A null response skips filling both views, but the popup below is still
                        // shown, empty.
                        if (termsResponse != null) {
                            // From API 24 the HTML goes to a transparent WebView with the TextView
                            // hidden. Older versions hide the WebView and render the HTML through
                            // Html.fromHtml in the TextView.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                webView.setBackgroundColor(0x00000000);
                                webView.setBackgroundResource(android.R.color.transparent);

                                detailTextView.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.loadDataWithBaseURL(null, termsResponse.detail, "text/html", "UTF-8", null);

                            } else {

                                detailTextView.setVisibility(View.VISIBLE);
                                webView.setVisibility(View.GONE);
                                detailTextView.setText(Html.fromHtml(termsResponse.detail));
                            }
                        }
                        btnClose.setOnClickListener(new ClosePopupClickListener(TermsAndConditionsActivity.this));
                        // Lets the TextView scroll long terms; it is set on both paths but only
                        // matters where the TextView is visible.
                        detailTextView.setMovementMethod(new ScrollingMovementMethod());
                        popupWindow.setTouchable(true);
                        // NO_GRAVITY with offset 0,0 places the full-screen popup at the top-left,
                        // and dimming is applied only after the popup is showing.
                        popupWindow.showAtLocation(linearLayout, Gravity.NO_GRAVITY, 0, 0);
                        BaseActivity.applyDimBackground(popupWindow);
                    }

                    @Override
                    public final void onError(final ResponseMeta error) {
                        // On error only the dialog is dismissed; no popup is shown, and the next
                        // tap inflates a new one.
                        BaseActivity.dismissProgressDialog();
                    }
                }));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
