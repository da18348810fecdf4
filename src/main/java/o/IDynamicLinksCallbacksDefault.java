package o;

import android.content.Intent;

public final class IDynamicLinksCallbacksDefault extends UserRecoverableException {
   private final int dispatchDisplayHint;

   public IDynamicLinksCallbacksDefault(int code, String message, Intent intent) {
      super(message, intent);
      // The code is kept here; message and intent go to UserRecoverableException.
      this.dispatchDisplayHint = code;
   }
}
