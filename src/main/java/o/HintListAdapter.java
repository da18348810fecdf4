package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import java.util.List;

/**
 * A spinner adapter whose first row is a hint; the rows after it show the items' text.
 */
public class HintListAdapter extends BaseAdapter {
    protected Activity activity;
    protected String hintText;
    private final int layout;
    private final List<?> items;
    private final boolean withHint;

    public HintListAdapter(Activity activity, int layout, List<?> items, boolean withHint) {
        this.activity = activity;
        this.layout = layout;
        this.items = items;
        this.withHint = withHint;
    }

    @Override
    public int getCount() {
        return items.size() + (withHint ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(activity).inflate(layout, parent, false);
        Object item = getItem(position);
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.text1);
        if (text != null) {
            text.setText(item == null ? hintText : String.valueOf(item));
        }
        return view;
    }
}
