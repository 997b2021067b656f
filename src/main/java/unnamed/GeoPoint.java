/*
 * Stores a latitude and longitude pair as a message type with a registered default instance and
 * index-driven operations. A nested Builder sets the two coordinates and produces a GeoPoint.
 */
package unnamed;

public final class GeoPoint extends LiteMessageBase
    implements
        LiteMessageContract {
  private static volatile LiteMessageParser PARSER;

  public static final GeoPoint DEFAULT_INSTANCE = new GeoPoint(0);

  public double latitude;

  public double longitude;

  static {
    LiteMessageBase.registerDefaultInstance(GeoPoint.class, DEFAULT_INSTANCE);
  }

  private GeoPoint() {}

  public GeoPoint(int ignored) {}

  /** Generated message operations, selected by index. */
  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"", ""};
        return new LiteMessageSchema(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new GeoPoint(0);
      case 4:
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      // The volatile field and the second null check under the class lock ensure one parser is
      // created and that other threads see it fully built.
      case 6: {
        LiteMessageParser parser = PARSER;
        if (parser == null) {
          synchronized (GeoPoint.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw null;
    }
  }

  /** Fills a point by its coordinates in degrees. */
  public static final class Builder extends log {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Each setter writes its field on the object returned here, so the b.G() check and any m()
     * call always come before the write.
     */
    private GeoPoint mutable() {
      if (!b.G()) {
        m();
      }
      return (GeoPoint) b;
    }

    /**
     * The value is stored exactly as given, with no range check.
     */
    public Builder setLatitude(double value) {
      mutable().latitude = value;
      return this;
    }

    public Builder setLongitude(double value) {
      mutable().longitude = value;
      return this;
    }

    public GeoPoint build() {
      return (GeoPoint) j();
    }
  }
}
