package pk.ixrorix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The layouts that the screens set or inflate, as aapt packs them, inflate in the host. Material's
 * widgets (TextInputLayout, TextInputEditText) need Material's res/ and theme, which the aapt run does
 * not link (README): a layout that names one is not counted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            try {
                inflater.inflate(field.getInt(null), new FrameLayout(context), false);
                inflated++;
            } catch (RuntimeException | LinkageError e) {
                if (!namesMaterial(e)) {
                    failed.add(field.getName() + ": " + e);
                }
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        assertTrue(inflated > 100);
    }

    private static boolean namesMaterial(Throwable thrown) {
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            if (String.valueOf(t.getMessage()).replace('/', '.').contains("com.google.android.material")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void literalIdsKeepTheirValues() {
        Context context = RuntimeEnvironment.getApplication();
        // The dialog theme that every DatePickerDialog is given, and a screen's layout, by number
        assertEquals("DatePickerDialogTheme", context.getResources().getResourceEntryName(2132017486));
        assertEquals("layout", context.getResources().getResourceTypeName(2131558439));
    }
}
