/*
 * Adapts the framework AccessibilityNodeProvider callbacks to overridable methods that take and
 * return NodeInfoWrapper objects. The no-argument constructor builds a framework provider that
 * calls back into this instance, and getProvider returns that object for the framework to use.
 * Subclasses override the hook methods at the bottom. Their defaults return null or false, or do
 * nothing, so until they are overridden the framework gets no nodes and no handled actions.
 */
package o;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityProviderWrapper {
    private final Object provider;

    /**
     * Creates a wrapper whose framework {@link android.view.accessibility.AccessibilityNodeProvider}
     * forwards its calls to this instance.
     */
    public AccessibilityProviderWrapper() {
        // The framework delivers the extra-data callback only from Android O (API 26), so older
        // versions get the base forwarder without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            provider = new ProviderApi26(this);
        } else {
            provider = new ProviderBase(this);
        }
    }

    /**
     * Wraps an existing provider object.
     */
    public AccessibilityProviderWrapper(Object provider) {
        // The object passed in is returned as-is by getProvider, and nothing routes framework
        // calls to this wrapper's hook methods.
        this.provider = provider;
    }

    /**
     * @return The provider.
     */
    public Object getProvider() {
        return provider;
    }

    /**
     * Adds forwarding of extra-data requests on top of the base callbacks.
     */
    static class ProviderApi26 extends ProviderBase {
        ProviderApi26(AccessibilityProviderWrapper compat) {
            super(compat);
        }

        @Override
        public void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
                                                        AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
            // The framework node is wrapped before being handed to addExtraData.
            owner.addExtraData(
                    virtualViewId, NodeInfoWrapper.wrap(info), extraDataKey, arguments);
        }
    }

    static class ProviderBase extends AccessibilityNodeProvider {
        /**
         * The wrapper whose hook methods receive every forwarded callback.
         */
        final AccessibilityProviderWrapper owner;

        ProviderBase(AccessibilityProviderWrapper compat) {
            owner = compat;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            NodeInfoWrapper compat =
                    owner.getAccessibilityNode(virtualViewId);
            // A null wrapper means there is no node for this id, and the framework receives null.
            if (compat == null) {
                return null;
            }
            return compat.unwrap();
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            List<NodeInfoWrapper> compats =
                    owner.findNodesByText(text, virtualViewId);
            // Null is passed through rather than turned into an empty list.
            if (compats == null) {
                return null;
            }
            // Unwraps each result in order, so the framework list matches the hook's list one for
            // one.
            List<AccessibilityNodeInfo> result = new ArrayList<>();
            final int compatCount = compats.size();
            for (int i = 0; i < compatCount; i++) {
                result.add(compats.get(i).unwrap());
            }
            return result;
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return owner.performNodeAction(virtualViewId, action, arguments);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            NodeInfoWrapper compat = owner.getAccessibilityFocus(focus);
            if (compat == null) {
                return null;
            }
            return compat.unwrap();
        }
    }

    /**
     * Default hooks follow: no node, no text matches, actions not handled, extra data ignored, no
     * focused node.
     */
    public NodeInfoWrapper getAccessibilityNode(int virtualViewId) {
        return null;
    }

    public List<NodeInfoWrapper> findNodesByText(String text, int virtualViewId) {
        return null;
    }

    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public void addExtraData(int virtualViewId,
                             NodeInfoWrapper info, String extraDataKey, Bundle arguments) {
    }

    public NodeInfoWrapper getAccessibilityFocus(int focus) {
        return null;
    }
}
