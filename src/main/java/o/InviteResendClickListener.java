package o;

import app.CashbackInvite;
import android.view.View;
import app.InviteSender;

/**
 * Resend on a pending invite: sends the invite again; the row then shows "invite sent".
 */
final class InviteResendClickListener implements View.OnClickListener {
    private final InviteAdapter.ButtonViewHolder holder;
    private final CashbackInvite item;

    InviteResendClickListener(InviteAdapter.ButtonViewHolder holder, CashbackInvite item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        InviteSender.sendInvite(holder.resendButton, holder.inviteSentButton,
                (android.app.Activity) view.getContext(), item.inviteeMobileNumber, item.inviteeName);
    }
}
