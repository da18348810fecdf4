/*
 * Shows the companies of one category in a list. onCreate reads the category id, name, disclaimer
 * and flags from the launching intent, then sends a request carrying the id through
 * dispatchDialog. The response arrives in getObbDir, which builds a CategoryCompanyListAdapter
 * from those stored values and attaches it to the RecyclerView, so onCreate must set the fields
 * before the response is handled.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import core.ReflectionSupport;
import java.util.List;

public class CategoryActivity extends getSwitchHandDialogMessage {


    private String categoryName;
    private CategoryCompanyListAdapter adapter;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private Boolean openBottomSheet;
    private int categoryId;
    private String disclaimerText;
    private Boolean scheduleCheck;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {

            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_category_2);

            Intent intent = getIntent();

            if (intent != null) {

                disclaimerText = intent.getStringExtra("disclaimerText");


                categoryName = intent.getStringExtra("category_name");

                // getInt gives 0 when the extra is absent, so the request then carries the id "0";
                // getBoolean below likewise gives false.
                categoryId = intent.getExtras().getInt("category_id");


                recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(com.drateria.sdk.fourf.ui.R.id.parent);

                scheduleCheck = intent.getExtras().getBoolean("Schedulecheck");


                // The sign of this packed position, mapped to -1, 0 or 1 below, offsets the
                // character passed to resolveClass; each shifted view-configuration size adds
                // nothing unless it reaches 256.
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);

                // the default value is read reflectively from a static field
                openBottomSheet = intent.getBooleanExtra("OpenBottomSheetOrActivity",
                        (Boolean) ((Class)
                                ReflectionSupport.resolveClass((char) (13074
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 10,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 117)).getField("dispatchDisplayHint").get(null)

                );



            }

            setIconSize();


            indexOfChild();


            // The request carries the category id as a decimal string, so id 12 becomes "12".
            setNdkPayload as = new setNdkPayload();
            as.companyCategoryId = String.valueOf(categoryId);
            dispatchDialog(as, CategoryActivity.this);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw keyword only satisfies the compiler; the
            // original throwable, including checked reflection exceptions, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void getObbDir(CategoryCompaniesResponse response) {

        // Runs before the checks, so it happens even for a null or empty list; in that case no
        // adapter is set and the list view keeps whatever it showed.
        cancel();

        List<processRegistrar> companieslist = response.companieslist;

        if (companieslist != null) {

            if (companieslist.size() > 0) {

                int categoryId1 = categoryId;

                String s = setMaxEms;

                Boolean openBottomSheet1 = openBottomSheet;

                String disclaimerText1 = disclaimerText;

                Boolean scheduleCheck1 = scheduleCheck;

                adapter = new CategoryCompanyListAdapter(this, response, categoryId1, s, openBottomSheet1,disclaimerText1,scheduleCheck1);


                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerView.setAdapter(adapter);


            }


        }

    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
