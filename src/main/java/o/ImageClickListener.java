/*
 * Forwards clicks to an ImageHandler along with an item id fixed at construction, so one handler
 * can serve many views and tell them apart.
 */
package o;

import android.view.View;

public final class ImageClickListener implements View.OnClickListener  {
    private final  ImageHandler  handler;
    private final  long  itemId;

    public ImageClickListener(ImageHandler handler, long itemId)  {
        this.handler = handler;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view)  {
        handler.handleClick(view, itemId);
    }
}
