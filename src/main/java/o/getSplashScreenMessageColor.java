/*
 * Activity that lists menu categories in a vertical RecyclerView. onCreate reads three intent
 * extras, fetches the list from MenuListStore and removes entries according to the flags. It hands
 * the rest, with the flags, to MenuItemAdapter. When the store returns null, the empty-state image
 * is shown instead. Any throwable raised during setup is rethrown unchanged.
 */
package o;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class getSplashScreenMessageColor extends BaseActivity {
    private String disclaimerText;
    private ImageView emptyView;
    private RecyclerView recyclerView;
    private Boolean scheduleCheck;
    private boolean openBottomSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(2131558480);
            setIconSize();
            recyclerView = findViewById(2131362842);
            emptyView = findViewById(R.id.trailingImage);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            Intent intent = getIntent();
            if (intent != null) {
                disclaimerText = intent.getStringExtra("disclaimerText");
                // The default value is read from a static field of a class resolved at runtime.
                openBottomSheet = intent.getBooleanExtra("OpenBottomSheetOrActivity",
                        (Boolean) ((Class) ReflectionSupport.resolveClass((char) (TextUtils.getCapsMode("", 0, 0) + 13075),
                        10 - Color.blue(0), TextUtils.indexOf("", "", 0, 0) + 117)).getField("getDrawableState")
                        .get(null));
                scheduleCheck = intent.getBooleanExtra("Schedulecheck", false);
            }
            List<MenuCategory> list = MenuListStore.getItems(100);
            // When Schedulecheck is set, entries of category 106 are dropped. After each removal i
            // steps back, so the element that shifts into slot i is still checked; for example,
            // two 106 entries side by side are both removed.
            if (scheduleCheck && list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).menuCategory == 106) {
                        list.remove(i);
                        i--;
                    }
                }
            }
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    MenuCategory menuitemdata = list.get(i);
                    // With OpenBottomSheetOrActivity set, categories 105 and 303 are removed too.
                    // The entry is removed by value and the index is stepped back in the same way
                    // as above.
                    if ((menuitemdata.menuCategory == 105 && openBottomSheet) || (menuitemdata.menuCategory == 303 && openBottomSheet)) {
                        list.remove(menuitemdata);
                        i--;
                    }
                }

                MenuItemAdapter menuclickRecyclerAdapter = new MenuItemAdapter(this, list, openBottomSheet, disclaimerText, scheduleCheck);
                recyclerView.setAdapter(menuclickRecyclerAdapter);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
            // The reflective default for the bottom-sheet flag can raise checked exceptions, which
            // onCreate cannot declare; catching Throwable here routes them through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, including checked ones from the reflective lookup, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
