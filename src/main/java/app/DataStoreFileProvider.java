/*
 * Supplies on demand the file that backs a preferences store. invoke takes the owning delegate's
 * file name, adds the .preferences_pb extension and places the result under datastore/ in the
 * application's files directory. PreferencesStoreDelegate creates one when it first builds its
 * store.
 */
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
        NullChecks.checkNotNullExpressionValue(context, "");
        String fileName = PreferencesStoreDelegate.getFileName(owner);
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter(fileName, "");
        String fileNameWithExtension = NullChecks.stringPlus(fileName, (Object) ".preferences_pb");
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter(fileNameWithExtension, "");
        // For a file name of settings this yields filesDir/datastore/settings.preferences_pb.
        return new File(context.getApplicationContext().getFilesDir(), NullChecks.stringPlus("datastore/", (Object) fileNameWithExtension));
    }
}
