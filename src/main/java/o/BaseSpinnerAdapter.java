package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * HintListAdapter whose subclasses set the hint row's text in hint.
 */
public abstract class BaseSpinnerAdapter extends HintListAdapter {
    protected String hint;

    protected BaseSpinnerAdapter(Activity activity, int layout, List<?> items, Boolean withHint) {
        super(activity, layout, items, withHint);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        this.hintText = this.hint;
        return super.getView(position, convertView, parent);
    }
}
