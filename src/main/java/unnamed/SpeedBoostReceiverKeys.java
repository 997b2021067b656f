/*
 * Holds one static ClassLogger key built from a slash-separated class name.
 */
package unnamed;

public final class SpeedBoostReceiverKeys {
  public static final ClassLogger receiverClassKey = ClassLogger.forName("com/google/android/apps/scone/speedboost/SpeedBoostContainerBroadcastReceiverDelegate");
}
