/*
 * A field-less message type whose dispatch method maps operation codes to its default instance,
 * new instances, a log wrapper and a lazily shared parser. The static initializer creates the
 * default instance and passes it to lol.D, so the instance is in place before the dispatch can
 * run.
 */
package unnamed;

/**
 * Status proto.
 */
public final class StatusProto extends lol implements lpm {

  private StatusProto() {}

  public StatusProto(int i) {}

  @Override
  public final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1: return (byte) 1;
      case 3: return new lpv(
          DEFAULT_INSTANCE,
          "",
          null);
      case 4: return new StatusProto(0);
      case 5: return new log(DEFAULT_INSTANCE);
      case 6: return DEFAULT_INSTANCE;
      case 7:
        lpr parser = StatusProto.parser;
        if (parser == null) {
          synchronized (StatusProto.class) {
            parser = StatusProto.parser;
            if (parser == null) {
              StatusProto.parser = parser = new loh(DEFAULT_INSTANCE);
            }
            return parser;
          }
        }
        return parser;
    }
    // Any code other than 1 and 3 to 7 ends here and throws NullPointerException.
    throw null;
  }

  private static volatile lpr parser;

  public static final StatusProto DEFAULT_INSTANCE;

  static {
    StatusProto defaultInstance = new StatusProto(0);
    DEFAULT_INSTANCE = defaultInstance;
    lol.D(StatusProto.class, defaultInstance);
  }
}
