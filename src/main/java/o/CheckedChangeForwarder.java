/*
 * Forwards each checked-state change of a CompoundButton to a doRegistrationOrRefresh owner. The
 * owner's getObbDir listener gets the owner and the new state first, then any plain listener
 * stored in its cancel field. A null listener is skipped, and both are read from the owner on
 * every call, so replacing them takes effect at once.
 */
package o;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {

  private doRegistrationOrRefresh owner;

  public CheckedChangeForwarder(doRegistrationOrRefresh owner) {
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    final doRegistrationOrRefresh owner = this.owner;
    getDeviceId.getObbDir<doRegistrationOrRefresh> listener = owner.getObbDir;
    if (listener != null) {
      listener.setSplashScreenMessageColor(owner, isChecked);
    }
    CompoundButton.OnCheckedChangeListener oldListener = owner.cancel;
    if (oldListener != null) {
      oldListener.onCheckedChanged(buttonView, isChecked);
    }
  }
  
}
