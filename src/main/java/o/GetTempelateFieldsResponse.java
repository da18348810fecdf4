package o;

import java.util.List;

/** The getTempelateFields reply: the complaint categories, sub-categories, templates and fields. */
public class GetTempelateFieldsResponse {
    public GetTempelateFieldsResponseBean getTempelateFieldsResponseBean;

    public static class GetTempelateFieldsResponseBean {
        public List<ComplaintCategory> complaintCategoryBean;
        public List<ComplaintSubCategory> complaintSubCategoryBean;
        public List<ComplaintTempCategory> complaintTempCategoryBean;
        public List<ComplaintField> complaintFieldsBean;
    }
}
