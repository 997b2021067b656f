package unnamed;

/** Holder of a process-wide flag. */
public final class DeveloperSettingsState {

  /**
   * One value for the whole process, false until something assigns it.
   */
  public static boolean enabled;
}
