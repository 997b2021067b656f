/*
 * Completes a ServiceBridge once a Status arrives for a BasePendingResult. When status.b() holds,
 * the result is fetched with a zero wait, passed through the converter and set as the task result.
 * Otherwise the exception that ParcelCodec.createStatusResult builds from the status is set.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

public final class ResultToTaskAdapter implements StatusCallback {
    final ServiceBridge taskSource;
    final PendingResultConverter converter;
    final BasePendingResult pendingResult;

    public ResultToTaskAdapter(final BasePendingResult pendingResult, final ServiceBridge taskSource, final PendingResultConverter converter) {
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.converter = converter;
    }

    @Override
    public final void onResult(final Status status) {
        if (status.b()) {
            this.taskSource.setResult(this.converter.convert((Result) this.pendingResult.await(0L, TimeUnit.MILLISECONDS)));
        }
        else {
            this.taskSource.setException(ParcelCodec.createStatusResult(status));
        }
    }
}
