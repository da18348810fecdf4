/*
 * Shows currency symbols in a RecyclerView inside a bottom-sheet dialog, with a search field and a
 * clear button. onAttach requires the host context to implement OnBottomSheetListener.
 * onCreateView builds the list from the symbols given at construction and makes the fragment the
 * adapter's click listener. A click tells the host and stores the symbol in the activity-scoped
 * CurrencySelectionModel. It then calls SelectionNotifier and dismisses the sheet.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class CurrencySearchFragment extends SheetDialogFragment implements CurrencyAdapter.OnSymbolClickListener {
    private ImageButton clearButton;
    CurrencyAdapter adapter;
    androidx.recyclerview.widget.RecyclerView recyclerView;
    private CurrencySelectionModel presenter;
    private EditText searchField;
    List<CurrencySymbol> symbols;
    /**
     * A separate list copied at construction, so changing it does not change symbols.
     */
    List<CurrencySymbol> filteredSymbols;
    private OnBottomSheetListener listener;

    public interface OnBottomSheetListener {
        void onSymbolSelected(CurrencySymbol symbol);
    }

    public CurrencySearchFragment() {
        // Starts with an empty list, so the sheet shows no symbols unless symbols is set before
        // the view is created.
        this(new ArrayList<CurrencySymbol>());
    }

    public CurrencySearchFragment(List<CurrencySymbol> symbols) {
        this.symbols = symbols;
        this.filteredSymbols = new ArrayList<>(symbols);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_bottom_sheet, container, false);
        // Scoped to the activity, so the host and other fragments of that activity get the same
        // CurrencySelectionModel instance.
        this.presenter = new ViewModelProvider(requireActivity()).get(CurrencySelectionModel.class);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.currencyRecycler);
        this.searchField = (EditText) view.findViewById(R.id.searchField);
        this.clearButton = (ImageButton) view.findViewById(R.id.clearButton);

        searchField.addTextChangedListener(new CurrencySearchTextWatcher(this));
        clearButton.setOnClickListener(new SearchClearClickListener(this));
        // The adapter is given the full symbols list, not filteredSymbols.
        adapter = new CurrencyAdapter(symbols);
        adapter.clickListener = this;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here at attach time, with its own
            // name in the message, instead of later on a click.
            listener = (OnBottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnBottomSheetListener");
        }
    }

    @Override
    public final void onSymbolClick(CurrencySymbol symbol) {
        // The host hears of the choice before the model is updated and the sheet is dismissed.
        listener.onSymbolSelected(symbol);
        this.presenter.selected.update(symbol);
        SelectionNotifier.notifySelection();
        dismiss();
    }
}
