/*
 * Data holder for a store's name, city, address and coordinates, all kept as strings.
 */
package o;

public final class StoreLocation {
    private String city;
    public String address;
    private String shopName;
    public String longitude;
    public String latitude;
}
