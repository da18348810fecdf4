package o;

import java.util.List;

/**
 * What a screen that asks for the contacts permission hears back: granted or denied.
 */
public interface InvitePermissionCallbacks {
    void dispatchDisplayHint(int requestCode, List<String> granted);

    void setSplashScreenMessageColor(List<String> denied);
}
