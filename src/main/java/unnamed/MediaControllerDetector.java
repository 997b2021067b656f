/*
 * Registers one kind 1 DetectorTask with the monitor on start and removes it on stop. That task
 * reads the tracker field under this object's lock to find where to send results built from the
 * monitor's snapshot, so clearing it in stop silences late callbacks.
 */
package unnamed;

public final class MediaControllerDetector implements AppActivityDetector {
  public final AudioSignalSource monitor;

  public AppActivityTracker tracker;

  private DetectorRegistration callback;

  public MediaControllerDetector(AudioSignalSource monitor) {
    this.monitor = monitor;
  }

  @Override
  public final boolean start(AppActivityTracker tracker) {
    synchronized (this) {
      this.tracker = tracker;

      if (this.callback == null) {
        DetectorTask callbackLambda = new DetectorTask(this, 1);

        this.callback = callbackLambda;
        monitor.addListener(callbackLambda);
      }
      return true;
    }
  }

  @Override
  public final void stop() {
    synchronized (this) {
      if (this.callback != null) {
        monitor.removeListener(this.callback);
        this.callback = null;
      }
      this.tracker = null;
    }
  }
}
