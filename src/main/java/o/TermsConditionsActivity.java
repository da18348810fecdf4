/*
 * Shows the terms-and-conditions screen. onCreate inflates the layout, loads a logo through Glide
 * from menu category data, renders an underlined "Terms and Conditions" link, and wires listeners
 * to the checkbox, the label and the agree button. The agree button starts disabled and
 * unclickable, and nothing in onCreate enables it. menuItems and agreeButton are package-visible,
 * and TermsNavigationCallback reads menuItems later to build its category extras, so menuItems
 * must hold the id-2200 list when that callback runs.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

import pk.ixrorix.com.R;

public class TermsConditionsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_terms_conditions_paper2);
        setupScreen();
        termsLabel = findViewById(R.id.terms_condition_text);
        logoView = findViewById(R.id.imageView);
        agreeButton = findViewById(R.id.btn_agree);
        termsCheckBox = findViewById(R.id.terms_condition_iagree);
        menuItems = MenuRepository.getMenuList();
        // The first entry's image is loaded only when its resolved path is non-null. The path is
        // resolved twice, once for the check and once for the load.
        if (menuItems != null && menuItems.size() > 0 && resolveImagePath(menuItems.get(0).menuImagePath) != null) {
            Glide.with(this).load((String) resolveImagePath(menuItems.get(0).menuImagePath)).into(logoView);
        }
        // menuItems is replaced here by the list for id 2200, which is the list the navigation
        // callback later reads. When that list has entries, its first image is loaded into the
        // same view and takes the place of any earlier logo. The resolved path is not null-checked
        // on this branch.
        menuItems = MenuRepository.getMenuListById(2200);
        if (menuItems != null && menuItems.size() > 0) {
            Glide.with(this).load((String) resolveImagePath(menuItems.get(0).menuImagePath)).into(logoView);
        }
        termsHtml = "I agree to <font color=#f37927><u>Terms and Conditions</u></font>";
        termsLabel.setText(Html.fromHtml(termsHtml));
        agreeButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary));
        agreeButton.setEnabled(false);
        agreeButton.setClickable(false);
        termsCheckBox.setOnCheckedChangeListener(new TermsCheckedChangeListener(this));
        termsLabel.setOnClickListener(new TermsPopupClickListener(this));
        agreeButton.setOnClickListener(new TermsAgreeClickListener(this));
    }

    // Passes the image path through a method looked up at runtime by reflection; the lookup is cached.
    private static Object resolveImagePath(String imagePath) {
        // The Integer is the cache key for this one method. On a miss, the class is resolved and
        // its static dispatchDisplayHint(String) is fetched and stored, so later calls reuse the
        // cached Method.
        Integer key = 537571333;
        try {
            Object method = ReflectionSupport.methodCache.get(key);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 31, 86))
                        .getMethod("dispatchDisplayHint", String.class);
                ReflectionSupport.methodCache.put(key, method);
            }
            return ((Method) method).invoke(null, imagePath);
        } catch (Throwable e) {
            // An InvocationTargetException carries the real failure as its cause, so the cause is
            // rethrown as is; otherwise the caught throwable itself is rethrown.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    List<MenuCategory> menuItems;
    private TextView termsLabel;
    private CheckBox termsCheckBox;
    Button agreeButton;
    private ImageView logoView;
    private String termsHtml;
}
