/*
 * A message type holding an int count and a long timeMillis, driven by one dispatch method keyed
 * by operation code. Code 3 builds an lpv from the default instance, an empty string and a
 * two-entry array. Codes 4 to 7 return a new instance, a log wrapper, the default instance and a
 * shared parser.
 */
package unnamed;

/**
 * Timestamp proto.
 */
public final class TimestampProto extends lol implements lpm {

  public int count;
  public long timeMillis;

  private TimestampProto() {}

  public TimestampProto(int i) {}

  @Override
  public final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1: return (byte) 1;
      case 3: return new lpv(
          DEFAULT_INSTANCE,
          "",
          new Object[]{"", ""});
      case 4: return new TimestampProto(0);
      case 5: return new log(DEFAULT_INSTANCE);
      case 6: return DEFAULT_INSTANCE;
      case 7:
        // The volatile read lets calls skip the lock once the parser exists, and the second read
        // under the class lock stops racing threads from each creating a parser.
        lpr parser = TimestampProto.parser;
        if (parser == null) {
          synchronized (TimestampProto.class) {
            parser = TimestampProto.parser;
            if (parser == null) {
              TimestampProto.parser = parser = new loh(DEFAULT_INSTANCE);
            }
            return parser;
          }
        }
        return parser;
    }
    throw null;
  }

  private static volatile lpr parser;

  public static final TimestampProto DEFAULT_INSTANCE;

  static {
    TimestampProto defaultInstance = new TimestampProto(0);
    DEFAULT_INSTANCE = defaultInstance;
    lol.D(TimestampProto.class, defaultInstance);
  }
}
