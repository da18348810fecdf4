package o;

import java.util.List;

/** The insertComplaint request: the chosen category, sub-category and template, and the text. */
public class InsertComplaintRequest extends BaseRequest {
    public long categoryId;
    public long subCategoryId;
    public long tempCategoryId;
    public String comments;
    public List complaintDescriptionBean;
}
