/*
 * Message type holding two strings and a presence bit field, registered with ProtoMessage under
 * one shared DEFAULT_INSTANCE. TelephonyMetrics lists ClientInfo.class among its schema objects.
 * All generic operations come through the selector switch in dynamicMethod.
 */
package unnamed;

public final class ClientInfo extends ProtoMessage implements ProtoMessageType {
  public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
  public int bitField0;
  public String value_ = "";
  public String name = "";

  static {
    ProtoMessage.registerDefaultInstance(ClientInfo.class, DEFAULT_INSTANCE);
  }

  private ClientInfo() {
  }

  @Override
  public final Object dynamicMethod(int i, Object obj) {
    // Subtracting one maps i == 1 to case 0 and i == 7 to case 6. i == 2 has no case, so it falls
    // to default along with every other unlisted selector.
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
            return new ClientInfo();
        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            // The unlocked read of the volatile PARSER is the fast path. The second read under the
            // class lock stops two racing threads from each installing their own getter.
            ProtoParser parser = PARSER;
            if (parser == null) {
                synchronized (ClientInfo.class) {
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
