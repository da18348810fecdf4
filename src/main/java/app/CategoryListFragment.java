package app;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import o.MenuListRequest;
import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;

public class CategoryListFragment extends Fragment {

    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_category_list, container, false);
        MenuListRequest menuCategoryParams = new MenuListRequest();

        // Fixed category id selects the entries the activity loads into the list; the host must be
        // a BaseActivity, or the cast fails.
        menuCategoryParams.idMenuCategory = "600";
        recyclerView = view.findViewById(R.id.listViewActivities);

        ((BaseActivity) getActivity()).populateRecycler(recyclerView, menuCategoryParams, getActivity());
        return view;
    }

}
