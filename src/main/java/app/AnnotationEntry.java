package app;

/** A source of income for the KYC form: its id and name. */
public class AnnotationEntry {
    public String incomeId;
    public String incomeName;
}
