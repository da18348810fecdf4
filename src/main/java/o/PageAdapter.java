/*
 * Base class for a pager adapter. Subclasses must supply getCount and isViewFromObject, and must
 * override instantiateItem and destroyItem, whose defaults throw UnsupportedOperationException.
 * The other hooks default to doing nothing or returning null, and every page reports full width.
 * getItemPosition returns -1 for every item. observable lets any number of observers register for
 * data changes, while observer is a separate single slot.
 */
package o;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter {
    public DataSetObserver observer;
    public final DataSetObservable observable = new DataSetObservable();

    public void finishUpdate() {
    }

    public void setPrimaryItem(Object obj) {
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public abstract int getCount();

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public abstract boolean isViewFromObject(View view, Object obj);

    public static float getPageWidth() {
        return 1.0f;
    }

    public void startUpdate(ViewGroup viewGroup) {
    }

    public CharSequence getPageTitle(int i) {
        return null;
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public Parcelable saveState() {
        return null;
    }

    public int getItemPosition() {
        return -1;
    }
}
