package o;

import android.content.Context;

/**
 * The style and layout ids are fixed compile-time constants and are never looked up at runtime.
 */
public final class ResourceIds extends AppMeasurementService {
    public ResourceIds(Context context) {
        super(context);
    }

    @Override // o.AppMeasurementService
    public final int getStyleResId() {
        return 2131558587;
    }

    @Override // o.AppMeasurementService
    public final int getLayoutResId() {
        return 2131166011;
    }
}
