/*
 * Holds six shared three-point curves, each built once when the class loads. The constructor fills
 * a default with x and y points 0, 0.5 and 1 and tangents 0.24, 0.52 and 0.24. Each static builder
 * starts from that default and overwrites only some x and y entries, and none of them changes the
 * tangents or isSmooth. The arrays are final, but their contents can still be written from inside
 * the package.
 */
package o;

public final class KeyframeCurve {

  public static final KeyframeCurve CURVE_0 = evaluateForParsing();
  public static final KeyframeCurve CURVE_1 = evaluateForParkingVelocity();
  public static final KeyframeCurve CURVE_2 = evaluateForParkingJerk();
  public static final KeyframeCurve CURVE_3 = evaluateForSetting();
  public static final KeyframeCurve CURVE_4 = evaluateForParkingAcceleration();
  public static final KeyframeCurve CURVE_5 = evaluateForParkingOutDistance();

  /**
   * Entry i of xPoints, yPoints and tangents is filled together as point i, and all three arrays
   * have length 3.
   */
  final float[] xPoints = new float[3];
  final float[] yPoints = new float[3];
  final float[] tangents = new float[3];

  boolean isSmooth = true;

  KeyframeCurve() {
    xPoints[0] = 0.0F;
    yPoints[0] = 0.0F;
    xPoints[1] = 0.5f;
    yPoints[1] = 0.5f;
    xPoints[2] = 1.0F;
    yPoints[2] = 1.0F;
    tangents[0] = 0.24F;
    tangents[1] = 0.52F;
    tangents[2] = 0.24F;
  }

  // Builders for the six predefined curves.

  private static KeyframeCurve evaluateForParsing() {
    // The result has x = {0.35, 1.0, 1.0} and y = {0.55, 0.74, 1.0}, so the last two x values are
    // equal.
    KeyframeCurve singleCurve = new KeyframeCurve();
    singleCurve.yPoints[0] = 0.55F;
    singleCurve.yPoints[1] = 0.74F;
    singleCurve.xPoints[0] = 0.35F;
    singleCurve.xPoints[1] = 1.0F;
    return singleCurve;
  }

  private static KeyframeCurve evaluateForParkingVelocity() {
    KeyframeCurve singleCurve = new KeyframeCurve();
    singleCurve.yPoints[0] = 0.3F;
    singleCurve.yPoints[1] = 0.5F;
    singleCurve.yPoints[2] = 0.7F;
    singleCurve.xPoints[0] = 0.35F;
    singleCurve.xPoints[1] = 1.0F;
    return singleCurve;
  }

  private static KeyframeCurve evaluateForParkingJerk() {
    KeyframeCurve singleCurve = new KeyframeCurve();
    singleCurve.yPoints[1] = 0.26F;
    singleCurve.yPoints[2] = 0.45F;
    singleCurve.xPoints[0] = 0.35F;
    singleCurve.xPoints[1] = 1.0F;
    return singleCurve;
  }

  private static KeyframeCurve evaluateForSetting() {
    KeyframeCurve singleCurve = new KeyframeCurve();
    singleCurve.yPoints[0] = 0.55F;
    singleCurve.yPoints[1] = 0.74F;
    // The result has x = {0, 0.3, 0.4} and y = {0.55, 0.74, 1.0}, and x[2] drops from its default
    // of 1 to 0.4.
    singleCurve.xPoints[1] = 0.3F;
    singleCurve.xPoints[2] = 0.4F;
    return singleCurve;
  }

  private static KeyframeCurve evaluateForParkingAcceleration() {
    KeyframeCurve singleCurve = new KeyframeCurve();
    singleCurve.yPoints[0] = 0.3F;
    singleCurve.yPoints[1] = 0.5F;
    singleCurve.yPoints[2] = 0.7F;
    singleCurve.xPoints[1] = 0.3F;
    singleCurve.xPoints[2] = 0.4F;
    return singleCurve;
  }

  private static KeyframeCurve evaluateForParkingOutDistance() {
    KeyframeCurve singleCurve = new KeyframeCurve();
    singleCurve.yPoints[1] = 0.26F;
    singleCurve.yPoints[2] = 0.45F;
    singleCurve.xPoints[1] = 0.3F;
    singleCurve.xPoints[2] = 0.4F;
    return singleCurve;
  }
}
