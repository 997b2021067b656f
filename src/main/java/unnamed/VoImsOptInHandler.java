/*
 * Per-subscription VoIMS opt-in handling. It hands IMS registration attempts to the registration
 * event store and judges lists of attempts against failure thresholds. It can switch off the
 * user's advanced calling setting behind a volte_disabled flag, and it logs status changes as
 * metric events. State lives in SharedPreferences files named with the subscription id: the last
 * logged status, the flag and the last registration-event time. logStatusMetric compares a new
 * status with the stored one and logs and stores it only when they differ, so repeated calls with
 * the same status send one event.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.voimsoptin.AppDatabase;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Objects;

import java.util.List;

public final class VoImsOptInHandler {
    public static final Duration ADVANCED_CALLING_WINDOW = Duration.ofDays(60);
    /**
     * Used by isRegistrationRecent: a registration event stored less than 30 seconds ago counts as
     * recent.
     */
    public static final Duration RESPONSE_TIMEOUT = Duration.ofSeconds(30);
    /**
     * Age limit for stored registration attempts; recordAttempt passes now minus this window,
     * 172800 seconds back, as a cutoff.
     */
    private static final Duration HISTORY_WINDOW = Duration.ofDays(2);
    public static final Duration historyWindow = HISTORY_WINDOW;
    public static final int[] VOIMS_CARRIER_IDS;
    public static final int[] EMPTY_IDS;

    static {
        VOIMS_CARRIER_IDS = new int[] { 1513, 332, 1000 };
        EMPTY_IDS = new int[0];
    }
    private static final Uri SIM_INFO_URI = Uri.parse("content://telephony/siminfo");
    public static final Uri ADVANCED_CALLING_URI = Uri.withAppendedPath(SIM_INFO_URI, "advanced_calling");
    /**
     * unregisterObserver detaches it and sets it to null, so a second call does nothing.
     */
    public ContentObserver settingsObserver;
    public final CallDropHandler imsManager;
    public final Context context;
    public final int subscriptionId;
    private final ConnectivityMonitorManager notificationHelper;
    public final TelephonyManager telephonyManager;
    public final ImsRegistrationEventDao repository;
    public final ConnectivityMonitorManager metricsHelper;

    /**
     * The first ConnectivityMonitorManager posts notifications and the second receives metric
     * logs; the DAO is taken from the database once and kept.
     */
    public VoImsOptInHandler(CallDropHandler carrierSettings, Context context, int i, ConnectivityMonitorManager connectivityMonitorManager, TelephonyManager telephonyManager, AppDatabase appDatabase, ConnectivityMonitorManager connectivityMonitorManager2) {
        this.imsManager = carrierSettings;
        this.context = context;
        this.subscriptionId = i;
        this.notificationHelper = connectivityMonitorManager;
        this.telephonyManager = telephonyManager;
        this.repository = appDatabase.getImsRegistrationEventDao();
        this.metricsHelper = connectivityMonitorManager2;
    }

    /**
     * Share of entries matching TaggedPredicate(15); an empty list returns 0.0 instead of dividing
     * by zero. Example: 3 matches in 4 entries gives 0.75. The count is cast to double before
     * dividing, so the result is not truncated to 0.
     */
    private static final double computeFailureRate(List list) {
        int size = list.size();
        if (size == 0) {
            return 0.0d;
        }
        return (double) Collection$_EL.stream(list).filter(new TaggedPredicate(15)).count() / size;
    }

    /**
     * Logs only when the status differs from the stored one. The request's status number has 0
     * mapped to 1 and is then shifted down by one, so a number of 4 is compared as 3, and 0 and 1
     * are both compared as 0. With nothing stored yet, the stored value is -1.
     */
    private final void logStatusMetric(Context context, ProvisioningRequest provisioningRequest, ConnectivityMonitorManager connectivityMonitorManager, int i, String str) {
        int voImsStatus = getVoImsStatus();
        int currentStatus = ProtoEnums.enumNumber(provisioningRequest.voimsStatus);
        if (currentStatus == 0) {
            currentStatus = 1;
        }
        if (voImsStatus != currentStatus - 1) {
            // The event describes the subscription i passed in, through a TelephonyManager bound
            // to it rather than the telephonyManager field.
            TelephonyManager createForSubscriptionId = ((TelephonyManager) context.getSystemService(TelephonyManager.class)).createForSubscriptionId(i);
            log builder = SessionMessage.DEFAULT_INSTANCE.p();
            long epochMilli = Instant.now().toEpochMilli();
            if (!builder.b.G()) {
                builder.m();
            }
            SessionMessage sessionMessage = (SessionMessage) builder.b;
            sessionMessage.bitField0 |= 2;
            sessionMessage.endTime_ = epochMilli;
            // Objects.toString turns a null operator into an empty string before it is stored.
            String objects = Objects.toString(createForSubscriptionId.getSimOperator(), "");
            if (!builder.b.G()) {
                builder.m();
            }
            SessionMessage sessionMessage2 = (SessionMessage) builder.b;
            objects.getClass();
            sessionMessage2.bitField0 |= 8;
            sessionMessage2.id_ = objects;
            String objects2 = Objects.toString(createForSubscriptionId.getSimOperatorName(), "");
            if (!builder.b.G()) {
                builder.m();
            }
            SessionMessage sessionMessage3 = (SessionMessage) builder.b;
            objects2.getClass();
            sessionMessage3.bitField0 |= 16;
            sessionMessage3.name_ = objects2;
            int simCarrierId = createForSubscriptionId.getSimCarrierId();
            if (!builder.b.G()) {
                builder.m();
            }
            SessionMessage sessionMessage4 = (SessionMessage) builder.b;
            sessionMessage4.bitField0 |= 32768;
            sessionMessage4.reason_ = simCarrierId;
            int slotIndex = SubscriptionManager.getSlotIndex(i);
            if (!builder.b.G()) {
                builder.m();
            }
            SessionMessage sessionMessage5 = (SessionMessage) builder.b;
            sessionMessage5.bitField0 |= 8192;
            // Stored one higher than the slot index, e.g. slot 0 becomes 1.
            sessionMessage5.state_ = slotIndex + 1;
            // True on a device with more than one phone.
            boolean z = createForSubscriptionId.getPhoneCount() > 1;
            if (!builder.b.G()) {
                builder.m();
            }
            SessionMessage sessionMessage6 = (SessionMessage) builder.b;
            sessionMessage6.bitField0 |= 4096;
            sessionMessage6.enabled_ = z;
            // The extra text is attached only when given; logStatus passes null.
            if (str != null) {
                builder.addStringValue(str);
            }
            long j = IssueType.VOIMS_OPT_IN_INFO.code;
            if (!builder.b.G()) {
                builder.m();
            }
            SessionMessage sessionMessage7 = (SessionMessage) builder.b;
            sessionMessage7.bitField0 |= 1;
            sessionMessage7.startTimeMs = j;
            if (!builder.b.G()) {
                builder.m();
            }
            SessionMessage sessionMessage8 = (SessionMessage) builder.b;
            provisioningRequest.getClass();
            // The whole request is embedded in the message, and each field write above also sets
            // its own bit in bitField0.
            sessionMessage8.capabilities = provisioningRequest;
            sessionMessage8.bitField0 |= 1048576;
            // The event carries the current time and the subscription id and is sent together with
            // the message.
            ConnectivityEventsQueryParametersBuilder registrationEventBuilder = new ConnectivityEventsQueryParametersBuilder(null);
            registrationEventBuilder.setEventTimestampMillis(Instant.now().toEpochMilli());
            registrationEventBuilder.setEventSubtypeId(i);
            connectivityMonitorManager.sendLog(registrationEventBuilder.buildEvent(), (SessionMessage) builder.j());
            int newStatus = ProtoEnums.enumNumber(provisioningRequest.voimsStatus);
            if (newStatus == 0) {
                newStatus = 1;
            }
            // Storing the new value makes the next call with the same status skip logging.
            this.context.getSharedPreferences("ConnectivityMonitor_VoIMS" + this.subscriptionId, 0).edit().putInt("metrics_voims_status", newStatus - 1).apply();
        }
    }

    public final int getVoImsStatus() {
        // Returns -1 when nothing has been stored for this subscription.
        return this.context.getSharedPreferences("ConnectivityMonitor_VoIMS" + this.subscriptionId, 0).getInt("metrics_voims_status", -1);
    }

    /**
     * Runs its body only while the volte_disabled flag is false. It turns advanced calling off,
     * shows a notification, sets the flag and logs a request whose voimsStatus is set to 4, with
     * str as extra text.
     */
    public final void disableUserVolteSettings(String str) {
        Log.d("ConnectivityMonitorVoImsOptInHandler", "disable User VoLTE Settings");
        int i = this.subscriptionId;
        if (!this.context.getSharedPreferences("ConnectivityMonitor_VoIMS" + i, 0).getBoolean("volte_disabled", false)) {
            this.imsManager.getImsMmTelManager(i).setAdvancedCallingSettingEnabled(false);
            showSettingsNotification(this.context.getResources().getString(R.string.cmn_volte_disabled_title), this.context.getResources().getString(R.string.cmn_volte_disabled_description));
            this.context.getSharedPreferences(ProtoEnums.concat(i, "ConnectivityMonitor_VoIMS"), 0).edit().putBoolean("volte_disabled", true).apply();
            log builder = ProvisioningRequest.DEFAULT_INSTANCE.p();
            if (!builder.b.G()) {
                builder.m();
            }
            ProvisioningRequest provisioningRequest = (ProvisioningRequest) builder.b;
            provisioningRequest.voimsStatus = 4;
            provisioningRequest.bitField0 = 1 | provisioningRequest.bitField0;
            // Logged for this handler's subscription through the metrics manager.
            logStatusMetric(this.context, (ProvisioningRequest) builder.j(), this.metricsHelper, i, str);
        }
    }

    /**
     * Wraps the entity in a one-element array for an InsertTask, then builds a second task from a
     * cutoff of now minus HISTORY_WINDOW in epoch seconds; both tasks are passed to blp.e with the
     * same database.
     */
    public final void recordAttempt(ImsRegistrationEntity imsRegistrationEntity) {
        ImsRegistrationEntity[] imsRegistrationEntityArr = {imsRegistrationEntity};
        ImsRegistrationEventDao imsRegistrationEventDao = this.repository;
        bzb database = ((ImsRegistrationEventDaoImpl) imsRegistrationEventDao).database;
        blp.e(database, false, true, new InsertTask(imsRegistrationEventDao, imsRegistrationEntityArr, 10, null));
        long epochSecond = Instant.now().minus(HISTORY_WINDOW).getEpochSecond();
        blp.e(database, false, true, new ConnectivityEventCallable(epochSecond, 0));
    }

    public final void recordRegistrationEvent() {
        this.context.getSharedPreferences("ConnectivityMonitor_VoIMS" + this.subscriptionId, 0).edit().putLong("ims_registration_event_received_timestamp_sec", Instant.now().getEpochSecond()).apply();
    }

    /**
     * Builds an intent for this subscription's mobile network settings screen, aimed at an
     * explicit component. It then posts a notification with two action intents from the
     * notification manager, codes 2 and 3; only the code-2 one carries the settings intent.
     */
    public final void showSettingsNotification(String str, String str2) {
        Intent intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
        int i = this.subscriptionId;
        intent.putExtra("android.provider.extra.SUB_ID", i);
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.network.telephony.MobileNetworkActivity"));
        intent.addFlags(268435456);
        ConnectivityMonitorManager connectivityMonitorManager = this.notificationHelper;
        PendingIntent createNotificationActionIntent = connectivityMonitorManager.createNotificationActionIntent(2, i, intent);
        ((DiagnosticAlertNotifier) connectivityMonitorManager.helper).postNotification(891, str, str2, createNotificationActionIntent, connectivityMonitorManager.createNotificationActionIntent(3, i, null));
    }

    public final void unregisterObserver() {
        if (this.settingsObserver != null) {
            this.context.getContentResolver().unregisterContentObserver(this.settingsObserver);
            this.settingsObserver = null;
        }
    }

    /**
     * True when no entry matches TaggedPredicate(16) or when at least half the entries match
     * TaggedPredicate(15). An empty list has no match, so it returns true; 2 of 4 entries matching
     * predicate 15 gives 0.5, which also returns true.
     */
    public final boolean hasExceededPermanentFailureThreshold(List list) {
        boolean noneMatch = Collection$_EL.stream(list).noneMatch(new TaggedPredicate(16));
        double computeFailureRate = computeFailureRate(list);
        Log.d("ConnectivityMonitorVoImsOptInHandler", "hasExceededPermanentFailureThreshold(), hasNoSuccesses: " + noneMatch + ", failRate: " + computeFailureRate);
        return noneMatch || computeFailureRate >= 0.5d;
    }

    /**
     * If no entry matches TaggedPredicate(14), only the last two list entries decide, and both
     * must have imsEvent 3. Otherwise the failure rate decides, with 0.5 or more meaning true. An
     * empty or one-entry list with no match returns false, since two entries are needed.
     */
    public final boolean isExceededTemporaryFailureThreshold(List list) {
        boolean noneMatch = Collection$_EL.stream(list).noneMatch(new TaggedPredicate(14));
        boolean z = false;
        if (list.size() > 1 && ((ImsRegistrationEntity) list.get(list.size() - 1)).imsEvent == 3 && ((ImsRegistrationEntity) list.get(list.size() - 2)).imsEvent == 3) {
            z = true;
        }
        double computeFailureRate = computeFailureRate(list);
        Log.d("ConnectivityMonitorVoImsOptInHandler", "isExceededTemporaryFailureThreshold(), hasNoSuccesses: " + noneMatch + ", hasConsecutiveFailures: " + z + ", failRate: " + computeFailureRate);
        return noneMatch ? z : computeFailureRate >= 0.5d;
    }

    public final boolean isRegistrationRecent() {
        long epochSecond = Instant.now().getEpochSecond();
        // A missing timestamp reads as -1, so the difference is roughly the current epoch second
        // and the result is false. Example: stored at second 1000 and checked at 1020 gives 20 <
        // 30, so true.
        return epochSecond - this.context.getSharedPreferences("ConnectivityMonitor_VoIMS" + this.subscriptionId, 0).getLong("ims_registration_event_received_timestamp_sec", -1L) < RESPONSE_TIMEOUT.toSeconds();
    }

    public final boolean isAdvancedCallingOnly() {
        boolean crossSimProvisioned = this.imsManager.isCrossSimProvisioned(this.subscriptionId);
        boolean volteEnabled = this.imsManager.isVolteEnabled(this.subscriptionId);
        // True only when cross-SIM calling is provisioned while VoLTE is off for this
        // subscription.
        return crossSimProvisioned && !volteEnabled;
    }

    public final void logStatus(Context context, ProvisioningRequest provisioningRequest, ConnectivityMonitorManager connectivityMonitorManager, int i) {
        // Same as logStatusMetric with no extra text.
        logStatusMetric(context, provisioningRequest, connectivityMonitorManager, i, null);
    }
}
