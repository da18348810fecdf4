package o;

/**
 * The state-sync hook that a ComponentProvider hands out; its callers use no member of it.
 */
interface StateSync {
}
