/*
 * Settings2 combines a nested Ruleset, a jdc list seeded from EmptyIntList.a with a converter
 * built from 11, a private int bitField and nine booleans. Method a returns the default, fresh
 * instances, a jcr, a jen whose metadata has twelve strings around SHARED_ENUM_VERIFIER, or a
 * cached parser.
 */
package unnamed;

public final class Settings2 extends jcw implements jed {
  public static final jdd NUMBERS_CONVERTER = new ListEntryConverter(11);
  /**
   * On a new instance nested stays null. Of the reference fields, only numbers gets a non-null
   * starting value.
   */
  public Ruleset nested;
  private int bitField;
  public jdc numbers = EmptyIntList.a;
  public boolean enabledA;
  public boolean flagG;
  public boolean flagH;
  public boolean flagI;
  public boolean enabledB;
  public boolean enabledC;
  public boolean flagK;
  public boolean flagL;
  public boolean flagM;

  private Settings2() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] metaData = { "", "", "", "", "", "", "", "", "", ProtoConstants.SHARED_ENUM_VERIFIER, "", "", "" };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Settings2();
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
          synchronized (Settings2.class) {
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

  public static final Settings2 DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new Settings2();
    jcw.A(Settings2.class, DEFAULT_INSTANCE);
  }
}
