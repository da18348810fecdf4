package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * The program's pager under its own member names, handed on to the served ViewPager. The screens
 * read the adapter (dispatchDisplayHint) and the current page (getObbDir) as fields and add their
 * page listeners straight to the getDrawableState list; the pager's own listener keeps the fields
 * current and passes each event on to that list.
 */
public class onInitFailed extends ViewPager {
    public PagerAdapter dispatchDisplayHint;
    public int getObbDir;
    public List<checkTaskCompleted> getDrawableState;

    /**
     * A page listener: cancel(page) when a page is selected, setSplashScreenMessageColor(state)
     * when the scroll state changes and setSplashScreenMessageColor(page, offset) while scrolling.
     */
    public interface checkTaskCompleted {
        void cancel(int page);

        void setSplashScreenMessageColor(int state);

        void setSplashScreenMessageColor(int page, float offset);
    }

    public onInitFailed(Context context) {
        this(context, null);
    }

    public onInitFailed(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (getDrawableState != null) {
                    for (checkTaskCompleted listener : getDrawableState.toArray(new checkTaskCompleted[0])) {
                        listener.setSplashScreenMessageColor(position, offset);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                getObbDir = position;
                if (getDrawableState != null) {
                    for (checkTaskCompleted listener : getDrawableState.toArray(new checkTaskCompleted[0])) {
                        listener.cancel(position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (getDrawableState != null) {
                    for (checkTaskCompleted listener : getDrawableState.toArray(new checkTaskCompleted[0])) {
                        listener.setSplashScreenMessageColor(state);
                    }
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        this.dispatchDisplayHint = adapter;
        this.getObbDir = getCurrentItem();
    }
}
