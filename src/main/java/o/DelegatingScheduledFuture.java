package o;

/** A NADRA city: its code and its name. */
public class DelegatingScheduledFuture {
    public String nadraCity;
    public String nadraName;
}
