/*
 * Background task that connects a measurement client through a setAutoHide and then initializes
 * it. It is built with the setAutoHide, two strings, a Context and a Bundle. When
 * dispatchDisplayHint runs, it first decides which identifiers to forward and creates and stores
 * the client. It then compares the local and remote versions of the measurement dynamite module
 * and calls initialize on the stored client. Any failure is reported back to the setAutoHide.
 */
package o;

import app.NullChecks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

final class TasksExecutors extends focusableViewAvailable {
    final setAutoHide getObbDir;
    final String dispatchDisplayHint;
    final String cancel;
    final Context getDrawableState;
    final Bundle setSplashScreenMessageColor;

    /**
     * The setAutoHide goes to the superclass with the flag true and is also kept in a field for
     * use in dispatchDisplayHint.
     */
    TasksExecutors(setAutoHide setautohide, String str, String str2, Context context, Bundle bundle) {
        super(setautohide, true);
        this.getObbDir = setautohide;
        this.dispatchDisplayHint = str;
        this.cancel = str2;
        this.getDrawableState = context;
        this.setSplashScreenMessageColor = bundle;
    }

    @Override
    public final void dispatchDisplayHint() {
        try {
            String str;
            String str2;
            String str3;
            // When the check on the two strings passes, both strings and a value read from the
            // setAutoHide are forwarded. Otherwise all three are null and initialization still
            // goes ahead without them.
            if (this.getObbDir.cancel(this.dispatchDisplayHint, this.cancel)) {
                str2 = this.cancel;
                str = this.dispatchDisplayHint;
                str3 = setAutoHide.dispatchDisplayHint(this.getObbDir);
            } else {
                str3 = null;
                str = null;
                str2 = null;
            }
            Context context = this.getDrawableState;
            NullChecks.requireNonNull(context);
            setAutoHide hide = this.getObbDir;
            // The client created from the context is stored on the setAutoHide first, because the
            // null check below reads it back from there.
            setAutoHide.getDrawableState(hide, hide.getDrawableState(context, true));
            if (setAutoHide.getObbDir(this.getObbDir) == null) {
                Log.w(setAutoHide.dispatchDisplayHint(this.getObbDir), "Failed to connect to measurement client.");
                return;
            }
            int dispatchDisplayHint = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
            int drawableState = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
            // Worked example: a remote version of 12 and a local version of 10 give a max of 12
            // and a true flag, since the local version is lower.
            int max = Math.max(dispatchDisplayHint, drawableState);
            setResponseData setresponsedata = new setResponseData(79000L, max, drawableState < dispatchDisplayHint, str3, str, str2, this.setSplashScreenMessageColor, ResourceUtils.getResourcePackage(context));
            NullChecks.requireNonNull(setAutoHide.getObbDir(this.getObbDir)).initialize(ObjectWrapper.wrap(context), setresponsedata, this.indexOfChild);
        } catch (Exception e) {
            // Any exception from the try block, including a failed requireNonNull, is handed to
            // the setAutoHide with the flags true and false.
            this.getObbDir.getObbDir(e, true, false);
        }
    }
}
