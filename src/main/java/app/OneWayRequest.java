/*
 * A PendingRequest that reports itself as one way and succeeds only when the response bundle's
 * "ack" boolean is true; a missing key counts as false and fails with code 4.
 */
package app;

import android.os.Bundle;

final class OneWayRequest extends PendingRequest {
    OneWayRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    final void onResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            succeed(null);
        } else {
            fail(new RequestException(4, "Invalid response to one way request", null));
        }
    }

    @Override
    final boolean isOneWay() {
        return true;
    }
}
