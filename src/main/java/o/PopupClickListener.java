/*
 * Click handler on the product detail screen. After a 500 ms debounce it inflates a popup layout,
 * stores a full-screen PopupWindow on the activity and shows a progress dialog. It then fills a
 * TermsAndConditionsRequest with a term and a signature obtained by reflection from the constant
 * "2300". It obtains the ApiService through a reflective provider and getter, and requests terms
 * and conditions on a background scheduler. The callback receives the activity and four views from
 * the inflated layout. Reflective failures are unwrapped to their cause and rethrown unchecked.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

public final class PopupClickListener implements View.OnClickListener {
    /**
     * The activity provides the debounce timestamp, the popupWindow slot, the progress dialog and
     * the subscription container.
     */
    private ProductDetailActivity activity;

    public PopupClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            ProductDetailActivity activity = this.activity;
            // ignore clicks repeated within 500 ms
            if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
                // The time is stamped first, so a second tap inside 500 ms of this one does
                // nothing, including no second inflation.
                activity.lastEventTime = SystemClock.elapsedRealtime();
                // The layout is inflated with no parent, so it is not attached to any view until
                // the popup window displays it.
                View inflate = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.view_popup_click_listener, null);
                // Two views are looked up by numeric resource id and two by generated R constants.
                // All four are handed to the callback rather than used here.
                TextView textView = (TextView) inflate.findViewById(2131363321);
                WebView webView = (WebView) inflate.findViewById(2131363746);
                FrameLayout actionView = (FrameLayout) inflate.findViewById(R.id.statusView);
                ImageView imageView = (ImageView) inflate.findViewById(pk.ixrorix.com.R.id.btnClose);
                // The popup fills the screen.
                activity.popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ProductDetailActivity.showProgressDialog(activity);
                TermsAndConditionsRequest request = new TermsAndConditionsRequest();
                Throwable e;
                // methods are resolved reflectively once and cached by key
                calls: {
                    String term;
                    try {
                        // The same constant "2300" feeds the term lookup here and, wrapped in a
                        // one-element array, the signature lookup below.
                        Object[] args = {"2300"};
                        Object method = ReflectionSupport.methodCache.get(1721664117);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    21 - TextUtils.indexOf("", "", 0, 0), 127 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, method);
                        }
                        // The method is invoked statically, and its String result becomes
                        // request.term.
                        term = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break calls;
                    }
                    request.term = term;
                    String[] keys = {"2300"};
                    String signature;
                    try {
                        // The String[] is placed inside the Object[] so reflection passes it as
                        // the single varargs-typed parameter and does not spread it into separate
                        // arguments.
                        Object[] args = {keys};
                        Object method = ReflectionSupport.methodCache.get(-941101221);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionSupport.resolveClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    20 - MotionEvent.axisFromString(""),
                                    127 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("dispatchDisplayHint", String[].class);
                            ReflectionSupport.methodCache.put(-941101221, method);
                        }
                        // The signature comes from a separate method taking the key array, and it
                        // is stored on the request alongside the term.
                        signature = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break calls;
                    }
                    request.signature = signature;
                    CompositeDisposable subscriptions = activity.subscriptions;
                    ApiService service;
                    try {
                        Object[] args = {activity};
                        // The keys 1512912866 and -1440637462 are shared with the other listeners'
                        // service lookups. An entry stored by any of them is used here without
                        // running this resolution.
                        Object method = ReflectionSupport.methodCache.get(1512912866);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0),
                                    48 - View.resolveSizeAndState(0, 0, 0), 20 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, method);
                        }
                        Object provider = ((Method) method).invoke(null, args);
                        Object getter = ReflectionSupport.methodCache.get(-1440637462);
                        if (getter == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            getter = ((Class) ReflectionSupport.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1), TextUtils.indexOf("", '0', 0) + 49,
                                    20 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, getter);
                        }
                        // The no-argument getter is invoked on the provider, and its result is
                        // cast to ApiService.
                        service = (ApiService) ((Method) getter).invoke(provider, null);
                    } catch (Throwable e1) {
                        e = e1;
                        break calls;
                    }
                    getNotification call = service.getTermsAndConditions(request);
                    TaskScheduler scheduler = SchedulerProvider.background();
                    if (scheduler != null) {
                        // The callback is given the activity twice, then the web view, the text
                        // view, the close image view and the status frame, in that order.
                        subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new TermsDialogCallback(activity, activity, webView, textView, imageView, actionView)));
                        return;
                    }
                    // A null background scheduler throws here, outside the inner tries, and
                    // bypasses the cause unwrapping.
                    throw new NullPointerException("scheduler is null");
                }
                // Reflection wraps a target's exception, so the underlying cause is preferred when
                // present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Checked and unchecked throwables alike escape onClick unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable escapes with its original type. The
        // method never returns.
        throw (T) thrown;
    }
}
