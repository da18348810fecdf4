/*
 * Pager adapter that builds page fragments on demand through the abstract dispatchDisplayHint,
 * keeps them in a position-indexed list and, when a page is destroyed, saves its state and removes
 * it. The add, remove and max-lifecycle changes from ams_, amr_ and getDrawableState all go into
 * one shared transaction that is created lazily. getObbDir commits that transaction and clears it,
 * so it must be called after a batch of changes. ahy_ and ahx_ save and restore the saved-state
 * list and the live fragments through a Bundle.
 */
package o;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class FragmentStatePagerAdapter extends BasePagerAdapter {
    /**
     * Guards against re-entry: if getObbDir runs again while a commit is in progress, the nested
     * call skips the commit and only drops the transaction reference.
     */
    private boolean isUpdating;
    /**
     * The only constructor sets 1. With 1, non-primary pages are capped at STARTED through the
     * transaction; other values use setUserVisibleHint instead.
     */
    private final int mBehavior;
    /**
     * Null between commits; any method that needs it creates it first.
     */
    private FourFBiometricsActivity1 mCurTransaction = null;
    /**
     * Indexed by position; an entry is null where no state was saved.
     */
    private ArrayList<Fragment.setSplashScreenMessageColor> mSavedState = new ArrayList<>();
    /**
     * Indexed by position; an entry is null for a page that is not currently instantiated.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Fragment mCurrentPrimaryItem = null;
    private final getDeviceModel mFragmentManager;

    // Creates the fragment shown at the given position.
    public abstract Fragment dispatchDisplayHint(int i);

    public FragmentStatePagerAdapter(getDeviceModel fragmentManager) {
        this.mFragmentManager = fragmentManager;
        this.mBehavior = 1;
    }

    @Override // o.BasePagerAdapter
    public final void Kg_(ViewGroup viewGroup) {
        // A view id of -1 (View.NO_ID) is rejected because ams_ adds fragments into the container
        // by its id.
        if (viewGroup.getId() == -1) {
            StringBuilder sb = new StringBuilder();
            sb.append("ViewPager with adapter ");
            sb.append(this);
            sb.append(" requires a view id");
            throw new IllegalStateException(sb.toString());
        }
    }

    @Override // o.BasePagerAdapter
    public final Object ams_(ViewGroup viewGroup, int i) {
        Fragment existing;
        // A live fragment is reused without touching the transaction, for example one put back by
        // ahx_ after a restore.
        if (this.mFragments.size() > i && (existing = this.mFragments.get(i)) != null) {
            return existing;
        }
        if (this.mCurTransaction == null) {
            this.mCurTransaction = new dispose(this.mFragmentManager);
        }
        Fragment fragment = dispatchDisplayHint(i);
        // State saved by an earlier amr_ for this position is applied before the add, so the page
        // comes back as it was left.
        if (this.mSavedState.size() > i) {
            Fragment.setSplashScreenMessageColor savedState = this.mSavedState.get(i);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }
        // Pads with nulls up to the position; for example, with size 2 and i = 4, three nulls are
        // added and index 4 is then set.
        while (this.mFragments.size() <= i) {
            this.mFragments.add(null);
        }
        // The menu stays hidden until getDrawableState makes this page primary.
        fragment.setMenuVisibility(false);
        if (this.mBehavior == 0) {
            fragment.setUserVisibleHint(false);
        }
        this.mFragments.set(i, fragment);
        this.mCurTransaction.getObbDir(viewGroup.getId(), fragment, null, 1);
        // Non-primary pages are held at STARTED
        if (this.mBehavior == 1) {
            this.mCurTransaction.setSplashScreenMessageColor(fragment, FFLicenseEnforcedPreferences.dispatchDisplayHint.STARTED);
        }
        return fragment;
    }

    @Override // o.BasePagerAdapter
    public final void amr_(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.mCurTransaction == null) {
            this.mCurTransaction = new dispose(this.mFragmentManager);
        }
        while (this.mSavedState.size() <= i) {
            this.mSavedState.add(null);
        }
        // State is captured only for added fragments; otherwise null is stored and the next ams_
        // creates a fresh page. set(i, null) assumes obj came from ams_ at this position, so the
        // list already reaches i.
        this.mSavedState.set(i, fragment.isAdded() ? this.mFragmentManager.CrashlyticsBackgroundWorker4(fragment) : null);
        this.mFragments.set(i, null);
        this.mCurTransaction.getObbDir(fragment);
        // Clearing the primary stops a later getDrawableState from changing a fragment that was
        // removed.
        if (fragment.equals(this.mCurrentPrimaryItem)) {
            this.mCurrentPrimaryItem = null;
        }
    }

    @Override // o.BasePagerAdapter
    public final void getDrawableState(Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment current = this.mCurrentPrimaryItem;
        // Comparison is by reference; passing the current primary again changes nothing.
        if (fragment != current) {
            if (current != null) {
                current.setMenuVisibility(false);
                if (this.mBehavior == 1) {
                    if (this.mCurTransaction == null) {
                        this.mCurTransaction = new dispose(this.mFragmentManager);
                    }
                    // The old primary drops back to STARTED and the new one is RESUMED in the same
                    // transaction, so both changes take effect on the next commit.
                    this.mCurTransaction.setSplashScreenMessageColor(this.mCurrentPrimaryItem, FFLicenseEnforcedPreferences.dispatchDisplayHint.STARTED);
                } else {
                    this.mCurrentPrimaryItem.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (this.mBehavior == 1) {
                if (this.mCurTransaction == null) {
                    this.mCurTransaction = new dispose(this.mFragmentManager);
                }
                this.mCurTransaction.setSplashScreenMessageColor(fragment, FFLicenseEnforcedPreferences.dispatchDisplayHint.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.mCurrentPrimaryItem = fragment;
        }
    }

    @Override // o.BasePagerAdapter
    public final void getObbDir() {
        FourFBiometricsActivity1 transaction = this.mCurTransaction;
        if (transaction != null) {
            if (!this.isUpdating) {
                try {
                    this.isUpdating = true;
                    transaction.getDrawableState();
                } finally {
                    this.isUpdating = false;
                }
            }
            // Cleared whether or not the commit ran, so the next change starts a fresh
            // transaction.
            this.mCurTransaction = null;
        }
    }

    @Override // o.BasePagerAdapter
    public final boolean cancel(View view, Object obj) {
        // A page matches a view when that view is the fragment's root view.
        return ((Fragment) obj).getView() == view;
    }

    @Override // o.BasePagerAdapter
    public Parcelable ahy_() {
        Bundle bundle;
        // The bundle stays null when there is nothing to save; with no saved states and no added
        // fragments, ahy_ returns null.
        if (this.mSavedState.size() > 0) {
            bundle = new Bundle();
            Fragment.setSplashScreenMessageColor[] states = new Fragment.setSplashScreenMessageColor[this.mSavedState.size()];
            this.mSavedState.toArray(states);
            bundle.putParcelableArray("states", states);
        } else {
            bundle = null;
        }
        for (int i = 0; i < this.mFragments.size(); i++) {
            Fragment fragment = this.mFragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                StringBuilder sb = new StringBuilder();
                // The key is "f" plus the position, so a fragment at position 3 is stored under
                // "f3", and ahx_ parses the digits back.
                sb.append("f");
                sb.append(i);
                String key = sb.toString();
                getDeviceModel fragmentManager = this.mFragmentManager;
                fragmentManager.Ff_(bundle, key, fragment);
            }
        }
        return bundle;
    }

    @Override // o.BasePagerAdapter
    public void ahx_(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            // Both lists are cleared before rebuilding, so entries from before the restore cannot
            // survive.
            this.mSavedState.clear();
            this.mFragments.clear();
            if (parcelableArray != null) {
                for (int i = 0; i < parcelableArray.length; i++) {
                    this.mSavedState.add((Fragment.setSplashScreenMessageColor) parcelableArray[i]);
                }
            }
            Iterator<String> it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                // "states" does not start with "f", so it is skipped. A key that starts with "f"
                // but is not followed by digits makes parseInt throw NumberFormatException.
                if (key.startsWith("f")) {
                    int parseInt = Integer.parseInt(key.substring(1));
                    getDeviceModel fragmentManager = this.mFragmentManager;
                    Fragment fragment = fragmentManager.Fb_(bundle, key);
                    // A fragment that cannot be found is logged and skipped, and that position is
                    // rebuilt later by ams_.
                    if (fragment != null) {
                        while (this.mFragments.size() <= parseInt) {
                            this.mFragments.add(null);
                        }
                        fragment.setMenuVisibility(false);
                        this.mFragments.set(parseInt, fragment);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Bad fragment at key ");
                        sb.append(key);
                        Log.w("FragmentStatePagerAdapt", sb.toString());
                    }
                }
            }
        }
    }
}
