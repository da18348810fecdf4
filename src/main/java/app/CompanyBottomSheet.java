package app;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import o.SheetDialogFragment;

/**
 * The bottom sheet a category opens for its only company, in place of the bill screen. It keeps
 * the company and category it was opened for, in its arguments too, from which onCreate takes
 * them back when the framework re-creates the sheet.
 */
public class CompanyBottomSheet extends SheetDialogFragment {
    Activity activity;
    String categoryName;
    int categoryId;
    String companyName;
    long companyId;
    boolean partial;

    public CompanyBottomSheet(Activity activity, String categoryName, int categoryId, String companyName, long companyId, boolean partial) {
        this.activity = activity;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.companyName = companyName;
        this.companyId = companyId;
        this.partial = partial;
        Bundle args = new Bundle();
        args.putString("categoryName", categoryName);
        args.putInt("categoryId", categoryId);
        args.putString("companyName", companyName);
        args.putLong("companyId", companyId);
        args.putBoolean("partial", partial);
        setArguments(args);
    }

    /** Used by the framework when it re-creates the sheet; onCreate takes the values back. */
    public CompanyBottomSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Re-created by the framework: the values come from the arguments, the host is the activity.
        if (savedInstanceState != null && args != null) {
            this.activity = requireActivity();
            this.categoryName = args.getString("categoryName");
            this.categoryId = args.getInt("categoryId");
            this.companyName = args.getString("companyName");
            this.companyId = args.getLong("companyId");
            this.partial = args.getBoolean("partial");
        }
    }

    /** A sheet that is not dismissible stays open on a tap outside it and on back. */
    public void setDismissible(boolean dismissible) {
        setCancelable(dismissible);
    }

    public void showSheet(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
