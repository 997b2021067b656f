/*
 * Runs one of nine small jobs chosen by caseId, each using the target object and the int argument.
 * Case 0 runs a DbQueryOperation on the subscription DAO database, cases 2 and 3 read rows for a
 * subscription as immutable lists, case 1 loads a Lottie composition from a raw resource, case 4
 * fetches stats bytes or throws NotRunningException, cases 5 and 6 update a PointingInfoUpdater's
 * command or listeners, case 7 authorizes an id, and any other value applies a lookup function.
 * Each case casts target to its own type, so the mixin must match the object passed.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import j$.lang.Iterable$_EL;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableList;

public final class SwitchTask implements Callable {
    public final Object target;
    private final int caseId;
    /**
     * Used as a subscription id, raw resource id, stats atom id, id to authorize or lookup key,
     * depending on the case.
     */
    public final int argument;

    public SwitchTask(Object target, int argument, int mixin) {
        this.caseId = mixin;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (caseId) {
            case 0:
                {
                    // Called with flags false, true; cases 2 and 3, which return query results,
                    // pass true, false.
                    DbUtil.runTransaction(
                        ((ParisRecordRepository) target).subscriptionDao.database,
                        false,
                        true,
                        new DbQueryOperation(argument, 0)
                    );
                    return null;
                }
            case 1:
                {
                    LottieAnimationView animation = (LottieAnimationView) target;
                    int resolved = argument;
                    Object o;
                    // When cacheComposition allows it the load uses a key from rawResCacheKey,
                    // otherwise a null key, which makes Lottie skip its composition cache; either
                    // way the LottieResult is returned as is.
                    if (LottieViews.cacheComposition(animation)) {
                        Context context = animation.getContext();
                        o = LottieCompositionFactory.fromRawResSync(context, resolved, LottieViews.rawResCacheKey(context, resolved));
                    } else {
                        o = LottieCompositionFactory.fromRawResSync(animation.getContext(), resolved, null);
                    }
                    return o;
                }
            case 2:
                {
                    // Locale.US keeps %d in ASCII digits whatever the device locale; e.g. argument
                    // 2 gives SELECT * FROM ParisDataUpdateRecord WHERE subscriptionId = 2, and
                    // since the value is an int no quoting is needed.
                    String query = String.format(Locale.US, "SELECT * FROM %s WHERE subscriptionId = %d",
                            "ParisDataUpdateRecord", Integer.valueOf(argument));
                    RoomRawQuery queryResult = RoomSQLiteQuery.copyFrom(new SimpleSQLiteQuery(query)).toRoomRawQuery();
                    Object statement = queryResult.getSql();
                    InsertTask select = new InsertTask(statement, queryResult, 16);
                    ParisRecordRepository pad = (ParisRecordRepository) this.target;
                    // Reads through InsertTask code 16, built from the query's SQL and the Room
                    // query object.
                    List dataUpdateRecords = (List) DbUtil.runTransaction(pad.snapshotDao.database, true, false, select);
                    // ImmutableList.copyOf gives callers a list they cannot change and throws
                    // NullPointerException on a null element.
                    return ImmutableList.copyOf(dataUpdateRecords);
                }
            case 3:
                {
                    Object db = ((ParisRecordRepository) this.target).experimentDao.context;
                    DbQueryOperation spec = new DbQueryOperation(argument, 3);
                    List overlays = (List) DbUtil.runTransaction((bzb) db, true, false, spec);
                    return ImmutableList.copyOf(overlays);
                }
            case 4:
                {
                    RelayMetricsGrilPlugin statsPlugin = (RelayMetricsGrilPlugin) target;

                    BundleHolder context = statsPlugin.holder;
                    // When disconnected, RunnableTask code 12 is submitted to the executor before
                    // NotRunningException is thrown, so it is queued even though this call fails.
                    if (!context.isConnected()) {
                        LogBuilder logBuilder = (LogBuilder) RelayMetricsGrilPlugin.LOGGER.atInfo();
                        LogBuilder siteBuilder = (LogBuilder) logBuilder.withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsCpGrilPlugin", "collectRaw", 156, "RelayMetricsCpGrilPlugin.java");
                        siteBuilder.logMessage("GRIL was disconnected, skipping CP metrics collection");
                        ListeningScheduledExecutorService listeningExecutor = statsPlugin.listeningExecutor;
                        BundleHolder bundleHolder = context;
                        RunnableTask shutdownTask = new RunnableTask(bundleHolder, 12);
                        listeningExecutor.execute(shutdownTask);
                        throw new NotRunningException();
                    }
                    GrilManager grilManager = context.grilManager;
                    // Only a non-null byte array is returned; an unavailable radio or a null
                    // result each logs and throws NotRunningException.
                    if (grilManager.isRadioAvailable()) {
                        int id = argument;
                        byte[] statsData = grilManager.getStatsAtomData(id, false);
                        if (statsData != null) {
                            return statsData;
                        } else {
                            LogBuilder logBuilder = (LogBuilder) RelayMetricsGrilPlugin.LOGGER.atInfo();
                            LogBuilder siteBuilder = (LogBuilder) logBuilder.withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsCpGrilPlugin", "collectRaw", 170, "RelayMetricsCpGrilPlugin.java");
                            siteBuilder.logFormatted("getStatsAtomData(%d) produced null", id);
                            throw new NotRunningException();
                        }
                    } else {
                        LogBuilder logBuilder = (LogBuilder) RelayMetricsGrilPlugin.LOGGER.atInfo();
                        LogBuilder siteBuilder = (LogBuilder) logBuilder.withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsCpGrilPlugin", "collectRaw", 164, "RelayMetricsCpGrilPlugin.java");
                        siteBuilder.logMessage("GRIL radio unavailable, skipping CP metrics collection");
                        throw new NotRunningException();
                    }
                }
            case 5:
                {
                    PointingInfoUpdater updater = (PointingInfoUpdater) this.target;
                    ProtoMessage commandToUpdate = updater.activityInfo;
                    // Dispatch code 5 yields a new builder, as in the message classes here, and
                    // mergeFromInstance is given the current command before the fields below are
                    // changed.
                    MessageBuilder builder = (MessageBuilder) commandToUpdate.dispatchMethod(5, (Object) null);
                    builder.mergeFromInstance(commandToUpdate);
                    if (!builder.message.isMutable()) {
                        builder.copyOnWrite();
                    }
                    int subscriptionId = argument;
                    PointingCommand command = (PointingCommand) builder.message;
                    PointingCommand defaultCommand = PointingCommand.DEFAULT_INSTANCE;
                    // bitRate takes the converted subscription id.
                    command.bitRate = ErrorLogger.convertIndex(subscriptionId);
                    int bitmap = ErrorLogger.convertIndex(subscriptionId);
                    PointingCommand existingCommand = updater.activityInfo;
                    int currentKey = ErrorLogger.convertIndex(subscriptionId);
                    // A missing map entry counts as 0; the value stored back is that count plus
                    // one, e.g. 2 becomes 3 and no entry becomes 1.
                    Integer currentEntry = (Integer) existingCommand.tertiaryTarget.get(currentKey);
                    int currentValue = 0;
                    if (currentEntry != null) {
                        currentValue = currentEntry;
                    }
                    if (!builder.message.isMutable()) {
                        builder.copyOnWrite();
                    }
                    PointingCommand mutableCommand = (PointingCommand) builder.message;
                    ByteString2 typedMap = mutableCommand.tertiaryTarget;
                    // The map is replaced by its mutableCopy before put when it is not mutable.
                    if (!typedMap.isMutable) {
                        mutableCommand.tertiaryTarget = typedMap.mutableCopy();
                    }
                    int newValue = currentValue + 1;
                    mutableCommand.tertiaryTarget.put(bitmap, newValue);
                    // The built command replaces updater.activityInfo and is also the return
                    // value.
                    return updater.activityInfo = (PointingCommand) builder.build();
                }
            case 6:
                {
                    PointingInfoUpdater updater = (PointingInfoUpdater) target;
                    IntDispatchConsumer consumer = new IntDispatchConsumer(argument, 0);
                    // Each pending listener is passed to an IntDispatchConsumer holding the
                    // argument, in the collection's iteration order.
                    Iterable$_EL.forEach(updater.pendingListeners, consumer);
                    return null;
                }
            case 7:
                {
                    ConfigProvider provider = (ConfigProvider) this.target;
                    Object policyConfig = provider.getConfig();
                    // A new policy is built on every call from whatever getConfig returns at that
                    // moment.
                    PackageAllowlistPolicy policy = new PackageAllowlistPolicy((DeviceConfig) policyConfig);
                    int id = argument;
                    return policy.authorize(id);
                }
            default:
                // The int is boxed to Integer for apply.
                return ((LookupFunction) this.target).lookup.apply(argument);
        }
    }
}
