/*
 * Holds animation state: two package-visible Animator slots and three insertion-ordered
 * LinkedHashSets (one of plain objects, two of AnimatorListenerAdapter). It also has a flag that
 * starts true and a private Animator that starts null.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.LinkedHashSet;
import java.util.Set;

public final class IDynamicLinksServiceStub {
   Animator cancel;
   Animator setSplashScreenMessageColor;
   private final Set<Object> getDrawableState = new LinkedHashSet();
   private final Set<AnimatorListenerAdapter> dispatchDisplayHint = new LinkedHashSet();
   private final Set<AnimatorListenerAdapter> getObbDir = new LinkedHashSet();
   private boolean setIconSize = true;
   private Animator CrashlyticsBackgroundWorker3 = null;
}
