/*
 * Carries a speed test diagnostic as a lite protobuf message with a sample count and nested result
 * details. a() turns selectors 1, 3, 4, 5, 6 and 7 into byte 1, the message info, a new instance,
 * a builder, the default instance and the shared parser.
 */
package unnamed;

public final class SpeedTestDiagnostic extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final SpeedTestDiagnostic DEFAULT_INSTANCE = new SpeedTestDiagnostic(0);
  public int sampleCount;
  public LabeledMessage resultDetails;
  private int bitField0_;

  static {
    GeneratedMessageLite.registerDefaultInstance(SpeedTestDiagnostic.class, DEFAULT_INSTANCE);
  }

  private SpeedTestDiagnostic() {}

  @Override
  public final Object a(int method, Object arg) {
    // For example, selector 4 hits case 3 and returns a new empty instance.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new SpeedTestDiagnostic(0);
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily creates the shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          // Locking the class object serializes the first parser creation across threads.
          synchronized (SpeedTestDiagnostic.class) {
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

  public SpeedTestDiagnostic(int unused) {}
}
