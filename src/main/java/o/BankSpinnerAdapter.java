/*
 * Adapts a list of BankItem to a spinner. ArrayAdapter inflates the platform's simple row layouts,
 * and each row's text is then overwritten with the bank's name.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter of the banks for the transfer forms (BaseActivity.populateSpinner): each row
 * shows the bank's name and holds its BankItem.
 */
public final class BankSpinnerAdapter extends ArrayAdapter<BankItem> {
    public BankSpinnerAdapter(Context context, List<BankItem> banks) {
        super(context, android.R.layout.simple_spinner_item, banks);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return showName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return showName(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The platform row layouts are plain TextViews, so the cast holds. A null bankName shows an
     * empty row, and the item's toString, set first by the superclass, is always replaced here.
     */
    private View showName(View view, int position) {
        ((TextView) view).setText(getItem(position).bankName);
        return view;
    }
}
