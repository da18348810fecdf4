/*
 * Plain holder pairing a private fund-source id with a public fund-source label.
 */
package app;

public final class FundSource {

    private String idFundSource;

    public String fundSource;
}
