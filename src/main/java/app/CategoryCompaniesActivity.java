/*
 * Shows the companies of one category as a list. onCreate reads the category, disclaimer and flags
 * from the launching intent, sets up the toolbar, shows a progress dialog and passes a
 * CompanyListRequest for that category id to dispatchDialog with itself as handler. onResult
 * dismisses the dialog and, when the response holds companies, binds them through a
 * CompanyListAdapter. The adapter also receives the intent values stored in the fields, which
 * onCreate sets before the request is dispatched.
 */
package app;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import o.CompanyListResponse;

public class CategoryCompaniesActivity extends BaseRequestHandler {
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private int categoryId;
    private String categoryName;
    private CompanyListAdapter adapter;
    private Boolean openBottomSheetOrActivity;
    private String disclaimerText;
    private Boolean scheduleCheck;

    @Override
    public void onCreate(Bundle bundle) {
        // Any Throwable, including checked ones from the reflective field read, is rethrown
        // unchanged through sneakyThrow, so onCreate needs no throws clause.
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_category_companies);
            Intent intent = getIntent();

            if (intent != null) {
                disclaimerText = intent.getStringExtra("disclaimerText");
                Bundle extras = intent.getExtras();
                // getBoolean yields false when Schedulecheck is absent.
                Boolean schedule = extras.getBoolean("Schedulecheck");
                scheduleCheck = schedule;
                Bundle categoryExtras = intent.getExtras();
                // A missing category_id reads as 0, and a null intent leaves categoryId at 0 as
                // well; either way the request below is then built with "0".
                int category = categoryExtras.getInt("category_id");
                categoryId = category;
                categoryName = intent.getStringExtra("category_name");

                recyclerView = findViewById(com.drateria.sdk.fourf.ui.R.id.parent);

                // the default value is read reflectively from a static field of a class resolved at runtime
                char key = (char) (13075 - View.getDefaultSize(0, 0));
                int offset = TextUtils.indexOf("", "") + 10;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The reflected default is an argument, so it is read on every call even when the
                // extra is present; it must be a non-null Boolean or the cast or unboxing throws.
                openBottomSheetOrActivity = intent.getBooleanExtra("OpenBottomSheetOrActivity",
                        (Boolean) ((Class) ReflectionSupport.resolveClass(key, offset,
                                118 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getField("dispatchDisplayHint").get(null));

            }



            setUpToolbar();

            setUpViews();

            // The id travels as text, so a categoryId of 12 becomes "12".
            CompanyListRequest request = new CompanyListRequest();
            request.companyCategoryId = String.valueOf(categoryId);
            dispatchDialog(request, this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    final public void onResult(CompanyListResponse companylist) {
        dismissProgressDialog();

        List< Company > companiesList = companylist.companieslist;
        adapter =
                new CompanyListAdapter(this, companylist, categoryId, categoryName, openBottomSheetOrActivity, disclaimerText, scheduleCheck);

        // A null or empty list leaves the RecyclerView without an adapter, so nothing is shown,
        // though the dialog has already been dismissed.
        if (companiesList != null && companiesList.size() > 0)
        {
            adapter =
                    new CompanyListAdapter(this, companylist, categoryId, categoryName, openBottomSheetOrActivity, disclaimerText, scheduleCheck);
            // Without a layout manager the RecyclerView would not display its rows;
            // LinearLayoutManager stacks them vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setAdapter(adapter);
        }
    }

    // rethrows checked exceptions from the reflective lookup without declaring them
    /** The progress dialog shows until onResult dismisses it. */
    private void setUpViews() {
        showProgressDialog(this);
    }

    /**
     * T is inferred as RuntimeException at the call and the cast is unchecked after erasure, so
     * checked exceptions pass through; the method always throws, and its return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
