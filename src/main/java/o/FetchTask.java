package o;

import java.util.Map;

/** Hands the deferred deep link response back to the runtime. */
final class FetchTask {
    private final FirebaseAnalyticsEvent event;

    FetchTask(FirebaseAnalyticsEvent event) {
        this.event = event;
    }

    final void onResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        this.event.onDeferredLinkResponse(name, status, error, body, headers);
    }
}
