/*
 * Inflates fragment_image_list and keeps references to its root, its trailingImage view and a
 * RecyclerView, which gets a vertical LinearLayoutManager built from the root's context.
 */
package o;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

public class ImageListFragment extends Fragment {

    private View itemView;
    private ImageView imageView;
    private List<ListItem> items;
    private androidx.recyclerview.widget.RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.fragment_image_list, container, false);
        imageView = (ImageView) itemView.findViewById(R.id.trailingImage);

        // The list's id is looked up in another package's R class rather than in this package's R.
        recyclerView = (androidx.recyclerview.widget.RecyclerView) itemView.findViewById(
                com.drateria.sdk.fourf.ui.R.id.parent);
        LinearLayoutManager linearManager = new LinearLayoutManager(itemView.getContext());
        recyclerView.setLayoutManager(linearManager);
        throw null;
    }
}
