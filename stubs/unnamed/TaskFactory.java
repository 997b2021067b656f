/*
 * Stand-in for the older task-spec factory of the file-group download library (MDD), a library of
 * the maker that no registry serves: it hands out an empty builder for one periodic task.
 */
package unnamed;

public final class TaskFactory {
    private TaskFactory() {}

    public static TaskBuilder newBuilder() {
        return new TaskBuilder();
    }
}
