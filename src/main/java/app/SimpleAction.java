/*
 * A single operation with no arguments and no result.
 */
package app;

public interface SimpleAction {
   void perform();
}
