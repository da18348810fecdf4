package o;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform AccessibilityNodeInfo so that AccessibilityProviderWrapper's subclasses work
 * with one type on every SDK level.
 */
public final class NodeInfoWrapper {
    private final AccessibilityNodeInfo info;

    private NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public static NodeInfoWrapper wrap(AccessibilityNodeInfo info) {
        return new NodeInfoWrapper(info);
    }

    public final AccessibilityNodeInfo unwrap() {
        return this.info;
    }
}
