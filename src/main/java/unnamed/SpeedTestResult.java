/*
 * Carries one speed test result as a lite protobuf message: download and upload byte counts and
 * rates, a transport, a status code and a bit field. a() serves the runtime's selectors, creating
 * the shared parser on first request with double-checked locking on the class.
 */
package unnamed;

public final class SpeedTestResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
  private static volatile Parser PARSER;
  public static final SpeedTestResult DEFAULT_INSTANCE = new SpeedTestResult(0);
  public long downloadBytes;
  public double downloadMbps;
  public int transport;
  public int statusCode;
  public long uploadBytes;
  public double uploadMbps;

  static {
    GeneratedMessageLite.registerDefaultInstance(SpeedTestResult.class, DEFAULT_INSTANCE);
  }

  private SpeedTestResult() {}

  @Override
  public final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
      case 3:
        return new SpeedTestResult(0);
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily creates the shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SpeedTestResult.class) {
            // The second read inside the lock lets a thread that lost the race reuse the parser
            // the winner stored.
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

  public SpeedTestResult(int unused) {}
}
