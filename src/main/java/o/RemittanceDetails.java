/*
 * Holder for remittance party details. The constructor sets the name, location and originator
 * relation, while sourceOfIncome and occupation start null.
 */
package o;

public final class RemittanceDetails {
    private String occupation;
    public String sourceOfIncome;
    public String name;
    public String internationalRemittanceLocation;
    public String originatorRelation;

    public RemittanceDetails(String str, String str2, String str3) {
        this.name = str;
        this.internationalRemittanceLocation = str2;
        this.originatorRelation = str3;
    }
}
