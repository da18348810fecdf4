/*
 * Defers calls meant for a delegate until that delegate exists. Each lifecycle method either
 * forwards straight to the delegate or, through runWhenReady, queues an operation object, merges
 * any incoming Bundle into savedState and asks the subclass through dispatchDisplayHint to supply
 * a delegate via delegateCallback. The static accessors at the end give that callback a way to
 * install the delegate, read the queue and clear the saved state. Several methods, when no
 * delegate exists yet, trim the queue instead of forwarding, using the level each queued operation
 * returns from cancel().
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.LinkedList;

public abstract class DeferredLifecycleHelper<T extends BiometricResultsParser> {

    /**
     * Stays null until set through the static getDrawableState accessor, so every forwarding
     * method checks it before calling.
     */
    private BiometricResultsParser delegate;

    /**
     * Created lazily when the first operation has to wait for a delegate.
     */
    private LinkedList pendingOperations;

    /**
     * The same callback instance is passed on every request for a delegate.
     */
    private final uncanonicalize delegateCallback = new buildGson(this);

    /**
     * Collects the Bundles passed while no delegate exists. saveState copies it into outState, and
     * clearSavedState resets it.
     */
    private Bundle savedState = null;

    /**
     * Called on every deferred operation, so an implementation can be asked several times before a
     * delegate is installed.
     */
    protected abstract void dispatchDisplayHint(uncanonicalize<T> uncanonicalize);

    // Fills the layout with an error text and, when a resolution intent exists, a button that starts it.
    public static void showErrorMessage(FrameLayout frameLayout) {
        logAnalyticsFileData darkColorFromStyle = logAnalyticsFileData.setSplashScreenMessageColor();
        Context context = frameLayout.getContext();
        // This one value selects both the message and the button label below, and it is passed
        // again when asking for a resolution intent.
        int dispatchDisplayHint = darkColorFromStyle.dispatchDisplayHint(context);
        String splashScreenMessageColor = AutoValue_CrashlyticsReport_FilesPayload1.setSplashScreenMessageColor(context, dispatchDisplayHint);
        String obbDir = AutoValue_CrashlyticsReport_FilesPayload1.getObbDir(context, dispatchDisplayHint);
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(linearLayout);
        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(splashScreenMessageColor);
        linearLayout.addView(textView);
        Intent errorResolutionIntent = darkColorFromStyle.getErrorResolutionIntent(context, dispatchDisplayHint, null);
        // Without a resolution intent only the text appears. The button uses the platform id
        // button1 so it can be found by id.
        if (errorResolutionIntent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            button.setText(obbDir);
            linearLayout.addView(button);
            button.setOnClickListener(new logDataForInternalUse(context, errorResolutionIntent));
        }
    }

    // Runs the operation on the delegate if it exists; otherwise queues it, keeps the state and requests the delegate.
    private final void runWhenReady(Bundle bundle, BaseVeridiumSDKModel baseVeridiumSDKModel) {
        BiometricResultsParser biometricResultsParser = this.delegate;
        if (biometricResultsParser != null) {
            // With a delegate present the operation runs at once, and nothing is queued or saved.
            baseVeridiumSDKModel.getDrawableState(biometricResultsParser);
            return;
        }
        if (this.pendingOperations == null) {
            this.pendingOperations = new LinkedList();
        }
        this.pendingOperations.add(baseVeridiumSDKModel);
        // The first Bundle is cloned so later merges do not change the caller's object. Later
        // Bundles are merged with putAll, so on a duplicate key the newer value wins.
        if (bundle != null) {
            Bundle bundle2 = this.savedState;
            if (bundle2 == null) {
                this.savedState = (Bundle) bundle.clone();
            } else {
                bundle2.putAll(bundle);
            }
        }
        // The operation is queued before the request, so it is already waiting whenever a delegate
        // is supplied.
        dispatchDisplayHint(this.delegateCallback);
    }

    // Drops queued operations from the end while their state is at least the given one.
    private final void removePendingFrom(int i) {
        // Only the tail is checked. With queued levels 1, 2, 5 and i = 2, the loop removes 5 and
        // then 2, and stops at 1.
        while (!this.pendingOperations.isEmpty() && ((BaseVeridiumSDKModel) this.pendingOperations.getLast()).cancel() >= i) {
            this.pendingOperations.removeLast();
        }
    }

    /**
     * Subclasses can override this to fill the placeholder when no delegate exists. By default it
     * shows the error message.
     */
    protected void attachContent(FrameLayout frameLayout) {
        showErrorMessage(frameLayout);
    }

    public void create(Bundle bundle) {
        runWhenReady(bundle, new getPackageInfo(this, bundle));
    }

    @com.google.errorprone.annotations.ResultIgnorabilityUnspecified
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The same FrameLayout is handed to the queued operation and returned to the caller.
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        runWhenReady(bundle, new getLocalizationArgs(this, frameLayout, inflater, container, bundle));
        // This is checked after runWhenReady, so a delegate supplied during the request suppresses
        // the fallback content.
        if (this.delegate == null) {
            attachContent(frameLayout);
        }
        return frameLayout;
    }

    public void inflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        runWhenReady(savedInstanceState, new executeOnExecutor(this, activity, attrs, savedInstanceState));
    }

    public void saveState(Bundle outState) {
        BiometricResultsParser biometricResultsParser = this.delegate;
        if (biometricResultsParser != null) {
            biometricResultsParser.onViewCreated(outState);
            return;
        }
        // Without a delegate, the state merged by earlier deferred calls is written out so it is
        // not lost before a delegate can use it.
        Bundle bundle = this.savedState;
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }

    public void cancel() {
        BiometricResultsParser biometricResultsParser = this.delegate;
        if (biometricResultsParser != null) {
            biometricResultsParser.dispatchDisplayHint();
        } else {
            // With no delegate, this drops queued operations of level 1 or higher from the tail.
            // Levels in use here are 1, 2, 4 and 5.
            removePendingFrom(1);
        }
    }

    public void checkTaskCompleted() {
        runWhenReady((Bundle) null, new hasOnClickListeners(this));
    }

    public void dispatchDisplayHint() {
        // Unlike its neighbours, this neither queues nor trims when there is no delegate; the call
        // is simply dropped.
        BiometricResultsParser biometricResultsParser = this.delegate;
        if (biometricResultsParser != null) {
            biometricResultsParser.getDrawableState();
        }
    }

    public void getDrawableState() {
        BiometricResultsParser biometricResultsParser = this.delegate;
        if (biometricResultsParser != null) {
            biometricResultsParser.getObbDir();
        } else {
            removePendingFrom(2);
        }
    }

    public void getObbDir() {
        BiometricResultsParser biometricResultsParser = this.delegate;
        if (biometricResultsParser != null) {
            biometricResultsParser.cancel();
        } else {
            // Level 5 is the highest threshold used here, so this trims the fewest queued
            // operations.
            removePendingFrom(5);
        }
    }

    public void indexOfChild() {
        runWhenReady((Bundle) null, new dismissKeyboardShortcutsHelper(this));
    }

    public void setIconSize() {
        BiometricResultsParser biometricResultsParser = this.delegate;
        if (biometricResultsParser != null) {
            biometricResultsParser.setIpadBundleId();
        } else {
            removePendingFrom(4);
        }
    }

    public T setSplashScreenMessageColor() {
        // This is an unchecked cast, and it returns null while no delegate is installed.
        return (T) this.delegate;
    }

    /**
     * The Bundle argument is ignored; only savedState is reset.
     */
    static void clearSavedState(DeferredLifecycleHelper performdetach, Bundle bundle) {
        performdetach.savedState = null;
    }

    /**
     * The callback uses this to install the delegate, after which forwarding methods call it
     * directly.
     */
    static void getDrawableState(DeferredLifecycleHelper performdetach, BiometricResultsParser biometricResultsParser) {
        performdetach.delegate = biometricResultsParser;
    }

    static LinkedList setSplashScreenMessageColor(DeferredLifecycleHelper performdetach) {
        return performdetach.pendingOperations;
    }

    static BiometricResultsParser cancel(DeferredLifecycleHelper performdetach) {
        return performdetach.delegate;
    }
}
