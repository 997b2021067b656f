/*
 * Message type holding ints, booleans and a long alongside two LocationSample fields, a
 * RouteState, another message and a list. It registers a default instance at class load and
 * answers the runtime through dispatch.
 */
package unnamed;

public final class NavigationSession extends ProtoMessage implements ProtoMessageType {
  public static final NavigationSession DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  static {
    NavigationSession genCommon = new NavigationSession();
    DEFAULT_INSTANCE = genCommon;
    ProtoMessage.registerDefaultInstance(NavigationSession.class, genCommon);
  }

  /**
   * Every instance, the default one included, starts with the shared empty list in tags, so a
   * fresh message holds an empty list there rather than null.
   */
  private NavigationSession() {
    this.tags = EmptyProtoList.EMPTY;
  }
  public int progress;
  public int distance;
  public int speedLimit;
  public int phase;
  public LocationSample origin;
  public int retries;
  public LocationSample destination;
  public int eta;
  public boolean active;
  public int width;
  public long startedMs;
  public int lanes;
  public int heading;
  public int height;
  public int status;
  public RouteState state;
  public SignalSnapshotProto route;
  public int id;
  public int step;
  public ProtoList tags;

  @Override
  public final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      default:
        throw null;
      case 0:
        return (byte) 1;
      case 2:
        // Besides the element type, alert level and cause validators, the schema array names
        // RouteState.class, the type of the state field.
        Object[] os = new Object[] {
          "", "", EnumValidator.ELEMENT_TYPE_VALIDATOR, "", "", "", "", EnumValidator.ALERT_LEVEL_VALIDATOR, "", "", "", "", EnumValidator.CAUSE_VALIDATOR, "", "", "", "", 
          "", "", RouteState.class, "", "", "", "", 
        };
        String st = "";
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            st, os);
      case 3:
        return new NavigationSession();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazy, thread-safe parser creation: the volatile field is read once without locking, then
        // rechecked under the class lock before the parser is made from DEFAULT_INSTANCE.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (NavigationSession.class) {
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
