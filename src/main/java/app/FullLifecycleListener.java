/*
 * Receives each lifecycle step of a StateOwner, from creation to destruction.
 */
package app;

public interface FullLifecycleListener extends StateObserver {
   void onCreate(StateOwner owner);

   void onStart(StateOwner owner);

   void onResume(StateOwner owner);

   void onPause(StateOwner owner);

   void onStop(StateOwner owner);

   void onDestroy(StateOwner owner);
}
