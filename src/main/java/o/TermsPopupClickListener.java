/*
 * Loads terms content into a newly built popup. After a debounce, onClick inflates the popup
 * layout, stores a new PopupWindow on the activity and shows progress. It then builds a
 * TermsAndConditionsRequest whose term and signature come from reflectively resolved static
 * methods, and obtains an ApiService through a reflectively resolved component. Finally it
 * subscribes to getTermsAndConditions on a background scheduler. The subscription is added to the
 * activity's disposables, and the popup's views go to TermsWebViewCallback.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

/**
 * Click listener that opens a full-screen popup and then fetches its content in the background,
 * showing the result through TermsWebViewCallback.
 */
public final class TermsPopupClickListener implements View.OnClickListener {
    private TermsConditionsActivity activity;

    public TermsPopupClickListener(TermsConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            TermsConditionsActivity termsActivity = this.activity;
            // Ignores clicks that come within 500 ms of the previous one.
            if (SystemClock.elapsedRealtime() - termsActivity.lastEventTime < 500) {
                return;
            }
            // The timestamp moves only when a click is accepted. If one is accepted at 1000 ms,
            // clicks at 1300 and 1499 are dropped and one at 1500 is accepted, because 500 is not
            // below 500.
            termsActivity.lastEventTime = SystemClock.elapsedRealtime();
            // Inflated with no parent, so the root's own layout params are not applied. The
            // PopupWindow constructor below sets the size instead.
            View popupView = ((LayoutInflater) termsActivity.getSystemService("layout_inflater")).inflate(R.layout.view_popup_click_listener, null);
            // findViewById returns null for an id absent from this layout, and such a null is
            // handed on to TermsWebViewCallback.
            TextView textView = (TextView) popupView.findViewById(2131363321);
            WebView webView = (WebView) popupView.findViewById(2131363746);
            FrameLayout statusView = (FrameLayout) popupView.findViewById(R.id.statusView);
            ImageView imageView = (ImageView) popupView.findViewById(pk.ixrorix.com.R.id.btnClose);
            // The popup fills the screen.
            termsActivity.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Progress shows before the request is sent; the callback hides it.
            TermsConditionsActivity.showProgressDialog(termsActivity);
            TermsAndConditionsRequest request = new TermsAndConditionsRequest();
            try {
                // Both request fields derive from the same value "2": term from a static method
                // taking a String, and signature from one taking a String array.
                Object[] args = {"2"};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) Color.blue(0),
                            21 - (ViewConfiguration.getTouchSlop() >> 8),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                request.term = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // The array is wrapped in an Object[] so invoke passes it as the single String[]
                // parameter instead of spreading its elements as separate arguments.
                Object[] args = {new String[]{"2"}};
                Object method = ReflectionSupport.methodCache.get(-941101221);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            20 - TextUtils.lastIndexOf("", '0', 0, 0),
                            128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("dispatchDisplayHint", String[].class);
                    ReflectionSupport.methodCache.put(-941101221, method);
                }
                request.signature = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The subscription created at the end is added to this container.
            CompositeDisposable disposables = termsActivity.disposables;
            ApiService contentApi;
            try {
                Object[] args = {termsActivity};
                Object method = ReflectionSupport.methodCache.get(1512912866);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 48,
                            TextUtils.lastIndexOf("", '0') + 21)).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, method);
                }
                // Two-step lookup: a static method taking a Context returns a component, and a
                // no-argument instance method on that component returns the ApiService.
                Object component = ((Method) method).invoke(null, args);
                Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (apiMethod == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    apiMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            47 - TextUtils.indexOf("", '0', 0), Color.argb(0, 0, 0, 0) + 20))
                            .getMethod("getObbDir", (Class<?>[]) null);
                    ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                }
                // A null argument array is accepted by invoke for a method with no parameters.
                contentApi = (ApiService) ((Method) apiMethod).invoke(component, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification result = contentApi.getTermsAndConditions(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null background scheduler is rejected before any subscription is made.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The request runs on the background scheduler, and results are observed on the
            // scheduler returned by setSplashScreenMessageColor.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(result, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new TermsWebViewCallback(termsActivity, termsActivity, webView, textView, imageView, statusView)));
        } catch (Throwable thrown) {
            // Every failure in onClick, checked or not, leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original Throwable is thrown as is.
        throw (T) thrown;
    }
}
