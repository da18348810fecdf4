/*
 * Contract of two argument-free boolean queries, cancel and getObbDir.
 */
package o;

public interface notify {
    boolean cancel();

    boolean getObbDir();
}
