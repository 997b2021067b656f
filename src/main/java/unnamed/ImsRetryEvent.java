/*
 * Message type carrying one retry count, exposed as extension field 1016 on TelephonyMetrics. The
 * static block registers DEFAULT_INSTANCE with ProtoMessage. It then declares the extension,
 * passing that same instance for both of its message arguments.
 */
package unnamed;

public final class ImsRetryEvent extends jcw implements ProtoMessageType {
  public static final ImsRetryEvent DEFAULT_INSTANCE = new ImsRetryEvent();

  public static final ExtensionInfo EXTENSION;

  public int bitField0;
  public int retryCount;

  static {
    ProtoMessage.registerDefaultInstance(ImsRetryEvent.class, DEFAULT_INSTANCE);
    // Reading TelephonyMetrics.DEFAULT_INSTANCE here forces TelephonyMetrics to initialize first
    // if it has not done so already.
    EXTENSION = ProtoMessage.newSingularExtension(
        TelephonyMetrics.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        1016,
        FieldType.MESSAGE);
  }

  private ImsRetryEvent() {
  }

  @Override
  public final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
        case 0:
            return (byte) 1;
        case 2:
            return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {
                            "",
                            ""
                    });
        case 3:
            return new ImsRetryEvent();
        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            // Once the volatile write below is visible, later calls take the unlocked branch. Only
            // the first callers contend for the class lock.
            ProtoParser parser = PARSER;
            if (parser == null) {
                synchronized (ImsRetryEvent.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceGetter(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        default:
            throw null;
    }
  }

  private static volatile ProtoParser PARSER;
}
