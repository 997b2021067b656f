/*
 * Profile2 is a record of ten fields: a kind int set to 0, a title string, three ints, three
 * booleans, an Object detail and a nested Interval window. Method a exposes it through the usual
 * codes, and its jen metadata has ten string entries followed by PROFILE_ENUM_VERIFIER.
 */
package unnamed;

public final class Profile2 extends jcw implements jed {
  public int kind = 0;
  public String title = "";
  public int level;
  public int priority;
  public int code;
  public boolean active;
  public boolean flagB;
  public boolean closed;
  /**
   * Because detail is typed Object, any value may be stored in it. The window field stays null
   * until a caller assigns an Interval.
   */
  public Object detail;
  public Interval window;

  private Profile2() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] metaData = { "", "", "", "", "", "", "", "", "", "", ProtoConstants.PROFILE_ENUM_VERIFIER };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Profile2();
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
          synchronized (Profile2.class) {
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

  public static final Profile2 DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new Profile2();
    jcw.A(Profile2.class, DEFAULT_INSTANCE);
  }
}
