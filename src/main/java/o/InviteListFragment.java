package o;

import androidx.fragment.app.Fragment;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Loads the item list once the view is created and shows it in a RecyclerView, or shows the
 * empty-state image when nothing comes back.
 */
public class InviteListFragment extends Fragment {

    InviteAdapter adapter;
    RecyclerView recyclerView;
    ImageView emptyImage;

    private View rootView;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment host adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_invite_list, container, false);

        emptyImage = rootView.findViewById(R.id.trailingImage);

        // The host activity must be a ProgressActivity or this cast throws. The shimmer shown here
        // is hidden in both onResult and onFailure, so any new outcome path must hide it too.
        final View root = rootView;
        ((BaseActivity)getActivity()).showProgressShimmer(root);

        InviteDetailsRequest detailsRequest = new InviteDetailsRequest();
        // The same request type "2" is passed to the adapter below; keep the two values in step.
        detailsRequest.requestType = "2";

        CompositeDisposable requestHandles = ((BaseActivity) getActivity()).subscriptions;
        Context context = getContext();

        // The API service is obtained reflectively; resolved methods are cached by key.
        ApiService apiService;
        try {
            Object[] args = {context};
            // The method is resolved only on first use and cached under this key.
            // LoanDebitClickListener uses the same key, so both must store the same method.
            Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
            if (factoryMethod == null) {
                factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        47 - TextUtils.indexOf("", '0', 0, 0), 20 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, factoryMethod);
            }
            // A null receiver means the resolved factory method is static.
            Object factory = ((Method) factoryMethod).invoke(null, args);
            Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceGetter == null) {
                char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int classOffset = 48 - (ViewConfiguration.getScrollBarSize() >> 8);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                serviceGetter = ((Class) ReflectionSupport.resolveClass(classKey, classOffset,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20))
                        .getMethod("getObbDir", null);
                ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
            }
            apiService = (ApiService) ((Method) serviceGetter).invoke(factory, null);
        } catch (Throwable e) {
            // Reflection wraps the target's exception, so its cause is rethrown to surface the
            // original. A throwable with no cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        getNotification call = apiService.inviteFriendFetchDetails(detailsRequest);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }

        // Results are observed on the main thread because the callbacks touch views.
        requestHandles.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(getActivity()) {
                    @Override
                    public final void onSuccess(Object result, String message) {
                        if (InviteListFragment.this.getActivity() == null) {
                            return;
                        }
                        List items = (List) result;

                        // A null or empty list shows only the empty image, and the RecyclerView is
                        // never set up.
                        if (items != null && items.size() > 0) {
                            recyclerView = root.findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
                            recyclerView.setHasFixedSize(true);
                            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                            recyclerView.setLayoutManager(new LinearLayoutManager(InviteListFragment.this.getContext().getApplicationContext()));
                            adapter = new InviteAdapter(items, "2", InviteListFragment.this.getActivity());
                            recyclerView.setAdapter(adapter);
                        } else {
                            emptyImage.setVisibility(View.VISIBLE);
                        }
                        ((BaseActivity) InviteListFragment.this.getActivity()).hideProgressShimmer(root);
                    }

                    // On failure only the shimmer is hidden; neither the list nor the empty image
                    // is shown.
                    @Override
                    public final void onError(ResponseMeta error) {
                        if (InviteListFragment.this.getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) InviteListFragment.this.getActivity()).hideProgressShimmer(root);
                    }
                }));

        return rootView;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so the throwable passes through unchanged. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(...)"; this method never returns.
        throw (T) thrown;
    }
}
