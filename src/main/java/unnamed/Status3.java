/*
 * Status3 holds a jdf kind, seeded from jds.a_3, and a jdg details, seeded from jem.a, and is
 * driven through a like the other types here. Its shape matches Record field for field, including
 * the two-entry jen metadata.
 */
package unnamed;

public final class Status3 extends jcw implements jed {
  public jdf kind = jds.a_3;
  public jdg details = jem.a;

  private Status3() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      // Code 1 always answers byte 1; no state in Status3 affects it.
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] metaData = { "", "" };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Status3();
      }
      case 4: {
        return new jcr(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Code 7: the parser is built once and then shared.
        jej cachedParser = PARSER;
        if (cachedParser == null) {
          synchronized (Status3.class) {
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

  public static final Status3 DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new Status3();
    jcw.A(Status3.class, DEFAULT_INSTANCE);
  }
}
