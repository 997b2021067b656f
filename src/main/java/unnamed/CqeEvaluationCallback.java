/*
 * Declares a single no-argument onEvaluate callback for implementers.
 */
package unnamed;

public interface CqeEvaluationCallback {
  void onEvaluate();
}
