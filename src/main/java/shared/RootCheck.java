package shared;

/** The device check that BaseActivity runs on every resume; it reports to a {@link Callback}. */
public class RootCheck {
    public interface Callback {
    }
}
