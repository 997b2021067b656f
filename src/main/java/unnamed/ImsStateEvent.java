/*
 * Message type with a registered flag and a reason code, exposed as extension field 1014 on
 * TelephonyMetrics. Unlike its sibling event types, its schema objects include
 * ServiceDescriptorHolder.REASON_CODE_VERIFIER. Its reason code also starts at -1.
 */
package unnamed;

public final class ImsStateEvent extends jcw implements ProtoMessageType {
  public static final ImsStateEvent DEFAULT_INSTANCE = new ImsStateEvent();

  public static final ExtensionInfo EXTENSION;

  public int bitField0;
  public boolean registered;
  /**
   * Starts at -1, not 0, so a fresh instance and DEFAULT_INSTANCE both read -1 until something
   * assigns the field.
   */
  public int reasonCode = -1;

  static {
    ProtoMessage.registerDefaultInstance(ImsStateEvent.class, DEFAULT_INSTANCE);
    EXTENSION = ProtoMessage.newSingularExtension(
        TelephonyMetrics.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        1014,
        FieldType.MESSAGE);
  }

  private ImsStateEvent() {
  }

  @Override
  public final Object dynamicMethod(int i, Object obj) {
    // Selector 1 always answers with the constant (byte) 1 and keeps no cached state.
    // TelephonyMetrics, by contrast, returns its memoized byte.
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
                            "",
                            ServiceDescriptorHolder.REASON_CODE_VERIFIER
                    });
        case 3:
            return new ImsStateEvent();
        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            ProtoParser parser = PARSER;
            if (parser == null) {
                synchronized (ImsStateEvent.class) {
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
