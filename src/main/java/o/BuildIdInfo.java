package o;

public final class BuildIdInfo {
    private int debitCardType;
    /**
     * Public and never assigned in this class, so it is null until set.
     */
    public String debitCardValue;
}
