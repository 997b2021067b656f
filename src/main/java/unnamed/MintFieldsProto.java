/*
 * A message type with three boolean flags, a typed value slot and a string alias, served by one
 * dispatch method keyed by operation code. Code 3 builds an lpv over the default instance whose
 * object array lists six strings followed by the ArgumentProto, DebugProto and StatusProto
 * classes. The static initializer creates the default instance and passes it to lol.D.
 */
package unnamed;

/**
 * Mint data storage.
 */
public final class MintFieldsProto extends ProtoMessage implements lpm {

  public boolean flagOne;
  public boolean flagTwo;
  public boolean flagThree;

  /**
   * Each new instance starts with valueType 0, value null and an empty alias.
   */
  public int valueType = 0;
  public Object value;

  public String alias = "";

  private MintFieldsProto() {}

  @Override
  public final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1: return (byte) 1;
      case 3: return new lpv(
          DEFAULT_INSTANCE,
          "",
          new Object[]{
              "", "", "", "", "", "",
              ArgumentProto.class,
              DebugProto.class,
              StatusProto.class,
          });
      case 4: return new MintFieldsProto();
      case 5: return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6: return DEFAULT_INSTANCE;
      case 7:
        lpr parser = MintFieldsProto.parser;
        if (parser == null) {
          synchronized (MintFieldsProto.class) {
            parser = MintFieldsProto.parser;
            if (parser == null) {
              MintFieldsProto.parser = parser = new loh(DEFAULT_INSTANCE);
            }
          }
          return parser;
        }
        return parser;
    }
    throw null;
  }

  private static volatile lpr parser;

  public static final MintFieldsProto DEFAULT_INSTANCE;

  static {
    MintFieldsProto defaultInstance = new MintFieldsProto();
    DEFAULT_INSTANCE = defaultInstance;
    lol.D(MintFieldsProto.class, defaultInstance);
  }
}
