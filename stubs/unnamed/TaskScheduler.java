/*
 * Stand-in for the task scheduler interface of the file-group download library (MDD), a library of
 * the maker that no registry serves. The download module schedules its four periodic tasks through
 * it when the app provides one: each under its tag, with its period, its network state (1
 * connected, 2 unmetered, 3 any) and the task's extras.
 */
package unnamed;

public interface TaskScheduler {
    void schedule(String tag, long periodMillis, int networkState, Object extras);
}
