/*
 * A fragment that inflates a layout, finds a RecyclerView in it, and asks the host BaseActivity to
 * fill it using a menu-list request whose idMenuCategory is "200".
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerFragment extends Fragment {
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_recycler, container, false);
        this.view = inflate;
        MenuListRequest filter = new MenuListRequest();
        filter.idMenuCategory = "200";
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) this.view.findViewById(2131362843);
        ((BaseActivity) getActivity()).populateRecycler(this.recyclerView, filter, getActivity());
        return this.view;
    }
}
