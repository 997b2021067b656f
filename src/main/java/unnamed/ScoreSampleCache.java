/*
 * Holds one shared SwitchProvider, built with argument 11, in a static field.
 */
package unnamed;

public final class ScoreSampleCache {
  public static final SwitchProvider samples = new SwitchProvider(11);
}
