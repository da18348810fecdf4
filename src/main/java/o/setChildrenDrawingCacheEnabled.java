/*
 * A Dialog that is its own lifecycle owner, saved-state registry owner and back-press dispatcher
 * owner, registered on its decor view under the view-tree owner tags. Lifecycle events go to a
 * registry that is created lazily and discarded in onStop, so each show cycle gets a fresh one.
 * Saved state travels in the Dialog's own bundle through savedStateController. Back presses go
 * through an OnBackPressedDispatcher whose fallback is the platform Dialog.onBackPressed. Every
 * content-setting method tags the decor view before content is added.
 */
package o;

import app.NullChecks;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;

public class setChildrenDrawingCacheEnabled extends Dialog implements setSelectedChildViewEnabled, VeridiumSDKImpl1 {
    /**
     * This field is null until first requested, and null again after onStop, so read it through
     * lifecycleRegistry() rather than directly.
     */
    private getTopic lifecycleRegistry;
    private final OnBackPressedDispatcher onBackPressedDispatcher;
    private final postOnAnimation savedStateController;

    private final getTopic lifecycleRegistry() {
        getTopic registry = this.lifecycleRegistry;
        if (registry != null) {
            return registry;
        }
        // The dialog itself, cast to FingerImpressionImagea, owns the new registry.
        getTopic registry2 = new getTopic((FingerImpressionImagea) this);
        this.lifecycleRegistry = registry2;
        return registry2;
    }

    @Override
    public getFisError getSavedStateRegistry() {
        // This is the same registry object that onSaveInstanceState writes into through
        // performSave.
        return this.savedStateController.getObbDir;
    }

    @Override
    public FFLicenseEnforcedPreferences getLifecycle() {
        return (FFLicenseEnforcedPreferences) lifecycleRegistry();
    }

