package o;

/**
 * One card scheme: the holder names offered, the card image, its display name, use case and
 * spending limit. The card-holder screen hands it on as JSON ("modelSchemeBean").
 */
public class CardSchemeBean {
    public String idCardScheme;
    public String firstName;
    public String lastName;
    public String strImage;
    public String strDisplayName;
    /** The scheme's logo, shown beside its name in a spinner row (BaseHintedSpinnerAdapter). */
    public String strLogo;
    public String idUsecase;
    public long cardLimitAmount;

    @Override
    public String toString() {
        return strDisplayName;
    }
}
