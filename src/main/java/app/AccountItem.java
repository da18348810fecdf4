package app;

/**
 * One account row of AccountListAdapter. The adapter reads no field of it, and the first commit
 * gives none, so BaseHintedSpinnerAdapter labels it with an empty string.
 */
public final class AccountItem {
}
