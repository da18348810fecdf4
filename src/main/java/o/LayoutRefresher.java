package o;

public final class LayoutRefresher implements Runnable {
  private final getCallingUidOrThrow owner;


  public LayoutRefresher(getCallingUidOrThrow owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Reads owner's field at run time, so later reassignments take effect.
    this.owner.setIpadBundleId.requestLayout();
  }
}
