/*
 * Contract of two no-argument methods, each returning a boolean, for implementers to supply.
 */
package o;

public interface DisplayHintListener {
  boolean dispatchDisplayHint();

  boolean isReady();
}
