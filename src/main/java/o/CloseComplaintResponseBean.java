/*
 * Data holder exposing one public, mutable response status string.
 */
package o;

public class CloseComplaintResponseBean {
  public String responseStatus;
}
