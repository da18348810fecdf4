package o;

import java.util.List;

/**
 * The card schemes offered for the spinner and the cities for the city dialog.
 */
public class AddressResponse {
    public List<CardSchemeBean> cardSchemeResponseBeanList;
    public List<AddressData> cardSchemeKeyValueResponsesList;
}
