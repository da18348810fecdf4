package o;

/**
 * What the address screen of the card order shows: the confirmation with the fee the server
 * returned (and the discounted fee, when there is one) and the chosen city.
 */
public interface AddressContract {
    interface AddressView {
        void showConfirmation(long usecaseType);

        void showConfirmation(long usecaseType, long actualUsecaseType);

        void showAddress(AddressData address);
    }
}
