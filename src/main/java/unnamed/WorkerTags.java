/*
 * Holds the prefixed log tag for worker factory messages, built once when the class loads.
 */
package unnamed;

public final class WorkerTags {
    public static final String workerFactoryTag = androidx.work.Logger.tagWithPrefix("WorkerFactory");
}
