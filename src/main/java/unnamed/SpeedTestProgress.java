/*
 * Carries speed test progress as a lite protobuf message with bytes transferred, elapsed time and
 * percent complete. a() supplies the runtime with byte 1, the message info, new instances,
 * builders, the default instance and the shared parser. FieldBuilder starts from DEFAULT_INSTANCE
 * and offers chained setters for two of the three fields; percentComplete has no setter here.
 */
package unnamed;

public final class SpeedTestProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final SpeedTestProgress DEFAULT_INSTANCE = new SpeedTestProgress(0);
  public int bytesTransferred;
  public int elapsedMillis;
  public int percentComplete;

  static {
    GeneratedMessageLite.registerDefaultInstance(SpeedTestProgress.class, DEFAULT_INSTANCE);
  }

  private SpeedTestProgress() {}

  @Override
  public final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new SpeedTestProgress(0);
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily creates the shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SpeedTestProgress.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  public SpeedTestProgress(int unused) {}

  /** Sets the two counters that the voice recovery result travels in. */
  public static final class FieldBuilder extends Builder {
    public FieldBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public FieldBuilder setBytesTransferred(int value) {
      copyOnWrite();
      ((SpeedTestProgress) b).bytesTransferred = value;
      // Returning this lets calls chain, e.g. new
      // FieldBuilder().setBytesTransferred(4096).setElapsedMillis(250).
      return this;
    }

    public FieldBuilder setElapsedMillis(int value) {
      copyOnWrite();
      ((SpeedTestProgress) b).elapsedMillis = value;
      return this;
    }
  }
}
