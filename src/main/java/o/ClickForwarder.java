/*
 * Passes every click on a view straight to the wrapped image handler's handleClick, adding no
 * logic of its own.
 */
package o;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private final ImageHandler imageHandler;

    public ClickForwarder(ImageHandler imageHandler) {
        this.imageHandler = imageHandler;
    }

    @Override
    public final void onClick(View view) {
        this.imageHandler.handleClick(view);
    }
}
