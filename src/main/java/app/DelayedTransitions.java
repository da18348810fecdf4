/*
 * Schedules a transition on a view group to run at its next pre-draw, so changes made between
 * beginTransition and that frame are animated. beginTransition copies the transition, pauses those
 * already running on the root and captures the start state. A TransitionPlayer then captures the
 * end state and plays it, or cleans up if the root is detached first. The static pending list
 * marks roots waiting for that frame, and a per-thread map records each root's running transitions
 * until their end callback removes them.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DelayedTransitions {
   private static ViewTransition defaultTransition = new DefaultTransition();
   /**
    * Held weakly per thread, so the map can be collected; getRunningTransitions then rebuilds it
    * empty.
    */
   private static ThreadLocal<WeakReference<CompactMap<ViewGroup, ArrayList<ViewTransition>>>> runningTransitions = new ThreadLocal();
   static ArrayList<ViewGroup> pendingTransitions = new ArrayList();
   private CompactMap<TransitionScene, ViewTransition> sceneTransitions = new CompactMap();
   private CompactMap<TransitionScene, CompactMap<TransitionScene, ViewTransition>> scenePairTransitions = new CompactMap();

   static CompactMap<ViewGroup, ArrayList<ViewTransition>> getRunningTransitions() {
      CompactMap transitions = null;
      WeakReference reference = (WeakReference)runningTransitions.get();
      if (reference != null) {
         transitions = (CompactMap)reference.get();
      }

      CompactMap result = transitions;
      if (transitions == null) {
         result = new CompactMap();
         WeakReference newReference = new WeakReference(result);
         runningTransitions.set(newReference);
      }

      return result;
   }

   public static void beginTransition(ViewGroup sceneRoot, ViewTransition transition) {
      // A root that is already pending or not yet laid out is skipped, so a second call before the
      // next frame adds nothing.
      if (!pendingTransitions.contains(sceneRoot) && sceneRoot.isLaidOut()) {
         pendingTransitions.add(sceneRoot);
         ViewTransition source = transition;
         if (transition == null) {
            source = defaultTransition;
         }

         // The copy, not the caller's transition, receives the captured state and is played.
         ViewTransition copy = source.copy();
         ArrayList<ViewTransition> running = (ArrayList)getRunningTransitions().get(sceneRoot);
         if (running != null && running.size() > 0) {
            for (ViewTransition runningTransition : running) {
               runningTransition.pause(sceneRoot);
            }
         }

         if (copy != null) {
            // true marks the start-state capture; onPreDraw later captures with false for the end
            // state.
            copy.captureState(sceneRoot, true);
         }

         TransitionScene scene = (TransitionScene)sceneRoot.getTag(2131363373);
         if (scene != null) {
            ViewGroup root = scene.root;
            throw null;
         }

         sceneRoot.setTag(2131363373, (Object)null);
         if (copy != null && sceneRoot != null) {
            // The player listens for both events, and whichever fires first removes both
            // registrations.
            DelayedTransitions.TransitionPlayer player = new DelayedTransitions.TransitionPlayer(copy, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(player);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(player);
         }
      }

   }

   static final class TransitionPlayer implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
      private ViewTransition transition;
      ViewGroup sceneRoot;

      TransitionPlayer(ViewTransition transition, ViewGroup sceneRoot) {
         this.transition = transition;
         this.sceneRoot = sceneRoot;
      }

      @Override
      public final void onViewAttachedToWindow(View view) {
      }

      @Override
      public final void onViewDetachedFromWindow(View view) {
         this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
         this.sceneRoot.removeOnAttachStateChangeListener(this);
         DelayedTransitions.pendingTransitions.remove(this.sceneRoot);
         ArrayList<ViewTransition> running = (ArrayList)DelayedTransitions.getRunningTransitions().get(this.sceneRoot);
         if (running != null && running.size() > 0) {
            for (ViewTransition runningTransition : running) {
               runningTransition.resume(this.sceneRoot);
            }
         }

         // Once detached, the copy is not played, so its captured state is cleared.
         this.transition.clearState(true);
      }

      @Override
      public final boolean onPreDraw() {
         this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
         this.sceneRoot.removeOnAttachStateChangeListener(this);
         // remove returns false when the root is no longer pending, and the frame is then drawn
         // without playing anything.
         if (!DelayedTransitions.pendingTransitions.remove(this.sceneRoot)) {
            return true;
         } else {
            final CompactMap running = DelayedTransitions.getRunningTransitions();
            ArrayList current = (ArrayList)running.get(this.sceneRoot);
            ArrayList previous = null;
            if (current == null) {
               current = new ArrayList();
               running.put(this.sceneRoot, current);
            } else if (current.size() > 0) {
               // The snapshot is taken before the new transition is added, so only the earlier
               // transitions are resumed after the end state is captured.
               previous = new ArrayList(current);
            }

            current.add(this.transition);
            this.transition.addCallbacks(new TransitionCallbacks() {
               @Override
               public final void onEnd(ViewTransition ended) {
                  ((ArrayList)running.get(TransitionPlayer.this.sceneRoot)).remove(ended);
                  ended.removeCallbacks(this);
               }
            });
            this.transition.captureState(this.sceneRoot, false);
            if (previous != null) {
               for (ViewTransition previousTransition : (ArrayList<ViewTransition>)previous) {
                  previousTransition.resume(this.sceneRoot);
               }
            }

            this.transition.play(this.sceneRoot);
            // Returning true lets the current frame draw.
            return true;
         }
      }
   }
}
