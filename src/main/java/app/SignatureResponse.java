package app;

import java.util.List;

import o.NadraCity;

/**
 * Reply to the signed CNIC details: the new customer id and the NADRA cities for the place of
 * birth.
 */
public class SignatureResponse {
    public String customerId;
    public List<NadraCity> nadraCitiesList;
}
