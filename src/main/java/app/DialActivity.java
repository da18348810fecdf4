/*
 * Screen that shows three named phone numbers and opens the system dialer for them. onCreate binds
 * the views and attaches click handlers, then fills names and numbers from the first three entries
 * of MenuListStore.getItems(1300). With fewer entries it shows a message dialog pointing to
 * DashboardActivity instead. The first two handlers share a 500 ms debounce through lastEventTime
 * and dial numbers that onCreate stored, so they depend on onCreate having found at least three
 * entries.
 */
package app;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

import o.MenuCategory;
import o.MenuListStore;

public class DialActivity extends BaseActivity{

    private TextView firstNameView;
    private TextView secondNameView;
    private TextView thirdNameView;
    private Button firstNumberButton;
    private Button secondNumberButton;
    private Button thirdNumberButton;
    /**
     * Filled from entry 0's description in onCreate and null until then; secondNumber follows the
     * same rule with entry 1.
     */
    private String firstNumber;
    private String secondNumber;
    /**
     * Package-visible, unlike the other fields, and set from entry 2's name;
     * DialThirdNumberListener is constructed with this activity.
     */
    String thirdName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dial);
        initToolbar();

        firstNameView = findViewById(R.id.ufone_name_textview);
        secondNameView = findViewById(R.id.other_network_name_textview);
        thirdNameView =findViewById(R.id.sports_edu_northwest_name_textview);

        thirdNumberButton = findViewById(R.id.sports_edu_northwest_number_button);
        firstNumberButton = findViewById(R.id.ufone_number_button);
        secondNumberButton = findViewById(R.id.telenor_zong_jazz_number_button);

        firstNumberButton.setOnClickListener(this::handleDialUpUfone);
        secondNumberButton.setOnClickListener(this::handleDialUpOtherNetwork);
        thirdNumberButton.setOnClickListener(new DialThirdNumberListener(this));

        initViews();
        dismissProgressDialog();

        List<MenuCategory> menuCategoryItemList = MenuListStore.getItems(1300);
        // size() > 2 guarantees that indices 0, 1 and 2 below exist; each entry's description
        // serves as the number and its name as the label.
        if (menuCategoryItemList.size() > 2) {
            firstNumber = menuCategoryItemList.get(0).menuCategoryDesc;
            firstNameView.setText(menuCategoryItemList.get(0).menuCategoryName);
            firstNumberButton.setText(menuCategoryItemList.get(0).menuCategoryDesc);

            secondNumber = menuCategoryItemList.get(1).menuCategoryDesc;
            secondNameView.setText(menuCategoryItemList.get(1).menuCategoryName);
            secondNumberButton.setText(menuCategoryItemList.get(1).menuCategoryDesc);

            thirdNameView.setText(menuCategoryItemList.get(2).menuCategoryName);
            thirdNumberButton.setText(menuCategoryItemList.get(2).menuCategoryDesc);
            thirdName = menuCategoryItemList.get(2).menuCategoryName;
        }
        else {
            String errorTitle;
            // The dialog title comes from a reflectively loaded lookup whose Method is cached
            try {
                Object[] args = {2131952045};
                Object lookup = ReflectionSupport.methodCache.get(1902832224);
                // On a cache miss the class is resolved and its method looked up, then stored
                // under the same key so later calls skip resolution.
                if (lookup == null) {
                    lookup = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (android.os.Process.myTid() >> 22) + 31, 86 - (android.os.Process.myPid() >> 22)))
                            .getMethod("setSplashScreenMessageColor", int.class);
                    ReflectionSupport.methodCache.put(1902832224, lookup);
                }
                // Invoked statically with a null receiver and the single int argument; the result
                // is cast to String and used as the dialog title.
                errorTitle = (String) ((Method) lookup).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // target's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // Reached only when the list held fewer than three entries, so the number fields stay
            // unset.
            showMessageDialog(errorTitle,"Something went wring", this, DashboardActivity.class);
        }

    }

    public void handleDialUpUfone(View v) {
        // Drops taps within 500 ms of the last handled one; e.g. after a tap at 10,000 ms, a tap
        // at 10,300 ms is ignored and one at 10,600 ms dials.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500){
            return;
        }
        lastEventTime = SystemClock.elapsedRealtime();
        Intent dial_intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL with a tel: URI opens the dialer prefilled with the number without placing
        // the call.
        String mobile_no = "tel:" + firstNumber;
        dial_intent.setData(Uri.parse(mobile_no));
        startActivity(dial_intent);
    }

    public void handleDialUpOtherNetwork(View v) {
        // Shares lastEventTime with the first handler, so a handled tap on either button blocks
        // both buttons for 500 ms.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500){
            return;
        }
        lastEventTime = SystemClock.elapsedRealtime();
        Intent dial_intent = new Intent(Intent.ACTION_DIAL);
        String mobile_no = "tel:" + secondNumber;
        dial_intent.setData(Uri.parse(mobile_no));
        startActivity(dial_intent);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
