/*
 * Runs one of several unrelated deferred tasks behind a single Callable. The constructor stores a
 * target object, an int argument and a task id, and call() switches on the task id, casts target
 * to the type that branch expects and uses argument as that branch's one parameter. The branches
 * run blocking database queries, load a Lottie composition synchronously, collect modem stats
 * bytes, bump a counter in a proto state record, notify listeners, read a config value or fetch
 * from an indexed provider. A target whose type doesn't match its task id fails with a
 * ClassCastException only when call() runs.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import j$.lang.Iterable$_EL;
import java.util.Optional;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableList;

public final class SwitchCallable implements Callable {
    /**
     * Selects the branch in call(); every id other than 0 through 7 goes to the default branch.
     */
    private final int taskId;
    public final Object target;
    public final int argument;

    public SwitchCallable(Object target, int argument, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (taskId) {
            case 0: {
                ParisRecordRepository parisRecordRepository = (ParisRecordRepository) target;
                // The performBlocking result is dropped, so this branch always returns null.
                DbUtil.performBlocking(parisRecordRepository.snapshotDao.database, false, true, new DbQueryOperation(argument, 0));
                return null;
            }
            case 1: {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) target;
                int i = argument;
                if (LottieViews.cacheComposition(lottieAnimationView)) {
                    Context context = lottieAnimationView.getContext();
                    // Only a view with cacheComposition set loads under the factory's cache key; otherwise
                    // the load is not cached.
                    return LottieCompositionFactory.fromRawResSync(context, i, LottieViews.rawResCacheKey(context, i));
                }
                return LottieCompositionFactory.fromRawResSync(lottieAnimationView.getContext(), i, null);
            }
            case 2: {
                // The int argument goes in through %d with Locale.US, so the SQL gets plain ASCII
                // digits, e.g. argument 7 gives "SELECT * FROM ParisDataUpdateRecord WHERE
                // subscriptionId = 7".
                RoomRawQuery query = RoomSQLiteQuery.copyFrom(new SimpleSQLiteQuery(String.format(Locale.US, "SELECT * FROM %s WHERE subscriptionId = %d", "ParisDataUpdateRecord", Integer.valueOf(argument)))).toRoomRawQuery();
                Object source = query.getSql();
                InsertTask function = new InsertTask(source, query, 16);
                // Guava's ImmutableList.copyOf throws NullPointerException on a null list or null
                // element, so a null query result fails here rather than reaching the caller.
                return ImmutableList.copyOf((List) DbUtil.performBlocking(((ParisRecordRepository) target).snapshotDao.database, true, false, function));
            }
            case 3: {
                Object keyValueStore = ((ParisRecordRepository) target).versionDao.database;
                DbQueryOperation queryOperation = new DbQueryOperation(argument, 3);
                return ImmutableList.copyOf((List) DbUtil.performBlocking((bzb) keyValueStore, true, false, queryOperation));
            }
            case 4: {
                RelayMetricsController controller = (RelayMetricsController) target;
                // Four checks run in order: started, connected, radio available and non-null data.
                // Each failure logs a warning and returns Optional.empty(), so the caller always
                // gets an Optional and never null.
                if (!controller.started) {
                    ((LogBuilder) ((LogBuilder) RelayMetricsController.logger.atWarning()).withLocation("com/google/android/apps/scone/perfstats/RelayMetricsController", "collectCpMetrics", 665, "RelayMetricsController.java")).log("No longer running, skipping CP metrics collection");
                    return Optional.empty();
                }
                BundleHolder grilManager = controller.grilConnector;
                if (!grilManager.connected.get()) {
                    ((LogBuilder) ((LogBuilder) RelayMetricsController.logger.atWarning()).withLocation("com/google/android/apps/scone/perfstats/RelayMetricsController", "collectCpMetrics", 670, "RelayMetricsController.java")).log("GRIL radio was disconnected, skipping CP metrics collection");
                    // Only the disconnected case also queues RelayMetricsTask(target, 6) on the
                    // executor before returning.
                    controller.executorService.execute(new RelayMetricsTask(target, 6));
                    return Optional.empty();
                }
                GrilManager iGrilClient = grilManager.grilManager;
                if (!iGrilClient.isRadioAvailable()) {
                    ((LogBuilder) ((LogBuilder) RelayMetricsController.logger.atWarning()).withLocation("com/google/android/apps/scone/perfstats/RelayMetricsController", "collectCpMetrics", 678, "RelayMetricsController.java")).log("GRIL radio unavailable, skipping CP metrics collection");
                    return Optional.empty();
                }
                byte[] statsAtomData = iGrilClient.getStatsAtomData(argument, false);
                if (statsAtomData == null) {
                    ((LogBuilder) ((LogBuilder) RelayMetricsController.logger.atWarning()).withLocation("com/google/android/apps/scone/perfstats/RelayMetricsController", "collectCpMetrics", 684, "RelayMetricsController.java")).log("getStatsAtomData(%d) produced null", argument);
                    return Optional.empty();
                }
                return Optional.of(statsAtomData);
            }
            case 5: {
                SatellitePointingInfoUpdater satellitePointingInfoUpdater = (SatellitePointingInfoUpdater) target;
                ProtoMessage protoMessage = satellitePointingInfoUpdater.stateRecord;
                MessageBuilder builder = (MessageBuilder) protoMessage.dynamicMethod(5, null);
                // The builder starts as a copy of the current stateRecord, so fields this branch
                // doesn't touch carry over into the rebuilt record.
                builder.mergeFrom(protoMessage);
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                int i2 = argument;
                ModemStatus modemStatus = (ModemStatus) builder.message;
                ModemStatus modemStatus2 = ModemStatus.DEFAULT_INSTANCE;
                // getEnumNumberForCode(argument) is called three times; it gives the channel here
                // and the map key below.
                modemStatus.channel_ = SupportUtils.getEnumNumberForCode(i2);
                int enumNumberForCode = SupportUtils.getEnumNumberForCode(i2);
                ModemStatus current = satellitePointingInfoUpdater.stateRecord;
                Integer key = SupportUtils.getEnumNumberForCode(i2);
                Map counts = current.imei_;
                // The old count is read from the current stateRecord, not from the builder. A
                // missing key counts as 0, so the first time a key is seen it stores 1, and a
                // stored 2 becomes 3.
                int i3 = 0;
                if (counts.containsKey(key)) {
                    i3 = (Integer) counts.get(key);
                }
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                ModemStatus modemStatus3 = (ModemStatus) builder.message;
                ProtoMap protoMap = modemStatus3.imei_;
                // The builder's map may be immutable, so it is swapped for a mutable copy before
                // the put.
                if (!protoMap.mutable) {
                    modemStatus3.imei_ = protoMap.mutableCopy();
                }
                modemStatus3.imei_.put(enumNumberForCode, i3 + 1);
                ModemStatus modemStatus4 = (ModemStatus) builder.build();
                // The stored record is replaced by the rebuilt one, and the next call counts from
                // this state.
                satellitePointingInfoUpdater.stateRecord = modemStatus4;
                return modemStatus4;
            }
            case 6: {
                SatellitePointingInfoUpdater satellitePointingInfoUpdater2 = (SatellitePointingInfoUpdater) target;
                int i4 = argument;
                // Each listener receives argument through PointingStateUpdate(argument, 1).
                Iterable$_EL.forEach(satellitePointingInfoUpdater2.listeners, new PointingStateUpdate(i4, 1));
                return null;
            }
            case 7: {
                // The supplier is queried on each call, so every read uses the config it returns
                // at that moment.
                Object config = ((ConfigSupplier) target).get();
                return new ConfigReader((ConfigSource) config).read(argument);
            }
            default:
                // Any task id not matched above lands here, so target must then be an
                // IndexedProviderHolder.
                return ((IndexedProviderHolder) target).provider.get(argument);
        }
    }
}
