package unnamed;

import java.time.Duration;

/** Holds a value that other classes read to make sure this class is loaded. */
public final class DiagnosticConstants {

  /** Assigned in the static initializer, so reading it loads this class. */
  public static final int NONE;

  static {
    NONE = 0;
    // Touches the Duration class while this class initializes; both values are discarded.
    Duration.ofMinutes(1L).getClass();
    Duration.ofSeconds(5L).getClass();
  }
}
