package o;

/**
 * A display picture: an item of the drawer reply's displayPicture list, and the attachment that
 * the profile screen uploads. content is the Base64 image.
 */
public final class ProfilePicture {
    public String name;
    public String attachmentType;
    public String contentType;
    public String created;
    public String status;
    public String content;
}
