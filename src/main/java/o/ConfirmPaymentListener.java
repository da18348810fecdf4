/*
 * Submits a dynamic QR request on click, but does nothing if the amount field (fragment.cancel) is
 * blank after trimming. It converts the amount text to a long through a static method that it
 * resolves by reflection and caches. It reformats the date field from MM/dd/yyyy to dd-MMM-yy and
 * gets an isSonyDevice client the way CardToggleListener does. The getDrawableState call runs on a
 * background scheduler and results go to DynamicQrCallback, while the subscription is kept in the
 * activity's screenDisposables. Any throwable leaves onClick unchecked through sneakyThrow.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class ConfirmPaymentListener implements View.OnClickListener {

  private EventHandler fragment;
  public ConfirmPaymentListener(EventHandler fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    try {
      final EventHandler fragment = this.fragment;
      // Only blank input is rejected here, and any other text still goes to the conversion step
      // below.
      if ((fragment.cancel.getText().toString().trim()).isEmpty()) {
        return;
      }
      BaseActivity activity = (BaseActivity) fragment.getActivity();
      // The dialog is shown before conversion and the request, and this method never dismiss it.
      BaseActivity.showProgressDialog(fragment.requireActivity());
      DynamicQrRequest wrapper = new DynamicQrRequest();
      String amountText = fragment.cancel.getText().toString();
      // Converts the entered amount by reflection, caching the looked-up method
      long amount;
      try {
        Object[] args = {amountText};
        // The cache key is fixed: a miss resolves the class and setIpadBundleId(String) once, and
        // later clicks reuse it.
        Object parseMethod = ReflectionSupport.methodCache.get(1868145887);
        if (parseMethod == null) {
          parseMethod = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
              KeyEvent.getDeadChar(0, 0) + 31, 85 - TextUtils.lastIndexOf("", '0', 0)))
              .getMethod("setIpadBundleId", String.class);
          ReflectionSupport.methodCache.put(1868145887, parseMethod);
        }
        // The static method receives the raw text, and its boxed Long result is unboxed into
        // amount.
        amount = (Long) ((Method) parseMethod).invoke(null, args);
      } catch (Throwable e) {
        // When the throwable has a cause, such as the target exception that reflection wraps, the
        // cause is thrown instead.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The request carries the decimal string of the converted long, not the text as typed.
      wrapper.amount = String.valueOf(amount);
      String rawInputDate = fragment.getDrawableState.getText().toString();
      SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
      SimpleDateFormat desiredFormat = new SimpleDateFormat("dd-MMM-yy");
      // SimpleDateFormat is lenient by default, so month 13 rolls into January of the next year
      // instead of failing. On a ParseException only the stack trace is printed, expiry stays
      // unset and the request still goes out.
      try {
        wrapper.expiry = desiredFormat.format(inputFormat.parse(rawInputDate));
      } catch (ParseException e) {
        e.printStackTrace();
      }
      CompositeDisposable disposables = activity.screenDisposables;
      Context context = fragment.getContext();
      // Resolves the API client by reflection, caching the looked-up methods
      isSonyDevice api;
      try {
        Object[] args = {context};
        // This uses the same cache keys as CardToggleListener, so whichever class runs first
        // stores the methods the other reuses.
        Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
        if (factoryMethod == null) {
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          factoryMethod = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.normalizeMetaState(0),
              48 - TextUtils.getOffsetBefore("", 0),
              (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20))
              .getMethod("getObbDir", Context.class);
          ReflectionSupport.methodCache.put(1512912866, factoryMethod);
        }
        // The static factory is called with the fragment's context, and its result is the receiver
        // of the no-argument getter.
        Object factory = ((Method) factoryMethod).invoke(null, args);
        Object getterMethod = ReflectionSupport.methodCache.get(-1440637462);
        if (getterMethod == null) {
          float minVolume = AudioTrack.getMinVolume();
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          getterMethod = ((Class) ReflectionSupport.resolveClass(
              (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
              (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 48,
              TextUtils.indexOf("", "", 0, 0) + 20)).getMethod("getObbDir", null);
          ReflectionSupport.methodCache.put(-1440637462, getterMethod);
        }
        api = (isSonyDevice) ((Method) getterMethod).invoke(factory, null);
      } catch (Throwable e) {
        // As above, a wrapped cause is thrown in place of the reflection wrapper.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // getDrawableState turns the filled request into the call subscribed below.
      getNotification call = api.getDrawableState(wrapper);

      TaskScheduler scheduler = SchedulerProvider.background();
      // A null scheduler fails with NullPointerException before any subscription is made.
      if (scheduler == null) {
        throw new NullPointerException("scheduler is null");
      }

      // The result is handled by DynamicQrCallback, built with this fragment and its activity.
      disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
          .observeOn(GifImageView.setSplashScreenMessageColor())
          .subscribe(new DynamicQrCallback(fragment, fragment.getActivity())));
    } catch (Throwable thrown) {
      // Checked exceptions from reflection are rethrown unchanged, despite onClick declaring none.
      throw sneakyThrow(thrown);
    }

  }

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets the original throwable pass unchanged, and the return type only lets
    // callers write throw.
    throw (T) thrown;
  }

}
