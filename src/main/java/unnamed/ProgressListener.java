/*
 * Callback that receives app activity changes as ActivityDiff values.
 */
package unnamed;

public interface ProgressListener {
  void onAppActivityUpdate(ActivityDiff activityDiff);
}
