package o;

import android.app.Activity;

import app.PromptFragment;

/**
 * The schedule form whose submit is ScheduleSubmitClickListener: it sends the schedule through
 * PaymentActivity as an update when it holds an id, and as a new schedule otherwise.
 */
public class ScheduleForm extends PromptFragment {
    Activity activity;
    String id;
    String scheduleName;
    String frequency;
    int menuCategoryId;
    String startDate;
    String expiryDate;
    String reserveField1;
    String reserveField2;
    long reserveField3;
    String reserveField5;
}
