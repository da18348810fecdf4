/*
 * Shows a screen of bundles grouped by category. onCreate sets up a vertical bundle list and a
 * horizontal category strip, and reads a schedule flag from the launching intent. It then obtains
 * an ApiService through cached reflective lookups and subscribes to its bundle-list request on a
 * background scheduler. When the response arrives, categories are trimmed to those that have
 * bundles and both adapters are built from the shared bundles and bundleCategories fields; an
 * empty result shows emptyImage instead. onSuccess is a separate path that fills the bundle list
 * with cached summaries for the first company in a response.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

public class HandDialogActivity extends BaseActivity {

        androidx.recyclerview.widget.RecyclerView bundleRecyclerView,categoryRecyclerView;
        ImageView emptyImage;
        public BundleAdapter bundleAdapter;
        CategoryAdapter categoryAdapter;
        /**
         * Null unless the launching intent carried extras; then it holds the "Schedulecheck"
         * extra, or false when that key is absent. It reaches BundleAdapter unchanged, so the
         * adapter may receive null.
         */
        Boolean scheduleCheck;
        public List<BundleItem> bundles;
        List<BundleCategory> bundleCategories;
        /**
         * Set only in onSuccess, from the first company entry, and passed to BundleListAdapter.
         */
        private long companyId;

        @Override
        public void onCreate(Bundle savedInstanceState) {
          try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_hand_dialog);
            emptyImage=findViewById(R.id.trailingImage);
            bundleRecyclerView = findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
            bundleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                    HandDialogActivity.this, LinearLayoutManager.HORIZONTAL, false);
            categoryRecyclerView.setLayoutManager(layoutManager);
            Intent intent = getIntent();
            if(intent != null && intent.getExtras() != null)
                scheduleCheck= intent.getExtras().getBoolean(("Schedulecheck"));
            setupViews();
            RequestFactory requestFactory=new RequestFactory();
            requestFactory.telcoId = 0L;
            ApiService apiService;
            // Resolves the API service through reflection, caching the looked-up methods.
            try {
                Object[] providerArgs = {this};
                // Each Method is looked up once and kept in ReflectionSupport.methodCache under a
                // fixed key, so later launches skip class resolution.
                Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                if (providerMethod == null) {
                    char key = (char) (android.os.Process.myTid() >> 22);
                    float minVolume = AudioTrack.getMinVolume();
                    providerMethod = ((Class) ReflectionSupport.resolveClass(key,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 48, Color.argb(0, 0, 0, 0) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, providerMethod);
                }
                // The first method is invoked with a null receiver, so it must be static; it takes
                // this activity as its Context. Its result is the receiver for the second,
                // argument-less call, which yields the ApiService.
                Object provider = ((Method) providerMethod).invoke(null, providerArgs);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    char key = (char) View.MeasureSpec.getMode(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    serviceMethod = ((Class) ReflectionSupport.resolveClass(key,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47,
                            20 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                apiService = (ApiService) ((Method) serviceMethod).invoke(provider, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the called method in an
                // InvocationTargetException; rethrowing the cause surfaces the real exception. The
                // wrapper is rethrown only when it has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ResponseSource request = apiService.getBundleList(requestFactory);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The request runs on the background scheduler, and results are delivered on the
            // scheduler returned by GifImageView.setSplashScreenMessageColor(). The returned
            // handle is added to disposables.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new ResponseCallback(this) {
                        @Override
                        public final void onResponse(Object result, String s) {
                            loader.setVisibility(View.GONE);
                            content.setVisibility(View.VISIBLE);
                            BundleListResponse bundleListResponse = (BundleListResponse) result;
                            // Both fields are replaced by the response; bundleCategories must be
                            // non-null because isEmpty is called on it next.
                            bundles=bundleListResponse.bundlesResponseBean;
                            bundleCategories=bundleListResponse.bundleCategoryBean;
                            List<BundleCategory> newList=new ArrayList<>();
                            int i=0;
                            // The first category is kept when present; the others are kept only when at
                            // least one bundle carries their id.
                            if (!bundleCategories.isEmpty()) newList.add(bundleCategories.get(i));
                            if(bundles!=null && bundles.size()>0) {

                                // Starts at 1 because index 0 was already added. Example:
                                // categories with ids 1, 2 and 3, and bundles with categoryId 3
                                // and 3, give newList [1, 3]. Counting only runs on API level 24
                                // and above, so on older devices only the first category survives.
                                for(int j=1;j<bundleCategories.size();j++){
                                    final int index = j;

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        long item_count = bundles.stream().filter(bundle -> bundle.categoryId == bundleCategories.get(index).getId()).count();
                                        if (item_count > 0) newList.add(bundleCategories.get(j));
                                    }
                                }
                                // When there are no bundles, this branch is skipped:
                                // bundleCategories keeps every category from the response and no
                                // adapter is set.
                                bundleCategories=newList;
                            categoryAdapter=new CategoryAdapter(bundleCategories,HandDialogActivity.this,true,"",0,bundles);
                            categoryRecyclerView.setAdapter(categoryAdapter);


                                bundleAdapter=new BundleAdapter(HandDialogActivity.this,bundles,0, "",scheduleCheck);

                            bundleRecyclerView.setAdapter(bundleAdapter);
                            }
                            else
                                emptyImage.setVisibility(View.VISIBLE);

                            // Runs on both branches, so the progress dialog closes whether or not
                            // bundles were found.
                            BaseActivity.dismissProgressDialog();

                        }

                        @Override
                        public final void onSubscribe(Subscription subscription) {

                        }
                    })
            );

            finishSetup();
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        }

        @Override
        public final void onSuccess(BundlesResponse response) {
            // Index 0 is read without a check, so an empty companieslist throws here.
            companyId=response.companieslist.get(0).companyId;
            List<BundleSummary> bundlesSummaries=BundleCache.getCachedBundles(400);
            if(bundlesSummaries!=null){

                // Replaces any adapter that onResponse set on the same RecyclerView.
                bundleRecyclerView.setAdapter(new BundleListAdapter(this, bundlesSummaries,companyId));
            }
            else {
                emptyImage.setVisibility(View.VISIBLE);
            }

        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Because of erasure, this cast is not checked at run time, so a checked throwable
            // passes through unwrapped. The RuntimeException return type only lets callers write
            // throw sneakyThrow(...) so that the compiler sees the branch end.
            throw (T) thrown;
        }

}
