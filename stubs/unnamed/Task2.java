/*
 * Stand-in for the java.util.concurrent.Callable that Room's runInTransaction runs, as the copied
 * transaction step (TaskDispatcher kind 1) calls it: Kotlin calls it without a checked exception,
 * so here call declares none. No registry serves it under this shape.
 */
package unnamed;

public interface Task2 {
    Object call();
}
