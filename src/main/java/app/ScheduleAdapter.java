/*
 * RecyclerView adapter that shows Schedule rows, each with a selected or unselected icon, texts
 * and a menu image loaded through Glide. The image URL and a view helper are obtained by methods
 * looked up reflectively and cached in ReflectionSupport.methodCache. deleteSchedule sends a
 * delete request on a background scheduler and, on success, removes the row from the shared list,
 * rebinds and shows a dialog. showConfirmationDialog and openAfterDialog share the static
 * BaseActivity.alertDialog and move to another screen once the list is empty.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import o.ImageRequestManager;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

import o.PositionLongClickListener;
import o.ResponseMeta;
import o.getNotification;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.CompositeDisposable;
import o.ScheduleActivity;
import shared.AppAlertDialog;

public final class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * The list indexed by adapter position. The adapter writes to it: the constructor clears
     * isSelected on each item and a successful delete removes an entry.
     */
    public List<Schedule> schedules;

    @Override
    public final int getItemCount() {
        // A null list counts as no rows rather than failing.
        List<Schedule> list = this.schedules;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        return new ScheduleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            ScheduleViewHolder holder = (ScheduleViewHolder) viewHolder;
            Schedule schedule = this.schedules.get(i);
            // Both icons are set on every bind because holders are recycled. Without the else
            // branch, a recycled row could keep the previous row's visibility.
            if (this.schedules.get(i).isSelected) {
                holder.selectedImage.setVisibility(View.VISIBLE);
                holder.unselectedImage.setVisibility(View.GONE);
            } else {
                holder.selectedImage.setVisibility(View.GONE);
                holder.unselectedImage.setVisibility(View.VISIBLE);
            }
            holder.scheduleNameText.setText(schedule.scheduleName);
            holder.menuNameText.setText(schedule.menuName);
            holder.nextScheduleDateText.setText(schedule.nextScheduleDate);
            holder.expiryDateText.setText(schedule.expiryDate);
            holder.frequencyText.setText(schedule.frequency);
            ImageRequestManager imageRequests = Glide.with(this.activity);
            String menuImagePath = schedule.menuImagePath;
            String imageUrl;
            // Helper methods are loaded reflectively and cached by key.
            try {
                Object[] args = {menuImagePath};
                // The lookup runs only on a cache miss. The helper is called statically with the
                // menu image path, and its String result is the URL given to Glide.
                Object method = ReflectionSupport.methodCache.get(537571333);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionSupport.resolveClass((char) ((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) - 1),
                            31 - (ViewConfiguration.getDoubleTapTimeout() >> 16), View.MeasureSpec.getSize(0) + 86))
                            .getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, method);
                }
                imageUrl = (String) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            imageRequests.load(imageUrl).into(holder.menuImage);
            holder.reserveFieldText.setText(schedule.reserveField1);
            View contentLayout = holder.contentLayout;
            ImageView unselectedImage = holder.unselectedImage;
            try {
                Object[] args = {contentLayout, unselectedImage};
                // This is the same cache key used in showConfirmationDialog, so whichever call
                // runs first stores the Method that both then reuse. The helper receives the row's
                // content layout and its unselected icon.
                Object method = ReflectionSupport.methodCache.get(-99018510);
                if (method == null) {
                    char c = (char) (android.os.Process.getGidForName("") + 1);
                    int n = 30 - TextUtils.indexOf("", '0', 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionSupport.resolveClass(c, n,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 85))
                            .getMethod("cancel", View.class, View.class);
                    ReflectionSupport.methodCache.put(-99018510, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Each bind makes new listeners that capture position i. Because a successful delete
            // calls notifyDataSetChanged, rows are rebound and the captured positions are
            // refreshed.
            holder.cardLayout.setOnLongClickListener(new PositionLongClickListener(this, i, holder));
            holder.selectedImage.setOnClickListener(new SelectedImageClickListener(this, i));
            holder.cardLayout.setOnClickListener(new ScheduleClickListener(this, schedule, holder));
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from the reflective blocks leave a method that
            // cannot declare them.
            throw rethrow(thrown);
        }
    }

    public ScheduleAdapter(Activity activity, List<Schedule> list) {
        this.activity = activity;
        this.schedules = list;
        // list must not be null: size() is called here, while getItemCount tolerates null only
        // later. The loop changes the caller's Schedule objects, not copies.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isSelected = false;
        }
    }

    /**
     * Set only by the five-argument constructor. After the two-argument form they stay 0, null and
     * null.
     */
    int categoryId;
    String categoryName;
    Boolean scheduleCheck;

    /**
     * The schedule list's form: the category and the schedule flag of the screen that lists them
     * are kept for the rows' actions.
     */
    public ScheduleAdapter(Activity activity, List<Schedule> list, int categoryId, String categoryName, Boolean scheduleCheck) {
        this(activity, list);
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.scheduleCheck = scheduleCheck;
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter that created it. All views come
     * from item_schedule.
     */
    public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        View cardLayout;
        public ImageView unselectedImage;
        public ImageView selectedImage;
        private ScheduleAdapter adapter;
        private ImageView menuImage;
        private ImageView trailingImage;
        private TextView frequencyText;
        private View contentLayout;
        private TextView reserveFieldText;
        private TextView scheduleNameText;
        private TextView menuNameText;
        private TextView nextScheduleDateText;
        private TextView expiryDateText;

        public ScheduleViewHolder(View view) {
            super(view);
            this.adapter = ScheduleAdapter.this;
            this.scheduleNameText = (TextView) view.findViewById(R.id.scheduleNameText);
            this.menuNameText = (TextView) view.findViewById(R.id.menuNameText);
            this.reserveFieldText = (TextView) view.findViewById(R.id.reserveFieldText);
            this.frequencyText = (TextView) view.findViewById(R.id.frequencyText);
            this.nextScheduleDateText = (TextView) view.findViewById(R.id.nextScheduleDateText);
            this.expiryDateText = (TextView) view.findViewById(R.id.expiryDateText);
            this.menuImage = (ImageView) view.findViewById(R.id.serviceIcon4);
            this.unselectedImage = (ImageView) view.findViewById(R.id.unselectedImage);
            this.contentLayout = (View) view.findViewById(2131362133);
            this.cardLayout = (View) view.findViewById(R.id.cardLayout);
            this.selectedImage = (ImageView) view.findViewById(R.id.selectedImage);
            this.trailingImage = (ImageView) view.findViewById(R.id.trailingImage);
        }
    }

    /**
     * Sends a delete request for row i. The progress dialog shown here is hidden in both
     * onResponse and onError. The activity must be a ScheduleActivity because of the cast.
     */
    final void deleteSchedule(int i) {
        try {
            DeleteScheduleRequest request = new DeleteScheduleRequest();
            // The id is read before any asynchronous work, so i must be a valid position when this
            // is called.
            request.idSchedule = this.schedules.get(i).id;
            BaseActivity.showProgressDialog(this.activity);
            // The subscription is added to the activity's CompositeDisposable, so it is tracked
            // together with the activity's other work.
            CompositeDisposable disposables = ((ScheduleActivity) this.activity).disposables;
            Activity activity = this.activity;
            ScheduleService service;
            try {
                Object[] args = {activity};
                // A two-step lookup. A static method is invoked with the activity and returns an
                // object, then a no-argument method on that object returns the ScheduleService.
                // Each Method is cached under its own key.
                Object method = ReflectionSupport.methodCache.get(1512912866);
                if (method == null) {
                    char c = (char) (android.os.Process.myPid() >> 22);
                    int n = 48 - Color.argb(0, 0, 0, 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionSupport.resolveClass(c, n,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, method);
                }
                Object client = ((Method) method).invoke(null, args);
                Object getter = ReflectionSupport.methodCache.get(-1440637462);
                if (getter == null) {
                    getter = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 48,
                            (android.os.Process.myTid() >> 22) + 20)).getMethod("getObbDir", (Class[]) null);
                    ReflectionSupport.methodCache.put(-1440637462, getter);
                }
                service = (ScheduleService) ((Method) getter).invoke(client, (Object[]) null);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            getNotification call = service.deleteSchedule(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            // The background scheduler is checked before the chain is built, so a missing
            // scheduler fails here and not inside the subscription.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The request subscribes on the background scheduler, and its callbacks are delivered
            // on the scheduler returned by GifImageView.setSplashScreenMessageColor().
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(this.activity) {
                        @Override
                        public final void onSuccess(Object response, String message) {
                            try {
                                ScheduleActivity schedulesActivity = (ScheduleActivity) ScheduleAdapter.this.activity;
                                ScheduleActivity.dismissProgressDialog();
                                // Removes the entry at the position captured when the request was
                                // made, before deciding which dialog to show.
                                ScheduleAdapter.this.schedules.remove(i);
                                List<Schedule> list = ScheduleAdapter.this.schedules;
                                Integer titleId = R.string.message_title;
                                // One title resource id and one cache key serve both branches, so
                                // both lookups share a single cached Method.
                                Integer titleKey = 1902832224;
                                // When rows remain, the title string is fetched and a plain
                                // message dialog is shown, without navigation.
                                if (list != null && list.size() > 0) {
                                    String title;
                                    try {
                                        Object[] args = {titleId};
                                        Object method = ReflectionSupport.methodCache.get(titleKey);
                                        if (method == null) {
                                            method = ((Class) ReflectionSupport.resolveClass(
                                                    (char) (AndroidCharacter.getMirror('0') - 48),
                                                    31 - (KeyEvent.getMaxKeyCode() >> 16),
                                                    86 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                                    .getMethod("setSplashScreenMessageColor", int.class);
                                            ReflectionSupport.methodCache.put(titleKey, method);
                                        }
                                        title = (String) ((Method) method).invoke(null, args);
                                    } catch (Throwable throwable) {
                                        Throwable cause = throwable.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw throwable;
                                    }
                                    BaseActivity.showMessageDialog(title, message, ScheduleAdapter.this.activity, null);
                                    ScheduleAdapter.this.notifyDataSetChanged();
                                    return;
                                }
                                List<Schedule> remaining = ScheduleAdapter.this.schedules;
                                if (remaining != null && remaining.size() != 0) {
                                    ScheduleAdapter.this.notifyDataSetChanged();
                                    return;
                                }
                                // When the last schedule is gone, the confirmation dialog's close
                                // button leads to CategoryCompaniesActivity.
                                Intent intent = new Intent(ScheduleAdapter.this.activity, CategoryCompaniesActivity.class);
                                // The category_name extra is added only when AppSettings has a
                                // non-null name.
                                if (AppSettings.getCategoryName() != null) {
                                    intent.putExtra("category_name", AppSettings.getCategoryName());
                                }
                                String title;
                                try {
                                    Object[] args = {titleId};
                                    Object method = ReflectionSupport.methodCache.get(titleKey);
                                    if (method == null) {
                                        method = ((Class) ReflectionSupport.resolveClass((char) Color.argb(0, 0, 0, 0),
                                                View.MeasureSpec.getMode(0) + 31, 85 - TextUtils.indexOf("", '0', 0, 0)))
                                                .getMethod("setSplashScreenMessageColor", int.class);
                                        ReflectionSupport.methodCache.put(titleKey, method);
                                    }
                                    title = (String) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    Throwable cause = throwable.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw throwable;
                                }
                                // Unlike the branch above, this dialog receives the intent, so
                                // closing it can start the next screen.
                                ScheduleAdapter.showConfirmationDialog(title, message, ScheduleAdapter.this.activity, intent);
                                ScheduleAdapter.this.notifyDataSetChanged();
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        @Override
                        public final void onError(ResponseMeta error) {
                            // This override only hides the progress dialog: the list and the rows
                            // are left as they were.
                            ScheduleActivity schedulesActivity = (ScheduleActivity) ScheduleAdapter.this.activity;
                            ScheduleActivity.dismissProgressDialog();
                        }
                    }));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void showConfirmationDialog(String title, String message, Activity activity, final Intent intent) {
        try {
            try {
                // Only one dialog is held in BaseActivity.alertDialog. The old one is dismissed before
                // the field is overwritten, so it is not left on screen unreferenced.
                if (BaseActivity.alertDialog != null && BaseActivity.alertDialog.isShowing()) {
                    BaseActivity.alertDialog.dismiss();
                }
                // Inflated with a null root because the view becomes the dialog's content, not a
                // child of an existing parent.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.view_base_activity, (ViewGroup) null);
                View contentLayout = (View) inflate.findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
                View closeButton = (ImageButton) inflate.findViewById(pk.ixrorix.com.R.id.btnClose);
                try {
                    Object[] args = {contentLayout, closeButton};
                    // The same cached Method as in onBindViewHolder, here called with the dialog's
                    // parent layout and its close button.
                    Object method = ReflectionSupport.methodCache.get(-99018510);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) View.resolveSizeAndState(0, 0, 0),
                                Color.rgb(0, 0, 0) + 16777247, TextUtils.indexOf("", "", 0, 0) + 86))
                                .getMethod("cancel", View.class, View.class);
                        ReflectionSupport.methodCache.put(-99018510, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                TextView textView = (TextView) inflate.findViewById(pk.ixrorix.com.R.id.txtMerchantId);
                TextView textView2 = (TextView) inflate.findViewById(R.id.textView2);
                textView.setText(title);
                textView2.setText(message);
                AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
                builder.params.view = inflate;
                builder.params.viewLayoutResId = 0;
                builder.params.viewSpacingSpecified = false;
                // Not cancelable, so a back press or an outside touch does not close it, and the
                // close button is the way out.
                builder.params.cancelable = false;
                BaseActivity.alertDialog = builder.create();
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background shows.
                BaseActivity.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // When the activity is null or finishing, the dialog is still created and stored
                // in the static field and the listener is still attached, but it is not shown.
                if (activity != null && !activity.isFinishing()) {
                    BaseActivity.alertDialog.show();
                }
                closeButton.setOnClickListener(new DialogCloseClickListener(intent, activity));
            } catch (Exception e) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Needs BaseActivity.alertDialog to be non-null, as after showConfirmationDialog has created
     * it.
     */
    static void openAfterDialog(Intent intent, Activity activity) {
        BaseActivity.alertDialog.dismiss();
        // NEW_TASK together with CLEAR_TOP makes an existing instance of the target lower in the
        // task get reused, with the activities above it cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The pending-refresh flag is cleared before the current activity finishes.
        AppSettings.setPendingRefresh(false);
        activity.finish();
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