    public setChildrenDrawingCacheEnabled(Context context, int i) {
        super(context, i);
        NullChecks.checkNotNullParameter(context, "");
        VeridiumSDKImpl1 savedStateOwner = this;
        NullChecks.checkNotNullParameter(savedStateOwner, "");
        // It is built in the constructor, so it exists before onCreate calls performRestore.
        this.savedStateController = new postOnAnimation(savedStateOwner, (byte) 0);
        // The fallback runs only when no registered callback handles the press. It goes to
        // Dialog's own onBackPressed, not to this class's override, which would loop back into the
        // dispatcher.
        this.onBackPressedDispatcher = new OnBackPressedDispatcher(() -> invokeSuperOnBackPressed(this));
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle onSaveInstanceState = super.onSaveInstanceState();
        NullChecks.checkNotNullExpressionValue(onSaveInstanceState, "");
        postOnAnimation controller = this.savedStateController;
        NullChecks.checkNotNullParameter(onSaveInstanceState, "");
        // The registered state goes into the bundle returned by super, so one Bundle carries both
        // the window state and this state.
        controller.getObbDir.performSave(onSaveInstanceState);
        return onSaveInstanceState;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // From API 33 on, the window's OnBackInvokedDispatcher is stored in the androidx
        // dispatcher, and setSplashScreenMessageColor is called with its getObbDir value. Older
        // versions see back presses only through onBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            OnBackPressedDispatcher onBackPressedDispatcher = this.onBackPressedDispatcher;
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            NullChecks.checkNotNullExpressionValue(onBackInvokedDispatcher, "");
            NullChecks.checkNotNullParameter(onBackInvokedDispatcher, "");
            onBackPressedDispatcher.getDrawableState_3 = onBackInvokedDispatcher;
            onBackPressedDispatcher.setSplashScreenMessageColor(onBackPressedDispatcher.getObbDir);
        }
        // The restore runs after super.onCreate and before ON_CREATE reaches the registry.
        this.savedStateController.performRestore(bundle);
        getTopic lifecycleRegistry = lifecycleRegistry();
        FFLicenseEnforcedPreferences.getDrawableState event = FFLicenseEnforcedPreferences.getDrawableState.ON_CREATE;
        NullChecks.checkNotNullParameter(event, "");
        lifecycleRegistry.cancel("handleLifecycleEvent");
        lifecycleRegistry.getObbDir(event.cancel());
    }

    @Override
    public void onStart() {
        super.onStart();
        getTopic lifecycleRegistry = lifecycleRegistry();
        // onStart sends ON_RESUME, and this class sends no separate ON_START.
        FFLicenseEnforcedPreferences.getDrawableState event = FFLicenseEnforcedPreferences.getDrawableState.ON_RESUME;
        NullChecks.checkNotNullParameter(event, "");
        lifecycleRegistry.cancel("handleLifecycleEvent");
        lifecycleRegistry.getObbDir(event.cancel());
    }

    @Override
    public void onStop() {
        getTopic lifecycleRegistry = lifecycleRegistry();
        // ON_DESTROY is sent before super.onStop, and then the registry is dropped. Observers of
        // this registry hear nothing after the dialog is shown again, because getLifecycle then
        // returns a new registry.
        FFLicenseEnforcedPreferences.getDrawableState event = FFLicenseEnforcedPreferences.getDrawableState.ON_DESTROY;
        NullChecks.checkNotNullParameter(event, "");
        lifecycleRegistry.cancel("handleLifecycleEvent");
        lifecycleRegistry.getObbDir(event.cancel());
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    private static final void invokeSuperOnBackPressed(setChildrenDrawingCacheEnabled dialog) {
        NullChecks.checkNotNullParameter(dialog, "");
        dialog.callSuperOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Dialog's default handling runs only if the dispatcher falls through to the constructor's
        // fallback.
        this.onBackPressedDispatcher.getObbDir();
    }

    @Override
    public void setContentView(int i) {
        // All four content methods tag the decor view first, so views added here can already look
        // up the owners from the view tree.
        setViewTreeOwners();
        super.setContentView(i);
    }

    @Override
    public void setContentView(View view) {
        NullChecks.checkNotNullParameter(view, "");
        setViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        NullChecks.checkNotNullParameter(view, "");
        setViewTreeOwners();
        super.setContentView(view, layoutParams);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        NullChecks.checkNotNullParameter(view, "");
        setViewTreeOwners();
        super.addContentView(view, layoutParams);
    }

    public void setViewTreeOwners() {
        Window window = getWindow();
        // requireNonNull throws if the dialog has no window, before any tag is set.
        NullChecks.requireNonNull(window);
        View decorView = window.getDecorView();
        NullChecks.checkNotNullExpressionValue(decorView, "");
        FingerImpressionImagea lifecycleOwner = (FingerImpressionImagea) this;
        NullChecks.checkNotNullParameter(decorView, "");
        // Each of the three tags stores the dialog itself under a different interface, all on the
        // same decor view.
        decorView.setTag(com.drateria.sdk.fourf.R.id.view_tree_lifecycle_owner, lifecycleOwner);
        Window window2 = getWindow();
        NullChecks.requireNonNull(window2);
        View decorView2 = window2.getDecorView();
        NullChecks.checkNotNullExpressionValue(decorView2, "");
        setSelectedChildViewEnabled backPressedOwner = this;
        NullChecks.checkNotNullParameter(decorView2, "");
        NullChecks.checkNotNullParameter(backPressedOwner, "");
        // The back-press owner uses a numeric tag id instead of a named resource constant.
        decorView2.setTag(2131363736, backPressedOwner);
        Window window3 = getWindow();
        NullChecks.requireNonNull(window3);
        View decorView3 = window3.getDecorView();
        NullChecks.checkNotNullExpressionValue(decorView3, "");
        VeridiumSDKImpl1 savedStateOwner = this;
        NullChecks.checkNotNullParameter(decorView3, "");
        decorView3.setTag(com.drateria.sdk.fourf.R.id.view_tree_saved_state_registry_owner, savedStateOwner);
    }

    private void callSuperOnBackPressed() {
        // The only caller is invokeSuperOnBackPressed, the dispatcher's fallback.
        super.onBackPressed();
    }
}
