package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Observes the APN database. */
public final class ApnSettingsObserver extends ContentObserver {

  private final Handler handler;

  /** Helper class to process the apn setting changes. */
  public final ApnSettingsHelper callback;

  /**
   * @param handler handler on which changes are processed
   * @param callback Process database changes
   */
  public ApnSettingsObserver(
      Handler handler, ApnSettingsHelper callback) {
    super(handler);
    this.handler = handler;
    this.callback = callback;
  }

  @Override
  public final void onChange(boolean selfChange) {
    android.util.Log.d("CqeApnSettingsObserver", "APN settings have been changed.");
    // The processing task runs on the handler rather than inside onChange. Self changes post the
    // same task as any other change.
    TaskRunner r = new TaskRunner(this, 10);
    handler.post(r);
  }
}
