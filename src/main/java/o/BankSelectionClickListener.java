/*
 * Handles a tap on one row of a bank list. After a 500 ms debounce kept in the hosting activity's
 * lastEventTime, it does one of two things. It either shows an InputFormFragment dialog built from
 * the bank's name and bankImd, or starts BankTransferActivity with extras for the category,
 * schedule flag, bank and disclaimer. The adapter supplies the activity, flags and category, while
 * the constructor captures the bank and its row position when the listener is created.
 */
package o;

import android.content.Intent;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class BankSelectionClickListener implements View.OnClickListener {
    private BankItem bank;
    private int position;
    private BankListAdapter adapter;

    public BankSelectionClickListener(BankListAdapter adapter, BankItem bank, int position) {
        this.adapter = adapter;
        this.bank = bank;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BankListAdapter adapter = this.adapter;
        BankItem bank = this.bank;
        int position = this.position;
        // The adapter's activity must be an BaseActivity, or this cast throws.
        BaseActivity activity = (BaseActivity) adapter.activity;
        // Ignore clicks that come within 500 ms of the previous one.
        if (android.os.SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            // The time is recorded before the dialog or activity opens, so a second tap within 500
            // ms takes the skipped path.
            activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
            if (adapter.useDialog) {
                String bankName = bank.bankName;
                String bankImd = bank.bankImd;
                // bankImd must be a decimal string that fits a long, otherwise Long.parseLong
                // throws NumberFormatException and no dialog is shown.
                InputFormFragment dialog = new InputFormFragment(adapter.activity.getApplicationContext(), adapter.categoryName, adapter.categoryId, bankName, Long.parseLong(bankImd), false);
                dialog.setCancelable(false);
                // The activity must also be a BaseActivity to show the dialog.
                dialog.show(((BaseActivity) adapter.activity).getSupportFragmentManager(), dialog.getTag());
                // Returning here keeps the dialog path from also starting BankTransferActivity.
                return;
            }
            // Only the exact, case-sensitive value "otherBankAccount" gives that banktype, and any
            // other bankType gives "bankAccount". A null bankType makes equals throw
            // NullPointerException.
            Intent intent = (adapter.bankType.equals("otherBankAccount") ? new Intent(adapter.activity, BankTransferActivity.class).putExtra("banktype", "otherBankAccount") : new Intent(adapter.activity, BankTransferActivity.class).putExtra("banktype", "bankAccount")).putExtra("category_name", adapter.categoryName).putExtra("category_id", adapter.categoryId).putExtra("Schedulecheck", adapter.scheduleCheck).putExtra("BankName", bank.bankName).putExtra("BankId", bank.bankImd);
            // For categoryId 102 the disclaimer is read from the adapter's current list at the
            // captured position, so it reflects the list as it is at tap time. Other categories
            // use the captured bank.
            if (adapter.categoryId == 102) {
                intent.putExtra("disclaimerText", adapter.banks.get(position).disclaimerText);
            } else {
                intent.putExtra("disclaimerText", bank.disclaimerText);
            }
            adapter.activity.startActivity(intent);
        }
    }
}
