package app;

import android.app.Activity;

/**
 * The schedule form of a payment (name, frequency, start and expiry dates, amount) whose submit is
 * ScheduleSubmitClickListener: it sends the schedule through PaymentActivity as an update when it
 * holds a schedule id, and as a new schedule otherwise.
 */
public class ScheduleFragment extends PromptFragment {
    Activity activity;
    String scheduleId;
    String scheduleName;
    String frequency;
    int menuCategoryId;
    String startDate;
    String expiryDate;
    String amount;
    String reserveField1;
    String reserveField2;
    long reserveField3;
}
