package app;

import android.content.Context;
import android.view.View;

class ActionLabelDelegate extends ViewAccessibilityDelegate {
    private final NodeInfo.Action text;

    public ActionLabelDelegate(Context context, int labelRes) {
        // The label is resolved once here, so later configuration changes do not update it.
        this.text = new NodeInfo.Action(16, context.getString(labelRes));
    }

    @Override
    public void onInitializeNodeInfo(View view, NodeInfo nodeInfo) {
        // Super runs first so the default node info is filled in before this action is added.
        super.onInitializeNodeInfo(view, nodeInfo);
        nodeInfo.addAction(this.text);
    }
}
