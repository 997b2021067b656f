/*
 * Stand-in for AndroidX arch core's TaskExecutor (androidx.arch.core.executor) as the bundled
 * MutableLiveData copy holds the app-wide one: only its type.
 */
package unnamed;

public abstract class TaskExecutor {
}
