package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.MainApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the send-money hub: one fragment per mode, titled with the text that follows the mode in
 * the menu description. Each title and its mode code are registered both ways, as TabPagerAdapter
 * does: the tab listener reads a title's mode back, and CategoryClickListener a mode's title.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title, Integer mode) {
        fragments.add(fragment);
        titles.add(title);
        if (mode != null) {
            MainApplication.getKeyIndexes().put(title, mode);
            MainApplication.getIdLookup().put(mode, title);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
