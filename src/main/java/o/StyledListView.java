/*
 * ListView that shows menu entries and forwards both item clicks and direct invocations to a
 * MenuModel's performItemAction with null and 0. It reads its background and divider from the
 * style attributes. initialize must supply the model before any click, since both paths
 * dereference it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class StyledListView extends ListView implements MenuModel.ItemInvoker, MenuDisplay, AdapterView.OnItemClickListener {
    private static final int[] ATTRS = {android.R.attr.background, android.R.attr.divider};
    private MenuModel callback;

    public StyledListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public StyledListView(Context context, AttributeSet attrs, int i) {
        super(context, attrs);
        setOnItemClickListener(this);
        StyledAttributes helper = new StyledAttributes(context, context.obtainStyledAttributes(attrs, ATTRS, i, 0));
        // Indexes 0 and 1 follow the order of ATTRS. A value is applied only if the style sets it,
        // so the ListView's own defaults otherwise stay.
        if (helper.typedArray.hasValue(0)) {
            setBackgroundDrawable(helper.getDrawable(0));
        }
        if (helper.typedArray.hasValue(1)) {
            setDivider(helper.getDrawable(1));
        }
        // Recycling returns the TypedArray once both drawables have been read.
        helper.typedArray.recycle();
    }

    @Override
    public final void initialize(MenuModel bridge) {
        this.callback = bridge;
    }

    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setChildrenDrawingCacheEnabled(false);
    }

    @Override
    public final boolean invokeItem(MenuEntry item) {
        return this.callback.performItemAction(item, null, 0);
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter's item at the clicked position must be a MenuEntry, or the cast fails.
        this.callback.performItemAction((MenuEntry) getAdapter().getItem(i), null, 0);
    }
}
