/*
 * On any focus change, gained or lost, disposes the holder's current Disposable and clears the
 * field. Later changes then do nothing until a new one is stored.
 */
package o;

import android.view.View;

public final class DisposeOnFocusListener implements View.OnFocusChangeListener {

        private DisposableHolder holder;

        public DisposeOnFocusListener(DisposableHolder holder) {
            this.holder = holder;
        }

        @Override
        public final void onFocusChange(View view, boolean hasFocus){
            DisposableHolder holder = this.holder;
            Disposable disposable = holder.disposable;
            if (disposable != null) {
                disposable.dispose();
                holder.disposable = null;
            }
        }
}
