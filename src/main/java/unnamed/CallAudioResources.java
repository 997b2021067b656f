package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The call test service's store of the device's own call stats (CallStatsStore), as the diagnostic
 * service's injector builds it from the application context and the background coroutine context.
 * Where it reads the stats of the subscription's most recent call from is not shown by any caller,
 * so a read throws.
 */
public final class CallAudioResources implements CallStatsStore {
    public static final kko logger = kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallAudioResources");

    public final Context context;
    public final CoroutineContext backgroundContext;

    public CallAudioResources(Context context, CoroutineContext backgroundContext) {
        this.context = context;
        this.backgroundContext = backgroundContext;
    }

    @Override
    public Object getRecentCallStats(int subId, long totalDurationMs, Continuation continuation) {
        throw new UnsupportedOperationException("source of the recent call stats");
    }
}
