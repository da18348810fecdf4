package o;

import android.view.View;

/**
 * Resend button of a contact row when the picker serves the invite screen: the number is kept as
 * the adapter's last number and the row shows its "invite sent" button in place of "resend".
 */
final class ResendClickListener implements View.OnClickListener {
    private ContactsAdapter adapter;
    private ContactsAdapter.ContactViewHolder holder;
    private ContactItem contact;

    ResendClickListener(ContactsAdapter adapter, ContactsAdapter.ContactViewHolder holder, ContactItem contact) {
        this.adapter = adapter;
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        adapter.lastNumber = contact.phoneNumber;
        holder.resendButton.setVisibility(View.GONE);
        holder.inviteSentButton.setVisibility(View.VISIBLE);
    }
}
