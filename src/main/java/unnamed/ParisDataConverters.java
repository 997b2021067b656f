/*
 * Turns serialized bytes into a Header proto; a parse failure is logged and gives
 * Header.DEFAULT_INSTANCE instead of an exception.
 */
package unnamed;

/**
 * Paris data type converters.
 */
public final class ParisDataConverters {
  private static final hyo logger =
      hyo.m(
          "com/google/android/apps/scone/modem/paris/data/ParisDataTypeConverters");

  public static Header parseDelta(byte[] value) {
    try {
      loa internalCrbRegistry = loa.a();
      lol message = lol.s(Header.DEFAULT_INSTANCE,
          value, 0, value.length, internalCrbRegistry);
      lol.H(message);
      return (Header) message;
    } catch (Exception e) {
      logger.g().j(
          "com/google/android/apps/scone/modem/paris/data/ParisDataTypeConverters",
              "byteArrayToParisDelta", 73, "ParisDataTypeConverters.java")
          .u(
          "Encountered exception when parsing ParisDelta proto: %s", e.getMessage());
      return Header.DEFAULT_INSTANCE;
    }
  }
}
