package o;

public final class ResumeTokens {
    /**
     * Single named token, created once when the class loads and shared by all users.
     */
    public static final NamedToken RESUME_TOKEN = new NamedToken("RESUME_TOKEN");
}
