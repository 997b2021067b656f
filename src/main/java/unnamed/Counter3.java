/*
 * Counter3 carries two ints and a jdg field, served through one dispatch method, a. Code 1 gives
 * byte 1, code 3 a jen tying the default instance to Detail and COUNTER_ENUM_VERIFIER, code 4 a
 * new instance, code 5 a jcr, code 6 the default and code 7 a cached parser.
 */
package unnamed;

public final class Counter3 extends jcw implements jed {
  public jdg color = jem.a;
  public int width;
  public int height;

  private Counter3() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] metaData = { "", "", ProtoConstants.COUNTER_ENUM_VERIFIER, "", Detail.class };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Counter3();
      }
      case 4: {
        return new jcr(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        jej cachedParser = PARSER;
        if (cachedParser == null) {
          synchronized (Counter3.class) {
            cachedParser = PARSER;
            if (cachedParser == null) {
              cachedParser = new jcs(DEFAULT_INSTANCE);
              PARSER = cachedParser;
            }
          }
        }
        return cachedParser;
      }
      default: {
        throw null;
      }
    }
  }

  public static final Counter3 DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    // DEFAULT_INSTANCE is assigned before jcw.A receives it, so the object handed over is the same
    // one a returns for code 6.
    DEFAULT_INSTANCE = new Counter3();
    jcw.A(Counter3.class, DEFAULT_INSTANCE);
  }
}
