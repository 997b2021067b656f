/*
 * Message type with seven int fields and one boolean, registered as a default instance when the
 * class loads. Dispatch serves the runtime's requests, and its schema array carries the source,
 * severity and category validators.
 */
package unnamed;

public final class DriverEvent extends ProtoMessage implements ProtoMessageType {
  public static final DriverEvent DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  static {
    DriverEvent genCommon = new DriverEvent();
    DEFAULT_INSTANCE = genCommon;
    ProtoMessage.registerDefaultInstance(DriverEvent.class, genCommon);
  }

  private DriverEvent() { }
  public int timestampMs;
  public int extra;
  public int code;
  public int severity;
  public int source;
  public int category;
  public int durationMs;
  public boolean acknowledged;

  @Override
  public final Object dispatch(int method, Object arg) {
    // Subtracting 1 maps selectors 1 to 7 onto cases 0 to 6. Case 1 is absent, so selector 2 and
    // any unlisted one reach throw null, a NullPointerException.
    switch (method - 1) {
      default:
        throw null;
      case 0:
        return (byte) 1;
      case 2:
        Object[] os = new Object[] {
          "", "", EnumValidator.SOURCE_VALIDATOR, "", EnumValidator.SEVERITY_VALIDATOR, "", EnumValidator.CATEGORY_VALIDATOR, "", "", "", "", 
        };
        String st = "";
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            st, os);
      case 3:
        return new DriverEvent();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked lazy parser: the volatile read skips the lock once it is set, and the
        // recheck under the class lock keeps two threads from each publishing one.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (DriverEvent.class) {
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
