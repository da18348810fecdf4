package o;

/**
 * The callback that a ProximitySensorListener keeps for its owner.
 */
public interface SensorStateListener {
}
