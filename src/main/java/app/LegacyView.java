/*
 * Deprecated view that adds nothing to its parent class; the one-argument constructor passes a
 * null attribute set.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class LegacyView extends CrashlyticsReportSessionEventApplicationExecutionBinaryImageBuilder {
    public LegacyView(Context context) {
        this(context, null);
    }

    public LegacyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
