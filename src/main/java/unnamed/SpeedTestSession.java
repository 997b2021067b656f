/*
 * Carries speed test session settings as a lite protobuf message: attempt count, network type,
 * transport, timeout and nested session info. The constructor sets a 1000 timeout, and a() serves
 * the runtime's selectors, including creating the shared parser once under the class lock.
 */
package unnamed;

public final class SpeedTestSession extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final SpeedTestSession DEFAULT_INSTANCE = new SpeedTestSession();
  private int attemptCount;
  public int networkType;
  public int transport;
  public int timeoutMillis;
  public LabeledMessage sessionInfo;

  static {
    GeneratedMessageLite.registerDefaultInstance(SpeedTestSession.class, DEFAULT_INSTANCE);
  }

  private SpeedTestSession() {
    // Because the default instance and each new instance from a() use this constructor, all of
    // them start with a timeout of 1000 rather than 0.
    this.timeoutMillis = 1000;
  }

  @Override
  public final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new SpeedTestSession();
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily creates the shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SpeedTestSession.class) {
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
}
