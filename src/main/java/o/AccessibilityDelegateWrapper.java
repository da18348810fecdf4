/*
 * Supplies accessibility behaviour for a RecyclerView and, through the nested ChildDelegate, for
 * its child views, passing work to the view's LatLngBounds object. The outer methods run the
 * CrashlyticsCore base behaviour first and consult LatLngBounds only afterwards. ChildDelegate
 * looks up a per-view CrashlyticsCore in its map before falling back to the base. Every
 * LatLngBounds call is skipped when recyclerView.cancel() returns true or LatLngBounds is null, so
 * both classes fall back to plain base behaviour in that state.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

public class AccessibilityDelegateWrapper extends CrashlyticsCore {
    final RecyclerView recyclerView;
    /**
     * Created once in the constructor and bound to this wrapper, so its checks read the same
     * recyclerView as the outer methods.
     */
    public final ChildDelegate childDelegate;

    public AccessibilityDelegateWrapper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.childDelegate = new ChildDelegate(this);
    }

    @Override // o.CrashlyticsCore
    public boolean aeM_(View view, int i, Bundle bundle) {
        // A true result from the base handler ends the call, so Kx_ is reached only for actions
        // the base did not handle.
        if (super.aeM_(view, i, bundle)) {
            return true;
        }
        if (this.recyclerView.cancel() || this.recyclerView.LatLngBounds == null) {
            return false;
        }
        RecyclerView.checkTaskCompleted manager = this.recyclerView.LatLngBounds;
        // Kx_ receives the two fields held in the manager's setChipIconTintResource object along
        // with the action id and arguments, and its result becomes this method's result.
        return manager.Kx_(manager.setChipIconTintResource.setSelectedChildViewEnabled, manager.setChipIconTintResource.getStrDescription, i, bundle);
    }

    @Override // o.CrashlyticsCore
    public void cancel(View view, FirebaseMessagingExternalSyntheticLambda0 nodeInfo) {
        super.cancel(view, nodeInfo);
        if (this.recyclerView.cancel() || this.recyclerView.LatLngBounds == null) {
            return;
        }
        RecyclerView.checkTaskCompleted manager = this.recyclerView.LatLngBounds;
        // Runs only after the base has already filled nodeInfo.
        manager.setSplashScreenMessageColor(manager.setChipIconTintResource.setSelectedChildViewEnabled, manager.setChipIconTintResource.getStrDescription, nodeInfo);
    }

    @Override // o.CrashlyticsCore
    public void abh_(View view, AccessibilityEvent accessibilityEvent) {
        super.abh_(view, accessibilityEvent);
        // The event's source view is checked rather than the field, so only a RecyclerView source
        // gets a Zy_ call, made on that view's own LatLngBounds.
        if (!(view instanceof RecyclerView) || this.recyclerView.cancel()) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view;
        if (recyclerView.LatLngBounds != null) {
            recyclerView.LatLngBounds.Zy_(accessibilityEvent);
        }
    }

    public static final class ChildDelegate extends CrashlyticsCore {
        final AccessibilityDelegateWrapper outer;
        /**
         * Per-child delegates keyed by view; WeakHashMap holds its keys weakly, so an entry does
         * not keep a removed child alive, and views with no entry use the base behaviour.
         */
        public Map<View, CrashlyticsCore> delegates = new WeakHashMap<>();

        public ChildDelegate(AccessibilityDelegateWrapper accessibilityDelegateWrapper) {
            this.outer = accessibilityDelegateWrapper;
        }

        @Override // o.CrashlyticsCore
        public final void cancel(View view, FirebaseMessagingExternalSyntheticLambda0 nodeInfo) {
            if (this.outer.recyclerView.cancel() || this.outer.recyclerView.LatLngBounds == null) {
                super.cancel(view, nodeInfo);
                return;
            }
            // The manager writes into nodeInfo before the child's own delegate or the base runs,
            // so that delegate sees the manager's data.
            this.outer.recyclerView.LatLngBounds.getDrawableState(view, nodeInfo);
            CrashlyticsCore core = this.delegates.get(view);
            if (core != null) {
                core.cancel(view, nodeInfo);
            } else {
                super.cancel(view, nodeInfo);
            }
        }

        @Override // o.CrashlyticsCore
        public final boolean aeM_(View view, int i, Bundle bundle) {
            if (this.outer.recyclerView.cancel() || this.outer.recyclerView.LatLngBounds == null) {
                return super.aeM_(view, i, bundle);
            }
            // A registered delegate replaces the base handler rather than running alongside it;
            // when whichever one runs reports false, the method returns false.
            CrashlyticsCore core = this.delegates.get(view);
            if (core != null) {
                if (core.aeM_(view, i, bundle)) {
                    return true;
                }
            } else if (super.aeM_(view, i, bundle)) {
                return true;
            }
            RecyclerView.checkTaskCompleted manager = this.outer.recyclerView.LatLngBounds;
            RecyclerView.setChipIconTintResource recycler = manager.setChipIconTintResource.setSelectedChildViewEnabled;
            RecyclerView.OptionalProviderExternalSyntheticLambda2 state = manager.setChipIconTintResource.getStrDescription;
            return false;
        }

        @Override // o.CrashlyticsCore
        public final void dispatchDisplayHint(View view, int i) {
            // This and the following overrides skip the manager check and only route to the view's
            // registered delegate or to the base.
            CrashlyticsCore core = this.delegates.get(view);
            if (core != null) {
                core.dispatchDisplayHint(view, i);
            } else {
                super.dispatchDisplayHint(view, i);
            }
        }

        @Override // o.CrashlyticsCore
        public final void HO_(View view, AccessibilityEvent accessibilityEvent) {
            CrashlyticsCore core = this.delegates.get(view);
            if (core != null) {
                core.HO_(view, accessibilityEvent);
            } else {
                super.HO_(view, accessibilityEvent);
            }
        }

        @Override // o.CrashlyticsCore
        public final boolean HJ_(View view, AccessibilityEvent accessibilityEvent) {
            CrashlyticsCore core = this.delegates.get(view);
            if (core != null) {
                return core.HJ_(view, accessibilityEvent);
            }
            return super.HJ_(view, accessibilityEvent);
        }

        @Override // o.CrashlyticsCore
        public final void aeA_(View view, AccessibilityEvent accessibilityEvent) {
            CrashlyticsCore core = this.delegates.get(view);
            if (core != null) {
                core.aeA_(view, accessibilityEvent);
            } else {
                super.aeA_(view, accessibilityEvent);
            }
        }

        @Override // o.CrashlyticsCore
        public final void abh_(View view, AccessibilityEvent accessibilityEvent) {
            CrashlyticsCore core = this.delegates.get(view);
            if (core != null) {
                core.abh_(view, accessibilityEvent);
            } else {
                super.abh_(view, accessibilityEvent);
            }
        }

        @Override // o.CrashlyticsCore
        public final boolean HM_(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
            // The lookup key here is the parent viewGroup, not the child view passed as the second
            // argument.
            CrashlyticsCore core = this.delegates.get(viewGroup);
            if (core != null) {
                return core.HM_(viewGroup, view, accessibilityEvent);
            }
            return super.HM_(viewGroup, view, accessibilityEvent);
        }

        @Override // o.CrashlyticsCore
        public final configureBiometricEngine getObbDir(View view) {
            CrashlyticsCore core = this.delegates.get(view);
            if (core != null) {
                return core.getObbDir(view);
            }
            return super.getObbDir(view);
        }
    }
}
