/*
 * Shows a cash-back total and the accepted and pending invite counts, fetched by a service call
 * subscribed on a background scheduler and written to the views when the result arrives. onCreate
 * binds the views, reads the intent extras, makes a reflective setup call when no share URI
 * exists, loads the data and wires three buttons. onResume loads again, so a fresh start fetches
 * twice. Reflectively found methods are kept in the shared static ReflectionSupport.methodCache
 * under fixed integer keys, so each is looked up only once.
 */
package o;

import app.MainApplication;
import app.ApiResponseObserver;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public class InviteFriendActivity extends BaseActivity implements EasyPermissions.getDrawableState {
    private TextView amountView;
    private View inviteButton;
    private View secondButton;
    private View thirdButton;
    private TextView menuDescription;
    /** The menu category's name, passed on to the screens this one opens. */
    String categoryName;

    private TextView acceptedCountView;
    private TextView pendingCountView;

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the counts whenever the screen comes back to the front, for
        // example after returning from ContactsActivity.
        loadInviteData();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_invite_friend);
            setIconSize();
            amountView=findViewById(R.id.txt_view_invite_friend_amount_cash_back);
            inviteButton=findViewById(R.id.btn_invite_share_invitation);
            secondButton=findViewById(R.id.btn_invite_share_invitation_second);
            pendingCountView=findViewById(R.id.tv_pending_count);
            menuDescription=findViewById(R.id.invite_friend_desc);
            acceptedCountView=findViewById(R.id.tv_accepted_count);
            thirdButton=findViewById(R.id.btn_invite_share_show_menu);
            inviteButton=findViewById(R.id.btn_invite_share_invitation);
            Intent intent=getIntent();
            categoryName=intent.getStringExtra("category_name");
            // A missing extra is shown as an empty description.
            String description=intent.getStringExtra("menu_description")==null?"":intent.getStringExtra("menu_description");
            menuDescription.setText(description);

            // The reflective call below runs only while MainApplication.getShareUri() returns
            // null, and it passes this activity as its single Activity argument.
            if(MainApplication.getShareUri()==null){
                // Resolves the static "amg_" method by reflection once, caches it, and invokes it
                try {
                    Object[] args={this};
                    // The cache is checked first, so the class and method are resolved only on the
                    // first call and are reused by every later onCreate.
                    Object method=ReflectionSupport.methodCache.get(1713345270);
                    if(method==null){
                        // All three resolveClass arguments are computed at run time from
                        // ViewConfiguration values, and the returned object is cast to Class
                        // before its public amg_(Activity) method is looked up.
                        char c=(char)(ViewConfiguration.getEdgeSlop()>>16);
                        long globalActionKeyTimeout=ViewConfiguration.getGlobalActionKeyTimeout();
                        method=((Class)ReflectionSupport.resolveClass(c,
                                (globalActionKeyTimeout<0L?-1:globalActionKeyTimeout==0L?0:1)+30,
                                86-(ViewConfiguration.getTapTimeout()>>16))).getMethod("amg_",Activity.class);
                        ReflectionSupport.methodCache.put(1713345270,method);
                    }
                    ((Method)method).invoke(null,args);
                } catch(Throwable e){
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the target's own
                    // exception; failures with no cause, such as a failed lookup, are rethrown
                    // unchanged.
                    Throwable cause=e.getCause();
                    if(cause!=null){
                        throw cause;
                    }
                    throw e;
                }
            }

            // onResume calls this again right after onCreate, so the first display issues two
            // requests.
            loadInviteData();

            // Each listener is handed this activity so it can act on it when clicked.
            inviteButton.setOnClickListener(new InviteStatusClickListener(this));
            secondButton.setOnClickListener(new InviteShareClickListener(this));
            thirdButton.setOnClickListener(new ShowMenuClickListener(this));
        } catch(Throwable undeclared){
            // sneakyThrow never returns, and the throw statement is there only so the compiler
            // sees that the block ends; the original throwable leaves onCreate unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    private void loadInviteData(){
      try {
          // The subscription made below is added to this inherited container.
          CompositeDisposable disposables=this.disposables;
          isSonyDevice service;
          // Obtains the service through two reflectively resolved and cached methods
          try {
              Object[] args={this};
              // The first cached method is a static getObbDir(Context) that takes this activity
              // and returns a component; the second is a no-argument getObbDir that is called on
              // that component and returns the service.
              Object factoryMethod=ReflectionSupport.methodCache.get(1512912866);
              if(factoryMethod==null){
                  char c=(char)(ViewConfiguration.getTouchSlop()>>8);
                  float scrollFriction=ViewConfiguration.getScrollFriction();
                  float length=PointF.length(0.0F,0.0F);
                  factoryMethod=((Class)ReflectionSupport.resolveClass(c,
                          49-(scrollFriction>0.0F?1:scrollFriction==0.0F?0:-1),
                          (length>0.0F?1:length==0.0F?0:-1)+20)).getMethod("getObbDir",Context.class);
                  ReflectionSupport.methodCache.put(1512912866,factoryMethod);
              }
              Object component=((Method)factoryMethod).invoke(null,args);
              Object serviceMethod=ReflectionSupport.methodCache.get(-1440637462);
              if(serviceMethod==null){
                  char c=(char)(ViewConfiguration.getTouchSlop()>>8);
                  int i=48-View.combineMeasuredStates(0,0);
                  float maxVolume=AudioTrack.getMaxVolume();
                  serviceMethod=((Class)ReflectionSupport.resolveClass(c,i,
                          21-(maxVolume>0.0F?1:maxVolume==0.0F?0:-1))).getMethod("getObbDir",null);
                  ReflectionSupport.methodCache.put(-1440637462,serviceMethod);
              }
              service=(isSonyDevice)((Method)serviceMethod).invoke(component,null);
          } catch(Throwable e){
              Throwable cause=e.getCause();
              if(cause!=null){
                  throw cause;
              }
              throw e;
          }
          // The service builds the request source from an empty PlainRequest; nothing is sent
          // until the subscribe call below.
          getNotification request=service.setIconSize(new PlainRequest());
          TaskScheduler scheduler=SchedulerProvider.background();
          // The scheduler is checked before use so a missing scheduler fails here with a clear
          // message instead of later inside the chain.
          if(scheduler==null){
              throw new NullPointerException("scheduler is null");
          }
          // Work is subscribed on the background scheduler, and results are delivered on the
          // scheduler returned by GifImageView.setSplashScreenMessageColor() before the observer
          // touches any views.
          disposables.add((AndroidExecutorsUIThreadExecutor)new SubscribeOnSource<>(request,scheduler)
                  .observeOn(GifImageView.setSplashScreenMessageColor())
                  .subscribe(new ApiResponseObserver(this){
              @Override
              public final void onError(ResponseMeta error) {

              }

              @Override
              public final void onSuccess(Object result, String message) {
                  InviteCountsResponse response=(InviteCountsResponse) result;
                  try {
                      // A null response leaves all three views unchanged.
                      if(response!=null){
                          // Long.parseLong accepts only whole numbers: "250" gives 250, while null
                          // or "12.5" throws NumberFormatException, which then leaves onSuccess
                          // through sneakyThrow.
                          long cashBack=Long.parseLong(response.totalCashBackAmount);
                          CharSequence formattedAmount;
                          // Formats the amount through a reflectively resolved and cached method
                          try {
                              // cashBack is boxed to Long here, and invoke unboxes it to match the
                              // method's long parameter.
                              Object[] args={cashBack};
                              Object formatMethod=ReflectionSupport.methodCache.get(-1805110404);
                              if(formatMethod==null){
                                  char c=(char)(ViewConfiguration.getScrollDefaultDelay()>>16);
                                  float length=PointF.length(0.0F,0.0F);
                                  formatMethod=((Class)ReflectionSupport.resolveClass(c,(length>0.0F?1:length==0.0F?0:-1)+31,
                                          86-TextUtils.getOffsetBefore("",0))).getMethod("getObbDir",long.class);
                                  ReflectionSupport.methodCache.put(-1805110404,formatMethod);
                              }
                              formattedAmount=(CharSequence)((Method)formatMethod).invoke(null,args);
                          } catch(Throwable e){
                              Throwable cause=e.getCause();
                              if(cause!=null){
                                  throw cause;
                              }
                              throw e;
                          }
                          amountView.setText(formattedAmount);
                          acceptedCountView.setText(response.acceptedRequestCount);
                          pendingCountView.setText(response.pendingRequestCount);
                      }
                  } catch(Throwable undeclared){
                      throw sneakyThrow(undeclared);
                  }
              }
          }));
      } catch(Throwable undeclared){
          throw sneakyThrow(undeclared);
      }
    }

    @Override
    public final void dispatchDisplayHint(int position,List<String> list) {
        Intent intent=new Intent(InviteFriendActivity.this,ContactsActivity.class);
        intent.putExtra("category_name",categoryName);
        intent.putExtra("category_id",1600);
        intent.putExtra("sender_activity","InviteFriendActivity");
        startActivity(intent);
    }

    /** Without the contacts permission the contact list stays closed. */
    @Override
    public final void setSplashScreenMessageColor(List<String> list) {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is, with no
        // wrapping and no checked-exception declaration needed by callers.
        throw (T) thrown;
    }

}
