package o;

/**
 * The owner a PayloadRecord refers to; its callers use no members of it.
 */
interface PayloadOwner {
}
