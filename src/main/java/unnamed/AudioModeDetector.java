/*
 * Reports audio-mode activity to the tracker: start stores the tracker and registers one kind 0
 * DetectorTask with the audio source, and stop unregisters it and clears the tracker. Both run
 * under the detector's lock, which the task also takes to read the tracker.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class AudioModeDetector implements AppActivityDetector {

  public static final ImmutableSet ACTIVE_MODES = ImmutableSet.of(2, 3, 6);

  public final AudioSignalSource audioManager;

  public AppActivityTracker tracker;
  private DetectorRegistration callback;

  public AudioModeDetector(AudioSignalSource audioManager) {
    this.audioManager = audioManager;
  }

  @Override
  public final boolean start(AppActivityTracker tracker) {
    synchronized (this) {
      this.tracker = tracker;

      // Registering only once stops repeated start calls from adding duplicate callbacks; later
      // calls only swap the tracker.
      if (this.callback == null) {
        DetectorTask callbackLambda = new DetectorTask(this, 0);

        this.callback = callbackLambda;
        this.audioManager.addListener(callbackLambda);
      }

      return true;
    }
  }

  @Override
  public final void stop() {
    synchronized (this) {
      if (this.callback != null) {
        this.audioManager.removeListener(this.callback);
        this.callback = null;
      }
      // With the tracker null, a callback already running finds no tracker and drops its update.
      this.tracker = null;
    }
  }
}
