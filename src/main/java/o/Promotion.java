package o;

/** One promotion of the getPromotions reply; it can lead to the menu category it advertises. */
public final class Promotion {
    public String promotionName;
    public String promotionDesc;
    public String promotionImagePath;
    public String menuName;
    public int menuCategory;
    public Integer parentCategory;
    public int telcoId;
    public boolean customerCanAvailOffer;
}
