package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase;
import com.google.android.apps.scone.connectivitymonitor.storage.retention.DataRetentionReceiver;
import com.google.common.collect.ImmutableList;

import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the Nimbus storage of connectivity events: the database, its event DAO, the writer that
 * turns incoming connectivity data into stored events, and the dumper used by the service's dump.
 * One instance is shared through getInstance; the services that own it close it and clear
 * instance together under the class lock. With the storage flag off nothing is opened, and every
 * part reads as absent.
 */
public final class MetricsDatabaseProvider {
    public static MetricsDatabaseProvider instance;
    /** The id of the data expiration runner, under which its alarm reaches the retention receiver. */
    public static final String EXPIRATION_RUNNER_ID = "ConnectivityDataExpirationRunner";

    public NimbusDatabase database;
    /** The retention scheduler, whose expiration runners the retention receivers run by id. */
    public final AlarmScheduler retentionScheduler;
    public final NimbusDatabaseDumper databaseDumper;
    private final ConnectivityMonitorManager connectivityEventDao;
    private final ConnectivityEventWriter eventWriter;
    private final HandlerThread writerThread;
    private final ExecutorService dumperExecutor;
    /** The older event transformer, which the older service unregisters; the writer needs none, so it stays null. */
    public ConnectivityEventTransformer eventTransformer;

    private MetricsDatabaseProvider(Context context) {
        if (!NimbusFlagsAccessor.INSTANCE.getConfig().isNimbusStorageEnabled()) {
            this.database = null;
            this.connectivityEventDao = null;
            this.databaseDumper = null;
            this.retentionScheduler = null;
            this.eventWriter = null;
            this.writerThread = null;
            this.dumperExecutor = null;
            return;
        }
        this.database = NimbusDatabase.getInstance(context);
        this.connectivityEventDao = database.getConnectivityEventDao();
        // Counts stored events per type for the log size limits; the dumper reads the same counts.
        ConnectivityMonitorManager eventCounter = new ConnectivityMonitorManager(connectivityEventDao);
        this.dumperExecutor = Executors.newSingleThreadExecutor();
        this.databaseDumper =
                new NimbusDatabaseDumper(database, dumperExecutor, eventCounter);
        // Events are written on their own thread, never on the caller's.
        this.writerThread = new HandlerThread("ConnectivityEventWriter");
        writerThread.start();
        Looper looper = writerThread.getLooper();
        this.retentionScheduler = createRetentionScheduler(context, looper, connectivityEventDao, eventCounter);
        this.eventWriter =
                new ConnectivityEventWriter(
                        looper,
                        connectivityEventDao,
                        retentionScheduler,
                        createDurationPolicy(),
                        ImmutableList.of(new EventDeduplicator(), new ServiceStateDeduplicator()),
                        eventCounter);
    }

    public static synchronized MetricsDatabaseProvider getInstance(Context context) {
        if (instance == null) {
            instance = new MetricsDatabaseProvider(context.getApplicationContext());
        }
        return instance;
    }

    public static MetricsDatabaseProvider forContext(Context context) {
        return getInstance(context);
    }

    /**
     * The scheduler that runs data expiration at the flag's frequency, with the two size cleaners
     * its readers take from it: the global one (the event DAO first, the per-type counts third, as
     * TaskRunner 8 reads them) and the per-type one on the writer's looper (BackgroundTask2 6 posts
     * to its handler; case 7 reads the counts as manager and the DAO as monitorManager). With
     * retention and expiration on, it keeps the data expiration runner (TaskRunner 7 over the event
     * DAO, on the writer's looper) under its id, and an inexact alarm at the flag's frequency sends
     * that id to DataRetentionReceiver, in the intent the older service cancels.
     */
    private static AlarmScheduler createRetentionScheduler(
            Context context,
            Looper looper,
            ConnectivityMonitorManager connectivityEventDao,
            ConnectivityMonitorManager eventCounter) {
        AlarmScheduler scheduler = new AlarmScheduler(
                context,
                context.getSystemService(AlarmManager.class),
                new SatelliteHelper(connectivityEventDao, null, eventCounter, null),
                new CustomMaxDataSizeCleaner(new Handler(looper), eventCounter, connectivityEventDao));
        if (NimbusFlagsAccessor.isDataRetentionEnabled()
                && NimbusFlagsAccessor.INSTANCE.getConfig().isDatabaseExpirationEnabled()) {
            scheduler.pendingAlarms.put(
                    EXPIRATION_RUNNER_ID, new ConnectivityMonitorManager(connectivityEventDao, looper));
            scheduler.alarmManager.setInexactRepeating(
                    AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + scheduler.intervalMillis,
                    scheduler.intervalMillis,
                    retentionAlarm(context, EXPIRATION_RUNNER_ID));
        }
        return scheduler;
    }

    /** The broadcast an expiration runner's alarm sends DataRetentionReceiver. */
    private static PendingIntent retentionAlarm(Context context, String id) {
        Intent intent = new Intent(context, DataRetentionReceiver.class);
        intent.setAction("com.google.android.apps.scone.connectivitymonitor.expire_nimbus");
        intent.setIdentifier(id);
        intent.putExtra("id", id);
        return PendingIntentFactory.getBroadcast(
                context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Caps each event type's lifetime for its expiration timestamp, from the per-type lifetimes an
     * EventFieldHelper holds; one built as its constructor shows holds none, so every type gets the
     * capped default.
     */
    private static WrappedState createDurationPolicy() {
        return new WrappedState(new EventFieldHelper(), (byte[]) null);
    }

    public Optional<ConnectivityMonitorManager> getOptionalDatabase() {
        return Optional.ofNullable(connectivityEventDao);
    }

    public Optional<ConnectivityEventWriter> getEventWriter() {
        return Optional.ofNullable(eventWriter);
    }

    public void close() {
        if (database != null) {
            database.close();
            database = null;
        }
        if (writerThread != null) {
            writerThread.quitSafely();
        }
        if (dumperExecutor != null) {
            dumperExecutor.shutdown();
        }
        // As the older service's destroy: each expiration runner's alarm is cancelled.
        if (retentionScheduler != null) {
            for (Object id : retentionScheduler.pendingAlarms.keySet()) {
                PendingIntent alarm = retentionAlarm(retentionScheduler.context, (String) id);
                retentionScheduler.alarmManager.cancel(alarm);
                alarm.cancel();
            }
            retentionScheduler.pendingAlarms.clear();
        }
    }
}
