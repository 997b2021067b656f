/*
 * A message with a single int-list field. Its a(int, Object) method takes a request code shifted
 * down by one and returns a one-entry field table, a new instance, a log builder, the default
 * instance or a shared parser.
 */
package unnamed;

public final class PerfStatsMessage extends lol implements lpm {
  public static final PerfStatsMessage DEFAULT_INSTANCE = new PerfStatsMessage();
  private static volatile lpr parser;
  public IntListField fieldsList = ProtoIntArrayList.a;

  private PerfStatsMessage() {}

  @Override
  public final Object a(int methodToInvoke, Object arg) {
    lpr parserInstance;
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] fields = {""};
        return new lpv(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new PerfStatsMessage();
      case 4:
        return new log(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile parser field: the recheck inside the lock keeps
        // concurrent first callers from creating two parsers.
        parserInstance = parser;
        if (parserInstance == null) {
          synchronized (PerfStatsMessage.class) {
            parserInstance = parser;
            if (parserInstance == null) {
              parserInstance = new loh(DEFAULT_INSTANCE);
              parser = parserInstance;
            }
          }
        }
        return parserInstance;
      default:
        throw null;
    }
  }

  static {
    D(PerfStatsMessage.class, DEFAULT_INSTANCE);
  }
}
