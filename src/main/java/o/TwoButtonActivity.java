/*
 * Shows a screen with a message and two buttons and gives each of the three views its own click
 * listener. It then passes the parent layout and the message view to a static method named cancel,
 * which is looked up by reflection. Any failure, including an exception thrown inside the
 * reflected method, is rethrown unchecked from onCreate.
 */
package o;

import android.widget.Button;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public class TwoButtonActivity extends BaseActivity {
   private TextView messageView;
   private Button primaryButton;
   private ParentLayout parentLayout;
   private Button secondaryButton;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      try {
         super.onCreate(savedInstanceState);
         this.setContentView(R.layout.activity_two_button);
         setUpActivity(this);
         this.parentLayout = (ParentLayout)this.findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
         this.messageView = (TextView)this.findViewById(R.id.messageView);
         this.secondaryButton = (Button)this.findViewById(R.id.secondaryButton);
         this.primaryButton = (Button)this.findViewById(R.id.primaryButton);
         this.primaryButton.setOnClickListener(new PrimaryButtonClickListener(this));
         this.secondaryButton.setOnClickListener(new SecondaryButtonClickListener(this));
         this.messageView.setOnClickListener(new MessageClickListener(this));
         ParentLayout layout = this.parentLayout;
         TextView message = this.messageView;
         try {
            // The argument order must match the (View, View) parameter types requested from
            // getMethod.
            Object[] args = new Object[2];
            args[0] = layout;
            args[1] = message;
            // The target method is resolved once and then taken from the cache.
            Object method = ReflectionSupport.methodCache.get(-99018510);
            if (method == null) {
               // Three computed arguments select the class to load, and the resolved Method is
               // cached under the same key it is read with.
               char key = (char)(ViewConfiguration.getScrollDefaultDelay() >> 16);
               float minVolume = AudioTrack.getMinVolume();
               method = ((Class)ReflectionSupport.resolveClass(key,
                     31 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)),
                     TextUtils.getTrimmedLength("") + 86)).getMethod("cancel", View.class, View.class);
               ReflectionSupport.methodCache.put(-99018510, method);
            }

            ((Method)method).invoke((Object)null, args);
         } catch (Throwable error) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is unwrapped to surface the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            } else {
               throw error;
            }
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
         // analysis.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged, with
      // its real type.
      throw (T) thrown;
   }
}
