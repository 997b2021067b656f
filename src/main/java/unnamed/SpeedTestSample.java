/*
 * Carries one speed test sample as a lite protobuf message with a data usage activity number, a
 * latency and a bit field. a() returns byte 1, the message info, a new instance, a builder, the
 * default instance or the shared parser, and selectors with no case reach throw null.
 */
package unnamed;

public final class SpeedTestSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
  private static volatile Parser PARSER;
  public static final SpeedTestSample DEFAULT_INSTANCE = new SpeedTestSample(0);
  public int dataUsageActivity;
  public int latencyMillis;

  static {
    GeneratedMessageLite.registerDefaultInstance(SpeedTestSample.class, DEFAULT_INSTANCE);
  }

  private SpeedTestSample() {}

  @Override
  public final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        // Selector 4 lands here because the switch tests method - 1.
        return new SpeedTestSample(0);
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily creates the shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SpeedTestSample.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  public SpeedTestSample(int unused) {}
}
