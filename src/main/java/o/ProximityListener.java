package o;

/**
 * Told when the sensor reading falls to the dark threshold or rises to the bright one.
 */
public interface ProximityListener {
    void onDarkChanged(boolean dark);
}
