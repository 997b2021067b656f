/*
 * Container message holding a list of events, timing and count fields, and a BuildMetadata.
 * ImsStateEvent, ImsConnectionEvent, ImsRetryEvent and VoWifiEvent attach to it as extensions.
 * Unlike the other message types, it caches an initialization byte that dynamicMethod both returns
 * and updates. Its Builder has typed getters and setters that write through to the message and set
 * presence bits.
 */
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
  /** The build the event came from, bit 32; the event store's rows carry it as build_metadata. */
  public BuildMetadata buildMetadata;

  static {
    ProtoMessage.registerDefaultInstance(TelephonyMetrics.class, DEFAULT_INSTANCE);
  }

  private TelephonyMetrics() {
    // The cached byte starts at 2 and stays there until a call reaches the default branch of
    // dynamicMethod, which replaces it with 0 or 1.
    memoizedIsInitialized = 2;
    // Starting from the shared empty list keeps events non-null on every newly built instance,
    // DEFAULT_INSTANCE included.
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
            return new Builder();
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
            // Selectors with no case land here. For example, dynamicMethod(2, null) stores 0 and
            // returns null, after which dynamicMethod(1, x) returns 0. A non-null obj stores 1
            // instead.
            memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
    }
  }

  private static volatile ProtoParser PARSER;

  /**
   * Builder under the property names the Kotlin writers set: durationMillis (bit 2), eventCount
   * (bit 4) and errorCode, the record's event type, kept as its number in errorCount (bit 8). It is
   * the extendable builder the event store's readers cast to (ServiceStateEventBuilder).
   */
  public static final class Builder extends ServiceStateEventBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public long getDurationMillis() {
      return ((TelephonyMetrics) b).durationMillis;
    }

    /**
     * Each setter calls m() before touching b, then ORs in its bit, so earlier bits survive.
     * Starting from 0, setDurationMillis then setEventCount leaves bitField0 at 2 | 4 = 6. Setting
     * a value of 0 still sets the bit.
     */
    public Builder setDurationMillis(long value) {
      m();
      TelephonyMetrics metrics = (TelephonyMetrics) b;
      metrics.durationMillis = value;
      metrics.bitField0 |= 2;
      return this;
    }

    public int getEventCount() {
      return ((TelephonyMetrics) b).eventCount;
    }

    public Builder setEventCount(int value) {
      m();
      TelephonyMetrics metrics = (TelephonyMetrics) b;
      metrics.eventCount = value;
      metrics.bitField0 |= 4;
      return this;
    }

    public ServiceStateChangeType getErrorCode() {
      return ServiceStateChangeType.forNumber(((TelephonyMetrics) b).errorCount);
    }

    /**
     * A null value throws a NullPointerException at value.number. By then m() has already run, but
     * neither errorCount nor bitField0 has changed.
     */
    public Builder setErrorCode(ServiceStateChangeType value) {
      m();
      TelephonyMetrics metrics = (TelephonyMetrics) b;
      metrics.errorCount = value.number;
      metrics.bitField0 |= 8;
      return this;
    }
  }
}
