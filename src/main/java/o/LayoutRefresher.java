package o;

import com.google.android.material.textfield.TextInputLayout;

public final class LayoutRefresher implements Runnable {
  private final TextInputLayout owner;


  public LayoutRefresher(TextInputLayout owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Reads owner's edit text at run time, so later reassignments take effect.
    this.owner.getEditText().requestLayout();
  }
}
