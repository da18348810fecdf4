package o;

public interface suppressLayout extends setTextSelectHandle.dispatchDisplayHint {
}
