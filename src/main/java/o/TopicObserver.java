package o;

import android.database.ContentObserver;
import android.os.Handler;

final class TopicObserver extends ContentObserver {
    final TopicOperation operation;

    TopicObserver(TopicOperation topicOperation, Handler handler) {
        // onChange runs on the given handler's thread; with a null handler, on whichever thread
        // delivers the notification.
        super(handler);
        this.operation = topicOperation;
    }

    @Override
    public final void onChange(boolean z) {
        // Every change is forwarded, whatever selfChange says.
        this.operation.onContentChanged();
    }
}
