/*
 * A message type without fields. Its dispatch method returns a fresh instance for code 4, a log
 * wrapper of the default instance for code 5, the default itself for code 6 and a lazily built
 * parser for code 7, and any unlisted code throws NullPointerException.
 */
package unnamed;

/**
 * Proto message without fields.
 */
public final class DebugProto extends lol implements lpm {

  private DebugProto() {}

  /**
   * The int is ignored, so both constructors give the same empty message.
   */
  public DebugProto(int i) {}

  @Override
  public final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1: return (byte) 1;
      case 3: return new lpv(
          DEFAULT_INSTANCE,
          "",
          null);
      case 4: return new DebugProto(0);
      case 5: return new log(DEFAULT_INSTANCE);
      case 6: return DEFAULT_INSTANCE;
      case 7:
        lpr parser = DebugProto.parser;
        if (parser == null) {
          synchronized (DebugProto.class) {
            parser = DebugProto.parser;
            if (parser == null) {
              DebugProto.parser = parser = new loh(
                  DEFAULT_INSTANCE);
            }
            return parser;
          }
        }
        return parser;
    }
    throw null;
  }

  private static volatile lpr parser;

  public static final DebugProto DEFAULT_INSTANCE;

  static {
    DebugProto defaultInstance = new DebugProto(0);
    DEFAULT_INSTANCE = defaultInstance;
    lol.D(DebugProto.class, defaultInstance);
  }
}
