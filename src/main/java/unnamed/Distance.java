/*
 * Message type with two int fields. Its static block builds and registers one default instance,
 * and dispatch answers the runtime's numbered requests for schema, new instances, builders and a
 * lazily made parser.
 */
package unnamed;

public final class Distance extends ProtoMessage implements ProtoMessageType {
  public static final Distance DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  static {
    Distance genCommon = new Distance();
    DEFAULT_INSTANCE = genCommon;
    ProtoMessage.registerDefaultInstance(Distance.class, genCommon);
  }

  private Distance() { }
  public int meters;
  public int precision;

  @Override
  public final Object dispatch(int method, Object arg) {
    // Selector 1 gives the byte 1, 3 gives schema info, and 4, 5, 6 and 7 give a new message,
    // builder, default instance and parser. Anything else, including 2, throws.
    switch (method - 1) {
      default:
        throw null;
      case 0:
        return (byte) 1;
      case 2:
        Object[] os = new Object[] {
          "", "", EnumValidator.DISTANCE_VALIDATOR, 
        };
        String st = "";
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            st, os);
      case 3:
        return new Distance();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (Distance.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceGetter(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }
}
