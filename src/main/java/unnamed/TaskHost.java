package unnamed;

/**
 * Target of a SwitchedTaskRunnable whose kind has no case of its own: the runnable hands it the
 * position it carries.
 */
public interface TaskHost {
    void onTaskAt(int position);
}
