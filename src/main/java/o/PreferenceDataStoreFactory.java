/*
 * Singleton factory that builds a data store around the setDrawerElevation.getObbDir_3 serializer.
 * It passes along the handler, list and scope, plus a wrapped file producer. The wrapper calls the
 * caller's producer and checks that the file name's extension matches the serializer's required
 * extension before returning the file.
 */
package o;

import app.NullChecks;

import java.io.File;
import java.util.List;

public final class PreferenceDataStoreFactory {

    public static final PreferenceDataStoreFactory setSplashScreenMessageColor = new PreferenceDataStoreFactory();

    private PreferenceDataStoreFactory() {
    }

    /**
     * list, scope and fileProducer must be non-null; handler is not checked. fileProducer is not
     * called here, only when the wrapper is invoked.
     */
    public static setStartIconOnClickListener<finishAllInQueue> setSplashScreenMessageColor(CrashlyticsReportSessionEventApplicationExecutionBinaryImage<finishAllInQueue> handler, List<? extends logAnalyticsAppExceptionEvent<finishAllInQueue>> list, onSurfaceTextureUpdated scope, Function0<? extends File> fileProducer) {
        NullChecks.checkNotNullParameter(list, "");
        NullChecks.checkNotNullParameter(scope, "");
        NullChecks.checkNotNullParameter(fileProducer, "");
        isProxyNotificationInitialized instance = isProxyNotificationInitialized.cancel;

        // Produces the file and checks that its extension is the one the serializer requires.
        final class _getDrawableState extends GetTokenResult implements Function0 {
            _getDrawableState() {
                super(0);
            }

            @Override
            public final Object invoke() {
                File file = fileProducer.invoke();
                NullChecks.checkNotNullParameter(file, "");
                String name = file.getName();
                NullChecks.checkNotNullExpressionValue(name, "");
                // The extension is taken from the file name, using '.' as the separator.
                String extension = CrashlyticsReportSessionDevice.getObbDir(name, '.', "");
                setDrawerElevation serializer = setDrawerElevation.getObbDir_3;
                // On a mismatch, an IllegalStateException names both the file and the required
                // extension, and no file is returned.
                if (!NullChecks.areEqual((Object) extension, (Object) setDrawerElevation.cancel())) {
                    StringBuilder builder = new StringBuilder("File extension for file: ").append(file)
                            .append(" does not match required extension for Preferences file: ");
                    setDrawerElevation requiredSerializer = setDrawerElevation.getObbDir_3;
                    String message = builder.append(setDrawerElevation.cancel()).toString();
                    throw new IllegalStateException(message.toString());
                }
                return file;
            }
        }

        // The store from isProxyNotificationInitialized.getObbDir is wrapped in
        // getTargetRequestCode before being returned.
        return new getTargetRequestCode(isProxyNotificationInitialized.getObbDir((setPadding) setDrawerElevation.getObbDir_3, handler, list, scope, new _getDrawableState()));
    }
}
