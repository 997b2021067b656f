package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * Turns a Play services Result into the value a task completes with.
 */
public interface PendingResultConverter {
    Object convert(final Result result);
}
