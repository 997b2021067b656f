/*
 * A message type holding one int field, with all of its behaviour routed through one dispatch
 * method keyed by an operation code. The static initializer builds the shared default instance and
 * passes it to lol.D, and codes 3 to 7 return objects built around that instance or the instance
 * itself.
 */
package unnamed;

/**
 * Argument proto.
 */
public final class ArgumentProto extends ProtoMessage implements lpm {

  public int value;

  private ArgumentProto() {}

  public ArgumentProto(int i) {}

  @Override
  public final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1: return (byte) 1;
      case 3: return new lpv(
          DEFAULT_INSTANCE,
          "",
          new Object[]{""});
      case 4: return new ArgumentProto(0);
      case 5: return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6: return DEFAULT_INSTANCE;
      case 7:
        // The volatile read lets later calls skip the lock, and the second read under the class
        // lock stops two racing threads from each creating a parser.
        lpr parser = ArgumentProto.parser;
        if (parser == null) {
          synchronized (ArgumentProto.class) {
            parser = ArgumentProto.parser;
            if (parser == null) {
              ArgumentProto.parser = parser = new loh(DEFAULT_INSTANCE);
            }
            return parser;
          }
        }
        return parser;
    }
    // Any code other than 1 and 3 to 7 reaches this line and throws NullPointerException.
    throw null;
  }

  private static volatile lpr parser;

  public static final ArgumentProto DEFAULT_INSTANCE;

  static {
    ArgumentProto defaultInstance = new ArgumentProto(0);
    DEFAULT_INSTANCE = defaultInstance;
    lol.D(ArgumentProto.class, defaultInstance);
  }
}
