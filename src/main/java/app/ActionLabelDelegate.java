/*
 * Gives a view's accessibility node an extra action, id 16, labelled from a string resource, so
 * accessibility services can announce that label for it.
 */
package app;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.view.View;

class ActionLabelDelegate extends AccessibilityDelegateCompat {
    private final AccessibilityNodeInfoCompat.AccessibilityActionCompat text;

    public ActionLabelDelegate(Context context, int labelRes) {
        // The label is resolved once, here, so a later change of locale or resources does not
        // update it.
        this.text = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, context.getString(labelRes));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        nodeInfo.addAction(this.text);
    }
}
