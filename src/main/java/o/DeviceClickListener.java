/*
 * Forwards clicks on whatever view it is set on to the static DeviceView.handleClick, passing the
 * DeviceView given at construction.
 */
package o;

import android.view.View;

public final class DeviceClickListener implements View.OnClickListener {
    private DeviceView target;

    public DeviceClickListener(DeviceView view) {
        this.target = view;
    }

    @Override
    public final void onClick(View v) {
        DeviceView.handleClick(this.target);
    }
}
