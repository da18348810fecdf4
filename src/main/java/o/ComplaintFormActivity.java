/*
 * Runs a complaint form with three chained spinners (category, sub category, temp category) and up
 * to twenty text inputs, and decides when the submit button is usable. onCreate binds the views
 * and fills the spinners from lists held by MainApplication; when none are held, it requests them
 * from the API and ComplaintLoadListener fills the spinners later. One onItemSelected serves all
 * three spinners. Each pick resets the inputs and narrows the next spinner's list by parent id,
 * and a temp category pick also shows one input per matching field. FieldCountWatcher and
 * DescriptionWatcher read and write filledCount, allFieldsFilled and filteredFields here to enable
 * or disable submit.
 */
package o;

import app.MainApplication;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ComplaintFormActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Bound in onCreate and afterwards reached through fieldInputs, in layout order et_field0 to
     * et_field19; the declaration order of 12 and 13 has no effect.
     */
    private EditText fieldInput0, fieldInput1,
            fieldInput2, fieldInput3,
            fieldInput4, fieldInput5, fieldInput6, fieldInput7, fieldInput8, fieldInput9, fieldInput10,
            fieldInput11, fieldInput13, fieldInput12, fieldInput14, fieldInput15, fieldInput16, fieldInput17,
            fieldInput18, fieldInput19;

    public Spinner categorySpinner, subCategorySpinner, tempCategorySpinner;

    public TextView descriptionField;

    CategoryAdapter categoryAdapter;
    SubCategoryAdapter subCategoryAdapter;
    TempCategoryAdapter tempCategoryAdapter;
    private LinearLayout optionsLayout;
    /**
     * Number of shown inputs that FieldCountWatcher counts as non-empty; resetFields sets it back
     * to 0 on every selection.
     */
    int filledCount = 0;

    /**
     * Full lists, taken from MainApplication or written directly by ComplaintLoadListener from the
     * API response.
     */
    public List<ComplaintCategory> categories;
    public List<ComplaintSubCategory> subCategories;
    public List<ComplaintTempCategory> tempCategories;
    List<ComplaintField> complaintFields;
    /**
     * Children of the current pick, recomputed by the getXFor helpers on each selection.
     */
    public List<ComplaintSubCategory> selectedSubCategories;
    public List<ComplaintTempCategory> selectedTempCategories;
    Button submitButton;
    /**
     * Index k holds the input for entry k of filteredFields; resetFields walks exactly 20 entries,
     * so the list must keep all twenty inputs.
     */
    public List<EditText> fieldInputs = new ArrayList<EditText>();


    private List<String> fieldNames = new ArrayList<>();
    private String pendingValue;
    /**
     * Set to the index of the last input that received the watcher in onItemSelected.
     */
    private int lastWatchedIndex;
    /**
     * Cleared on every selection and by FieldCountWatcher whenever fewer fields are filled than
     * shown.
     */
    boolean fieldsLoaded = false;

    /**
     * Tracks how far down the chain a choice was made; restoreSpinners enables a spinner only when
     * the level above it is set.
     */
    private boolean categorySelected = false, subCategorySelected = false, tempCategorySelected = false;

    private View fieldsContainer;

    /**
     * True once every shown field is non-empty, or when the chosen temp category has no fields;
     * DescriptionWatcher checks it before enabling submit.
     */
    boolean allFieldsFilled=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_form);
        initToolbar();
        submitButton = findViewById(R.id.btn_submit_complaint);

        fieldsContainer = findViewById(R.id.ll_fields);

        categorySpinner = findViewById(R.id.spinner1);
        subCategorySpinner = findViewById(R.id.spinner2);
        tempCategorySpinner = findViewById(R.id.spinner3);

        // Only the category spinner starts usable; the other two wait until their parent level has
        // a selection.
        disableSpinners();

        // Submit starts grey and disabled, and is enabled only by the field and description
        // checks.
        submitButton.setBackgroundColor(Color.parseColor("#d3d3d3"));
        submitButton.setEnabled(false);
        submitButton.setClickable(false);

        descriptionField = findViewById(R.id.et_description);
        optionsLayout = findViewById(R.id.ll_options);

        fieldInput0 = findViewById(R.id.et_field0);
        fieldInput1 = findViewById(R.id.et_field1);
        fieldInput2 = findViewById(R.id.et_field2);
        fieldInput3 = findViewById(R.id.et_field3);
        fieldInput4 = findViewById(R.id.et_field4);
        fieldInput5 = findViewById(R.id.et_field5);
        fieldInput6 = findViewById(R.id.et_field6);
        fieldInput7 = findViewById(R.id.et_field7);
        fieldInput8 = findViewById(R.id.et_field8);
        fieldInput9 = findViewById(R.id.et_field9);
        fieldInput10 = findViewById(R.id.et_field10);
        fieldInput11 = findViewById(R.id.et_field11);
        fieldInput12 = findViewById(R.id.et_field12);
        fieldInput13 = findViewById(R.id.et_field13);
        fieldInput14 = findViewById(R.id.et_field14);
        fieldInput15 = findViewById(R.id.et_field15);
        fieldInput16 = findViewById(R.id.et_field16);
        fieldInput17 = findViewById(R.id.et_field17);
        fieldInput18 = findViewById(R.id.et_field18);
        fieldInput19 = findViewById(R.id.et_field19);

        // The add order fixes the index mapping between fieldInputs and filteredFields.
        fieldInputs.add(fieldInput0);
        fieldInputs.add(fieldInput1);
        fieldInputs.add(fieldInput2);
        fieldInputs.add(fieldInput3);
        fieldInputs.add(fieldInput4);
        fieldInputs.add(fieldInput5);
        fieldInputs.add(fieldInput6);
        fieldInputs.add(fieldInput7);
        fieldInputs.add(fieldInput8);
        fieldInputs.add(fieldInput9);
        fieldInputs.add(fieldInput10);
        fieldInputs.add(fieldInput11);
        fieldInputs.add(fieldInput12);
        fieldInputs.add(fieldInput13);
        fieldInputs.add(fieldInput14);
        fieldInputs.add(fieldInput15);
        fieldInputs.add(fieldInput16);
        fieldInputs.add(fieldInput17);
        fieldInputs.add(fieldInput18);
        fieldInputs.add(fieldInput19);


        // One listener for all three spinners; onItemSelected tells them apart by the type of the
        // selected item.
        categorySpinner.setOnItemSelectedListener(this);
        subCategorySpinner.setOnItemSelectedListener(this);
        tempCategorySpinner.setOnItemSelectedListener(this);

        // Lists kept in MainApplication from an earlier load are reused; a null or empty category
        // list counts as missing and triggers a request.
        if (MainApplication.getComplaintCategories() != null && MainApplication.getComplaintCategories().size() != 0) {
            categories = MainApplication.getComplaintCategories();
            subCategories = MainApplication.getSubCategories();
            tempCategories = MainApplication.getTempCategories();
            complaintFields = MainApplication.getComplaintFields();

            if (categories != null && categories.size() != 0) {
                categoryAdapter = new CategoryAdapter(this, categories);
                categorySpinner.setAdapter(categoryAdapter);
            }

            // Sub and temp adapters start with the unfiltered lists, but their spinners stay
            // disabled until a parent is picked.
            subCategoryAdapter = new SubCategoryAdapter(this, subCategories);
            subCategorySpinner.setAdapter(subCategoryAdapter);

            tempCategoryAdapter = new TempCategoryAdapter(this, tempCategories);
            tempCategorySpinner.setAdapter(tempCategoryAdapter);
        } else {
            // The dialog is closed by ComplaintLoadListener on both success and error.
            showProgressDialog(this);
            TemplateFieldsRequest request = new TemplateFieldsRequest();
            CompositeDisposable disposables = this.disposables;
            ApiService api;
            // The API service is looked up reflectively through a dynamically resolved class.
            try {
                // The API object is reached through two methods resolved by ReflectionSupport and
                // cached in methodCache under fixed keys, so each lookup happens only once per
                // key.
                Object[] args = {this};
                Object componentGetter = ReflectionSupport.methodCache.get(1512912866);
                if (componentGetter == null) {
                    componentGetter = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                            48 - (ViewConfiguration.getScrollBarSize() >> 8), View.combineMeasuredStates(0, 0) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, componentGetter);
                }
                // The first method is called statically with this activity as its only argument,
                // and its result becomes the receiver of the second call, whose result is used as
                // the ApiService.
                Object component = ((Method) componentGetter).invoke(null, args);
                Object apiGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (apiGetter == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char c = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int i = 48 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    apiGetter = ((Class) ReflectionSupport.resolveClass(c, i,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, apiGetter);
                }
                api = (ApiService) ((Method) apiGetter).invoke(component, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            getNotification call = api.getTempelateFields(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The request is subscribed on the background scheduler and observed on the scheduler
            // returned by GifImageView.setSplashScreenMessageColor; the subscription is kept in
            // disposables and the result goes to ComplaintLoadListener.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ComplaintLoadListener(this, this)));
        }


        // The description gates submit together with allFieldsFilled; see DescriptionWatcher.
        descriptionField.addTextChangedListener(new DescriptionWatcher(this));

        submitButton.setOnClickListener(new app.SubmitComplaintClickListener(this));
    }

    /**
     * Only enables, never disables, so callers run disableSpinners first and then call this to
     * reopen just the levels whose parent is selected.
     */
    private void restoreSpinners(){
        if (categorySelected) {
            subCategorySpinner.setClickable(true);
            subCategorySpinner.setEnabled(true);
            subCategorySpinner.setBackground(getResources().getDrawable(R.drawable.spinner_bg_enabled));
        }
        if (subCategorySelected) {
            tempCategorySpinner.setClickable(true);
            tempCategorySpinner.setEnabled(true);
            tempCategorySpinner.setBackground(getResources().getDrawable(R.drawable.spinner_bg_enabled));
        }
    }
    private void disableSpinners(){
        subCategorySpinner.setClickable(false);
        subCategorySpinner.setEnabled(false);
        subCategorySpinner.setBackground(getResources().getDrawable(R.drawable.spinner_bg_disabled));

        tempCategorySpinner.setClickable(false);
        tempCategorySpinner.setEnabled(false);
        tempCategorySpinner.setBackground(getResources().getDrawable(R.drawable.spinner_bg_disabled));
    }

    /**
     * Handles picks from all three spinners in three try blocks. Each block starts or continues
     * with a cast of the selected item, and a block runs to its end only when the item has the
     * type it casts to. Otherwise the cast throws and the empty catch ends that block. Steps
     * placed before a block's cast run for every pick, so inputs are cleared and submit is
     * disabled whichever spinner fired.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Fetch Sub Categories when category is Selected

        try {
            ComplaintCategory category = (ComplaintCategory) adapterView.getItemAtPosition(i);
            String categoryCode = category.categoryName;
            categorySelected = true;
            // A new category invalidates any sub category choice, so restoreSpinners below leaves
            // the temp spinner disabled.
            subCategorySelected = false;
            pendingValue = null;
            fieldNames.clear();
            fieldsLoaded = false;

            // Removes the current fieldWatcher before the end of this method replaces it.
            resetFields();

            submitButton.setBackgroundColor(Color.parseColor("#d3d3d3"));
            submitButton.setEnabled(false);
            submitButton.setClickable(false);

            disableSpinners();

            // reset adapter to default temp list
            tempCategoryAdapter = new TempCategoryAdapter(this, MainApplication.getTempCategories());
            tempCategorySpinner.setAdapter(tempCategoryAdapter);

            if (categorySelected) {
                // Only sub categories whose categoryId matches are offered; restoreSpinners then
                // enables the sub spinner because categorySelected is now true.
                subCategoryAdapter = new SubCategoryAdapter(this, getSubCategoriesFor(category.categoryId));
                subCategorySpinner.setAdapter(subCategoryAdapter);
                restoreSpinners();
                selectedSubCategories = getSubCategoriesFor(category.categoryId);
            }
        }catch (Exception e){}

        // Fetch Temp Categories when sub category selected and category selected.
        try {
            // These steps run before this block's cast, so they also run for category and temp
            // category picks.
            resetFields();

            submitButton.setBackgroundColor(Color.parseColor("#d3d3d3"));
            submitButton.setEnabled(false);
            submitButton.setClickable(false);

            fieldNames.clear();
            fieldsLoaded = false;

            ComplaintSubCategory complaintSubCategory = (ComplaintSubCategory) adapterView.getItemAtPosition(i);
            String subCategoryCode = complaintSubCategory.subCategoryName;
            subCategorySelected = true;
            pendingValue = null;

            // A sub category counts only after a category was picked; otherwise the flag set just
            // above is cleared again.
            if (categorySelected) {
                tempCategoryAdapter = new TempCategoryAdapter(this, getTempCategoriesFor(complaintSubCategory.subCategoryId));
                tempCategorySpinner.setAdapter(tempCategoryAdapter);
                restoreSpinners();
                selectedTempCategories = getTempCategoriesFor(complaintSubCategory.subCategoryId);
            } else {
                subCategorySelected = false;
            }
        }catch (Exception e){}

        // Show fields according to temp category selection.
        try {
            ComplaintTempCategory tempCategory = (ComplaintTempCategory) adapterView.getItemAtPosition(i);
            tempCategorySelected = true;
            pendingValue = null;

            resetFields();

            // The options layout is shown even when the temp category has no fields; the field
            // container is shown only after the inputs are filled in below.
            optionsLayout.setVisibility(View.VISIBLE); // make base layout for fields(Options Layout) visible


            final long tempCatId = tempCategory.tempCategoryId; // Temp Category Id from temp category object, to compare with complaint field temp id
            // The stored list is left as is: the stream builds a new list, and below API N a copy is
            // filtered.
            List<ComplaintField> filteredList = new ArrayList<>(MainApplication.getComplaintFields());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                filteredList = MainApplication.getComplaintFields().stream().filter(s -> s.tempCategoryId == tempCatId).collect(Collectors.toList());
            } else {
                ListFilters.filter(filteredList, s -> s.tempCategoryId == tempCatId);
            }
            // Shared with FieldCountWatcher, which compares filledCount with this list's size.
            filteredFields = filteredList; // Filter fields according to TempCategoryId and save result in filteredList

            if (subCategorySelected && categorySelected && tempCategorySelected) {
                int i2;
                // Input k gets field k's name as hint and is shown; inputs past the list's size
                // stay hidden from resetFields.
                for (i2 = 0; i2 < filteredFields.size(); i2++) {
                    fieldInputs.get(i2).setText("");
                    fieldInputs.get(i2).setVisibility(View.VISIBLE);
                    fieldInputs.get(i2).setHint(filteredFields.get(i2).fieldName);
                }
                fieldsContainer.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){}


        // A new watcher is made on every pick; resetFields, called earlier in this method, read
        // fieldWatcher before this reassignment, so the previous watcher is already detached.
        fieldWatcher = new FieldCountWatcher(this);
        // Watchers go only on the inputs that are shown, so only those can raise filledCount
        // toward filteredFields.size().
        if (categorySelected && subCategorySelected && (tempCategorySpinner.getSelectedItem() != null) && (filteredFields != null) && (filteredFields.size() != 0)) {
            for (int fieldCounter = 0; fieldCounter < filteredFields.size(); fieldCounter++) {
                lastWatchedIndex = fieldCounter;
                fieldInputs.get(fieldCounter).addTextChangedListener(fieldWatcher);
            }
        } else if (categorySelected && subCategorySelected && (tempCategorySpinner.getSelectedItem() != null) && filteredFields != null && filteredFields.size() == 0) {
            // A temp category with no fields counts as complete, so only a non-empty description
            // is needed; if the description is typed later, DescriptionWatcher enables submit.
            allFieldsFilled=true;

                if (descriptionField.getText().toString() != null && descriptionField.getText().length() != 0 ){
                    submitButton.setBackgroundColor(Color.parseColor("#232323"));
                    submitButton.setEnabled(true);
                    submitButton.setClickable(true);
                }

        }
    }

    /**
     * Fields of the selected temp category, null until the first temp pick; entry k is shown in
     * fieldInputs k.
     */
    public List<ComplaintField> filteredFields;

    /**
     * A spinner losing its selection changes no state.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    // This method is invoked from onItemSelected of subcategory to fetch temp data accordingly.
    private static List<ComplaintTempCategory> getTempCategoriesFor(long subCatId) {
        // Returns the temp categories whose subCategoryId equals subCatId, in stored order; an id
        // with no match gives an empty list.
        List<ComplaintTempCategory> filteredList = new ArrayList<>(MainApplication.getTempCategories());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredList = MainApplication.getTempCategories().stream().filter(s -> s.subCategoryId == subCatId).collect(Collectors.toList());
        } else {
            ListFilters.filter(filteredList, s -> s.subCategoryId == subCatId);
        }

        return filteredList;
    }

    // This method is invoked from onItemSelected of category to fetch sub category data accordingly.
    private static List<ComplaintSubCategory> getSubCategoriesFor(long catId) {
        // Returns the sub categories whose categoryId equals catId, in stored order; an id with no
        // match gives an empty list.
        List<ComplaintSubCategory> filteredList = new ArrayList<>(MainApplication.getSubCategories());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredList = MainApplication.getSubCategories().stream().filter(s -> s.categoryId == catId).collect(Collectors.toList());
        } else {
            ListFilters.filter(filteredList, s -> s.categoryId == catId);
        }
        return filteredList;
    }

    /**
     * Watcher attached to the shown inputs, replaced on every selection and null before the first
     * one.
     */
    private TextWatcher fieldWatcher;

    /**
     * Hides and empties all 20 inputs, detaches the watcher, clears the description and hides the
     * field container. setText(null) runs while the old watcher is still attached, so
     * FieldCountWatcher sees empty text. Because filledCount was already set to 0, its guard keeps
     * the count at 0, and clearing the description makes DescriptionWatcher disable submit.
     */
    private void resetFields() {
        filledCount = 0;
        for (int a = 0; a < 20; a++) {
            fieldInputs.get(a).setVisibility(View.GONE);
            fieldInputs.get(a).setText(null);
            fieldInputs.get(a).removeTextChangedListener(fieldWatcher);
            descriptionField.setText("");
            fieldsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The cast to the type parameter is unchecked, so any Throwable is thrown as is without being
     * declared; the RuntimeException return type lets callers write throw rethrow(e) so the
     * compiler treats the branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
