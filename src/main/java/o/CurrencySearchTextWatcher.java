package o;

import android.text.Editable;
import android.text.TextWatcher;

final class CurrencySearchTextWatcher implements TextWatcher {
    private CurrencySearchFragment owner;

    CurrencySearchTextWatcher(CurrencySearchFragment owner) {
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    // Keeps only the symbols whose country name starts with the typed text.
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        String filterText = s.toString();
        // The list is rebuilt on every keystroke. Empty text restores every symbol in its original
        // order.
        this.owner.filteredSymbols.clear();
        if (filterText.isEmpty()) {
            this.owner.filteredSymbols.addAll(this.owner.symbols);
        } else {
            for (CurrencySymbol currency : this.owner.symbols) {
                // Prefix match that ignores case on both sides, so "ger" matches "Germany" but
                // "many" does not.
                if (currency.countryName.toLowerCase().startsWith(filterText.toLowerCase())) {
                    this.owner.filteredSymbols.add(currency);
                }
            }
        }
        // The adapter now shares filteredSymbols itself, not a copy.
        this.owner.adapter.items = this.owner.filteredSymbols;
        this.owner.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }
}
