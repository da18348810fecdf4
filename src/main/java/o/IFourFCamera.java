package o;

public class IFourFCamera {
  /**
   * This is a public mutable field, null until assigned.
   */
  public String responseStatus;
}
