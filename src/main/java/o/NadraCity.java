package o;

/** A NADRA city: its code and its name. */
public class NadraCity {
    public String nadraCity;
    public String nadraName;
}
