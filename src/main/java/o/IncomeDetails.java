package o;

/**
 * Plain holder of an income's id and name.
 */
public final class IncomeDetails {
    public String incomeId;
    public String incomeName;
}
