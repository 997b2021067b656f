package unnamed;

final class NtnConfig {
  public final int intervalMillis;
  public final int rateLimit;
  public final int maxRetries;
  public final double scaleFactor;
  public final double ratio;
  public final double threshold;

  public NtnConfig() {
    ConnectivityFlagsAccessor flags = ConnectivityFlagsAccessor.INSTANCE;
    this.intervalMillis = IntCasts.toInt(flags.get().intervalMillis());
    this.rateLimit = IntCasts.toInt(flags.get().rateLimit());
    this.maxRetries = IntCasts.toInt(flags.get().maxRetries());
    this.scaleFactor = flags.get().scaleFactor();
    this.ratio = flags.get().ratio();
    this.threshold = flags.get().threshold();
  }
}
