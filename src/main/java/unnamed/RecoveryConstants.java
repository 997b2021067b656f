package unnamed;

import android.os.HandlerThread;

/** Holds the shared logger and the recovery listener. */
public final class RecoveryConstants {
  /**
   * Created once, when the class is first initialised.
   */
  public static final PixelLogger LOGGER = PixelLogger.getInstance();
  public PrerequisiteTracker recoveryListener;
  /** The older logger's own thread, which the older service quits; the tracker now runs on the service's looper, so nothing sets it. */
  public HandlerThread handlerThread;
}
