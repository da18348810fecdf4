package o;

/** The request of the FAQ and video-link calls: the menu category whose entries are wanted. */
public class HelpContentRequest extends BaseRequest {
    public String menuCategoryId;
}
