package o;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The program's pager adapter under its own member names, handed on to the served PagerAdapter:
 * getDrawableState() is the page count and cancel(view, object) tells whether a page's view
 * belongs to its key object.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    /**
     * The pager's own observer as the screens read it. The served pager keeps its observer to
     * itself, so this stays null and notifyChanged on observable tells the pager instead.
     */
    public DataSetObserver dataSetObserver;
    /** Tells the pager and every registered observer that the pages changed. */
    public final DataSetObservable observable = new DataSetObservable() {
        @Override
        public void notifyChanged() {
            notifyDataSetChanged();
            super.notifyChanged();
        }
    };

    public abstract int getDrawableState();

    public abstract boolean cancel(View view, Object obj);

    @Override
    public int getCount() {
        return getDrawableState();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return cancel(view, obj);
    }
}
