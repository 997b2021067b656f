/*
 * Stand-in for the completion handler of the coroutines copy the app's shrinker bundled (kotlinx's
 * is an internal type alias, not a class Java can name). RequestParsingFunction's default branch
 * hands it the throwable through a constructor that nothing calls.
 */
package unnamed;

public interface CompletionHandler {
    void invoke(Throwable cause);
}
