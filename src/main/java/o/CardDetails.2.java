package o;

public class CardDetails {

    /**
     * Plain public field that starts null until something assigns it.
     */
    public String cvv;
}
