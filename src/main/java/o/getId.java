/*
 * Captures the type of a list of Telemetry objects for Gson.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class getId extends TypeToken<List<com.zenvonix.faceoff.fingerprint.Telemetry.Telemetry>> {
}
