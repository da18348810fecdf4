package o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's tab bar under its own member names, handed on to the served Material TabLayout.
 * Its tabs are setIconSize, which hold their text in the indexOfChild field; the screens add their
 * selection listeners straight to the getDrawableState list, and the bar's own listener passes each
 * event on to that list.
 */
public class setVerbosity extends TabLayout {
    public final List<dispatchDisplayHint> getDrawableState = new ArrayList<>();

    /**
     * A selection listener: getObbDir(tab) when a tab is selected, dispatchDisplayHint() when one
     * is unselected and getObbDir() when the selected tab is selected again.
     */
    public interface dispatchDisplayHint {
        void getObbDir(setIconSize tab);

        void dispatchDisplayHint();

        void getObbDir();
    }

    /** A tab; indexOfChild is its text. */
    public static class setIconSize extends Tab {
        public CharSequence indexOfChild;

        @Override
        public Tab setText(CharSequence text) {
            this.indexOfChild = text;
            return super.setText(text);
        }

        public final setIconSize getDrawableState(String text) {
            setText(text);
            return this;
        }
    }

    public setVerbosity(Context context) {
        this(context, null);
    }

    public setVerbosity(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                for (dispatchDisplayHint listener : getDrawableState.toArray(new dispatchDisplayHint[0])) {
                    listener.getObbDir((setIconSize) tab);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                for (dispatchDisplayHint listener : getDrawableState.toArray(new dispatchDisplayHint[0])) {
                    listener.dispatchDisplayHint();
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
                for (dispatchDisplayHint listener : getDrawableState.toArray(new dispatchDisplayHint[0])) {
                    listener.getObbDir();
                }
            }
        });
    }

    /** Every tab of this bar is a setIconSize, whether the screen or setupWithViewPager makes it. */
    @Override
    protected Tab createTabFromPool() {
        return new setIconSize();
    }

    /** A new tab, not yet added. */
    public final setIconSize setSplashScreenMessageColor() {
        return (setIconSize) newTab();
    }

    public final void getObbDir(setIconSize tab, int position, boolean selected) {
        addTab(tab, position, selected);
    }

    public final void getDrawableState(setIconSize tab, boolean updateIndicator) {
        selectTab(tab, updateIndicator);
    }
}
