/*
 * Bottom-sheet form where the user types a message and picks a relationship from a spinner. The
 * submit button stays disabled until the message is non-empty and both the relationship and
 * country flags are set. onCreateView inflates the layout and obtains the view model;
 * onViewCreated, which runs after it, binds the views, observes the view model, loads the
 * relationship and country lists from MainApplication and installs the click handlers.
 * onItemSelected records whichever item type the spinner delivers, and updateSubmitButton
 * re-checks the enabling condition after each change. The host Context must implement
 * OnDataPassListener, which onAttach checks.
 */
package o;

import app.Country;
import app.SourceOfIncome;
import app.Relationship;
import app.MainApplication;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class SelectionFragment extends BaseBottomSheetFragment implements AdapterView.OnItemSelectedListener, onConnectionSuspended.getObbDir {
    String countryName;
    OnDataPassListener listener;
    setPaddingRelative viewModel;
    String selectedCode;
    String countryId;
    /**
     * Replaced in onViewCreated by the list from MainApplication; the initial empty list only
     * guards access before then.
     */
    List<Country> countries = new ArrayList();
    List<setButtonIconDrawable> incomes = new ArrayList();
    private View rootView;
    private ImageButton imageButton;
    TextView messageText;
    private Button submitButton;
    private Spinner relationshipSpinner;
    private boolean relationshipSelected = false;
    private boolean incomeSelected = false;
    /**
     * Package-private, unlike the relationship and income flags, so code elsewhere in the package
     * can set it, and onItemSelected sets it too.
     */
    boolean countrySelected = false;
    private List<Relationship> relationships = new ArrayList();
    private LinearLayout dropdownLayout;
    TextView actionText;
    private boolean enabled = false;
    private getRotationY adapter;
    private String title;
    private String incomeName;
    String relationshipId;
    String relationshipName;
    private String incomeId;
    Activity activity;

    /**
     * Host callback for handing an income list and one chosen item back; onAttach rejects any host
     * Context that does not implement it.
     */
    public interface OnDataPassListener {
        void onDataPass(List<setButtonIconDrawable> list, setButtonIconDrawable item);
    }

    /**
     * The Activity given here, not the attached context, is what the relationship spinner adapter
     * is built with.
     */
    public SelectionFragment(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    public final void setSplashScreenMessageColor(Country lifecycleOwner) {

    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_selection, viewGroup, false);
        onPanelClosed provider = new onPanelClosed(requireActivity());
        // viewModel must be set here because onViewCreated subscribes to it immediately; the
        // layout is inflated without attaching it to the container.
        viewModel = provider.setSplashScreenMessageColor(setPaddingRelative.class);
        return rootView;
    }

    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Two views are looked up by raw resource IDs; both must exist in the inflated layout, or
        // the later calls on them throw NullPointerException.
        this.submitButton = view.findViewById(2131361882);
        this.imageButton = view.findViewById(R.id.infoButton);
        relationshipSpinner = view.findViewById(R.id.relationshipSpinner);
        messageText = view.findViewById(2131363678);
        actionText = view.findViewById(R.id.actionText);
        dropdownLayout = view.findViewById(R.id.dropdownLayout);
        // throws if the fragment is not attached
        getResources();
        // The button starts disabled and non-clickable in the same colour that onTextChanged
        // restores when the message is emptied; updateSubmitButton switches it to the other
        // colour.
        this.submitButton.setBackgroundColor(-2894893);
        this.submitButton.setEnabled(false);
        this.submitButton.setClickable(false);
        // Observation is tied to the view's lifecycle owner, which exists only once the view is
        // created, so this call cannot move before onCreateView.
        viewModel.setSplashScreenMessageColor.getDrawableState(this.getViewLifecycleOwner(), new isPreferKeepClear(this));
        messageText.addTextChangedListener(new TextWatcher() {

            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Emptying the message re-disables the button here, because updateSubmitButton
                // only ever enables it and never disables it.
                if (SelectionFragment.this.messageText.getText().toString().isEmpty()) {
                    SelectionFragment.this.getResources();
                    SelectionFragment.this.submitButton.setBackgroundColor(-2894893);
                    SelectionFragment.this.submitButton.setEnabled(false);
                    SelectionFragment.this.submitButton.setClickable(false);
                    return;
                }
                SelectionFragment.this.updateSubmitButton();
            }

            public final void afterTextChanged(Editable editable) {
                // Text starting with a newline is cleared whatever its length, and non-empty text
                // starting with a space is cleared too. Clearing fires onTextChanged again, which
                // sees empty text and disables the button.
                if (editable.toString().length() > 0 && editable.toString().startsWith(" ") || editable.toString().startsWith("\n")) {
                    editable.clear();
                }
            }
        });
        relationships = MainApplication.getRelationshipList();
        List<Relationship> list = this.relationships;
        // The spinner gets an adapter and listener only when the list is non-null and non-empty;
        // otherwise it stays unbound.
        if (list != null && list.size() > 0) {
            this.adapter = new getRotationY(this.activity, this.relationships);
            this.relationshipSpinner.setAdapter(adapter);
            this.relationshipSpinner.setOnItemSelectedListener(this);
        }
        // The country list is only stored here; it is not put into the spinner.
        countries = MainApplication.setObjectValues();
        imageButton.setOnClickListener(new lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks(this));
        submitButton.setOnClickListener(new startDrag(this));
        dropdownLayout.setOnClickListener(new ConstantsMessagePayloadKeys(this));
        actionText.setOnClickListener(new background(this));
    }

    final void updateSubmitButton() {
        // Enables only when all three conditions hold: non-empty text, relationship chosen and
        // country chosen; the income flag plays no part. Example: with text typed and a
        // relationship picked but no country, the button stays as it was.
        if (!(messageText.getText() == null || messageText.getText().length() == 0 || !this.relationshipSelected || !this.countrySelected)) {
            getResources();
            submitButton.setBackgroundColor(-14474461);
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * The item's type is not known in advance, so each cast is tried in turn. A
     * ClassCastException, or a NullPointerException for a null item, just skips that block: a
     * Country fills the country fields, a Relationship fills the relationship fields and a
     * SourceOfIncome fills the income fields.
     */
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            Country symbol = (Country) adapterView.getItemAtPosition(i);
            countryId = symbol.idCountry;
            countryName = symbol.countryName;
            countrySelected = true;
            updateSubmitButton();
        } catch (Exception ignored) {
        }
        try {
            Relationship relationship = (Relationship) adapterView.getItemAtPosition(i);
            relationshipId = relationship.idRelationship;
            relationshipName = relationship.relationshipName;
            relationshipSelected = true;
            updateSubmitButton();
        } catch (Exception ignored2) {
        }
        try {
            SourceOfIncome income = (SourceOfIncome) adapterView.getItemAtPosition(i);
            incomeId = income.incomeId;
            incomeName = income.incomeName;
            incomeSelected = true;
            updateSubmitButton();
        } catch (Exception ignored3) {
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Rethrown with a message naming the context, so a host without the interface fails at
            // attach time instead of later.
            listener = (OnDataPassListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnDataPassListener");
        }
    }
}
