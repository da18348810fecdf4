/*
 * Base activity that sets up its window before the superclass onCreate runs and swaps fragments
 * into one container. onCreate creates a Handler on the calling thread's looper, applies window
 * flags through the overridable initWindow, and then delegates to the superclass. Subclasses call
 * showFragment to replace whatever fragment currently sits in R.id.fragment_container.
 */
package com.drateria.sdk.support.base;

import androidx.fragment.app.Fragment;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.drateria.sdk.support.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class VeridiumBaseActivity extends BaseActivity {

    private final String LOG_TAG = getClass().getSimpleName();
    public Handler mUiHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mUiHandler = new Handler();
        // This runs before super.onCreate, so a subclass overriding initWindow cannot rely on
        // anything the superclass sets up in its own onCreate.
        initWindow(getWindow());
        super.onCreate(savedInstanceState);
    }

    protected void showFragment(final Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int containerId = R.id.fragment_container;
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        // replace removes any fragment already in the container. The null tag means the new
        // fragment cannot be looked up by tag later.
        transaction.replace(containerId, fragment, null);
        // commit is asynchronous, and it throws IllegalStateException if it is called after the
        // activity state has been saved.
        transaction.commit();
    }

    protected void initWindow(Window window) {
        // Clearing translucent status and drawing system bar backgrounds lets the window paint the
        // status bar colour itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
