/*
 * Passes uid importance changes on to the tracker: start stores the tracker and registers a single
 * kind 2 DetectorTask with the monitor, and later starts only replace the tracker. Stop
 * unregisters the task and nulls the tracker, so a callback that arrives late reports nothing.
 */
package unnamed;

public final class ProcessImportanceDetector implements AppActivityDetector {
  public final UidImportanceMonitor activityManager;

  public AppActivityTracker tracker;

  private DetectorRegistration callback;

  public ProcessImportanceDetector(UidImportanceMonitor activityManager) {
    this.activityManager = activityManager;
  }

  @Override
  public final boolean start(AppActivityTracker tracker) {
    synchronized (this) {
      this.tracker = tracker;

      if (this.callback == null) {
        DetectorTask callbackLambda = new DetectorTask(this, 2);

        this.callback = callbackLambda;
        activityManager.addListener(callbackLambda);
      }

      return true;
    }
  }

  @Override
  public final void stop() {
    synchronized (this) {
      if (this.callback != null) {
        activityManager.removeListener(this.callback);
        this.callback = null;
      }
      this.tracker = null;
    }
  }
}
