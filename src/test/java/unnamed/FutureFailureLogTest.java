/*
 * Attaches failure logging to SettableFutures and reads Robolectric's captured log for the
 * FutureProcessor tag. A failed future gives one warning with the formatted message and the
 * original throwable; success or cancellation logs nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FutureFailureLogTest {

    @Test
    public void failureIsLoggedOnceWithItsCauseWhenTheFutureCompletes() {
        SettableFuture<String> future = SettableFuture.create();
        FutureProcessor.logOnFailureAsync(future, "sync of %s failed", "groupA");
        // Nothing is logged while the future is pending.
        assertTrue(ShadowLog.getLogsForTag("FutureProcessor").isEmpty());

        IllegalStateException cause = new IllegalStateException("boom");
        future.setException(cause);

        // The log is read right after setException with no waiting, so the failure is logged on
        // the completing thread.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FutureProcessor");
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        // The %s in the format is filled with "groupA".
        assertTrue(logs.get(0).msg, logs.get(0).msg.contains("sync of groupA failed"));
        assertSame(cause, logs.get(0).throwable);
    }

    @Test
    public void successAndCancellationAreNotLogged() {
        SettableFuture<String> done = SettableFuture.create();
        FutureProcessor.logOnFailureAsync(done, "never");
        done.set("ok");
        SettableFuture<String> cancelled = SettableFuture.create();
        FutureProcessor.logOnFailureAsync(cancelled, "never");
        // cancel(false) ends the future as cancelled, which is not logged as a failure.
        cancelled.cancel(false);

        assertTrue(ShadowLog.getLogsForTag("FutureProcessor").isEmpty());
    }
}
