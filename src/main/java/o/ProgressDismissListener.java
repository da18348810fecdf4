/*
 * On click, closes the host FragmentTooltipActivity's active tooltip, if there is one, and clears
 * the reference so a second click does nothing. The fragment must be attached to that activity
 * type, since its activity is cast and dereferenced.
 */
package o;

import android.view.View;
import androidx.fragment.app.Fragment;

public final class ProgressDismissListener implements View.OnClickListener {

  private Fragment fragment;
  public ProgressDismissListener(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    final FragmentTooltipActivity activity = (FragmentTooltipActivity) fragment.getActivity();
    ViewTooltip.TooltipView customProgressDialog = activity.activeTooltip;
    if (customProgressDialog != null) {
      customProgressDialog.close();
      activity.activeTooltip = null;
    }
  }

}
