package o;

/**
 * Mutable data holder for one bank entry: its name, image path, tag and disclaimer text.
 */
public final class BankItem {
    public String bankName;

    public String bankImd;

    public String tag;

    public String disclaimerText;

    public String imagePath;

    public String strKey;
}
