/*
 * Watches a system setting through the content resolver and turns its changes into metrics work.
 * The constructor maps the airplane_mode_on URI to one AirplaneModeState. register subscribes this
 * observer to every mapped URI. onChange looks the changed URI up and hands a matching state to
 * the injected executor, while an unmapped URI runs RunnableTask(uri, 4) on the calling thread.
 * fillMetrics passes each state's gate and the builder to that state's callback, and reset applies
 * SwitchConsumer(4) to every state.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import j$.lang.Iterable$_EL;
import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableMap;

public final class AirplaneModeObserver extends ContentObserver implements MetricsPlugin {
    public static final Logger6 logger = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorSettingsPlugin");
    /**
     * Same instance as logger, under a second name.
     */
    public static final Logger6 LOG = logger;
    private static final Uri airplaneModeUri = Settings.Global.getUriFor("airplane_mode_on");
    public final Context context;
    public final Executor executor;
    private final ImmutableMap stateByUri;

    public AirplaneModeObserver(Context context2, Executor executor2) {
        // Change callbacks are delivered through a main-looper handler, so onChange runs on the
        // main thread; per-state work is posted to executor from there.
        super(new Handler(Looper.getMainLooper()));
        this.context = context2;
        this.executor = executor2;
        ImmutableCollectionBuilder builder = new ImmutableCollectionBuilder();
        builder.put(airplaneModeUri, new AirplaneModeState(context2, new DispatchingBiConsumer(9)));
        this.stateByUri = builder.build();
    }

    @Override
    public final void register() {
        Iterable$_EL.forEach(this.stateByUri.keySet(), new RelayActionConsumer(this, 1));
    }

    @Override
    public final void reset() {
        Iterable$_EL.forEach(this.stateByUri.values(), new SwitchConsumer(4));
    }

    @Override
    public final void unregister() {
        // A RuntimeException here is logged at fine level and swallowed, so unregister returns
        // normally even if the observer was never registered.
        try {
            this.context.getContentResolver().unregisterContentObserver(this);
        } catch (RuntimeException e) {
            ErrorLogger.logError(logger.atFine(), "Failed to unregister content observer", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorSettingsPlugin", "unregister", 'V', "RelayMetricsApCollectorSettingsPlugin.java", e);
        }
    }

    @Override
    public final void fillMetrics(MessageBuilder perfStatsBuilder) {
        Iterable$_EL.forEach(this.stateByUri.values(), new RelayActionConsumer(perfStatsBuilder, 2));
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        // Null URIs are ignored because there is no key to look up.
        if (uri != null) {
            ((LogRecord) ((LogRecord) logger.atFine()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorSettingsPlugin", "onChange", 68, "RelayMetricsApCollectorSettingsPlugin.java")).log("onChange %s", uri);
            Optional.ofNullable((AirplaneModeState) this.stateByUri.get(uri)).ifPresentOrElse(new RelayActionConsumer(this, 0), new RunnableTask(uri, 4));
        }
    }
}
