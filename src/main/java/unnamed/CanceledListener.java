package unnamed;

/** Told that a task was canceled before it completed. */
public interface CanceledListener {
    void onCanceled();
}
