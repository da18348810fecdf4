/*
 * Single-method hook that takes a view and its window insets and returns the insets to use.
 */
package o;

import android.view.View;

public interface CrashlyticsReportCustomAttribute {
    androidx.core.view.WindowInsetsCompat setSplashScreenMessageColor(View view, androidx.core.view.WindowInsetsCompat canaddimage);
}
