package app;

import o.BaseRequest;

/**
 * Body of the delete-schedule call: the id of the schedule to delete.
 */
public class DeleteScheduleRequest extends BaseRequest {
    public String idSchedule;
}
