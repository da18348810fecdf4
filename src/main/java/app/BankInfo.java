package app;

/**
 * Plain data holder whose public fields stay null until a caller sets them.
 */
public final class BankInfo {
    public String bankName;

    public String bankImd;

    public String tag;

    public String disclaimerText;

    public String imagePath;
}
