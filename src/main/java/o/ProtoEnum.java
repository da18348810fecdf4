package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Builds the intent that opens this app's page in the system settings. */
public final class ProtoEnum {
    private ProtoEnum() {
    }

    static Intent createShowIntent(Context context, AppSettingsDialog prompt) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
