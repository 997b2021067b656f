package unnamed;

/** Told the result of a task that completed successfully. */
public interface SuccessCallback {
    void onSuccess(Object result);
}
