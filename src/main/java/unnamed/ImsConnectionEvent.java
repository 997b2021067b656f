/*
 * Message type with a state code and a connected flag, exposed as extension field 1015 on
 * TelephonyMetrics messages. Its static block first registers the default instance and then builds
 * EXTENSION around it. dynamicMethod has the same selector cases as ClientInfo, but case 4 returns
 * a MessageBuilder rather than a ProtoBuilder.
 */
package unnamed;

public final class ImsConnectionEvent extends jcw implements ProtoMessageType {
  public static final ImsConnectionEvent DEFAULT_INSTANCE = new ImsConnectionEvent();

  public static final ExtensionInfo EXTENSION;

  public int bitField0;
  public int stateCode;
  public boolean connected;

  static {
    // Static initialization runs in textual order, so DEFAULT_INSTANCE is already assigned here.
    // Declaring it after this block would pass null to both calls.
    ProtoMessage.registerDefaultInstance(ImsConnectionEvent.class, DEFAULT_INSTANCE);
    EXTENSION = ProtoMessage.newSingularExtension(
        TelephonyMetrics.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        1015,
        FieldType.MESSAGE);
  }

  private ImsConnectionEvent() {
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
                            "",
                            ""
                    });
        case 3:
            return new ImsConnectionEvent();
        case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            ProtoParser parser = PARSER;
            if (parser == null) {
                synchronized (ImsConnectionEvent.class) {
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
