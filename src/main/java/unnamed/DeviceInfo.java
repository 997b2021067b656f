/*
 * Carries device details as a lite protobuf message with a model version, a device name and a bit
 * field. a() subtracts one from the selector and returns byte 1, the message info, a new instance,
 * a builder, the default instance or the lazily built parser; selectors with no case reach throw
 * null.
 */
package unnamed;

public final class DeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
  private static volatile Parser PARSER;
  public static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
  public int modelVersion;
  public String deviceName;

  static {
    GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
  }

  private DeviceInfo() {
    String str = "";
    // deviceName starts non-null on the default instance and on each instance a() creates.
    this.deviceName = str;
  }

  @Override
  public final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new DeviceInfo();
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily creates the shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DeviceInfo.class) {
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

    /**
     * Initialized after the static block, so it points at the same registered DEFAULT_INSTANCE.
     */
    public static final DeviceInfo defaultInstance = DEFAULT_INSTANCE;
}
