/*
 * A single check that reports whether a condition holds right now; each implementation decides
 * what it tests.
 */
package o;

public abstract interface Condition
{
  public abstract boolean isMet();
}
