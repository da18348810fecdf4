/*
 * Plain holder for four public lists of complaint categories, fields, subcategories and temp
 * categories, with no logic.
 */
package o;

import java.util.List;

public class ComplaintResponse {
    public List<ComplaintCategory> complaintCategoryBean;
    public List<ComplaintField> complaintFieldsBean;
    public List<ComplaintSubCategory> complaintSubCategoryBean;
    public List<ComplaintTempCategory> complaintTempCategoryBean;
}
