package o;

/**
 * A choice of the "Please Select" spinner that SpinnerChoiceAdapter
 * fills.
 */
public class SpinnerChoice {
}
