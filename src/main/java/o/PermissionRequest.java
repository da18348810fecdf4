package o;

import androidx.fragment.app.Fragment;

/** A permission request from a fragment, built by its nested builder and sent by EasyPermissions. */
public final class PermissionRequest {
    /** The request code used when the builder is given none. */
    static final int DEFAULT_REQUEST_CODE = 1;

    final Fragment fragment;
    final String[] permissions;
    final int requestCode;

    private PermissionRequest(Fragment fragment, String[] permissions, int requestCode) {
        this.fragment = fragment;
        this.permissions = permissions.clone();
        this.requestCode = requestCode;
    }

    /** Builds the request for a fragment and its permissions. */
    public static final class setSplashScreenMessageColor {
        private final Fragment fragment;
        private final String[] permissions;

        public setSplashScreenMessageColor(Fragment fragment, String... permissions) {
            this.fragment = fragment;
            this.permissions = permissions;
        }

        public final PermissionRequest dispatchDisplayHint() {
            return new PermissionRequest(fragment, permissions, DEFAULT_REQUEST_CODE);
        }
    }
}
