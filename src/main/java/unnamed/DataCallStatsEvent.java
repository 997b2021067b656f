/*
 * Holds seven int fields and one shared default instance, which is built and passed to jcw.A once
 * when the class loads. The method a dispatches on its what argument to return a constant byte, a
 * new empty instance, wrapper objects around the default instance, or a parser that is created
 * lazily and then shared.
 */
package unnamed;

public final class DataCallStatsEvent extends jcw implements jed {
  public int bitField;
  public int carrierId;
  public int networkType;
  public int apnProtocol;
  public int apnTypes;
  public int failCause;
  public int profileClass;

  public static final DataCallStatsEvent DEFAULT_INSTANCE;
  private static volatile jej PARSER;

  static {
    DataCallStatsEvent defaultInstance = new DataCallStatsEvent();
    DEFAULT_INSTANCE = defaultInstance;
    jcw.A(DataCallStatsEvent.class, defaultInstance);
  }

  private DataCallStatsEvent() {}

  @Override
  public final Object a(int what, Object arg) {
    // The switch keys on what minus one, so what 1 gives the byte 1 and what 4 gives a new
    // instance; what 2, and any value not listed, reaches the default case and throws a
    // NullPointerException.
    switch (what - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objectInfo = {"", "", "", "", "", "", ""};
        return new jen(DEFAULT_INSTANCE, "", objectInfo);
      case 3:
        return new DataCallStatsEvent();
      case 4:
        return new jcr(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        jej existingParser = PARSER;
        // The volatile field is read once without the lock and read again under it, so two first
        // callers at once still create and publish a single jcs.
        if (existingParser == null) {
          synchronized (DataCallStatsEvent.class) {
            existingParser = PARSER;
            if (existingParser == null) {
              existingParser = new jcs(DEFAULT_INSTANCE);
              PARSER = existingParser;
            }
          }
        }
        return existingParser;
      default:
        throw null;
    }
  }
}
