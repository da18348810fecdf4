/*
 * Forwards each click on the view to the static CropWindow.handleClick, passing the CropWindow
 * supplied at construction.
 */
package o;

import android.view.View;

public final class CropClickListener implements View.OnClickListener {
    public CropClickListener(CropWindow cropWindow) {
        this.cropWindowRect = cropWindow;
    }
    private CropWindow cropWindowRect;
    public final void onClick(View view) {
        CropWindow.handleClick(this.cropWindowRect);
    }

}
