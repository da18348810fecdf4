package o;

/**
 * An option that HintedSpinnerAdapter lists. Its callers use no members of it; the spinner row
 * shows its text form.
 */
public class SpinnerOption {
}
