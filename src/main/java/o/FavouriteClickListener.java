/*
 * Handles a tap on a favourites row by sending a delete request for that row's item. The listener
 * keeps the adapter and row position from construction. onClick reads the item id, shows a
 * progress dialog, gets the API service through two reflectively resolved and cached methods, then
 * subscribes the request on a background scheduler with FavouriteDeleteCallback as receiver. Any
 * failure is rethrown unchecked.
 */
package o;

import android.content.Context;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class FavouriteClickListener implements View.OnClickListener
{
  private FavouritesAdapter holder;

  /**
   * Fixed when the listener is created, so it must still point at the same row when the click
   * arrives.
   */
  private int position;

  @Override
  public final void onClick(View v)
  {
    try {
      // The id is read at click time, so it reflects whatever the list holds at this position
      // then.
      int itemId = holder.items.get(position).id;

      FavouriteRequest request = new FavouriteRequest();

      // The id is sent as text, e.g. 42 becomes "42".
      request.idFavourite = String.valueOf(itemId);

      FavouritesActivity.showProgressDialog(holder.context);

      CompositeDisposable observer = holder.context.disposables;
      FavouritesActivity activity = holder.context;
      ApiService api;
      // The service is looked up through reflection; resolved methods are cached by key.
      try {
        Object[] args = {activity};
        // The first click resolves and stores the Method, and later clicks reuse the cached one.
        Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
        if (providerMethod == null) {
          long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
          providerMethod = ((Class) ReflectionSupport.resolveClass((char) (1
              - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
              48 - View.MeasureSpec.getSize(0), View.MeasureSpec.getSize(0) + 20))
              .getMethod("getObbDir", Context.class);
          ReflectionSupport.methodCache.put(1512912866, providerMethod);
        }
        // A static call with the activity as argument returns the object whose no-argument method
        // below yields the ApiService.
        Object provider = ((Method) providerMethod).invoke(null, args);
        Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
        if (apiMethod == null) {
          apiMethod = ((Class) ReflectionSupport.resolveClass((char) View.resolveSizeAndState(0, 0, 0),
              AndroidCharacter.getMirror('0'), (byte) KeyEvent.getModifierMetaStateMask() + 21))
              .getMethod("getObbDir", null);
          ReflectionSupport.methodCache.put(-1440637462, apiMethod);
        }
        api = (ApiService) ((Method) apiMethod).invoke(provider, null);
      } catch (Throwable e) {
        // Errors from Method.invoke arrive wrapped in InvocationTargetException, so the underlying
        // cause is rethrown when present.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      getNotification response = api.deleteMobileAppFavourite(request);
      TaskScheduler scheduler = SchedulerProvider.background();
      if (scheduler == null) {
        throw new NullPointerException("scheduler is null");
      }

      // Adding the subscription to the activity's CompositeDisposable lets the activity dispose it
      // along with its other subscriptions.
      observer.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler)
          .observeOn(GifImageView.setSplashScreenMessageColor())
          .subscribe(new FavouriteDeleteCallback(holder, holder.context, position)));
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  public FavouriteClickListener(FavouritesAdapter adapter, int position){
    this.holder = adapter;
    this.position = position;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
