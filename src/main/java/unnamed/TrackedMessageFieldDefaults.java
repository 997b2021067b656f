/*
 * Builds one shared ClientStats at class load from an INT64 kind with default 0L, a MESSAGE kind
 * and TrackedMessage's default instance; DetailMessage uses it as field info.
 */
package unnamed;

final class TrackedMessageFieldDefaults {
  static final ClientStats INT64_MESSAGE_FIELD;
  static {
    lqt type = lqt.INT64;
    Object defaultObj = Long.valueOf(0);
    lqt messageType = lqt.MESSAGE;
    TrackedMessage defaultInstance = TrackedMessage.DEFAULT_INSTANCE;
    INT64_MESSAGE_FIELD = new ClientStats(type, defaultObj, messageType, defaultInstance);
  }
}
