/*
 * Carries aggregate speed test metrics as a lite protobuf message: average throughput, duration,
 * error and request counts and total bytes. a() answers the runtime's selectors with byte 1, the
 * message info, a new instance, a builder, the default instance or the shared parser, built once
 * under the class lock.
 */
package unnamed;

public final class SpeedTestMetrics extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final SpeedTestMetrics DEFAULT_INSTANCE = new SpeedTestMetrics(0);
  public double averageMbps;
  public int durationMillis;
  public int errorCount;
  public int requestCount;
  public long totalBytes;

  static {
    GeneratedMessageLite.registerDefaultInstance(SpeedTestMetrics.class, DEFAULT_INSTANCE);
  }

  private SpeedTestMetrics() {}

  @Override
  public final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        // Each call returns a separate instance with every numeric field at zero.
        return new SpeedTestMetrics(0);
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily creates the shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SpeedTestMetrics.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // throw null raises a NullPointerException for selectors outside 1 and 3 to 7.
        throw null;
    }
  }

  public SpeedTestMetrics(int unused) {}
}
