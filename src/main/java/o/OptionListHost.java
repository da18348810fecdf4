package o;

/**
 * The option list that an OptionViews row belongs to.
 */
class OptionListHost {
}
