package app;

/**
 * One scheduled payment as listed by the schedule service. isSelected is the list's own
 * selection state and is not sent.
 */
public class Schedule {
    public String id;
    public String scheduleName;
    public String menuName;
    public String menuImagePath;
    public String menuCategoryId;
    public String nextScheduleDate;
    public String startDate;
    public String expiryDate;
    public String frequency;
    public String amount;
    public String reserveField1;
    public String reserveField2;
    public String reserveField3;
    public String reserveField5;
    public transient boolean isSelected;
}
