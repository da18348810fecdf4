package o;

import com.google.gson.reflect.TypeToken;
import com.zenvonix.faceoff.fingerprint.Telemetry.Telemetry;

import java.util.List;

/**
 * The type of the telemetry list of a telemetry request.
 */
final class getId extends TypeToken<List<Telemetry>> {
}
