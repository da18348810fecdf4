/*
 * Accessibility delegate that marks the host view as labelled by the input layout's edit text. The
 * edit text is looked up each time node info is built, so one set later is still picked up; with
 * none, the node keeps the base info.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {

    private IndicatorController indicator;

    LabelAccessibilityDelegate(
            final IndicatorController indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            final View host,
            final AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        final EditText editText = indicator.inputLayout.editText;
        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}
