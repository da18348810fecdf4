/*
 * Builds on a RemoteSettingsFetcher held in the inherited getObbDir field. The read methods pass
 * straight through to it. Both index-based setters first call the inherited
 * FourFUIInterfaceUserAction, then store the argument's printStackTrace() result at that index
 * through a static access method, and return this for chaining.
 */
package o;

public final class setPreferKeepClearRects extends setContentCaptureSession {
   private setPreferKeepClearRects() {
      super(RemoteSettingsFetcher.DEFAULT_INSTANCE);
   }

   /**
    * The orientation argument is ignored, so this constructor behaves like the private one.
    */
   setPreferKeepClearRects(getUiOrientation orientation) {
      super(RemoteSettingsFetcher.DEFAULT_INSTANCE);
   }

   public final addAll cancel(int index) {
      return ((RemoteSettingsFetcher)this.getObbDir).cancel(index);
   }

   public final int dispatchDisplayHint() {
      return ((RemoteSettingsFetcher)this.getObbDir).dispatchDisplayHint();
   }

   public final setPreferKeepClearRects dispatchDisplayHint(int index, startInstrumentation instrumentation) {
      this.FourFUIInterfaceUserAction();
      RemoteSettingsFetcher.access$3100((RemoteSettingsFetcher)this.getObbDir, index, (subList)instrumentation.printStackTrace());
      return this;
   }

   public final int getDrawableState() {
      return ((RemoteSettingsFetcher)this.getObbDir).cancel();
   }

   public final setPreferKeepClearRects setSplashScreenMessageColor(int index, DelegatingScheduledFutureResolver resolver) {
      this.FourFUIInterfaceUserAction();
      RemoteSettingsFetcher.access$3000((RemoteSettingsFetcher)this.getObbDir, index, (addAll)resolver.printStackTrace());
      return this;
   }

   public final subList setSplashScreenMessageColor(int index) {
      return ((RemoteSettingsFetcher)this.getObbDir).getDrawableState(index);
   }
}
