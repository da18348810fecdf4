package o;

/** One telco of the getTelco reply: its id, name, logo, badge and whether it is open. */
public final class TelcoItem {
    public long telcoId;
    public String telcoName;
    public boolean active;
    public String imagePath;
    public String tag;
}
