/*
 * Activity screen that loads a list from an API service and shows it in a RecyclerView. onCreate
 * sets the layout and shows a progress dialog. It then gets the ApiService through two cached
 * reflective calls. Next it subscribes to getData on a background scheduler, with results
 * delivered on a second scheduler to a SessionListCallback. That callback dismisses the dialog and
 * either fills the list or shows the empty-state image. The subscription is added to the inherited
 * disposables, and any throwable from onCreate is rethrown unchanged through sneakyThrow.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public class FirebaseSessionsDependenciesgetRegisteredSubscribers1 extends ActivityBase {
    ImageView emptyStateImage;

    private androidx.recyclerview.widget.RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(2131558523);
            setIconSize();

            this.emptyStateImage = (ImageView) findViewById(R.id.trailingImage);
            this.recyclerView  = (androidx.recyclerview.widget.RecyclerView) findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
            showProgressDialog(this);

            CompositeDisposable compositeDisposable = this.disposables;
            ApiService apiService;
            // The service is resolved by reflection; looked-up methods are cached by key.
            try {
                // The first method is static: it is invoked with a null receiver and this activity
                // as its single Context argument, and its result becomes the receiver of the
                // second call.
                Object[] args = {this};
                Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                // On a cache miss, the class is computed through ReflectionSupport.resolveClass,
                // the method is looked up and stored, and later calls reuse the cached Method.
                if (providerMethod == null) {
                    char c = (char) (-1 - TextUtils.indexOf("", '0'));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    providerMethod = ((Class) ReflectionSupport.resolveClass(c,
                            47 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, providerMethod);
                }
                Object provider = ((Method) providerMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    serviceMethod = ((Class) ReflectionSupport.resolveClass(c,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 47,
                            19 - ExpandableListView.getPackedPositionChild(0L))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                // The second method takes no arguments; its result is cast to ApiService, and a
                // result of another type fails here with ClassCastException.
                apiService = (ApiService) ((Method) serviceMethod).invoke(provider, null);
            } catch (Throwable e) {
                // Reflection wraps failures from the invoked method, so the cause is rethrown when
                // present; the real error then surfaces instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification callList = apiService.getData(new BaseRequest());
            TaskScheduler io2 = SchedulerProvider.background();
            // A null scheduler fails fast with a named message before any subscription is made.
            if (io2 == null) {
                throw new NullPointerException("scheduler is null");
            }
            compositeDisposable.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(callList, io2)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new SessionListCallback(this, this, this.recyclerView, this)));
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave onCreate unwrapped, despite its signature.
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown as it is,
     * and this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
