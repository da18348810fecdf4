/*
 * Holds one income source as an id and a name, both strings.
 */
package app;

public final class SourceOfIncome {
    public String incomeId;
    public String incomeName;
}
