package o;

public class FavouriteRequest extends RequestBase {
    public String idFavourite;
}
