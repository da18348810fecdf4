/*
 * On getDrawableState, follows a chain from dispatchDisplayHint() through media info to its
 * details, and sets the wrapped TextView to the text derived from them. If any step yields null,
 * the TextView keeps its current text.
 */
package o;

import android.widget.TextView;

public final class deleteDatabase extends LifecycleHolder {
    /**
     * The TextView written by getDrawableState.
     */
    private final TextView getObbDir;

    public deleteDatabase(TextView textView) {
        this.getObbDir = textView;
    }

    @Override
    public final void getDrawableState() {
        DefaultLifecycleObserverAdapter setSplashScreenMessageColor = dispatchDisplayHint();
        if (setSplashScreenMessageColor != null) {
            com.google.android.gms.cast.MediaInfo cancel = setSplashScreenMessageColor.cancel();
            if (cancel != null) {
                MediaDetails obbDir = cancel.getObbDir();
                if (obbDir != null) {
                    String text = WindowInsetsCompatImpl21.setSplashScreenMessageColor(obbDir);
                    if (text != null) {
                        this.getObbDir.setText(text);
                    }
                }
            }
        }
    }
}
