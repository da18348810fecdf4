/*
 * Loads the available card types from the API and labels two buttons with them. onCreate wires the
 * buttons and shows a progress dialog. It then gets the API service through two reflective method
 * lookups, which are cached in ReflectionSupport.methodCache. Next it subscribes to the
 * getCardType request on a background scheduler. On success it stores the response and copies each
 * entry's name and active flag onto a button. Entries with id "20" go to the first button and all
 * others go to the second. The dialog is dismissed on both success and error.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;
import android.widget.Button;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Objects;

import pk.ixrorix.com.ui.common.BaseActivity;

public class CardTypeActivity extends BaseActivity {
    /**
     * Null until onSuccess stores the latest response.
     */
    CardTypeResponse cardTypes;
    Button cardType20Button, otherCardTypeButton;
    /**
     * Both flags stay false until onSuccess copies them from the response.
     */
    boolean cardType20Active, otherCardTypeActive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_type);
        initViews();

        otherCardTypeButton = findViewById(R.id.otherCardTypeButton);
        cardType20Button = findViewById(R.id.cardType20Button);
        cardType20Button.setOnClickListener(new CardType20ClickListener(this));
        otherCardTypeButton.setOnClickListener(new OtherCardTypeClickListener(this));

        // Both onError and onSuccess dismiss this dialog, so it closes whichever way the request
        // ends.
        showProgressDialog(this);

        // The API service is obtained through reflection; the looked-up methods are cached by key.
        ApiService service;
        try {
            Object[] args = {this};
            // The first lookup resolves the Method and caches it under this key, and later calls
            // reuse it.
            Object holderGetter = ReflectionSupport.methodCache.get(1512912866);
            if (holderGetter == null) {
                char c = (char) (AndroidCharacter.getMirror('0') - 48);
                float maxVolume = AudioTrack.getMaxVolume();
                // The Method is invoked with a null receiver and this activity as its only
                // argument, so it must be static and take a Context.
                holderGetter = ((Class<?>) ReflectionSupport.resolveClass(c,
                        49 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, holderGetter);
            }
            // The returned object is the receiver for the second, no-argument call.
            Object holder = ((Method) holderGetter).invoke(null, args);
            Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceGetter == null) {
                char c = (char) Color.green(0);
                int i = android.os.Process.getGidForName("") + 49;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                serviceGetter = ((Class<?>) ReflectionSupport.resolveClass(c, i,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19))
                        .getMethod("getObbDir", null);
                ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
            }
            // The no-argument method is called on holder, and its result must be an ApiService or
            // the cast throws.
            service = (ApiService) ((Method) serviceGetter).invoke(holder, null);
        } catch (Throwable e) {
            // Reflection wraps a target's exception in InvocationTargetException, so the cause is
            // rethrown unwrapped and callers see the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        getNotification request = service.getCardType(new CardTypeRequest());
        TaskScheduler scheduler = SchedulerProvider.background();
        // Fails fast before subscribing, so a null scheduler never reaches SubscribeOnSource.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The subscription is added to disposables so the base activity's disposable container
        // holds it.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(this) {

            @Override
            public void onError(ResponseMeta error) {
                BaseActivity.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object responseBody, String msg) {
                BaseActivity.dismissProgressDialog();
                cardTypes = (CardTypeResponse) responseBody;

                // Each entry overwrites its button's text and flag. With several non-"20" entries,
                // the last one in the list wins. Objects.equals sends a null id to the else
                // branch.
                for (CardTypeBean ct : cardTypes.cardTypeBeanList) {
                    if (Objects.equals(ct.idCardType, "20")) {
                        cardType20Button.setText(ct.cardTypeName);
                        cardType20Active = ct.active;
                    } else {
                        otherCardTypeButton.setText(ct.cardTypeName);
                        otherCardTypeActive = ct.active;
                    }
                }
            }
        }));
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable, checked or not, is thrown as-is
     * without being declared. The RuntimeException return type lets callers write "throw
     * sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
