/*
 * Activity that lists promotions for a category in a RecyclerView, taking the category name from
 * the launching intent. When the application's category cache holds items, they are shown at once.
 * Otherwise a shimmer is shown and a data source is obtained from a device object resolved
 * reflectively. That source is loaded on a background scheduler, observed on the scheduler from
 * GifImageView and delivered to CategoryListCallback. Any throwable raised during creation is
 * rethrown unchecked.
 */
package o;

import android.view.View;
import app.MainApplication;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class IBiometricsEngineListener extends BaseActivity
{

    /**
     * Returns true and installs a vertical list with the adapter when the list has items; for a
     * null or empty list it shows the empty image instead and returns false.
     */
    final boolean showCategories (List<Promotion> list)
    {
        if(list != null && list.size() > 0)
        {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new PromotionAdapter(this, list, categoryName));
            return true;
        } else
        {
            emptyView.setVisibility(View.VISIBLE);
            return false;
        }
    }

    @Override
    public void onCreate (Bundle bundle)
    {
        try
        {
            super.onCreate(bundle);
            setContentView(0x7f0d0062);
            recyclerView = (RecyclerView)findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
            emptyView = (ImageView)findViewById(R.id.trailingImage);
            Intent intent = getIntent();
            if(intent != null)
                categoryName = intent.getStringExtra("category_name");
            setIconSize();
            // The cache getter is called again to get the argument; a non-empty cache skips the
            // background load entirely.
            if(MainApplication.getCategoryCache() != null && MainApplication.getCategoryCache().size() > 0)
            {
                showCategories(MainApplication.getCategoryCache());
            } else
            {
                showShimmer();
                CompositeDisposable disposables = screenDisposables;
                isSonyDevice device;
                // the device is resolved through reflectively looked-up methods cached by key
                try
                {
                    Object[] args = {this};
                    // Each reflective Method is looked up once and stored in
                    // ReflectionSupport.methodCache under its integer key, so later creations
                    // reuse it. The first call is static and takes this activity as its Context.
                    // Its result is the receiver for the second, no-argument call, which yields
                    // the device object.
                    Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                    if(factoryMethod == null)
                    {
                        char c = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        factoryMethod = ((Class) ReflectionSupport.resolveClass(c,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 48,
                                Color.rgb(0, 0, 0) + 16777236)).getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                    }
                    Object component = ((Method) factoryMethod).invoke(null, args);
                    Object getterMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if(getterMethod == null)
                    {
                        getterMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                48 - (ViewConfiguration.getJumpTapTimeout() >> 16), Color.red(0) + 20))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, getterMethod);
                    }
                    device = (isSonyDevice) ((Method) getterMethod).invoke(component, null);
                }
                catch(Throwable throwable)
                {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown when present to surface the underlying failure.
                    Throwable cause = throwable.getCause();
                    if(cause != null)
                        throw cause;
                    throw throwable;
                }
                getNotification notification = device.setMaxEms(new PlainRequest());
                TaskScheduler scheduler = SchedulerProvider.background();
                if(scheduler == null)
                    throw new NullPointerException("scheduler is null");
                // Adding the subscription to screenDisposables keeps it in the activity's
                // disposable container rather than leaving it unreferenced.
                disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(notification, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new CategoryListCallback(this, this)));
            }
        }
        catch(Throwable thrown)
        {
            // rethrow lets checked exceptions from reflection leave onCreate unchanged, without
            // wrapping them and without onCreate declaring them.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private RecyclerView recyclerView;
    private ImageView emptyView;
    private String categoryName;
}
