/*
 * Fragment that lists video links for one menu category. onCreateView inflates the layout, shows a
 * progress shimmer, obtains an ApiService through reflective calls and subscribes to getVideoLinks
 * with the category id. VideoLinksCallback then calls showVideoLinks, which fills the RecyclerView
 * or reveals imageView, and hides the shimmer.
 */
package o;

import app.VideoListAdapter;
import androidx.fragment.app.Fragment;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ShortDynamicLinkImplWarningImpl extends Fragment {
    /**
     * Category id sent in the request, set by the one-argument constructor and reloaded from the
     * arguments in onCreate.
     */
    private String menuCategoryId;
    /**
     * Made visible by showVideoLinks only when the result holds no categories.
     */
    ImageView imageView;
    private View rootView;
    /**
     * Assigned in showVideoLinks after the result arrives, not in onCreateView.
     */
    androidx.recyclerview.widget.RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // The host activity has to be a BaseActivity; the casts below throw ClassCastException
            // otherwise.
            this.rootView = layoutInflater.inflate(2131558636, viewGroup, false);
            this.imageView = (ImageView) this.rootView.findViewById(R.id.trailingImage);
            View view = this.rootView;
            ((BaseActivity) getActivity()).showProgressShimmer(view);
            HelpContentRequest contentRequest = new HelpContentRequest();
            contentRequest.menuCategoryId = this.menuCategoryId;
            // The subscription is registered with the host activity's CompositeDisposable rather
            // than with one owned by this fragment.
            CompositeDisposable disposables = ((BaseActivity) getActivity()).disposables;
            Context context = getContext();
            ApiService apiService;
            // Looks up the API service through reflective calls whose methods are cached.
            try {
                Object[] args = {context};
                // Each reflective Method is resolved once and cached in
                // ReflectionSupport.methodCache under a fixed integer key. The first method is
                // static and takes the context; the second is invoked on its result with no
                // arguments and yields the ApiService.
                Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                if (providerMethod == null) {
                    providerMethod = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            47 - TextUtils.indexOf("", '0', 0, 0), 20 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, providerMethod);
                }
                Object provider = ((Method) providerMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    char c = (char) View.resolveSize(0, 0);
                    int i = Color.argb(0, 0, 0, 0) + 48;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    serviceMethod = ((Class) ReflectionSupport.resolveClass(c, i,
                            21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                apiService = (ApiService) ((Method) serviceMethod).invoke(provider, null);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown when present to surface the actual failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification request = apiService.getVideoLinks(contentRequest);
            TaskScheduler scheduler = GifImageView.setSplashScreenMessageColor();
            // A null scheduler fails here, before anything is subscribed.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The request is subscribed on the scheduler checked above, and results arrive on the
            // scheduler that a second call returns; the callback receives the root view so it can
            // fill it and hide the shimmer.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new VideoLinksCallback(this, getActivity(), view)));
            return this.rootView;
        } catch (Throwable throwable) {
            // Lets any Throwable, checked or not, leave onCreateView unchanged even though the
            // method declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The id goes into both the field and the arguments Bundle, so onCreate can restore it when
     * the framework re-creates the fragment.
     */
    public ShortDynamicLinkImplWarningImpl(String str) {
        this.menuCategoryId = str;
        Bundle args = new Bundle();
        args.putString("menuCategoryId", str);
        setArguments(args);
    }

    /** Used by the framework when it re-creates the fragment; onCreate takes the category back. */
    public ShortDynamicLinkImplWarningImpl() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments override the field when present; without them the id stays as the constructor
        // left it, which is null for the no-argument constructor.
        if (getArguments() != null) {
            this.menuCategoryId = getArguments().getString("menuCategoryId");
        }
    }

    /**
     * Flattens categories into one list, each preceded by a header item that carries only its
     * title. Two categories with 2 and 3 links give 7 items. A null or empty list only makes
     * imageView visible.
     */
    static void showVideoLinks(ShortDynamicLinkImplWarningImpl fragment, List list, View view) {
        List<VideoLinks> items = new ArrayList<>();
        // Categories with empty link lists still add their header items, so such a result shows
        // headers only.
        if (list != null && list.size() > 0) {
            for (VideoInfo category : (List<VideoInfo>) list) {
                VideoLinks videoLinks = new VideoLinks();
                videoLinks.title = category.title;
                items.add(videoLinks);
                items.addAll(category.videoLinksList);
            }
            // The RecyclerView is looked up in the view passed in, not in rootView, and kept in
            // the fragment's field.
            androidx.recyclerview.widget.RecyclerView listView = fragment.recyclerView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
            Context appContext = fragment.getContext().getApplicationContext();
            listView.setLayoutManager(new LinearLayoutManager(appContext));
            androidx.recyclerview.widget.RecyclerView adapterTarget = fragment.recyclerView;
            fragment.getContext().getApplicationContext();
            adapterTarget.setAdapter(new VideoListAdapter(items, fragment));
            return;
        }
        fragment.imageView.setVisibility(View.VISIBLE);
    }

    /**
     * The unchecked cast to the inferred type T lets a checked Throwable be thrown without
     * declaring it; the RuntimeException return type is never produced and exists only so callers
     * can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
