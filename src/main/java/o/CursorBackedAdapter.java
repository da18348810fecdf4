/*
 * Adapts a Cursor to a list adapter. getCount, getItem, getItemId and the view methods read rows
 * by moving the one shared cursor to a position, and subclasses build and fill row views through
 * newView and bindView. Two observers on the current cursor keep things in step: data-set
 * callbacks flip dataValid and notify listeners, and content changes call requeryCursor.
 * changeCursor swaps cursors, moving both observers to the new one and closing the old one.
 * getFilter lazily makes one CursorFilter bound to this adapter, which acts as its
 * CursorFilter.Client.
 */
package o;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

public abstract class CursorBackedAdapter extends BaseAdapter implements Filterable, CursorFilter.Client {
    private CursorFilter filter;
    private FilterQueryProvider filterQueryProvider;
    /**
     * When false, ChangeObserver still fires, but requeryCursor leaves the cursor alone.
     */
    private boolean autoRequery = true;
    /**
     * Shared position state: every read moves this cursor, so after any call it sits on the last
     * row asked for.
     */
    public Cursor cursor = null;
    /**
     * While this is false, the read methods return 0 or null, or throw.
     */
    protected boolean dataValid = false;
    private Context context;
    /**
     * Holds the column of "_id", or -1 when there is no cursor; a cursor without that column makes
     * the constructor and changeCursor throw.
     */
    private int idColumn;
    private ChangeObserver changeObserver;
    private DataSetObserver dataSetObserver;

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * A null cursor is allowed: data stays invalid, and the observers are created but only
     * registered by a later changeCursor.
     */
    public CursorBackedAdapter(Context context, Cursor cursor, boolean autoRequery) {
        this.context = context;
        this.autoRequery = autoRequery;
        this.cursor = cursor;
        this.dataValid = cursor != null;
        this.idColumn = cursor != null ? cursor.getColumnIndexOrThrow("_id") : -1;
        this.changeObserver = new ChangeObserver();
        this.dataSetObserver = new CursorDataSetObserver();
        if (cursor != null) {
            cursor.registerContentObserver(this.changeObserver);
            cursor.registerDataSetObserver(this.dataSetObserver);
        }
    }

    @Override
    public final Cursor getCursor() {
        return this.cursor;
    }

    @Override
    public int getCount() {
        if (this.dataValid && this.cursor != null) {
            return this.cursor.getCount();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (this.dataValid && this.cursor != null) {
            // Returns the cursor itself, now on the row, not a copy; moving it later changes what
            // the caller holds.
            this.cursor.moveToPosition(position);
            return this.cursor;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        if (this.dataValid && this.cursor != null && this.cursor.moveToPosition(position)) {
            return this.cursor.getLong(this.idColumn);
        }
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Unlike getCount, which reports 0 here, this throws when data is invalid, so callers
        // should check getCount first.
        if (!this.dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!this.cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        // A recycled view skips newView but is always rebound.
        if (view == null) {
            view = this.newView(this.context, this.cursor, viewGroup);
        }
        this.bindView(view, this.cursor);
        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            this.cursor.moveToPosition(position);
            if (view == null) {
                view = this.newDropDownView(this.context, this.cursor, viewGroup);
            }
            this.bindView(view, this.cursor);
            return view;
        }
        return null;
    }

    public abstract void bindView(View view, Cursor cursor);

    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    public View newDropDownView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return this.newView(context, cursor, viewGroup);
    }

    @Override
    public void changeCursor(Cursor cursor) {
        Cursor cursor2;
        // Passing the current cursor again changes nothing and closes nothing.
        if (cursor == this.cursor) {
            cursor2 = null;
        } else {
            cursor2 = this.cursor;
            if (cursor2 != null) {
                // The observers leave the old cursor before it is closed below, so its later
                // events no longer reach this adapter.
                if (this.changeObserver != null) {
                    cursor2.unregisterContentObserver(this.changeObserver);
                }
                if (this.dataSetObserver != null) {
                    cursor2.unregisterDataSetObserver(this.dataSetObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                if (this.changeObserver != null) {
                    cursor.registerContentObserver(this.changeObserver);
                }
                if (this.dataSetObserver != null) {
                    cursor.registerDataSetObserver(this.dataSetObserver);
                }
                this.idColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                this.notifyDataSetChanged();
            } else {
                this.idColumn = -1;
                this.dataValid = false;
                this.notifyDataSetInvalidated();
            }
        }
        // The old cursor is closed only after the swap; callers must not use it afterwards.
        if (cursor2 != null) {
            cursor2.close();
        }
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence charSequence) {
        // Ignores the constraint text and returns the current cursor unchanged.
        return this.cursor;
    }

    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new CursorFilter(this);
        }
        return this.filter;
    }

    protected final void requeryCursor() {
        // dataValid takes the result of requery, so a failed requery empties the adapter; no
        // listener is notified here.
        if (this.autoRequery && this.cursor != null && !this.cursor.isClosed()) {
            this.dataValid = this.cursor.requery();
        }
    }

    final class CursorDataSetObserver extends DataSetObserver {
        @Override
        public final void onChanged() {
            CursorBackedAdapter.this.dataValid = true;
            CursorBackedAdapter.this.notifyDataSetChanged();
        }

        @Override
        public final void onInvalidated() {
            CursorBackedAdapter.this.dataValid = false;
            CursorBackedAdapter.this.notifyDataSetInvalidated();
        }
    }

    final class ChangeObserver extends ContentObserver {
        ChangeObserver() {
            // new Handler() binds to the creating thread's Looper, so the adapter must be built on
            // a thread that has one, and onChange runs on that thread.
            super(new Handler());
        }

        @Override
        public final boolean deliverSelfNotifications() {
            // Changes this observer caused itself also trigger a requery; onChange ignores
            // selfChange.
            return true;
        }

        @Override
        public final void onChange(boolean selfChange) {
            CursorBackedAdapter.this.requeryCursor();
        }
    }
}
