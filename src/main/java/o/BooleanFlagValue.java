/*
 * Declares an empty final option type that holds Integer values through BaseOption.
 */
package o;

final class BooleanFlagValue extends BaseOption<Integer> implements OptionValue<Integer> {
}
