package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view that LegacyView extends: a plain View built from a context and an attribute set.
 */
public class CrashlyticsReportSessionEventApplicationExecutionBinaryImageBuilder extends View {
    public CrashlyticsReportSessionEventApplicationExecutionBinaryImageBuilder(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
