package o;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

/**
 * The menu inflater that toolbar menu providers get, handed on to the served SupportMenuInflater.
 */
public class getSessionIndex extends SupportMenuInflater {
    public getSessionIndex(Context context) {
        super(context);
    }
}
