/*
 * Message type with int, long and LocationSample fields, held by NavigationSession's state field.
 * Its static block registers a default instance, and dispatch answers the runtime's numbered
 * requests.
 */
package unnamed;

public final class RouteState extends ProtoMessage implements ProtoMessageType {
  public static final RouteState DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  static {
    RouteState genCommon = new RouteState();
    DEFAULT_INSTANCE = genCommon;
    ProtoMessage.registerDefaultInstance(RouteState.class, genCommon);
  }

  private RouteState() { }
  public int state;
  public LocationSample position;
  public long timestampMs;
  public int index;
  public int flags;
  public long elapsedMs;
  public int mode;
  public int count;
  public int kind;

  @Override
  public final Object dispatch(int method, Object arg) {
    // Selector 1 gives the byte 1, 3 the schema, and 4 to 7 a new instance, builder, default
    // instance and parser. Selector 2 or anything else reaches throw null.
    switch (method - 1) {
      default:
        throw null;
      case 0:
        return (byte) 1;
      case 2:
        // The schema array's only validator is CODE_VALIDATOR, which rejects numbers that
        // EnumNumbers.forNumberCode maps to 0.
        Object[] os = new Object[] {
          "", "", "", "", "", EnumValidator.CODE_VALIDATOR, "", "", "", "", 
        };
        String st = "";
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            st, os);
      case 3:
        return new RouteState();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (RouteState.class) {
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
