/*
 * Groups five int settings as a message type. The default instance is registered when the class
 * loads, and dynamicMethod serves a five-entry schema, new instances, a builder, the default
 * instance and one shared parser.
 */
package unnamed;

public final class ModemTimeouts extends LiteMessageBase
    implements
        LiteMessageContract {
  private static volatile LiteMessageParser PARSER;

  public static final ModemTimeouts DEFAULT_INSTANCE = new ModemTimeouts(0);

  public int timeoutMs;

  public int maxAttempts;

  public int intervalMs;

  public int retryCount;

  public int flags;

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
    // order.
    LiteMessageBase.registerDefaultInstance(ModemTimeouts.class, DEFAULT_INSTANCE);
  }

  private ModemTimeouts() {}

  public ModemTimeouts(int ignored) {}

  /** Generated message operations, selected by index. */
  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // Subtracting one maps method 1 to case 0, which returns 1 as a byte; indexes without a case
    // throw NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"", "", "", "", ""};
        return new LiteMessageSchema(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ModemTimeouts(0);
      case 4:
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        LiteMessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ModemTimeouts.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw null;
    }
  }
}
