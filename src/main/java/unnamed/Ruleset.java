/*
 * Ruleset keeps three jdc lists, each matched by a ListEntryConverter built from 8, 9 or 10. Its
 * jen metadata follows each of three entries with the same SHARED_ENUM_VERIFIER. The private
 * constructor seeds all three lists from EmptyIntList.a, and a exposes the usual coded operations.
 */
package unnamed;

public final class Ruleset extends jcw implements jed {
  public static final jdd VALUES_CONVERTER = new ListEntryConverter(8);
  public static final jdd DEFAULTS_CONVERTER = new ListEntryConverter(9);
  public static final jdd FALLBACK_CONVERTER = new ListEntryConverter(10);
  public jdc values;
  public jdc defaults;
  public jdc fallback;

  /**
   * After construction all three fields point at one EmptyIntList.a object, so a new Ruleset
   * starts with them identical until a field is reassigned.
   */
  private Ruleset() {
    EmptyIntList empty = EmptyIntList.a;
    values = empty;
    defaults = empty;
    fallback = empty;
  }

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        // A single local holds the verifier, so the same object is placed after each of the three
        // entries in turn.
        jda verifier = ProtoConstants.SHARED_ENUM_VERIFIER;
        Object[] metaData = { "", verifier, "", verifier, "", verifier };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Ruleset();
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
          synchronized (Ruleset.class) {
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

  public static final Ruleset DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new Ruleset();
    jcw.A(Ruleset.class, DEFAULT_INSTANCE);
  }
}
