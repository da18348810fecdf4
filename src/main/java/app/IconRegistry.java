package app;

/** The icons of the session that MainApplication holds, by name. */
public class IconRegistry {
    public static class Icon {
    }
}
