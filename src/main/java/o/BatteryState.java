/*
 * Five enum constants, declared in the order MISSING, ERROR, BUFFER, DROP, LATEST.
 */
package o;

public enum BatteryState {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
