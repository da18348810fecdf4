/*
 * On every click, sets the target's clicked flag to Boolean.TRUE and then calls the target's
 * update method.
 */
package o;

import android.view.View;

public final class FlagClickListener implements View.OnClickListener {
    private ClickTarget target;

    @Override
    public final void onClick(View v) {
      this.target.clicked = Boolean.TRUE;
      this.target.update();
    }

    public FlagClickListener(ClickTarget target) {
      super();

      this.target = target;
    }
}
