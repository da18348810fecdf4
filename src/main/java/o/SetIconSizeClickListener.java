/*
 * On any click, applies the icon size through IconSizeHelper and ignores the clicked view.
 */
package o;

import android.view.View;

public final class SetIconSizeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        IconSizeHelper.applyIconSize();
    }
}
