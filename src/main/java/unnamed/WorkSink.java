/*
 * Accepts work specs, any number per call, and offers an error report and an enabled check.
 */
package unnamed;

public interface WorkSink {
    void reportError(String message);

    void addWork(androidx.work.impl.model.WorkSpec... workCallRecords);

    boolean isEnabled();
}
