/*
 * Lists six activity categories that UidActivity pairs with an integer uid.
 */
package unnamed;

public enum ActivityType {
  FOREGROUND_ACTIVITY,
  COMMUNICATION,
  MEDIA_PLAYBACK,
  GAMING,
  NAVIGATION,
  ASSISTANT
}
