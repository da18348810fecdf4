/*
 * Loads help (FAQ) content for a menu category and shows it as a list. The category arrives as the
 * "senderActivity" argument, is restored in onCreate, and is sent as menuCategoryId in a
 * HelpContentRequest. onCreateView inflates the layout, shows a shimmer on it, gets an ApiService
 * through cached reflective lookups, and subscribes ContactsLoadCallback on a background
 * scheduler. The subscription goes into the host BaseActivity's disposables. The callback later
 * fills recyclerView and adapter, or shows emptyView.
 */
package o;

import androidx.fragment.app.Fragment;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

public final class ContactsFragment
        extends Fragment {
    private View rootView;
    androidx.recyclerview.widget.RecyclerView recyclerView;
    FaqAdapter adapter;
    private String senderActivity;
    ImageView emptyView;

    /**
     * Stores the category both in the field and in the arguments bundle, so it survives when the
     * framework re-creates the fragment through the no-argument constructor.
     */
    public ContactsFragment(String senderActivity) {
        this.senderActivity = senderActivity;
        Bundle args = new Bundle();
        args.putString("senderActivity", senderActivity);
        setArguments(args);
    }

    /** Used by the framework when it re-creates the fragment; onCreate takes the category back. */
    public ContactsFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, senderActivity keeps the value the constructor left, which is null
        // after the no-argument constructor.
        if (getArguments() != null) {
            this.senderActivity = getArguments().getString("senderActivity");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.fragment_contacts, container, false);
            emptyView = rootView.findViewById(R.id.trailingImage);
            View view =rootView;
            ((BaseActivity) ContactsFragment.this.getActivity()).showProgressShimmer(view);
            HelpContentRequest request = new HelpContentRequest();
            request.menuCategoryId = this.senderActivity;
            CompositeDisposable disposables = ((BaseActivity) ContactsFragment.this.getActivity()).disposables;
            Context context = ContactsFragment.this.getContext();
            ApiService service;
            // The API service is obtained reflectively; the looked-up methods are cached
            try {
                Object[] args = {context};
                // methodCache maps fixed integer keys to Method objects, so each class lookup runs
                // only once. ScheduleActivity uses the same two keys and shares these entries.
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                            View.resolveSize(0, 0) + 48, TextUtils.indexOf("", "", 0, 0) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // Static call with a null receiver and the Context as its argument. Its result
                // becomes the receiver of the second method.
                Object factory = ((Method) factoryMethod).invoke(null, args);
                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceGetter == null) {
                    serviceGetter = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            48 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                }
                // The second method takes no arguments, and its result is cast to ApiService.
                service = (ApiService) ((Method) serviceGetter).invoke(factory, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target method, so the cause is
                // rethrown to surface the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification call = service.getFAQs(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null scheduler stops here, before the subscription chain is built.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The subscription is added to the host activity's disposables, not to anything the
            // fragment holds.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ContactsLoadCallback(this, ContactsFragment.this.getActivity(), view)));
            return rootView;
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves onCreateView without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, so failures of the reflective calls surface unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
