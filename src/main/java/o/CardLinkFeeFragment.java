/*
 * Shows a dialog that presents the fee for linking a card and lets the user confirm or close it.
 * The constructors store the fee strings, transaction type, card details and display flags, and
 * onViewCreated binds them into the inflated layout. Fee text goes through formatText and the
 * spending limit through formatLimit; each finds a static method by reflection once, caches it in
 * ReflectionSupport.methodCache, and rethrows any failure's cause unchecked. The fee fields,
 * transaction type and action button stay package-visible because TransactionSubmitCallback reads
 * them after submission to build the receipt or re-enable the button.
 */
package o;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class CardLinkFeeFragment extends SheetDialogFragment {
    private TextView valueView;
    /**
     * Null or empty means no override. Any other value is shown as the fee and is also chosen as
     * the receipt fee in TransactionSubmitCallback.
     */
    String feeOverride;
    Activity activity;
    String defaultFee;
    private LinearLayout secondaryLayout;
    /**
     * Unboxed in onViewCreated, so a null here throws NullPointerException when the view is bound.
     */
    private Boolean hideDetails;
    private TextView labelView;
    String transactionType;
    private ImageButton closeButton;
    private LinearLayout primaryLayout;
    private TextView amountView;
    private String valueText;
    CardDetails details;
    private TextView cardNameView;
    private TextView subtitleView;
    /**
     * Package-visible so TransactionSubmitCallback.onError can make it clickable and enabled again
     * after a failed submission.
     */
    Button actionButton;

    /**
     * Leaves feeOverride null, so the subtitle is hidden and the default fee is not struck
     * through.
     */
    public CardLinkFeeFragment(Activity activity, String defaultFee, String transactionType, CardDetails details, String valueText, Boolean hideDetails) {
        this.defaultFee = defaultFee;
        this.transactionType = transactionType;
        this.activity = activity;
        this.details = details;
        this.hideDetails = hideDetails;
        this.valueText = valueText;
    }

    public CardLinkFeeFragment(Activity activity, String defaultFee, String transactionType, CardDetails details, String valueText, Boolean hideDetails, String feeOverride) {
        this.defaultFee = defaultFee;
        this.transactionType = transactionType;
        this.activity = activity;
        this.details = details;
        this.hideDetails = hideDetails;
        this.feeOverride = feeOverride;
        this.valueText = valueText;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_card_link_fee, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.closeButton = (ImageButton) view.findViewById(R.id.infoButton);
        this.closeButton.setOnClickListener(new CloseClickListener(this));
        this.actionButton = (Button) view.findViewById(R.id.proceedButton);
        this.subtitleView = (TextView) view.findViewById(R.id.subtitleView);
        this.primaryLayout = (LinearLayout) view.findViewById(2131363193);
        this.secondaryLayout = (LinearLayout) view.findViewById(R.id.secondaryLayout);
        this.labelView = (TextView) view.findViewById(R.id.detailValue);
        this.valueView = (TextView) view.findViewById(R.id.valueView);
        this.amountView = (TextView) view.findViewById(2131363562);
        // The default fee is always set first, so the strike-through below has text to apply to
        // when an override exists.
        this.labelView.setText(formatText(this.defaultFee));
        this.cardNameView = (TextView) view.findViewById(R.id.cardNameView);
        String override = this.feeOverride;
        // A non-empty override replaces the default fee. The default stays visible but struck
        // through, and the subtitle shows the override; otherwise the subtitle is GONE.
        if (override == null || override.equals("")) {
            this.subtitleView.setVisibility(View.GONE);
        } else {
            TextView textView = this.labelView;
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            this.subtitleView.setText(formatText(this.feeOverride));
        }
        // When true, both layouts are hidden and the spending limit is never parsed, so
        // details.spendingLimit need not be numeric in that case.
        if (this.hideDetails.booleanValue()) {
            this.primaryLayout.setVisibility(View.GONE);
            this.secondaryLayout.setVisibility(View.GONE);
        } else {
            this.valueView.setText(this.valueText);
            // Long.parseLong throws NumberFormatException for a null or non-integer string. For
            // example, "5000" becomes 5000L before it is formatted.
            this.amountView.setText(formatLimit(Long.parseLong(this.details.spendingLimit)));
        }
        // Runs whatever hideDetails is, so details must be non-null even when the other details
        // are hidden.
        this.cardNameView.setText(this.details.cardEmborsingName);
        this.actionButton.setOnClickListener(new CardLinkSubmitClickListener(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing on every pause means the dialog never survives the host being backgrounded.
        dismiss();
    }

    // Resolves the text formatter reflectively, caching the Method; failures surface as their underlying cause.
    private static CharSequence formatText(String text) {
        try {
            // A fixed key identifies this formatter. The first call resolves and stores the
            // Method, and later calls reuse it.
            Object method = ReflectionSupport.methodCache.get(1172804327);
            if (method == null) {
                // The class comes from ReflectionSupport.resolveClass using three computed
                // arguments. Its public method that takes one String is looked up by name as it
                // stands.
                method = ((Class<?>) ReflectionSupport.resolveClass((char) View.getDefaultSize(0, 0),
                        AndroidCharacter.getMirror('0') - 17, 86 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("setSplashScreenMessageColor", String.class);
                ReflectionSupport.methodCache.put(1172804327, method);
            }
            // The null receiver means the resolved method must be static; its return value is cast
            // to CharSequence.
            return (CharSequence) ((Method) method).invoke(null, text);
        } catch (Throwable e) {
            // Reflective invocation wraps the target's exception, so the cause is unwrapped. If
            // there is no cause, the original throwable is thrown instead.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Resolves the limit formatter reflectively, caching the Method; failures surface as their underlying cause.
    private static CharSequence formatLimit(long limit) {
        try {
            // Uses a separate cache key from formatText, so the two resolved methods never
            // overwrite each other.
            Object method = ReflectionSupport.methodCache.get(-936918129);
            if (method == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class<?>) ReflectionSupport.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                        android.os.Process.getGidForName("") + 32,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 85))
                        .getMethod("getDrawableState", long.class);
                ReflectionSupport.methodCache.put(-936918129, method);
            }
            // The limit is boxed to a Long for the reflective call and passed to the static method
            // that takes a long.
            return (CharSequence) ((Method) method).invoke(null, limit);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
