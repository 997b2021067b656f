/*
 * Protobuf-style message with one config byte string, dispatched through a like DetailMessage.
 * getParsedConfig freezes config lazily and keeps the frozen copy.
 */
package unnamed;

public final class TrackedMessage extends ProtoMessage implements lpm {
  private static volatile MessageParser PARSER;
  public static final TrackedMessage DEFAULT_INSTANCE;
  static {
    TrackedMessage defaultInstance = new TrackedMessage();
    DEFAULT_INSTANCE = defaultInstance;
    D(TrackedMessage.class, defaultInstance);
  }

  public ByteString2 config = ByteString2.EMPTY;

  private TrackedMessage() {}

  @Override
  public final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2: {
        // Field info for this message uses LongMessageFieldDefaults.INT64_MESSAGE_FIELD.
        Object[] objects = {"", LongMessageFieldDefaults.INT64_MESSAGE_FIELD};
        TrackedMessage defaultInstance = DEFAULT_INSTANCE;
        return new lpv(defaultInstance, "", objects);
      }
      case 3:
        return new TrackedMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TrackedMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LazyParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Unhandled codes such as 2 throw NullPointerException.
    throw null;
  }

  /**
   * Freezes config on the first call with an unfrozen value and stores the result back, so later
   * calls skip freeze and return the stored value.
   */
  public final ByteString2 getParsedConfig() {
    ByteString2 current = config;
    if (!current.frozen) {
      config = current.freeze();
    }
    return config;
  }
}
