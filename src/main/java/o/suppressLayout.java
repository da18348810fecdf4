package o;

public interface suppressLayout extends Internal.dispatchDisplayHint {
}
