package o;

/** The menu list request of one menu group; AccountsService stores the reply under that group's id. */
public class MenuListRequest extends BaseRequest {
    public String idMenuCategory;
}
