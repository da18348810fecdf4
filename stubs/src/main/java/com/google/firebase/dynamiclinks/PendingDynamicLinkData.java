package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * STAND-IN for Firebase Dynamic Links' result type (see FirebaseDynamicLinks): the deep link that
 * a launch carried.
 */
public class PendingDynamicLinkData {

    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
