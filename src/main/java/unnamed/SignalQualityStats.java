/*
 * Message type holding two double values and a presence bit field. Unlike the event types, it
 * extends ProtoMessage directly and declares no extension. The constructor is private, so outside
 * code gets instances through dynamicMethod: case 3 returns a fresh one and case 5 returns the
 * shared default.
 */
package unnamed;

public final class SignalQualityStats extends ProtoMessage implements ProtoMessageType {
  public static final SignalQualityStats DEFAULT_INSTANCE = new SignalQualityStats();
  public int bitField0;
  /**
   * Both doubles are 0.0 on a new instance, because the constructor sets nothing.
   */
  public double signalLevel;
  public double signalRate;

  static {
    ProtoMessage.registerDefaultInstance(SignalQualityStats.class, DEFAULT_INSTANCE);
  }

  private SignalQualityStats() {
  }

  @Override
  public final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
        case 0:
            return (byte) 1;
        case 2:
            return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {
                            "",
                            "",
                            ""
                    });
        case 3:
            return new SignalQualityStats();
        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            ProtoParser parser = PARSER;
            if (parser == null) {
                synchronized (SignalQualityStats.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceGetter(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        // Any selector without a case, such as 2 or 8, reaches this throw of null, which raises a
        // NullPointerException.
        default:
            throw null;
    }
  }

  private static volatile ProtoParser PARSER;
}
