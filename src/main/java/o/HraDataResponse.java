package o;

/** The getHraData reply: the lookup lists of the HRA form. */
public final class HraDataResponse {
    public CustomerSetupData hraData;
}
