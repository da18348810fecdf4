/*
 * Receives the API response holding the complaint lists, stores them on the form and in
 * MainApplication, and builds the three spinner adapters from the unfiltered lists. On success and
 * on error it first closes the progress dialog opened in onCreate. On error nothing else happens,
 * so the spinners keep no adapters.
 */
package o;

import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;

import pk.ixrorix.com.ui.common.BaseActivity;

final class ComplaintLoadListener extends ApiResponseObserver {
    private ComplaintFormActivity form;
    ComplaintLoadListener(ComplaintFormActivity a, Activity b) { super(b); form = a; }

    @Override
    public final void onSuccess(Object obj, String s) {
        BaseActivity.dismissProgressDialog();

        // The response object is cast directly; each list comes from the same inner bean.
        GetTempelateFieldsResponse temp = (GetTempelateFieldsResponse) obj;

        form.complaintFields = temp.getTempelateFieldsResponseBean.complaintFieldsBean;
        form.categories = temp.getTempelateFieldsResponseBean.complaintCategoryBean;
        form.subCategories = temp.getTempelateFieldsResponseBean.complaintSubCategoryBean;
        form.tempCategories = temp.getTempelateFieldsResponseBean.complaintTempCategoryBean;

        // Stored so a later onCreate can skip the request; a null or empty category list is stored
        // too, but onCreate treats it as missing.
        MainApplication.setComplaintCategories(form.categories);
        MainApplication.setSubCategories(form.subCategories);
        MainApplication.setTempCategories(form.tempCategories);
        MainApplication.setComplaintFields(form.complaintFields);

        if (form.categories != null && form.categories.size() != 0) {
            form.categoryAdapter = new CategoryAdapter(form, form.categories);
            form.categorySpinner.setAdapter(form.categoryAdapter);
        }

        // Sub and temp spinners get the full lists; they stay disabled until a parent selection
        // filters them.
        form.subCategoryAdapter = new SubCategoryAdapter(form, form.subCategories);
        form.subCategorySpinner.setAdapter(form.subCategoryAdapter);

        form.tempCategoryAdapter = new TempCategoryAdapter(form, form.tempCategories);
        form.tempCategorySpinner.setAdapter(form.tempCategoryAdapter);

    }

    @Override
    public final void onError(ResponseMeta th) {
        BaseActivity.dismissProgressDialog();
    }
}
