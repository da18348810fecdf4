package o;

public final class ComplaintContainer {
    /**
     * The only field; it stays null until assigned.
     */
    public IFourFCamera closeComplaintResponseBean;
}
