/*
 * Keeps one static instance whose delegate is a FeatureStateFactory, passed through
 * HelperWrappers.wrap and then HelperWrappers.cache. The static methods and get all read
 * FeatureState through getState on that delegate.
 */
package app;

public final class FeatureStateHolder implements UIHelper {
   private static final FeatureStateHolder instance = new FeatureStateHolder();
   private final UIHelper delegate;

   public FeatureStateHolder() {
      FeatureStateFactory factory = new FeatureStateFactory();
      UIHelper wrapped = HelperWrappers.wrap(factory);
      UIHelper cached = HelperWrappers.cache(wrapped);
      this.delegate = cached;
   }

   public static boolean isFeatureEnabled() {
      return instance.getState().isEnabled();
   }

   public static boolean enableFeature() {
      instance.getState().enable();
      // Returns true whatever enable did.
      return true;
   }

   @Override
   public final Object get() {
      return this.getState();
   }

   public final FeatureState getState() {
      // The delegate's result is cast, so it must be a FeatureState.
      return (FeatureState)this.delegate.get();
   }
}
