/*
 * Stand-in for Play core's remote task (the maker's Play library, kept out of the build): work run
 * against a bound Play service, completing the task source it was made with.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceTask implements Runnable {
    public final TaskCompletionSource taskSource;

    protected ServiceTask(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
}
