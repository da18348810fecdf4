/*
 * Ties saved-state handle controllers to a state registry and a lifecycle.
 * createSavedStateController builds a controller from the registry's restored bundle for a key and
 * the caller's bundle, attaches it, and arranges for SavedStateRecreator to run on the next
 * recreation. restoreSavedState reattaches a view model's existing controller in the same way.
 * After recreation, SavedStateRecreator walks every view model in the owner's store, reattaches
 * each one, and registers itself again while the store is non-empty.
 */
package app;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleController;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SavedStateControllerHelper {
	
	private SavedStateControllerHelper() {

    }
	
	public static final SavedStateHandleController createSavedStateController(StateRegistry savedStateRegistry, 
			AppLifecycle lifecycle,  
			String key, Bundle bundle) {
		NullChecks.checkNotNullParameter(savedStateRegistry, "");
		NullChecks.checkNotNullParameter(lifecycle, "");
		NullChecks.requireNonNull(key);
		// The handle is built from whatever the registry gives back for this key together with the
		// caller's bundle.
		Bundle restored = savedStateRegistry.consumeRestoredStateForKey(key);
		StateHandle handle = StateHandle.Companion.createHandle(restored, bundle);
		SavedStateHandleController controller = new SavedStateHandleController(key, handle);
		controller.attachToLifecycle(savedStateRegistry, lifecycle);
		observeOnStart(savedStateRegistry, lifecycle);
		return controller;

    }
	
	public static final void restoreSavedState(StoreViewModel viewModel,  
			StateRegistry savedStateRegistry, AppLifecycle lifecycle) {
		NullChecks.checkNotNullParameter(viewModel, "");
		NullChecks.checkNotNullParameter(savedStateRegistry, "");
		NullChecks.checkNotNullParameter(lifecycle, "");
		// Only a controller stored under the view-model tag key that is not yet attached is
		// reattached; a view model without one, or with an attached one, is left alone.
		SavedStateHandleController controller = (SavedStateHandleController)viewModel.getTag("androidx.lifecycle.savedstate.vm.tag");
		if (controller != null && !controller.isAttached) {
			controller.attachToLifecycle(savedStateRegistry, lifecycle);
			observeOnStart(savedStateRegistry, lifecycle);
		}
	
    }
		
	private static void observeOnStart(StateRegistry registry, AppLifecycle lifecycle) {
        AppLifecycle.State currentState = lifecycle.getCurrentState();
        // For any state other than INITIALIZED that compares below STARTED, scheduling waits for
        // ON_START. At INITIALIZED, or at STARTED and later, it happens at once.
        if (currentState != AppLifecycle.State.INITIALIZED && currentState.compareTo(AppLifecycle.State.STARTED) < 0) {
            // defer the recreation hook until the lifecycle reaches STARTED
            lifecycle.addObserver(new EventObserver() {
            	@Override
            	public final void onStateChanged(LifecycleProvider source, AppLifecycle.Event event) {
            		NullChecks.checkNotNullParameter(source, "");
            		NullChecks.checkNotNullParameter(event, "");
            		if (event == AppLifecycle.Event.ON_START) {
            			// The observer removes itself on the first ON_START, so the recreation
            			// hook is registered only once per deferral.
            			lifecycle.removeObserver((StateObserver)this);
            			registry.runOnNextRecreation(SavedStateRecreator.class);
            		}
            	}
            });
        } else {
        	registry.runOnNextRecreation(SavedStateRecreator.class);
        }
    }
	
	static {
        new SavedStateControllerHelper();
    }
	
	 public static final class SavedStateRecreator implements StateRegistry.AutoRecreated {
	       
		 @Override
		 public final void onRecreated(SavedStateOwner owner) {
	            NullChecks.checkNotNullParameter(owner, "");
	            // Recreation walks a view-model store, so an owner that cannot supply one is
	            // rejected.
	            if (!(owner instanceof ModelStoreOwner)) {
	                throw new IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner".toString());
	            } else {
	                ModelStore viewModelStore = ((ModelStoreOwner)owner).getViewModelStore();
	                StateRegistry savedStateRegistry = owner.getSavedStateRegistry();
	                // The keys are copied into a new set, so the loop iterates a snapshot and not
	                // the live key set.
	                Iterator it = (new HashSet((Collection)viewModelStore.models.keySet())).iterator();

	                while(it.hasNext()) {
	                    String key = (String)it.next();
	                    NullChecks.checkNotNullParameter((Object)key, "");
	                    StoreViewModel viewModel = viewModelStore.models.get(key);
	                    // Each key in the snapshot must still map to a view model, or
	                    // requireNonNull fails.
	                    NullChecks.requireNonNull(viewModel);
	                    restoreSavedState(viewModel, savedStateRegistry, owner.getLifecycle());
	                }

	                Set keys = new HashSet((Collection)viewModelStore.models.keySet());
	                // The hook is registered again only while the store holds view models, so
	                // later recreations reach them too.
	                if (!((Collection)keys).isEmpty()) {
	                    savedStateRegistry.runOnNextRecreation(SavedStateRecreator.class);
	                }
	            }
	        }
	    }
}
