package o;

/**
 * Told by TopicObserver when the observed content changes.
 */
public interface TopicOperation {
    void onContentChanged();
}
