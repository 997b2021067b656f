package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Completes a ConnectivityHelper.logTelemetry call: once the client has handled the data, the time
 * the call started becomes the last-logged time, so the next log waits 30 minutes from it.
 */
public final class TelemetryCallback implements OnCompleteListener {
    private final ConnectivityHelper helper;
    private final long loggedAt;

    public TelemetryCallback(ConnectivityHelper helper, long loggedAt) {
        this.helper = helper;
        this.loggedAt = loggedAt;
    }

    @Override
    public void onComplete(Task task) {
        ((AtomicLong) helper.helper).set(loggedAt);
    }
}
