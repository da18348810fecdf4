package o;

/**
 * A rating dialog whose button hands the click to onButtonClick.
 */
public interface RatingDialog {
    void onButtonClick();
}
