package o;

/**
 * The service of the card order's address data. Its instance is reached only through the
 * program's hidden class lookups.
 */
public interface CardService {
    getNotification getAddress(AddressRequest request);
}
