/*
 * Copies six tuning values from the shared flags accessor when it is built. Its fields are final
 * primitives, so later flag changes leave an existing instance unchanged.
 */
package unnamed;

import com.google.common.primitives.Ints;

final class NtnConfig {
  public final int intervalMillis;
  public final int rateLimit;
  public final int maxRetries;
  public final double scaleFactor;
  public final double ratio;
  public final double threshold;

  public NtnConfig() {
    ConnectivityFlagsAccessor flags = ConnectivityFlagsAccessor.INSTANCE;
    // Ints.checkedCast throws IllegalArgumentException when a flag value falls outside the int
    // range, instead of truncating it.
    this.intervalMillis = Ints.checkedCast(flags.get().intervalMillis());
    this.rateLimit = Ints.checkedCast(flags.get().rateLimit());
    this.maxRetries = Ints.checkedCast(flags.get().maxRetries());
    this.scaleFactor = flags.get().scaleFactor();
    this.ratio = flags.get().ratio();
    this.threshold = flags.get().threshold();
  }
}
