package pk.ixrorix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The layouts that the screens set or inflate, as aapt packs them, inflate in the app's theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        // The app's own layouts (R.layout also names those of the libraries whose res/ is linked)
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.substring(0, file.length() - ".xml".length());
            try {
                inflater.inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()),
                        new FrameLayout(context), true);
                inflated++;
            } catch (RuntimeException | LinkageError e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        assertTrue(inflated > 100);
    }

    @Test
    public void literalIdsKeepTheirValues() {
        Context context = RuntimeEnvironment.getApplication();
        // The dialog theme that every DatePickerDialog is given, and a screen's layout, by number
        assertEquals("DatePickerDialogTheme", context.getResources().getResourceEntryName(2132017486));
        assertEquals("layout", context.getResources().getResourceTypeName(2131558439));
    }
}
