/*
 * Stand-in for the Play core task helpers (the maker's Play library, kept out of the build): a task
 * failed from the start, and a blocking wait for a task's result, over the Play services task
 * stand-ins in stubs/com/google/android/gms/tasks.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

public final class TaskUtils {
    private TaskUtils() {}

    public static Task failedTask(Exception exception) {
        return Tasks.forException(exception);
    }

    public static Object await(Task task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }
}
