package unnamed;

/** Whether the radio state monitors log their debug lines: on every build but user builds. */
public final class DebugUtil {
  private DebugUtil() {}

  public static boolean isDebugEnabled() {
    return BuildFlags.isDebugBuild;
  }
}
