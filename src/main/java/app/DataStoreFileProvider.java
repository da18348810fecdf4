package app;

import android.content.Context;

import java.io.File;

import o.GetTokenResult;

final class DataStoreFileProvider extends GetTokenResult implements ValueProducer {
    final Context context;
    final PreferencesStoreDelegate owner;

    DataStoreFileProvider(Context context, PreferencesStoreDelegate owner) {
        super(0);
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        Checks.checkExpression(context, "");
        String fileName = PreferencesStoreDelegate.getFileName(owner);
        Checks.checkParameter(context, "");
        Checks.checkParameter(fileName, "");
        String fileNameWithExtension = Checks.concat(fileName, (Object) ".preferences_pb");
        Checks.checkParameter(context, "");
        Checks.checkParameter(fileNameWithExtension, "");
        // Resolves to <files dir>/datastore/<fileName>.preferences_pb. For example, fileName
        // "settings" gives datastore/settings.preferences_pb under the app files directory.
        return new File(context.getApplicationContext().getFilesDir(), Checks.concat("datastore/", (Object) fileNameWithExtension));
    }
}
