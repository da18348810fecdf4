/*
 * Handles the reply to the card-scheme request of a CardHolderActivity. On success it stores the
 * reply and fills the holder-name options and the card image from the first scheme. It then wires
 * the name radio group, copies the first-name option into the selected-name field, and closes the
 * progress dialog. On error it only closes the dialog. Any throwable raised while the screen is
 * filled is passed on unchanged.
 */
package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.ViewConfiguration;

import app.ApiResponseObserver;
import com.bumptech.glide.Glide;
import app.ImageRequest;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

final class CardSchemeResultCallback extends ApiResponseObserver {
    private CardHolderActivity listener;

    CardSchemeResultCallback(CardHolderActivity cardHolderActivity, Activity activity) {
        super(activity);
        this.listener = cardHolderActivity;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        // A reply of another type throws here. A null reply makes the next check throw
        // NullPointerException, which the catch passes on.
        this.listener.cardSchemeResponse = (CardSchemeResponse) obj;
        try {
            // Only the first scheme is used. An empty list leaves the options unset, but the radio
            // listener is still attached. A null list is treated like an empty one.
            if (this.listener.cardSchemeResponse.cardSchemeResponseBeanList != null
                    && this.listener.cardSchemeResponse.cardSchemeResponseBeanList.size() > 0) {
                // The first scheme also becomes the screen's selected scheme, which the continue
                // button later sends on as JSON.
                CardSchemeBean bean = this.listener.selectedCardScheme = this.listener.cardSchemeResponse.cardSchemeResponseBeanList.get(0);
                this.listener.firstNameOption.setText(bean.firstName);
                this.listener.lastNameOption.setText(this.listener.selectedCardScheme.lastName);
                // With no image, the card image view keeps what it already showed.
                if (this.listener.selectedCardScheme.strImage != null) {
                    ImageRequest<Bitmap> bitmapRequest = (ImageRequest) Glide.with(this.listener)
                            .asBitmap().withDefaults();
                    String strImage = this.listener.selectedCardScheme.strImage;
                    String imageSource;
                    // The image source is converted through a reflectively resolved, cached method
                    try {
                        Object[] args = {strImage};
                        // The method is looked up once and kept in ReflectionSupport.methodCache
                        // under a fixed key, so later replies reuse it.
                        Object convertMethod = ReflectionSupport.methodCache.get(537571333);
                        if (convertMethod == null) {
                            char c = (char) Gravity.getAbsoluteGravity(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The class comes from ReflectionSupport.resolveClass with values
                            // computed at run time, and getMethod takes its public
                            // dispatchDisplayHint(String).
                            convertMethod = ((Class) ReflectionSupport.resolveClass(c,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 30,
                                    134 - AndroidCharacter.getMirror('0')))
                                    .getMethod("dispatchDisplayHint", String.class);
                            ReflectionSupport.methodCache.put(537571333, convertMethod);
                        }
                        // The method is invoked with a null receiver, so it must be static. Its
                        // String result is the source that Glide loads.
                        imageSource = (String) ((Method) convertMethod).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a failure of the invoked method in
                        // InvocationTargetException. Throwing the cause passes on the method's own
                        // exception, and any other failure is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    bitmapRequest.load(imageSource).into(this.listener.cardImage);
                }
            }
            this.listener.nameRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(this.listener));
            // The first-name option's text becomes the selected name, so the first name is the
            // starting choice.
            this.listener.selectedNameText.setText(this.listener.firstNameOption.getText());
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the catch end in
            // a throw statement.
            throw rethrow(thrown);
        }
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onError(ResponseMeta error) {
        // Nothing on the screen changes on error; the dialog is closed so the user is not left
        // waiting.
        BaseActivity.dismissProgressDialog();
    }

    // Rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and after erasure the cast checks
        // nothing at run time.
        throw (T) thrown;
    }
}
