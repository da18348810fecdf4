/*
 * Sheet dialog that shows a confirmation built from the strings passed to its constructor.
 * onCreateView inflates the layout, then onViewCreated binds the text views, runs the title and
 * extra text through a reflectively resolved converter and picks the confirm button's handler from
 * the expanded flag. The click listeners receive this fragment and can read its package-visible
 * fields, such as the keys and the activity.
 */
package o;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class ConfirmationFragment extends SheetDialogFragment {
    Button confirmButton;
    private LinearLayout extraLayout;
    private LinearLayout bottomLayout,topLayout,footerLayout;
    private TextView subtitleView,titleView,extraTextView,labelView,hintView,captionView,valueView ,detailView,headingView;
    private ImageButton closeButton;
    String titleText,messageText,detailText,valueText,extraText,labelText,buttonText,firstKey,fourthKey,secondKey,fifthKey,thirdKey;
    Activity activity;
    int count;
    private String heading;
    long timestamp;
    private Boolean expanded;

    /**
     * Only stores the values; nothing is read until onViewCreated, so the fields must be set
     * before the view is created.
     */
    public ConfirmationFragment(Activity activity, String titleText, String messageText, String detailText, String valueText, String extraText, String labelText, String buttonText, int count, long timestamp, String heading, Boolean expanded, String firstKey, String secondKey, String thirdKey, String fourthKey, String fifthKey) {
        this.activity = activity;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.labelText = labelText;
        this.buttonText = buttonText;
        this.count = count;
        this.timestamp = timestamp;
        this.heading = heading;
        this.expanded = expanded;
        this.firstKey = firstKey;
        this.thirdKey = thirdKey;
        this.fourthKey = fourthKey;
        this.secondKey = secondKey;
        this.fifthKey = fifthKey;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_confirmation, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        headingView = (TextView) view.findViewById(R.id.heading);
        labelView = (TextView) view.findViewById(R.id.label);
        detailView = (TextView) view.findViewById(R.id.detailText);
        // The view bound to pageTitle shows the converted extraText, while pageTitle_2 shows the
        // converted titleText.
        this.valueView = (TextView) view.findViewById(R.id.pageTitle);
        titleView = (TextView) view.findViewById(R.id.pageTitle_2);

        labelView.setText(this.labelText);
        headingView.setText(this.heading);
        valueView.setText((CharSequence) toDisplayText(this.extraText));
        detailView.setText(this.detailText);
        TextView textView4 = titleView;
        CharSequence displayText = toDisplayText(this.titleText);
        textView4.setText(displayText);
        this.confirmButton = (Button) view.findViewById(R.id.confirmButton);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.imageView);
        closeButton = imageButton;
        imageButton.setOnClickListener(new CloseClickListener(this));
        // Unboxing the Boolean throws NullPointerException if a null expanded flag was passed in.
        if (expanded.booleanValue()) {
            // In expanded mode the request cancellation gets the first four keys, and the confirm
            // button gets the expanded handler instead of the bill payment one.
            app.RequestCanceller.cancel(view, firstKey, secondKey, thirdKey, fourthKey);
            confirmButton.setOnClickListener(new ExpandedConfirmClickListener(this));
            return;
        }
        // The close button already has its listener from above, so both paths can be dismissed
        // with it.
        this.confirmButton.setOnClickListener(new PayBillClickListener(this));
        this.closeButton.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /** The bill form's payment callback shows this sheet so that it can't be dismissed. */
    public final void setDismissible(boolean dismissible) {
        setCancelable(dismissible);
    }

    /**
     * Wraps show so callers pass their own fragment manager and tag.
     */
    public final void showDialog(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    // Resolves the conversion method by reflection once, caches it and calls it on the text.
    static final CharSequence toDisplayText(String text) {
        try {
            Object[] args = {text};
            // The cached Method is stored under a fixed integer key, so the lookup and getMethod
            // run only while the cache has no entry for it.
            Object method = ReflectionSupport.methodCache.get(1172804327);
            if (method == null) {
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                float maxVolume = AudioTrack.getMaxVolume();
                // The three class lookup arguments are computed at run time from the sign of the
                // uptime, the sign of the maximum audio volume and the thread priority.
                method = ((Class) ReflectionSupport.resolveClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 32 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 86 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("setSplashScreenMessageColor", String.class);
                ReflectionSupport.methodCache.put(1172804327, method);
            }
            // The target is invoked as a static method with a null receiver, and its result is
            // cast to CharSequence.
            return (CharSequence) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // rethrow what the invoked method threw, if the failure came from it
            Throwable cause = e.getCause();
            // A failure with no cause, such as a lookup error, is rethrown unchanged instead.
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Because the cast to T is erased, any Throwable, checked or not, leaves this method without a
     * throws declaration; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
