/*
 * Protobuf-style message with a config byte string and an attributes field. Its single dispatch
 * method, a, returns metadata, a new instance, a builder, the shared default instance or a lazily
 * created parser, depending on the code passed.
 */
package unnamed;

public final class DetailMessage extends ProtoMessage implements lpm {
  private static volatile MessageParser PARSER;
  public static final DetailMessage DEFAULT_INSTANCE;
  static {
    DetailMessage defaultInstance = new DetailMessage();
    DEFAULT_INSTANCE = defaultInstance;
    D(DetailMessage.class, defaultInstance);
  }

  public ByteString2 config = ByteString2.EMPTY;
  public lpi attributes = lpi.a;

  private DetailMessage() {}

  @Override
  public final Object a(int methodToInvoke, Object arg1) {
    // Codes are shifted down by one: 1 returns the byte 1, 3 the field-info object, 4 a new
    // instance, 5 a builder, 6 the default instance and 7 the parser.
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2: {
        Object[] objects = {"", TrackedMessageFieldDefaults.INT64_MESSAGE_FIELD};
        DetailMessage defaultInstance = DEFAULT_INSTANCE;
        return new lpv(defaultInstance, "", objects);
      }
      case 3:
        return new DetailMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser parser = PARSER;
        // Double-checked locking on the volatile PARSER creates at most one LazyParser and
        // publishes it to all threads.
        if (parser == null) {
          synchronized (DetailMessage.class) {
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
    // Any other code, such as 2 or 8, throws NullPointerException here.
    throw null;
  }
}
