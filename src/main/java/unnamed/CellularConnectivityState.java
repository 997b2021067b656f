/*
 * Holds one cellular connectivity snapshot as a lite protobuf message: a nested speed test result
 * and sample plus int fields for signal level, network type and subscription id. The runtime
 * drives it through a(), which maps a selector to the default instance, a new instance, a builder
 * or the shared parser.
 */
package unnamed;

public final class CellularConnectivityState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
  private static volatile Parser PARSER;
  public static final CellularConnectivityState DEFAULT_INSTANCE = new CellularConnectivityState(0);
  public SpeedTestResult speedResult;
  public SpeedTestSample sampleDetails;
  public int signalLevel;
  public int networkType;
  public int subscriptionId;

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when this
    // registers it.
    GeneratedMessageLite.registerDefaultInstance(CellularConnectivityState.class, DEFAULT_INSTANCE);
  }

  private CellularConnectivityState() {}

  @Override
  public final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new CellularConnectivityState(0);
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily creates the shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CellularConnectivityState.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Selectors with no case, such as 2, reach throw null, which raises a
        // NullPointerException.
        throw null;
    }
  }

  public CellularConnectivityState(int unused) {}
}
