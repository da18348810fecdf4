/*
 * Builds a list screen of invite entries. onCreateView inflates the layout, shows a shimmer
 * placeholder through the host activity, gets an ApiService through cached reflective lookups and
 * requests invite details with request type "1". The call runs on the background scheduler, and
 * its result is observed on the scheduler returned by GifImageView.setSplashScreenMessageColor().
 * ItemListObserver then calls showItems, which fills the RecyclerView or reveals the empty image.
 * The subscription is added to the host activity's CompositeDisposable, and the casts require the
 * host to be a BaseActivity.
 */
package o;

import androidx.fragment.app.Fragment;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

public class ItemListFragment extends Fragment {
    private View rootView;
    InviteAdapter adapter;
    ImageView emptyImageView;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            this.rootView = layoutInflater.inflate(R.layout.file_list_fragment, viewGroup, false);
            this.emptyImageView = (ImageView) this.rootView.findViewById(R.id.utilities_image_view);
            View view = this.rootView;
            ((BaseActivity) getActivity()).showProgressShimmer(view);
            InviteDetailsRequest detailsRequest = new InviteDetailsRequest();
            detailsRequest.requestType = "1";
            CompositeDisposable subscriptions = ((BaseActivity) getActivity()).subscriptions;
            Context context = getContext();
            ApiService service;
            // The service is obtained through cached reflective lookups
            try {
                Object[] args = {context};
                // Each reflective Method is kept in ReflectionSupport.methodCache under a fixed
                // integer key. Class resolution and getMethod therefore run only while the cache
                // has no entry for that key.
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0') + 1),
                            48 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // The null receiver means the resolved method must be static. It takes the Context
                // and returns the object whose no-argument method yields the ApiService.
                Object component = ((Method) factoryMethod).invoke(null, args);
                Object getterMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (getterMethod == null) {
                    char c = (char) (-16777216 - Color.rgb(0, 0, 0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    getterMethod = ((Class) ReflectionSupport.resolveClass(c,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 48,
                            20 - Gravity.getAbsoluteGravity(0, 0))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, getterMethod);
                }
                service = (ApiService) ((Method) getterMethod).invoke(component, null);
            } catch (Throwable e) {
                // Reflective invocation wraps exceptions thrown by the target method. Rethrowing
                // the cause lets the outer handler see the original failure instead of the
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification call = service.inviteFriendFetchDetails(detailsRequest);
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null scheduler fails here with a clear message, before any subscription is made.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // observeOn sets the thread for ItemListObserver's callbacks, and those callbacks
            // touch views.
            subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new ItemListObserver(this, getActivity(), view)));
            return this.rootView;
        } catch (Throwable undeclared) {
            // Any failure, checked or not, passes through rethrow, so onCreateView needs no throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    static void showItems(ItemListFragment fragment, List list, View view) {
        // A null or empty list only reveals the empty image, and the RecyclerView gets no layout
        // manager or adapter.
        if (list == null || list.size() <= 0) {
            fragment.emptyImageView.setVisibility(View.VISIBLE);
            return;
        }
        fragment.recyclerView = (RecyclerView) view.findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
        fragment.recyclerView.setHasFixedSize(true);
        ((androidx.recyclerview.widget.SimpleItemAnimator) fragment.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        fragment.getContext().getApplicationContext();
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.getContext().getApplicationContext();
        android.app.Activity activity = fragment.getActivity();
        // Each call builds a new adapter, replacing any earlier one, and passes it the same "1"
        // type used in the request.
        fragment.adapter = new InviteAdapter(list, "1", activity);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
