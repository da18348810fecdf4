package o;

public class FavouriteRequest extends BaseRequest {
    public String idFavourite;
    /** The fields of a favourite to save: its name, its menu category and the payee's fields. */
    public String favouriteName;
    public String menuCategoryId;
    public String reserveField1;
    public String reserveField2;
    public String reserveField3;
    public String reserveField4;
    public String reserveField5;
}
