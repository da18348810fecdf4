/*
 * Keeps saved state for a component across recreation, keyed by string. Calls must come in order:
 * performAttach once, then performRestore2 once; consumeRestoredStateForKey is usable only after
 * that. performSave puts each provider's bundle, plus any restored entries still unconsumed, into
 * one nested bundle under a fixed key. A lifecycle listener sets savingAllowed true on start and
 * false on stop, and only runOnNextRecreation checks it.
 */
package o;

import app.NullChecks;

import android.os.Bundle;

import androidx.savedstate.Recreator;

import java.util.Iterator;
import java.util.Map;

public final class StateRegistry {
    /**
     * Created on the first runOnNextRecreation call with this registry, then reused; it collects
     * the queued class names.
     */
    private Recreator.setSplashScreenMessageColor recreatorProvider;
    /**
     * Set once by performRestore2; consumeRestoredStateForKey throws until then.
     */
    private boolean restored;
    /**
     * Restored entries not yet consumed; set to null once the last one is removed, and copied into
     * the output by performSave.
     */
    private Bundle restoredState;
    /**
     * Blocks a second performAttach, and makes performRestore2 throw if attach has not happened.
     */
    private boolean attached;
    /**
     * Providers by key in registration order; each key can be registered only once.
     */
    private final IterableLinkedMap<String, StateProvider> providers = new IterableLinkedMap<>();
    /**
     * Starts true and then follows the lifecycle; runOnNextRecreation throws while it is false.
     */
    private boolean savingAllowed = true;

    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Called each time performSave runs; the returned bundle is stored under the provider's key.
     */
    public interface StateProvider {
        Bundle saveState();
    }

    /**
     * Classes passed to runOnNextRecreation must implement this and have a no-argument
     * constructor.
     */
    public interface Recreatable {
        void onRecreated(StateOwner owner);
    }

    static {
        new Companion((byte) 0);
    }

    /**
     * Each key's restored bundle comes back once, because the entry is removed after reading and a
     * second call gets null. Also returns null when nothing was restored or all entries were used.
     * Throws before performRestore2 has run.
     */
    public final Bundle consumeRestoredStateForKey(String key) {
        NullChecks.checkNotNullParameter((Object) key, "");
        if (this.restored) {
            Bundle state = this.restoredState;
            if (state != null) {
                Bundle result;
                Bundle current = state;
                if (state != null) {
                    result = state.getBundle(key);
                } else {
                    result = null;
                }
                current = this.restoredState;
                if (current != null) {
                    current.remove(key);
                }
                current = this.restoredState;
                // Dropping the empty bundle makes later calls return null early and stops
                // performSave copying an empty set.
                if (current == null || current.isEmpty()) {
                    this.restoredState = null;
                }
                return result;
            }
            return null;
        }
        throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component".toString());
    }

    public final void registerStateProvider(String key, StateProvider provider) {
        NullChecks.checkNotNullParameter((Object) key, "");
        NullChecks.checkNotNullParameter((Object) provider, "");
        // A duplicate key throws instead of replacing; registering "a" twice fails on the second
        // call.
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered".toString());
        }
    }

    public final StateProvider getStateProvider(String key) {
        NullChecks.checkNotNullParameter((Object) key, "");
        StateProvider value;
        // Linear scan in registration order; gives null when no key matches.
        for (Map.Entry<String, StateProvider> entry : this.providers) {
            NullChecks.checkNotNullExpressionValue(entry, "");
            String entryKey = entry.getKey();
            value = entry.getValue();
            if (NullChecks.areEqual((Object) entryKey, (Object) key)) {
                return value;
            }
        }
        value = null;
        return value;
    }

    public final void runOnNextRecreation(Class<? extends Recreatable> cls) {
        NullChecks.checkNotNullParameter((Object) cls, "");
        // Throws IllegalStateException while savingAllowed is false, that is between a stop and
        // the next start.
        if (this.savingAllowed) {
            Recreator.setSplashScreenMessageColor provider = this.recreatorProvider;
            this.recreatorProvider = provider == null ? new Recreator.setSplashScreenMessageColor(this) : provider;
            try {
                // The constructor is only looked up, and the result is ignored, so a class without
                // a no-argument one fails here with IllegalArgumentException.
                cls.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                StringBuilder stringBuilder = new StringBuilder("Class ");
                stringBuilder.append(cls.getSimpleName());
                stringBuilder.append(" must have default constructor in order to be automatically recreated");
                throw new IllegalArgumentException(stringBuilder.toString(), e);
            }
            Recreator.setSplashScreenMessageColor current = this.recreatorProvider;
            if (current != null) {
                String name = cls.getName();
                NullChecks.checkNotNullExpressionValue((Object) name, "");
                NullChecks.checkNotNullParameter((Object) name, "");
                // The class's full name is stored, not the class object.
                current.getObbDir.add(name);
                return;
            }
            return;
        }
        throw new IllegalStateException("Can not perform this action after onSaveInstanceState".toString());
    }

    public final void performAttach(LifecycleHost lifecycle) {
        NullChecks.checkNotNullParameter((Object) lifecycle, "");
        // Must run once before performRestore2; a second call throws. The listener changes
        // savingAllowed only on ON_START and ON_STOP and ignores other events.
        if (!this.attached) {
            final StateRegistry registry = this;
            lifecycle.addListener((LifecycleListener) (LifecycleEventListener) (source, event) -> {
                NullChecks.checkNotNullParameter((Object) registry, "");
                NullChecks.checkNotNullParameter((Object) source, "");
                NullChecks.checkNotNullParameter((Object) event, "");
                if (event == LifecycleHost.Event.ON_START) {
                    registry.savingAllowed = true;
                } else if (event == LifecycleHost.Event.ON_STOP) {
                    registry.savingAllowed = false;
                }
            });
            this.attached = true;
            return;
        }
        throw new IllegalStateException("SavedStateRegistry was already attached.".toString());
    }

    public final void performRestore2(Bundle bundle) {
        if (this.attached) {
            if (!this.restored) {
                // Takes the nested bundle under the registry key, or null when the incoming bundle
                // is null.
                this.restoredState = bundle != null ? bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
                this.restored = true;
                return;
            }
            throw new IllegalStateException("SavedStateRegistry was already restored.".toString());
        }
        throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).".toString());
    }

    public final void performSave(Bundle bundle) {
        NullChecks.checkNotNullParameter((Object) bundle, "");
        // Unconsumed restored entries are copied first, so a provider registered under the same
        // key overwrites them.
        Bundle outState = new Bundle();
        Bundle state = this.restoredState;
        if (state != null) {
            outState.putAll(state);
        }
        IterableLinkedMap<String, StateProvider> providers = this.providers;
        IterableLinkedMap.AddingIterator addingIterator = providers.new AddingIterator();
        providers.iterators.put(addingIterator, Boolean.FALSE);
        NullChecks.checkNotNullExpressionValue(addingIterator, "");
        Iterator it = (Iterator) addingIterator;
        // Each provider's saveState is called now, in registration order, and its bundle is stored
        // under its key.
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            outState.putBundle((String) entry.getKey(), ((StateProvider) entry.getValue()).saveState());
        }
        // With no providers and no leftover entries, nothing is written and the caller's bundle is
        // left as it was.
        if (!outState.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", outState);
        }
    }
}
