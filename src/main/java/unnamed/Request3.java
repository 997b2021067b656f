/*
 * Request3 holds a mode int, a tag string, a size int and an Object enabled. The setDefaults
 * method rewrites two of these on a given instance, and a serves the coded dispatch with jen
 * metadata naming Payload, Status3 and NamedValue.
 */
package unnamed;

public final class Request3 extends jcw implements jed {
  public int mode = 0;
  public String tag = "";
  public int size;
  public Object enabled;

  private Request3() {}

  /**
   * Overwrites mode with 4 and enabled with the boxed Boolean true, whatever they held before. The
   * tag and size fields keep their values, and a null instance throws NullPointerException.
   */
  public static void setDefaults(Request3 instance) {
    instance.mode = 4;
    instance.enabled = true;
  }

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] metaData = { "", "", "", Payload.class, Status3.class, "", NamedValue.class };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Request3();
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
          synchronized (Request3.class) {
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

  public static final Request3 DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new Request3();
    jcw.A(Request3.class, DEFAULT_INSTANCE);
  }
}
