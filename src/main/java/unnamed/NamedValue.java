/*
 * NamedValue pairs a String label, empty by default, with an int count. Like the other types here
 * it is reached through a, whose code picks the default instance, a new one, a jcr or jen over the
 * default, or the parser.
 */
package unnamed;

public final class NamedValue extends jcw implements jed {
  public String label = "";
  public int count;

  private NamedValue() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      // Code 1 always answers byte 1 for this type, with no per-instance state behind it, unlike
      // Probe.
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] metaData = { "", "" };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new NamedValue();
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
          synchronized (NamedValue.class) {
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

  public static final NamedValue DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new NamedValue();
    jcw.A(NamedValue.class, DEFAULT_INSTANCE);
  }
}
