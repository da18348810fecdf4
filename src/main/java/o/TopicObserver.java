package o;

import android.database.ContentObserver;
import android.os.Handler;

final class TopicObserver extends ContentObserver {
    final TopicOperation operation;

    TopicObserver(TopicOperation topicOperation, Handler handler) {
        // With a null handler, onChange runs on whichever thread delivers the notification.
        super(null);
        this.operation = topicOperation;
    }

    @Override
    public final void onChange(boolean z) {
        // Every change is forwarded, whatever selfChange says.
        this.operation.onContentChanged();
    }
}
