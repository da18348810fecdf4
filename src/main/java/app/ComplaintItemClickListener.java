/*
 * Closes the complaint at a fixed list position when its view is clicked. It shows a progress
 * dialog, builds a CloseComplaintRequest from that complaint's id and ticket number, gets an
 * ApiService through two reflectively resolved methods, and calls closeComplaint. The call is
 * subscribed on the background scheduler and observed on the scheduler from
 * GifImageView.setSplashScreenMessageColor(), with the subscription stored in the activity's
 * disposables. Any throwable leaves onClick unchanged through rethrowUnchecked.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;
import o.AndroidExecutorsUIThreadExecutor;
import o.ApiService;
import o.CloseComplaintRequest;
import o.ComplaintAdapter;
import o.ComplaintDetailCallback;
import o.getNotification;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.CompositeDisposable;

/**
 * Submits a request for the clicked complaint on the I/O scheduler. The result is delivered on the
 * main thread to ComplaintDetailCallback.
 */
public final class ComplaintItemClickListener implements View.OnClickListener {
    /**
     * Index into adapter.complaints fixed at construction; it must still name an existing
     * complaint when the click arrives.
     */
    private int position;
    private ComplaintAdapter adapter;

    public ComplaintItemClickListener(ComplaintAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            ComplaintAdapter adapter = this.adapter;
            int position = this.position;
            // Shown first so the dialog is up before the reflective lookup and the network call
            // start.
            BaseActivity.showProgressDialog(adapter.activity);
            CloseComplaintRequest request = new CloseComplaintRequest();
            request.complaintId = adapter.complaints.get(position).complaintId;
            request.ticketNumber = adapter.complaints.get(position).ticketNumber;
            // The adapter's activity must be a BaseActivity, or this cast throws
            // ClassCastException.
            CompositeDisposable subscriptions = ((BaseActivity) adapter.activity).disposables;
            Activity activity = adapter.activity;
            ApiService service;
            // The service is obtained reflectively; the looked-up methods are cached by key
            try {
                Object[] args = {activity};
                // Lookups are cached under fixed integer keys: the first click resolves the method
                // and stores it, and later clicks reuse it.
                Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                if (providerMethod == null) {
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    providerMethod = ((Class) ReflectionSupport.resolveClass((char) ((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) - 1), 48 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            MotionEvent.axisFromString("") + 21)).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, providerMethod);
                }
                // Invoked as a static method with the activity as its only argument; the result is
                // the object the second method runs on.
                Object provider = ((Method) providerMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 48,
                            20 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                // The second method takes no arguments and is called on that object to yield the
                // ApiService.
                service = (ApiService) ((Method) serviceMethod).invoke(provider, null);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the original error
                // instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification call = service.closeComplaint(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Registering the subscription with the activity's disposables lets it be disposed
            // together with the activity's other work.
            subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ComplaintDetailCallback(adapter, adapter.activity, position)));
        } catch (Throwable error) {
            // Declared to return RuntimeException only so this line can be written as a throw; the
            // call itself never returns.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts rethrowing any
     * Throwable without a throws clause, and the original exception object propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
