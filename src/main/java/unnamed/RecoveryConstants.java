package unnamed;

/** Holds the shared logger and the recovery listener. */
public final class RecoveryConstants {
  /**
   * Created once, when the class is first initialised.
   */
  public static final PixelLogger LOGGER = PixelLogger.getInstance();
  public PrerequisiteTracker recoveryListener;
}
