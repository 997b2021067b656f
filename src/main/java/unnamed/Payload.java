/*
 * Payload carries a single jdg field and shares Footer's dispatch layout, down to metadata that
 * names Detail.class. The two differ only by class and field name.
 */
package unnamed;

public final class Payload extends jcw implements jed {
  public jdg payload = jem.a;

  private Payload() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] metaData = { "", Detail.class };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Payload();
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
          synchronized (Payload.class) {
            cachedParser = PARSER;
            // Because this second check runs under the class lock, at most one jcs is created for
            // Payload, and every later code-7 call returns that same object.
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

  public static final Payload DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new Payload();
    jcw.A(Payload.class, DEFAULT_INSTANCE);
  }
}
