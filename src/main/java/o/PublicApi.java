/*
 * Plain holder for one mutable integer total, zero by default.
 */
package o;

public class PublicApi {

    public int totalClaimedAmount;

    public PublicApi() {
    }
}
