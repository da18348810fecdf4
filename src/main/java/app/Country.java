package app;

/**
 * Data holder for a country's display name and identifier, set through its public fields.
 */
public final class Country {
    public String countryName;

    public String idCountry;
    private int id;
}
