/*
 * One telco listed in TelcoListResponse, with its id, name, tag and image.
 */
package o;

public final class TelcoItem {

    public String telcoName;

    public long telcoId;

    public String tag;

    public String imagePath;

    public boolean active;
}
