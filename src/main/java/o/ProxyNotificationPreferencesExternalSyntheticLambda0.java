package o;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ProxyNotificationPreferencesExternalSyntheticLambda0 extends Fragment {
    private TabsPagerAdapter adapter;
    private ArrayList<TabPage> items;
    private PagerView primaryView;
    private TabStrip secondaryView;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2131558623, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        primaryView = (PagerView) rootView.findViewById(2131363264);
        secondaryView = (TabStrip) rootView.findViewById(2131363731);
        adapter = new TabsPagerAdapter(requireActivity().getSupportFragmentManager());
        throw null;
    }
}
