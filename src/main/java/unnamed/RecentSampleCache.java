/*
 * Holds one shared SwitchProvider, built with argument 10, in a static field.
 */
package unnamed;

public final class RecentSampleCache {
  public static final SwitchProvider samples = new SwitchProvider(10);
}
