/*
 * Fragment that inflates a fixed layout. Once its view exists, it finds a ViewPager and a
 * TabLayout and creates a TabFragmentAdapter on the activity's support fragment manager.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ProxyNotificationPreferencesExternalSyntheticLambda0 extends Fragment {
    private TabFragmentAdapter adapter;
    private ArrayList<Fragment> items;
    private ViewPager primaryView;
    private TabLayout secondaryView;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params; the fragment
        // framework adds the returned view itself.
        rootView = inflater.inflate(2131558623, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookups use the rootView saved in onCreateView, which the framework calls before
        // onViewCreated.
        primaryView = (ViewPager) rootView.findViewById(R.id.primaryView);
        secondaryView = (TabLayout) rootView.findViewById(R.id.secondaryView);
        // requireActivity throws if the fragment is not attached to an activity.
        adapter = new TabFragmentAdapter(requireActivity().getSupportFragmentManager());
        throw null;
    }
}
