/*
 * Message type with one map field from string keys to ProtoBytes values, whose schema SchemaHolder
 * holds; AwarenessFenceUpdater reads it through fenceConfig. A shared default instance is created
 * and registered statically, and dispatchMethod answers the runtime's numbered requests.
 */
package unnamed;

/** Proto message holding a map of named fence configurations. */
public final class SconeConfigMessage extends jcw implements ProtoMessageType {
  public static final SconeConfigMessage DEFAULT_INSTANCE;
  private static volatile ProtoParser PARSER;
  public ProtoMap fields;

  private SconeConfigMessage() {
    // A fresh message starts with an empty map, so the default instance has no fences.
    this.fields = ProtoMap.EMPTY;
  }

  static {
    SconeConfigMessage defaultConfig = new SconeConfigMessage();
    DEFAULT_INSTANCE = defaultConfig;
    ProtoMessage.registerDefaultInstance(SconeConfigMessage.class, defaultConfig);
  }

  @Override
  public final Object dispatchMethod(int i, Object arg) {
    // Selects by i minus one; for example, i = 7 reaches case 6 and returns the parser. Unlisted
    // cases throw.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", SchemaHolder.SCHEMA};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new SconeConfigMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Built lazily with double-checked locking. PARSER is volatile, so other threads see a
        // fully built parser.
        ProtoParser lite =
            PARSER;
        if (lite == null) {
          synchronized (SconeConfigMessage.class) {
            lite = PARSER;
            if (lite == null) {
              lite = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = lite;
            }
          }
        }
        return lite;
      default:
        throw null;
    }
  }
}
