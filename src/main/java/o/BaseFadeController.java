package o;

import android.view.View;

/**
 * Fades one view; AlphaAnimatorListener writes the animated alpha to it.
 */
public abstract class BaseFadeController {
    public View view;
}
