/*
 * Pager adapter backed by parallel lists that addPage appends to. The title list sets the page
 * count, every page is rebuilt on each data change, and no pager state is saved or restored.
 */
package app;

import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import app.MainApplication;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> items = new ArrayList();
    public final List<String> titles = new ArrayList();
    private final List<Integer> colors = new ArrayList();

    // -2 makes the pager rebuild every page whenever the data changes.
    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public final Fragment getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    public TabPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return this.titles.get(i);
    }

    @Override
    public final Parcelable saveState() {
        // Returning null here, with restoreState doing nothing, means fragment states are not kept
        // across a restore.
        return null;
    }

    public final void addPage(Fragment page, String str, Integer num) {
        this.items.add(page);
        this.titles.add(str);
        // A null color adds nothing to colors, so that list lines up with the pages only when
        // every call passed a color. A color that is given also registers the title and color in
        // two application-wide lookups, one in each direction.
        if (num != null) {
            this.colors.add(num);
            MainApplication.getKeyIndexes().put(str, num);
            MainApplication.getIdLookup().put(num, str);
        }
    }
}
