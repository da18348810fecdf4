/*
 * Four priority levels; their ordinals run from IMMEDIATE at 0 to LOW at 3.
 */
package o;

public enum ThreadPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
