/*
 * A click listener that dismisses the owner's this$0.installLinuxPRNGSecureRandom on any tap of
 * the view it is attached to.
 */
package o;

import android.view.View;

public final class deleteToken implements View.OnClickListener {
    private EmojiCompatInitializer$1 owner;

    @Override
    public final void onClick(View view) {
        this.owner.this$0.installLinuxPRNGSecureRandom.dismiss();
    }

    public deleteToken(EmojiCompatInitializer$1 owner) {
        this.owner = owner;
    }
}
