/*
 * Builds a tabbed results screen from a pipe-separated menu description. The description comes
 * from the launch intent or, when the intent has none, from the copy kept in MainApplication.
 * onResume reads the modes at even positions, checks each one with a method resolved by
 * reflection, and adds one fragment for each recognised mode to a new TabFragmentAdapter. It then
 * wires the pager, the tab layout and one ResultsTabListener. applyTabFonts restyles the tab
 * labels and runs from onCreate, on each resume and from that listener.
 */
package o;

import androidx.core.content.res.ResourcesCompat;
import app.CategoryListFragment;
import app.MainApplication;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Method;

public class ResultsActivity extends BaseActivity {
    private setVerbosity tabLayout;
    private onInitFailed viewPager;
    private TabFragmentAdapter pagerAdapter;
    private ResultsTabListener tabListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results_activity);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.pager);

        applyTabFonts();
        setupScreen();
    }

    /**
     * Walks tabLayout's first child and each child of that child, and gives every TextView found
     * the bold font, the sp_14 dimension as a pixel size, and mixed case. The casts assume that
     * the first child and each of its children are ViewGroups.
     */
    final void applyTabFonts() {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int childCount = vg.getChildCount();
        for (int j = 0; j < childCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface medium = ResourcesCompat.getFont(this,R.font.ve_bold);
                    ((TextView) tabViewChild).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                    ((TextView) tabViewChild).setTypeface(medium, Typeface.NORMAL);
                    ((TextView) tabViewChild).setAllCaps(false);
                }
            }
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // Starts empty so that, when no description is found, nothing is parsed and no adapter
            // is built.
            String menu = "";

            Intent intent = getIntent();
            // A description in the intent takes priority and is saved to MainApplication. A later
            // resume from an intent without one reuses the saved copy.
            if ((intent == null || intent.getStringExtra("menu_description") == null)) {
                menu = MainApplication.getMenuDescription();
            } else {
                if (intent.hasExtra("menu_description")) {
                    menu = intent.getStringExtra("menu_description");
                }
                MainApplication.setMenuDescription(menu);
            }

            if (!menu.isEmpty()){
                // The pipe is escaped because split takes a regex. For example "100|a|200|b" gives
                // four parts: modes 100 and 200 at positions 0 and 2, each followed by its data.
                String[] avatarData = menu.split("\\|");

                if (avatarData != null && avatarData.length != 0) {
                    // A new adapter is built on each resume that has a description, so tabs from
                    // an earlier resume are not carried over.
                    pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
                    try {
                    for (int i = 0; i < avatarData.length; i++) {

                        // Positions 1, 3, 5 and 7 carry the data for the preceding mode
                        if (i ==1 || i==3 || i ==5 || i==7){
                            continue;
                        }

                        // The validity check is resolved reflectively at runtime
                        boolean isValidMode;
                        // The check is looked up in the shared method cache under its key, and it
                        // is resolved and stored only on a cache miss. invoke gets a null
                        // receiver, so the method is static.
                        try {
                            Object[] args = {avatarData[i]};
                            Object method = ReflectionSupport.methodCache.get(-1334445097);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionSupport.resolveClass(c,
                                        32 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 86))
                                        .getMethod("getDrawableState", String.class);
                                ReflectionSupport.methodCache.put(-1334445097, method);
                            }
                            isValidMode = (Boolean) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the method's own exceptions in
                            // InvocationTargetException, so the underlying cause is rethrown when
                            // there is one.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The first value that fails the check ends the loop, so any pairs after
                        // it are ignored.
                        if (isValidMode) {

                            // Integer.valueOf throws on non-numeric text. The empty catch around
                            // the loop swallows that error, and the tabs added so far are kept.
                            int modeAPP = Integer.valueOf(avatarData[i]);
                            // Only the mode at position 0 becomes the current mode. The modes of
                            // the other tabs are not stored here.
                            if (i == 0) {
                                MainApplication.setCurrentMode(modeAPP);
                            }
                            String json = "";
                            // A mode in the last position makes i + 1 out of range. The same outer
                            // catch absorbs that and ends the loop.
                            json = avatarData[i + 1];

                            // A mode that passes the check but is not 100, 200, 300 or 600 adds no
                            // tab.
                            if (Integer.valueOf(avatarData[i]) == 100) {
                                Mode100Fragment frag = new Mode100Fragment();
                                pagerAdapter.addFragment(frag, json, modeAPP);
                            } else if (Integer.valueOf(avatarData[i]) == 200) {
                                RecyclerFragment frag = new RecyclerFragment();
                                pagerAdapter.addFragment(frag, json, modeAPP);
                            } else if (Integer.valueOf(avatarData[i]) == 300) {
                                Mode300Fragment frag = new Mode300Fragment();
                                pagerAdapter.addFragment(frag, json, modeAPP);
                            }else if (Integer.valueOf(avatarData[i]) == 600) {
                                CategoryListFragment frag = new CategoryListFragment();
                                pagerAdapter.addFragment(frag, json, modeAPP);
                            }
                        }else {
                            break;
                        }
                    }
                    }catch (Exception e){}
                }
            }

            applyTabFonts();

            // Nothing is wired when no fragment was added, so the pager keeps whatever adapter it
            // had.
            if(pagerAdapter == null || pagerAdapter.fragments.size()==0){

            }else {

                // Keeps all pages but the visible one alive off screen. For example, three
                // fragments give a limit of 2.
                viewPager.setOffscreenPageLimit(pagerAdapter.fragments.size() - 1);
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setupWithViewPager(viewPager);
                // Finds the tab stored for the current mode in MainApplication.getModeTabs, keyed
                // by the mode as a string in the same way ResultsTabListener stores it, and passes
                // it to getDrawableState with true.
                int currentTabIndex = MainApplication.getCurrentMode();
                setVerbosity.setIconSize tabRemove = (setVerbosity.setIconSize) MainApplication.getModeTabs().get(String.valueOf(currentTabIndex));
                tabLayout.getDrawableState(tabRemove, true);

                // A single listener is kept per activity and is added only if it is absent, so
                // repeated resumes do not register it twice.
                if (tabListener == null) tabListener = new ResultsTabListener(this);
                if (!tabLayout.getDrawableState.contains(tabListener)) {
                    tabLayout.getDrawableState.add(tabListener);
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflective calls escape a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as it is, without
     * wrapping. The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
