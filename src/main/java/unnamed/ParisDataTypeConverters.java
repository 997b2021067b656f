/*
 * Turns stored bytes back into a Header proto, logging any failure and falling back to the shared
 * default instance.
 */
package unnamed;

/** Converts stored bytes into Paris data types. */
public final class ParisDataTypeConverters {
  private static final kko logger =
      kko.m("com/google/android/apps/scone/modem/paris/data/ParisDataTypeConverters");

  /**
   * Malformed bytes do not throw. Any Exception, including the NullPointerException that a null
   * array raises when its length is read, is caught here.
   */
  public static Header byteArrayToParisDelta(byte[] deltaProtoByte) {
    try {
      loa registry = loa.a();
      lol parsed =
          lol.s(Header.DEFAULT_INSTANCE, deltaProtoByte, 0, deltaProtoByte.length, registry);
      lol.H(parsed);
      return (Header) parsed;
    } catch (Exception e) {
      ((kkm)
              ((kkm) logger.g())
                  .j(
                      "com/google/android/apps/scone/modem/paris/data/ParisDataTypeConverters",
                      "byteArrayToParisDelta",
                      75,
                      "ParisDataTypeConverters.java"))
          .v("Encountered exception when parsing ParisDelta proto: %s", e.getMessage());

      // Callers get the empty default Header rather than null, so a parse failure looks like an
      // empty delta.
      return Header.DEFAULT_INSTANCE;
    }
  }
}
