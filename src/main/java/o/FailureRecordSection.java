/*
 * Records an upload failure as one guarded step: the events are marked failed in the uploader's
 * store, and the target's next call time is set to the clock's current time plus the delay.
 */
package o;

public final class FailureRecordSection implements SyncGuard.Section {
    private EventUploader uploader;
    private Iterable events;
    private UploadTarget target;
    private long delayMillis;

    @Override
    public final Object runLocked() {
        EventUploader uploader = this.uploader;
        Iterable events = this.events;
        UploadTarget target = this.target;
        long delayMillis = this.delayMillis;
        uploader.eventStore.markFailed(events);
        // Example: with the clock at 10000 and a delay of 3000, the next call time becomes 13000.
        uploader.eventStore.setNextCallTime(target, uploader.clock.now() + delayMillis);
        return null;
    }

    public FailureRecordSection(EventUploader uploader, Iterable events, UploadTarget target, long delayMillis) {
        this.uploader = uploader;
        this.events = events;
        this.target = target;
        this.delayMillis = delayMillis;
    }
}
