/*
 * Plain mutable holder for one contact's id, image, name, number and a background color.
 */
package o;

public final class ContactItem {
    public String contactId;
    public String contactImage;
    public String displayName;
    public String phoneNumber;
    public int randomBakcgroundColor;
}
