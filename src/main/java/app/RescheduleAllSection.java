/*
 * Loads every stored target from the owner's store, passes each to the owner's scheduler with the
 * value 1, and returns null.
 */
package app;

public final class RescheduleAllSection implements Guard.Section {
    private ContextScheduler owner;

    @Override // app.Guard.Section
    public final Object run() {
        ContextScheduler contextScheduler = this.owner;
        for (ScheduleTarget target : contextScheduler.store.loadTargets()) {
            contextScheduler.scheduler.schedule(target, 1);
        }
        return null;
    }

    public RescheduleAllSection(ContextScheduler owner) {
        this.owner = owner;
    }
}
