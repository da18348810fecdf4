package o;

/**
 * A message, or a builder of one, that can say whether it is fully initialized.
 */
public interface SelectedTabIndicator {
}
