/*
 * Toggles a card between revealed and masked views on each click, ignoring clicks that come too
 * soon after the last event recorded on the host BaseActivity. Revealing builds a CardCvvRequest
 * from the card's PAN and expiry and gets an isSonyDevice client through methods it resolves by
 * reflection and caches. It runs the getObbDir call on a background scheduler, observes it on
 * GifImageView.setSplashScreenMessageColor() and passes results to CardDetailsCallback. It then
 * shows the PAN in groups of four and the real expiry, while masking only resets the text and
 * icons. Any throwable leaves onClick unchecked through sneakyThrow.
 */
package o;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class CardToggleListener implements View.OnClickListener {

  private CardDetailsFragment fragment;
  public CardToggleListener(CardDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    try {
      final CardDetailsFragment fragment = this.fragment;
      // Ignore clicks that come within 500 ms of the previous one
      BaseActivity baseActivity = (BaseActivity) fragment.requireActivity();
      if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime < 500L) {
        return;
      }
      // The timestamp is updated only for accepted clicks, so taps at 0, 300 and 600 ms ignore the
      // second and accept the third.
      baseActivity.lastEventTime = SystemClock.elapsedRealtime();
      // The flag flips first, so the branch below handles the new state, where true means reveal.
      fragment.cardCopied = !fragment.cardCopied;
      if (fragment.cardCopied) {
        BaseActivity activity = (BaseActivity) fragment.requireActivity();
        // The dialog is shown before the request is built, and this method never dismisses it.
        BaseActivity.showProgressDialog(fragment.requireActivity());
        CardCvvRequest request = new CardCvvRequest();
        request.cardNumber = fragment.card.PAN;
        request.expiry = fragment.card.cardExpiry;
        CompositeDisposable disposables = activity.disposables;
        android.app.Activity hostActivity = fragment.requireActivity();
        // Resolves the API client by reflection, caching the looked-up methods
        isSonyDevice api;
        try {
          Object[] args = {hostActivity};
          // The cache is keyed by fixed integers: a miss resolves the class, looks up the method
          // and stores it, so later clicks skip the lookup. ConfirmPaymentListener uses the same
          // keys, so whichever class runs first fills the entries for both.
          Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
          if (factoryMethod == null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            factoryMethod = ((Class) ReflectionSupport.resolveClass(
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 48,
                21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                .getMethod("getObbDir", Context.class);
            ReflectionSupport.methodCache.put(1512912866, factoryMethod);
          }
          // This is a static call (null receiver) whose only argument is the host activity, and
          // its result is the receiver for the getter below.
          Object factory = ((Method) factoryMethod).invoke(null, args);
          Object getterMethod = ReflectionSupport.methodCache.get(-1440637462);
          if (getterMethod == null) {
            getterMethod = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                TextUtils.indexOf("", '0', 0, 0) + 49, 19 - ImageFormat.getBitsPerPixel(0)))
                .getMethod("getObbDir", null);
            ReflectionSupport.methodCache.put(-1440637462, getterMethod);
          }
          // The getter takes no arguments, and its result is cast to isSonyDevice.
          api = (isSonyDevice) ((Method) getterMethod).invoke(factory, null);
        } catch (Throwable e) {
          // When the throwable has a cause, such as the target exception that reflection wraps,
          // the cause is thrown instead of the wrapper.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // getObbDir on the client turns the request into the call that is subscribed below.
        getNotification call = api.getObbDir(request);
        TaskScheduler scheduler = SchedulerProvider.background();
        // A null scheduler fails with NullPointerException before any subscription is made.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }

        // The returned subscription is kept in the activity's disposables set.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
            .observeOn(GifImageView.setSplashScreenMessageColor())
            .subscribe(new CardDetailsCallback(fragment, fragment.requireActivity())));

          // The reveal UI is set right after subscribing, not from the callback.
          fragment.copyButton.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.err_hide_ic));
          fragment.copyLayout.setText("Hide Card");
          StringBuilder stringBuilder = new StringBuilder();
          int count = 0;
          // Inserts a space after every fourth character except at the end, so 1234567812345678
          // becomes 1234 5678 1234 5678 and a 15-character number becomes groups of 4, 4, 4 and 3.
          for (int i = 0; i < fragment.card.PAN.length(); i++) {
              stringBuilder.append(fragment.card.PAN.charAt(i));
              count++;
              // The count != length test stops a trailing space when the length is a multiple of
              // four.
              if (count % 4 == 0 && count != fragment.card.PAN.length()) {
                  stringBuilder.append(' ');
              }
          }
          fragment.nameText.setText(stringBuilder.toString());
          fragment.expiryText.setText("EXP " + fragment.card.cardExpiry);
      } else {
          // Masking makes no request and only swaps the icon and labels back.
          fragment.copyButton.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.err_show_ic));
          fragment.copyLayout.setText("Show Card");
          // The masked state restores the number text from fragment.card.getDisplayName() and shows
          // fixed placeholders for CVV and expiry.
          fragment.nameText.setText(fragment.card.getDisplayName());
          fragment.cvvText.setText("CVV ***");
          fragment.expiryText.setText("EXP **/**");

      }
    } catch (Throwable thrown) {
      // Checked exceptions from reflection are rethrown without wrapping, which lets onClick keep
      // the interface's signature with no throws clause.
      throw sneakyThrow(thrown);
    }

  }

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }

}
