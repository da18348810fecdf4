package app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import o.SheetDialogFragment;

/**
 * The bottom sheet a category opens for its only company, in place of the bill screen. It keeps
 * the company and category it was opened for.
 */
public class CompanyBottomSheet extends SheetDialogFragment {
    final Activity activity;
    final String categoryName;
    final int categoryId;
    final String companyName;
    final long companyId;
    final boolean partial;

    public CompanyBottomSheet(Activity activity, String categoryName, int categoryId, String companyName, long companyId, boolean partial) {
        this.activity = activity;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.companyName = companyName;
        this.companyId = companyId;
        this.partial = partial;
    }

    /** A sheet that is not dismissible stays open on a tap outside it and on back. */
    public void setDismissible(boolean dismissible) {
        setCancelable(dismissible);
    }

    public void showSheet(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
