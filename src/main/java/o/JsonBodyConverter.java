package o;

import java.io.IOException;
import java.io.Reader;

final class JsonBodyConverter<T> implements HttpResponse {
    private final onStateNotSaved config;
    private final setMinHeight<T> adapter;



    JsonBodyConverter(onStateNotSaved gson, setMinHeight<T> adapter) {
        this.config = gson;
        this.adapter = adapter;
    }

    @Override // o.HttpResponse
    public final Object getObbDir(Object value) throws IOException {
        InstallationTokenResult body = (InstallationTokenResult) value;
        onStateNotSaved config = this.config;
        Reader reader = body.charStream();
        osData data = new osData(reader);
        data.setSplashScreenMessageColor = config.dispatchDisplayHint;
        try {
            T read = this.adapter.getDrawableState(data);
            // Trailing content after the value is rejected, so the reader must be at END_DOCUMENT.
            if (data.CrashlyticsBackgroundWorker4() == setPaintFlags.END_DOCUMENT) {
                return read;
            }
            throw new keysDataToJson("JSON document was not fully consumed.");
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close();
        }
    }
}
