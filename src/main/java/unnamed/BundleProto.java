/*
 * A field-less message type whose single dispatch method answers operation codes 1 and 3 to 7,
 * most of them with the shared default instance or an object wrapping it. The static initializer
 * creates that instance and passes it to lol.D before any call can reach the dispatch.
 */
package unnamed;

/**
 * Proto message carried in a MintBundle.
 */
public final class BundleProto extends lol implements lpm {

  private BundleProto() {
    lpu emptyList = lpu.a;
  }

  @Override
  public final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1: return (byte) 1;
      case 3: return new lpv(
          DEFAULT_INSTANCE,
          "",
          null);
      case 4: return new BundleProto();
      case 5: return new log(DEFAULT_INSTANCE);
      case 6: return DEFAULT_INSTANCE;
      case 7:
        // This is double-checked creation, and because the field is volatile, a parser stored here
        // is visible to every thread that reads it.
        lpr parser = BundleProto.parser;
        if (parser == null) {
          synchronized (BundleProto.class) {
            parser = BundleProto.parser;
            if (parser == null) {
              BundleProto.parser = parser = new loh(DEFAULT_INSTANCE);
            }
            return parser;
          }
        }
        return parser;
    }
    throw null;
  }

  private static volatile lpr parser;

  public static final BundleProto DEFAULT_INSTANCE;

  static {
    BundleProto defaultInstance = new BundleProto();
    DEFAULT_INSTANCE = defaultInstance;
    lol.D(BundleProto.class, defaultInstance);
  }
}
