package o;

/**
 * Options base that SidewinderDevice extends without adding members.
 */
class UiOptions {
    UiOptions() {
    }
}
