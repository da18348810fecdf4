package o;

public interface LiveDataLifecycleBoundObserver extends onActivityPostStarted.cancel {
}
