package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped model that holds the currency symbol last chosen in the search sheet, so the
 * other fragments of the activity can observe it.
 */
public final class CurrencySelectionModel extends ViewModel {
    public final Selection selected = new Selection();

    public static final class Selection extends MutableLiveData<CurrencySymbol> {
        public final void update(CurrencySymbol symbol) {
            setValue(symbol);
        }
    }
}
