/*
 * Message type with seven int fields whose static block creates and registers its default
 * instance. Dispatch answers the runtime's numbered requests, and NavigationSession and RouteState
 * hold fields of this type.
 */
package unnamed;

public final class LocationSample extends ProtoMessage implements ProtoMessageType {
  public static final LocationSample DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  static {
    LocationSample genCommon = new LocationSample();
    DEFAULT_INSTANCE = genCommon;
    ProtoMessage.registerDefaultInstance(LocationSample.class, genCommon);
  }

  private LocationSample() { }
  public int state;
  public int altitude;
  public int accuracy;
  public int longitude;
  public int speed;
  public int bearing;
  public int latitude;

  @Override
  public final Object dispatch(int method, Object arg) {
    // Selector minus 1 picks the case: 1 returns the byte 1, 3 the schema, and 4 to 7 a new
    // message, builder, default instance or shared parser. Selector 2 and all others throw.
    switch (method - 1) {
      default:
        throw null;
      case 0:
        return (byte) 1;
      case 2:
        Object[] os = new Object[] {
          "", "", EnumValidator.EVENT_KIND_VALIDATOR, "", "", "", "", 
        };
        String st = "";
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            st, os);
      case 3:
        return new LocationSample();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (LocationSample.class) {
            parser = PARSER;
            if (parser == null) {
              // Built from the default instance at most once, under the class lock, after the
              // unlocked read found no parser.
              parser = new DefaultInstanceGetter(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }
}
