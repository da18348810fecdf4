/*
 * Click handler that forwards each click to ScreenBase.access$3000 with the ConnectScreen given at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class ConnectClickListener implements View.OnClickListener {
    private ConnectScreen target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScreenBase.access$3000(this.target);
    }

    public ConnectClickListener(ConnectScreen target) {
        this.target = target;
    }
}
