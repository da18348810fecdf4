/*
 * Serves as a fragment's lifecycle, view-model-store and saved-state owner. The lifecycle and the
 * saved-state controller are created lazily and together by setSplashScreenMessageColor, which
 * getViewModelStore, getLifecycle and getSavedStateRegistry call first. getObbDir and restoreState
 * do not create them, so initialization must come before either is called. The default view-model
 * factory and the creation extras are built from the fragment's application context and arguments.
 */
package o;

import androidx.fragment.app.Fragment;
import app.NullChecks;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

class CrashlyticsAppQualitySessionsSubscriber implements HasDefaultViewModelProviderFactory, VeridiumSDKImpl1, ViewModelStoreOwner {
   /**
    * Holds the cached default factory; it is overwritten whenever the fragment supplies a factory
    * other than its stock default.
    */
   private onPanelClosed.setSplashScreenMessageColor cancel;
   /**
    * Stays null until lazy initialization runs and is set at the same time as dispatchDisplayHint.
    */
   getTopic getDrawableState;
   postOnAnimation dispatchDisplayHint;
   private final Fragment fragment;
   /**
    * Supplied by the constructor and handed out unchanged.
    */
   private final CustomCountDownTimer1 viewModelStore;

   CrashlyticsAppQualitySessionsSubscriber(Fragment fragment, CustomCountDownTimer1 viewModelStore) {
      this.getDrawableState = null;
      this.dispatchDisplayHint = null;
      this.fragment = fragment;
      this.viewModelStore = viewModelStore;
   }

   @Override
   public CustomCountDownTimer1 getViewModelStore() {
      // Triggers initialization so that every getter leaves the owner in the same initialized
      // state.
      this.setSplashScreenMessageColor();
      return this.viewModelStore;
   }

   // Creates the lifecycle and saved-state controller on first use.
   final void setSplashScreenMessageColor() {
      if (this.getDrawableState == null) {
         this.getDrawableState = new getTopic(this);
         postOnAnimation controller = postOnAnimation.dispatchDisplayHint(this);
         this.dispatchDisplayHint = controller;
         // Runs once, straight after the controller is built and before any getter returns it.
         controller.dispatchDisplayHint();
      }

   }

   /**
    * Reports whether lazy initialization has run, without forcing it.
    */
   final boolean cancel() {
      return this.getDrawableState != null;
   }

   @Override
   public FFLicenseEnforcedPreferences getLifecycle() {
      this.setSplashScreenMessageColor();
      return this.getDrawableState;
   }

   /**
    * Precondition: setSplashScreenMessageColor has already run, since the lifecycle field is read
    * without lazy creation.
    */
   final void getObbDir(FFLicenseEnforcedPreferences.getDrawableState state) {
      getTopic lifecycle = this.getDrawableState;
      NullChecks.checkNotNullParameter(state, "");
      lifecycle.cancel("handleLifecycleEvent");
      lifecycle.getObbDir(state.cancel());
   }

   @Override
   public onPanelClosed.setSplashScreenMessageColor getDefaultViewModelProviderFactory() {
      onPanelClosed.setSplashScreenMessageColor factory = this.fragment.getDefaultViewModelProviderFactory();
      // A factory other than the fragment's stock default is cached and returned as is.
      if (!factory.equals(this.fragment.mDefaultFactory)) {
         this.cancel = factory;
         return factory;
      } else {
         // The fallback factory is built once and reused on later calls while the fragment keeps
         // its stock default.
         if (this.cancel == null) {
            Context context = this.fragment.requireContext().getApplicationContext();

            // Unwrap the context until the Application is found.
            Application application;
            // Follows getBaseContext links. For example, a wrapper whose base is the Application
            // yields it on the second pass, and a context that is not a ContextWrapper ends the
            // walk with null.
            while(true) {
               if (!(context instanceof ContextWrapper)) {
                  application = null;
                  break;
               }

               if (context instanceof Application) {
                  application = (Application)context;
                  break;
               }

               context = ((ContextWrapper)context).getBaseContext();
            }

            Fragment fragment = this.fragment;
            // The arguments bundle is read only here, when the fallback factory is first built.
            this.cancel = new sendFullFrame(application, fragment, fragment.getArguments());
         }

         return this.cancel;
      }
   }

   @Override
   public Rbool getDefaultViewModelCreationExtras() {
      Context context = this.fragment.requireContext().getApplicationContext();

      Application application;
      while(true) {
         if (!(context instanceof ContextWrapper)) {
            application = null;
            break;
         }

         if (context instanceof Application) {
            application = (Application)context;
            break;
         }

         context = ((ContextWrapper)context).getBaseContext();
      }

      // A fresh extras map is built on every call; nothing is cached.
      Rbool extras = new Subscriber();
      // The application entry is added only when the unwrap loop found an Application.
      if (application != null) {
         Rbool.cancel<Application> applicationKey = onPanelClosed.getObbDir.applicationKey;
         NullChecks.checkNotNullParameter(applicationKey, "");
         extras.dispatchDisplayHint.put(applicationKey, application);
      }

      Rbool.cancel<VeridiumSDKImpl1> ownerKey = SettingsProvider.setSplashScreenMessageColor;
      Fragment fragment = this.fragment;
      NullChecks.checkNotNullParameter(ownerKey, "");
      extras.dispatchDisplayHint.put(ownerKey, fragment);
      Rbool.cancel<ViewModelStoreOwner> viewModelStoreOwnerKey = SettingsProvider.viewModelStoreOwnerKey;
      NullChecks.checkNotNullParameter(viewModelStoreOwnerKey, "");
      extras.dispatchDisplayHint.put(viewModelStoreOwnerKey, this);
      // The arguments entry is added only when the fragment has arguments.
      if (this.fragment.getArguments() != null) {
         Rbool.cancel<Bundle> argumentsKey = SettingsProvider.getObbDir;
         Bundle arguments = this.fragment.getArguments();
         NullChecks.checkNotNullParameter(argumentsKey, "");
         extras.dispatchDisplayHint.put(argumentsKey, arguments);
      }

      return extras;
   }

   @Override
   public getFisError getSavedStateRegistry() {
      this.setSplashScreenMessageColor();
      // Returns the registry held by the controller that initialization created.
      return this.dispatchDisplayHint.getObbDir;
   }

   /**
    * Same precondition as getObbDir: the controller must already exist.
    */
   final void restoreState(Bundle bundle) {
      this.dispatchDisplayHint.performRestore(bundle);
   }
}
