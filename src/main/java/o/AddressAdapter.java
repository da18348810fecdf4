package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import java.util.List;

/**
 * The card schemes of the address screen's spinner; each row shows the scheme's display name.
 */
public class AddressAdapter extends BaseAdapter {
    private final Context context;
    private final List<CardSchemeBean> schemes;

    public AddressAdapter(Context context, List<CardSchemeBean> schemes) {
        this.context = context;
        this.schemes = schemes;
    }

    @Override
    public int getCount() {
        return schemes.size();
    }

    @Override
    public CardSchemeBean getItem(int position) {
        return schemes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
        ((TextView) view).setText(getItem(position).strDisplayName);
        return view;
    }
}
