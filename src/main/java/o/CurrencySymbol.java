package o;

/**
 * A currency entry of the search sheet, listed and filtered by its country's name.
 */
public class CurrencySymbol {
    public String countryName;
}
