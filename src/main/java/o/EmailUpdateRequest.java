package o;

/** The updateProfile request of the profile screen: the e-mail address before and after. */
public class EmailUpdateRequest extends BaseRequest {
    public String oldEmailAddress;
    public String newEmailAddress;
}
