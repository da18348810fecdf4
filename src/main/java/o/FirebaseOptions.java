package o;

import android.widget.Button;

public final class FirebaseOptions implements Runnable {
    private ButtonOwner holder;

    public FirebaseOptions(ButtonOwner buttonOwner) {
        this.holder = buttonOwner;
    }

    @Override
    public final void run() {
        // Makes the button usable again. The color passed is an ARGB int.
        Button btnContinue = this.holder.outer.actionButton;
        btnContinue.setClickable(true);
        btnContinue.setEnabled(true);
        btnContinue.setBackgroundColor(-14474461);
    }
}
