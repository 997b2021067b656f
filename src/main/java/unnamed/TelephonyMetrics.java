package unnamed;

public final class TelephonyMetrics extends GeneratedMessageBase implements ProtoMessageType {
  public static final TelephonyMetrics DEFAULT_INSTANCE = new TelephonyMetrics();
  private byte memoizedIsInitialized;
  public int bitField0;
  public ProtoList events;
  public long startTimeMillis;
  public long durationMillis;
  public int eventCount;
  public int flags;
  public int errorCount;

  static {
    ProtoMessage.registerDefaultInstance(TelephonyMetrics.class, DEFAULT_INSTANCE);
  }

  private TelephonyMetrics() {
    memoizedIsInitialized = 2;
    events = EmptyProtoList.EMPTY;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
        case 0:
            return memoizedIsInitialized;
        case 2:
            return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {
                            "",
                            "",
                            "",
                            "",
                            ServiceDescriptorHolder.EVENT_COUNT_VERIFIER,
                            "",
                            ServiceDescriptorHolder.FLAGS_VERIFIER,
                            "",
                            ServiceDescriptorHolder.FLAGS_VERIFIER,
                            "",
                            ClientInfo.class
                    });
        case 3:
            return new TelephonyMetrics();
        case 4:
            return new ExtendableMessageBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            ProtoParser parser = PARSER;
            if (parser == null) {
                synchronized (TelephonyMetrics.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceGetter(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        default:
            memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
    }
  }

  private static volatile ProtoParser PARSER;
}
