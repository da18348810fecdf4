package o;

public enum DecodePreference {
  /** Prefers {@code Bitmap.Config.ARGB_8888}. */
  PREFER_ARGB_8888,

  /** Prefers {@code Bitmap.Config.RGB_565}. */
  PREFER_RGB_565,
  ;

  /**
   * DEFAULT is ARGB_8888, so callers using DEFAULT decode as ARGB_8888.
   */
  public static final DecodePreference DEFAULT = PREFER_ARGB_8888;
}
