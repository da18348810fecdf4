package o;

import android.os.Build;

/** Mutability flag for pending intents on Android 12 and later, 0 on older versions. */
public final class PendingIntentFlags {

  /**
   * The literal is 0x02000000. Older versions get 0, so OR-ing this in changes nothing there.
   */
  public static final int MUTABLE_FLAG =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
          ? 33554432
          : 0;
}
