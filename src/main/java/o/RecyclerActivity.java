/*
 * Activity that inflates the recycler layout, then gives its list a linear layout manager and a
 * button list adapter.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

public class RecyclerActivity extends BaseActivity {
    private androidx.recyclerview.widget.RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler);
        // prepareLayout is inherited and runs after the content view is set, before the list is
        // looked up.
        prepareLayout();
        recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.recyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new app.ButtonListAdapter());
    }
}
