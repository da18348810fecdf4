/*
 * Adds a public schedule identifier string to the BaseModel fields.
 */
package o;

public class ScheduleBase extends BaseModel {

    public String idSchedule;

}
