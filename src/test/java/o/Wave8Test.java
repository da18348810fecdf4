package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The currency search sheet: typing filters the symbols by the start of their country's name. */
@RunWith(RobolectricTestRunner.class)
public class Wave8Test {
    private static CurrencySymbol symbol(String countryName) {
        CurrencySymbol symbol = new CurrencySymbol();
        symbol.countryName = countryName;
        return symbol;
    }

    @Test
    public void searchTextKeepsSymbolsWhoseCountryStartsWithItAndEmptyTextRestoresAll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CurrencySymbol pakistan = symbol("Pakistan");
        CurrencySymbol panama = symbol("Panama");
        CurrencySymbol japan = symbol("Japan");
        List<CurrencySymbol> symbols = new ArrayList<>(Arrays.asList(pakistan, japan, panama));
        CurrencySearchFragment sheet = new CurrencySearchFragment(symbols);
        sheet.adapter = new CurrencyAdapter(symbols);
        sheet.recyclerView = new RecyclerView(activity);
        sheet.recyclerView.setAdapter(sheet.adapter);
        CurrencySearchTextWatcher watcher = new CurrencySearchTextWatcher(sheet);

        // Matching ignores case and needs the name to start with the text, so "Japan" stays out.
        watcher.onTextChanged("pa", 0, 0, 2);
        assertEquals(Arrays.asList(pakistan, panama), sheet.adapter.items);
        assertSame(sheet.filteredSymbols, sheet.adapter.items);

        watcher.onTextChanged("", 0, 2, 0);
        assertEquals(symbols, sheet.adapter.items);
        assertEquals(3, symbols.size());
    }
}
