/*
 * Handles the complaint form's submit click. It first checks that all three category spinners have
 * a real selection, then shows progress and builds an InsertComplaintRequest. The request carries
 * the selected category ids, the description text and one fieldCode/fieldDescription map per
 * dynamic field. It gets an ApiService through two cached reflective calls that start from the
 * form. It then subscribes to insertComplaint on the background scheduler, and
 * ComplaintSubmitListener handles the outcome. Any throwable, checked or not, leaves onClick
 * unwrapped through rethrow.
 */
package app;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import o.AndroidExecutorsUIThreadExecutor;
import o.ApiService;
import o.ComplaintFormActivity;
import o.ComplaintSubmitListener;
import o.InsertComplaintRequest;
import o.getNotification;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.CompositeDisposable;

public final class SubmitComplaintClickListener implements View.OnClickListener {
    /**
     * The form whose spinners, lists and fields are read on every click; only the constructor
     * assigns it.
     */
    private ComplaintFormActivity form;

    @Override
    public final void onClick(final View view) {
        try {
            final ComplaintFormActivity form = this.form;
            // An item id below 1 in any spinner means only the hint row is selected, so the click
            // does nothing: no progress dialog and no request. For example, category 3 with
            // subcategory 0 returns here.
            if (form.categorySpinner.getSelectedItemId() < 1L || form.subCategorySpinner.getSelectedItemId() < 1L
                    || form.tempCategorySpinner.getSelectedItemId() < 1L) {
                return;
            }
            // Progress shows once every spinner has a selection; ComplaintSubmitListener hides it.
            ComplaintFormActivity.showProgressDialog(form);
            final InsertComplaintRequest complaint = new InsertComplaintRequest();
            final long categoryPosition = form.categorySpinner.getSelectedItemId();
            final long subCategoryPosition = form.subCategorySpinner.getSelectedItemId();
            final long tempCategoryPosition = form.tempCategorySpinner.getSelectedItemId();
            // Each spinner's item id minus 1 is used as the list index; id 0, the hint row,
            // returned above. The round trip through String throws NumberFormatException for ids
            // outside the int range.
            complaint.categoryId = form.categories.get(Integer.valueOf(String.valueOf(categoryPosition
                    - 1L)).intValue()).categoryId;
            complaint.subCategoryId = form.selectedSubCategories.get(Integer.valueOf(String.valueOf(subCategoryPosition
                    - 1L)).intValue()).subCategoryId;
            complaint.tempCategoryId = form.selectedTempCategories.get(Integer.valueOf(String.valueOf(tempCategoryPosition
                    - 1L)).intValue()).tempCategoryId;
            complaint.comments = form.descriptionField.getText().toString();
            final List complaintDescriptionBean = new ArrayList<>();
            // Fields and inputs are paired by index. fieldInputs must hold at least as many
            // entries as filteredFields.
            for (int i = 0; i < form.filteredFields.size(); ++i) {
                // One map per field, in field order; two fields give a list of two maps, each
                // holding a field id and the text typed for it.
                final AbstractMap hashMap = new HashMap<>();
                hashMap.put("fieldCode", form.filteredFields.get(i).fieldId);
                hashMap.put("fieldDescription", form.fieldInputs.get(i).getText().toString());
                complaintDescriptionBean.add(hashMap);
            }
            complaint.complaintDescriptionBean = complaintDescriptionBean;
            final CompositeDisposable disposables = form.disposables;
            ApiService api;
            // Resolves the API through reflective lookups whose methods are cached by key
            try {
                final Object[] args = {form};
                // methodCache is checked first, so class resolution and getMethod run only on the
                // first click; later clicks reuse the cached Method stored under the same key.
                Object componentGetter = ReflectionSupport.methodCache.get(1512912866);
                if (componentGetter == null) {
                    final char key = (char) (android.os.Process.myPid() >> 22);
                    final float maxVolume = AudioTrack.getMaxVolume();
                    // resolveClass gets a char and two ints computed from runtime values, and the
                    // public getObbDir(Context) method is looked up on the class it returns.
                    componentGetter = ((Class) ReflectionSupport.resolveClass(key,
                            49 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, componentGetter);
                }
                // A null receiver invokes the method as static, with the form passed as its
                // Context argument.
                final Object component = ((Method) componentGetter).invoke(null, args);
                Object apiGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (apiGetter == null) {
                    // The second lookup finds a no-argument getObbDir on another resolved class
                    // and caches it under its own key.
                    apiGetter = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            (android.os.Process.myPid() >> 22) + 48, (ViewConfiguration.getTouchSlop() >> 8) + 20))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, apiGetter);
                }
                // The method is invoked on the object returned by the first call, and its result
                // is cast to ApiService; a result of another type fails with ClassCastException,
                // which the catch below rethrows.
                api = (ApiService) ((Method) apiGetter).invoke(component, null);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in an
                // InvocationTargetException, so throwing its cause surfaces the real error; a
                // throwable without a cause is rethrown as it is.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final getNotification response = api.insertComplaint(complaint);
            final TaskScheduler scheduler = SchedulerProvider.background();
            // Checked before anything subscribes, so a null background scheduler ends the click
            // with a NullPointerException and no request is sent.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Subscription runs on the background scheduler and results are delivered on the
            // scheduler returned by GifImageView.setSplashScreenMessageColor().
            // ComplaintSubmitListener receives the form as both constructor arguments, and the
            // returned handle is held by the form's composite.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ComplaintSubmitListener(form, form)));
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflective calls leave onClick, which
            // declares none, without wrapping them.
            throw rethrow(undeclared);
        }
    }

    public SubmitComplaintClickListener(final ComplaintFormActivity form) {
        this.form = form;
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException return
     * type exists only so callers can write throw rethrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
