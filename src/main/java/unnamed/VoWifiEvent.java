/*
 * Message type with no fields of its own, exposed as extension field 1035 on TelephonyMetrics.
 * Like ImsConnectionEvent, it returns a MessageBuilder from case 4 of dynamicMethod.
 */
package unnamed;

public final class VoWifiEvent extends jcw implements ProtoMessageType {
  public static final VoWifiEvent DEFAULT_INSTANCE = new VoWifiEvent();

  public static final ExtensionInfo EXTENSION;

  static {
    // Registration comes before the extension is built. Both steps use DEFAULT_INSTANCE, which the
    // field initializer above has already set.
    ProtoMessage.registerDefaultInstance(VoWifiEvent.class, DEFAULT_INSTANCE);
    EXTENSION = ProtoMessage.newSingularExtension(
        TelephonyMetrics.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        1035,
        FieldType.MESSAGE);
  }

  private VoWifiEvent() {
  }

  @Override
  public final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
        case 0:
            return (byte) 1;
        case 2:
            // With no fields, the schema info is built with null in place of the objects array
            // that the other message types pass.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
        case 3:
            return new VoWifiEvent();
        case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            ProtoParser parser = PARSER;
            if (parser == null) {
                synchronized (VoWifiEvent.class) {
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
