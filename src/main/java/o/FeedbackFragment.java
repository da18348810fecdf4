package o;

/**
 * The add-favourite form whose submit is FeedbackSubmitClickListener: its category id and first
 * reserve value are numbers, the name and the two other reserve fields are typed.
 */
public class FeedbackFragment extends FavouriteFragment {
    int categoryId;
    int reserveValue;

    final void submitFavourite(FavouriteRequest request) {
        saveFavourite(request);
    }
}
