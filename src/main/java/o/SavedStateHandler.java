/*
 * Collects saved state from a registry and from the state handles of a store owner. restoreState
 * merges the registry's entry into savedState once, and saveState writes savedState plus each
 * handle's non-empty bundle back out. The handles holder is created lazily from a StoreProducer on
 * first use.
 */
package o;

import app.NullChecks;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateHandler implements SavedStateStore.StateProvider {


    Bundle savedState;
    private boolean restored;
    private final SavedStateStore registry;

    private final LazyValue provider;

    public SavedStateHandler(SavedStateStore savedStateRegistry, StoreOwner viewModelStoreOwner) {
        NullChecks.checkNotNull(savedStateRegistry, "");
        NullChecks.checkNotNull(viewModelStoreOwner, "");
        registry = savedStateRegistry;

        final StoreProducer storeProducer = new StoreProducer(viewModelStoreOwner);

        NullChecks.checkNotNull(storeProducer, "");

        ValueSupplier initializer = storeProducer;

        // SynchronizedLazy creates the handles holder only when getValue is first called, through
        // restoreState or saveState.
        this.provider = (LazyValue) new SynchronizedLazy<>(initializer);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = savedState;
        if (bundle2 != null) {
            // Entries kept from an earlier restore come first, so a handle bundle saved under the
            // same key replaces them.
            bundle.putAll(bundle2);
        }
        for (Map.Entry<String, StateHandle> next : ((HandlesHolder) provider.getValue()).handles.entrySet()) {
            String str = next.getKey();
            Bundle saveState = next.getValue().provider.saveState();
            // Handles whose saved state equals Bundle.EMPTY are left out of the result.
            if (!NullChecks.areEqual(saveState, Bundle.EMPTY)) {
                bundle.putBundle(str, saveState);
            }
        }
        // Resetting the flag lets the next restoreState merge the registry's entry again.
        restored = false;
        return bundle;
    }

    public final void restoreState() {
        if (!restored) {
            // The entry is consumed from the registry, so it is merged into savedState only once.
            Bundle consumeRestoredStateForKey = registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle = new Bundle();
            Bundle bundle2 = savedState;
            if (bundle2 != null) {
                bundle.putAll(bundle2);
            }
            if (consumeRestoredStateForKey != null) {
                // Consumed entries overwrite any savedState keys with the same name.
                bundle.putAll(consumeRestoredStateForKey);
            }
            savedState = bundle;
            restored = true;
            // Reading the value forces the lazy holder to initialize
            HandlesHolder handlesprovider = (HandlesHolder) provider.getValue();
        }
    }
}
