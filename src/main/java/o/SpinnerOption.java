package o;

/**
 * An option that HintedSpinnerAdapter lists. Its callers use no members of it, and the first
 * commit gives none, so BaseHintedSpinnerAdapter labels it with an empty string.
 */
public class SpinnerOption {
}
