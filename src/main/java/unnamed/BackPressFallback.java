package unnamed;

import android.app.Activity;

/**
 * The fallback a back-pressed dispatcher runs when no callback takes the back press (SwitchTask2
 * kinds 0 and 3): kind 1 hands it to the activity, any other kind to the dialog's own (super)
 * back press, as the dialog's back press goes to the dispatcher.
 */
public final class BackPressFallback implements Runnable {
  private final Object target;
  private final int kind;

  public BackPressFallback(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 1) {
      ((Activity) target).onBackPressed();
    } else {
      ComponentDialog.invokeSuperOnBackPressed((ComponentDialog) target);
    }
  }
}
