package o;

import android.view.View;

public interface CrashlyticsReportCustomAttribute {
    /**
     * Single-method interface mapping a View and a canAddImage to a canAddImage.
     */
    canAddImage setSplashScreenMessageColor(View view, canAddImage canaddimage);
}
