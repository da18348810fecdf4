package app;

import o.getNotification;

/**
 * The schedule calls made by the schedule list. Like o.ApiService, an instance is reached only
 * through the program's hidden class lookups.
 */
public interface ScheduleService {
    getNotification deleteSchedule(DeleteScheduleRequest request);
}
