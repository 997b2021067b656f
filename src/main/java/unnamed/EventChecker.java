package unnamed;

/** Interface for a class that checks SIM reject cause data for a certain condition. */
public interface EventChecker {
  /** Returns a priority for the checker. */
  int priority();

  /** Whether or not the data matches the condition this checker is looking for. */
  boolean matches(SimRejectCauseData data);
}
