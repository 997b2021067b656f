/*
 * Labels each uid in an activity report with the kind of activity found.
 */
package unnamed;

public enum DetectorCategory {
  FOREGROUND_APP,
  FOREGROUND_SERVICE,
  COMMUNICATION,
  MEDIA_PLAYBACK,
  GAMING,
  NAVIGATION,
  ASSISTANT
}
