/*
 * Turns data-connection state from the telephony stack into data-call records and writes each
 * record both to the debug log and as a statsd atom. startMonitoring registers telephonyCallback
 * on the given executor. stopMonitoring writes every builder still held in orphanedCalls and then
 * unregisters the callback. buildDataCallLog fills a DataCallLogBuilder from a
 * PreciseDataConnectionState, using the networkType and roaming fields and the SIM count from
 * deviceMonitor. logDataCall and stopMonitoring both hand finished records to writeDataCallAtom.
 */
package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.telephony.data.ApnSetting;
import android.util.StatsEvent;
import android.util.StatsLog;

import j$.util.Collection$_EL;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

final class DataCallStatsMonitor implements DataCallMonitor {
    public static final kko LOGGER = kko.m(
            "com/google/android/apps/scone/perfstats/DataCallStatsMonitor");
    /**
     * Maps an APN type bitmask to its ApnType. It is filled once in the static initializer and
     * only read afterwards, by buildDataCallLog.
     */
    private static final ImmutableMap apnTypeByBitmask;

    private final DeviceMonitor deviceMonitor;
    private final Executor executor;
    final DataCallTelephonyCallback telephonyCallback;
    private final SubscriptionInfo subscriptionInfo;
    private final TelephonyManager telephonyManager;
    /**
     * Recorded as the network type of a handover on any transport other than 1. It starts as
     * NETWORK_TYPE_UNKNOWN.
     */
    public NetworkType networkType = NetworkType.NETWORK_TYPE_UNKNOWN;
    /**
     * Selects the APN's roaming protocol over its home protocol and is copied into each record's
     * roaming field.
     */
    boolean roaming = false;
    /**
     * The values are message builders, and stopMonitoring writes each of them as an atom. The keys
     * are not read in this class.
     */
    final HashMap orphanedCalls = new HashMap();

    public DataCallStatsMonitor(Executor executor, SubscriptionInfo subscriptionInfo, TelephonyManager telephonyManager, DeviceMonitor deviceMonitor) {
        this.executor = executor;
        this.subscriptionInfo = subscriptionInfo;
        this.telephonyManager = telephonyManager;
        this.deviceMonitor = deviceMonitor;
        // The callback is given this monitor, so it holds a reference back to it.
        this.telephonyCallback = new DataCallTelephonyCallback(this);
    }

    public static int getTransportAccessType(PreciseDataConnectionState preciseDataConnectionState) {
        // Transport type 1 maps to 2, and any other value, 2 included, maps to 1.
        return (preciseDataConnectionState.getTransportType() == 1) ? 2 : 1;
    }

    /**
     * Example: (1, "ims") gives "WWAN_ims" and (2, "ims") gives "WLAN_ims". Any other i gives
     * "INVALID" whatever str is, and a null str becomes the text "null".
     */
    public static String formatTransportName(int i, String str) {
        if (i == 1) {
            return "WWAN_".concat(String.valueOf(str));
        }
        return i != 2 ? "INVALID" : "WLAN_".concat(String.valueOf(str));
    }

    /**
     * Writes the DataCallLog returned by messageBuilder.j(), through the same path that
     * stopMonitoring uses for orphaned calls.
     */
    public static final void logDataCall(log messageBuilder) {
        writeDataCallAtom((DataCallLog) messageBuilder.j());
    }

    /**
     * Reads each field twice: once to build a readable multi-line message for the debug log, and
     * once to write atom 210705. Both passes replace unknown enum numbers with the same defaults
     * (network type UNKNOWN, protocol IPV4, failure cause NONE), so the log line and the atom
     * agree.
     */
    private static final void writeDataCallAtom(DataCallLog dataCallLog) {
        StringBuilder sb = new StringBuilder();
        sb.append("\nCarried ID : ");
        sb.append(dataCallLog.carrierId);
        sb.append("\nProfile Class : ");
        int profileClass = ProtoEnums.profileClassForNumber(dataCallLog.profileClass);
        // A profile class of 0 is raised to 1, so the value printed after subtracting 1 is 0
        // rather than -1. The atom below applies the same rule.
        if (profileClass == 0) {
            profileClass = 1;
        }
        sb.append(profileClass - 1);
        sb.append("");
        NetworkType forNumber = NetworkType.forNumber(dataCallLog.e);
        sb.append((forNumber == null ? NetworkType.NETWORK_TYPE_UNKNOWN : forNumber).name());
        sb.append("");

        // Prints one line per APN type, decoded from the stored ints through apnTypeConverter.
        for (ApnType next : (Iterable<ApnType>) new ConvertedIntListView(dataCallLog.apnTypes, DataCallLog.apnTypeConverter)) {
            sb.append("\n");
            sb.append(next.name());
        }

        StringBuilder append = sb.append("");
        ApnProtocol forNumber2 = ApnProtocol.forNumber(dataCallLog.protocol);
        StringBuilder append2 = append.append((forNumber2 == null ? ApnProtocol.APN_PROTOCOL_IPV4 : forNumber2).name()).append("\nsetupFailed : ").append(dataCallLog.setupFailed).append("\nfailure cause : ");
        DataFailCause forNumber3 = DataFailCause.forNumber(dataCallLog.failureCause);
        StringBuilder message = append2.append((forNumber3 == null ? DataFailCause.DATA_FAIL_CAUSE_NONE : forNumber3).name()).append("\nisRaoming : ").append(dataCallLog.roaming).append("\nhasMultipleSim : ").append(dataCallLog.multipleSim).append("\nisHandover : ").append(dataCallLog.handover);
        ((kkm) ((kkm) LOGGER.b()).j("com/google/android/apps/scone/perfstats/DataCallStatsMonitor", "printDataCallTerminated", 412, "DataCallStatsMonitor.java")).v("Data call atom : %s", message);
        int i = dataCallLog.carrierId;
        NetworkType forNumber4 = NetworkType.forNumber(dataCallLog.e);
        if (forNumber4 == null) {
            forNumber4 = NetworkType.NETWORK_TYPE_UNKNOWN;
        }
        int[] array = Collection$_EL.stream(new ConvertedIntListView(dataCallLog.apnTypes, DataCallLog.apnTypeConverter)).mapToInt(new ToIntDispatcher(9)).toArray();
        ApnProtocol forNumber5 = ApnProtocol.forNumber(dataCallLog.protocol);
        if (forNumber5 == null) {
            forNumber5 = ApnProtocol.APN_PROTOCOL_IPV4;
        }
        boolean z = dataCallLog.setupFailed;
        DataFailCause forNumber6 = DataFailCause.forNumber(dataCallLog.failureCause);
        if (forNumber6 == null) {
            forNumber6 = DataFailCause.DATA_FAIL_CAUSE_NONE;
        }
        boolean z2 = dataCallLog.roaming;
        boolean z3 = dataCallLog.multipleSim;
        int profileClass2 = ProtoEnums.profileClassForNumber(dataCallLog.profileClass);
        if (profileClass2 == 0) {
            profileClass2 = 1;
        }
        int value = forNumber4.value;
        boolean z4 = dataCallLog.handover;
        // StatsEvent fields are positional. The writes below keep the order carrier id, network
        // type, APN types, protocol, setup failed, failure cause, roaming, multiple SIM, profile
        // class, handover, so inserting or reordering a write shifts every later field.
        StatsEvent.Builder newBuilder = StatsEvent.newBuilder();
        newBuilder.setAtomId(210705);
        newBuilder.addBooleanAnnotation((byte) 2, true);
        newBuilder.writeInt(i);
        newBuilder.writeInt(value);
        // Substitutes an empty array for a null one before it is passed to writeIntArray.
        int[] iArr = array == null ? new int[0] : array;
        newBuilder.writeIntArray(iArr);
        newBuilder.writeInt(forNumber5.value);
        newBuilder.writeBoolean(z);
        newBuilder.writeInt(forNumber6.value);
        newBuilder.writeBoolean(z2);
        newBuilder.writeBoolean(z3);
        newBuilder.writeInt(profileClass2 - 1);
        newBuilder.writeBoolean(z4);
        newBuilder.usePooledBuffer();
        StatsLog.write(newBuilder.build());
    }

    @Override
    public final void startMonitoring() {
        ((kkm) ((kkm) LOGGER.b()).j("com/google/android/apps/scone/perfstats/DataCallStatsMonitor", "startMonitoring", 254, "DataCallStatsMonitor.java")).t(
                "starting for subId %d", this.telephonyManager.getSubscriptionId());
        // Callbacks from this registration run on the executor given to the constructor.
        this.telephonyManager.registerTelephonyCallback(0, this.executor, this.telephonyCallback);
    }

    @Override
    public final void stopMonitoring() {
        ((kkm) ((kkm) LOGGER.b()).j("com/google/android/apps/scone/perfstats/DataCallStatsMonitor", "stopMonitoring", 261, "DataCallStatsMonitor.java")).t(
                "stopping for subId %d", this.telephonyManager.getSubscriptionId());
        HashMap hashMap = this.orphanedCalls;
        if (!hashMap.isEmpty()) {
            ((kkm) ((kkm) LOGGER.h()).j("com/google/android/apps/scone/perfstats/DataCallStatsMonitor", "logOrphanedCallsIfAny", 365, "DataCallStatsMonitor.java")).s("Orphaned calls");

            // Writes each remaining builder as its own atom while the callback is still
            // registered.
            for (log messageBuilder : (Collection<log>) hashMap.values()) {
                writeDataCallAtom((DataCallLog) messageBuilder.j());
            }
        }
        this.telephonyManager.unregisterTelephonyCallback(this.telephonyCallback);
    }

    /**
     * Fills every field of a new builder from the connection state and from this monitor's current
     * state. The returned builder has not been written anywhere yet, and it starts with
     * setupFailed true and failure cause NONE. The state must carry an ApnSetting, because its
     * bitmask is read without a null check.
     */
    public final DataCallLogBuilder buildDataCallLog(PreciseDataConnectionState preciseDataConnectionState) {
        // State 5: handover in progress.
        boolean z = preciseDataConnectionState.getState() == 5;
        // During a handover, transport type 1 records IWLAN and any other transport keeps the
        // stored networkType. Otherwise the state's own network type is used, and a number
        // NetworkType does not know falls back to UNKNOWN.
        NetworkType networkType = z
                ? (preciseDataConnectionState.getTransportType() == 1 ? NetworkType.NETWORK_TYPE_IWLAN : this.networkType)
                : (NetworkType) TelephonyStatsWriter.firstNonNull(NetworkType.forNumber(preciseDataConnectionState.getNetworkType()), NetworkType.NETWORK_TYPE_UNKNOWN);
        ApnSetting apnSetting = preciseDataConnectionState.getApnSetting();
        SubscriptionInfo subscriptionInfo2 = this.subscriptionInfo;
        TelephonyManager telephonyManager2 = this.telephonyManager;
        // The mapped profile class is used twice: it offsets the carrier id, and minus 1 it
        // becomes the stored profile class.
        int apply = TelephonyStatsWriter.mapProfileClass(subscriptionInfo2);
        int applyCarrierOffset = TelephonyStatsWriter.applyCarrierOffset(telephonyManager2.getSimCarrierId(), apply);
        DataCallLogBuilder newBuilder = DataCallLog.defaultInstance.p();
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataCallLog dataCallLog = (DataCallLog) newBuilder.b;
        // Each field write also sets its own bit in bitField0: 1 carrier id, 2 profile class, 4
        // network type, 8 protocol, 0x10 setupFailed, 0x20 failure cause, 0x40 roaming, 0x80
        // multiple SIM, 0x100 handover.
        dataCallLog.bitField0 |= 1;
        dataCallLog.carrierId = applyCarrierOffset;
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataCallLog dataCallLog3 = (DataCallLog) newBuilder.b;
        dataCallLog3.profileClass = -1 + apply;
        dataCallLog3.bitField0 |= 2;
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataCallLog dataCallLog5 = (DataCallLog) newBuilder.b;
        dataCallLog5.e = networkType.value;
        dataCallLog5.bitField0 |= 4;
        int apnTypeBitmask = apnSetting.getApnTypeBitmask();
        kge immutableListBuilder = new kge();
        ImmutableMap actionMap = DataCallStatsMonitor.apnTypeByBitmask;

        // Collect every APN type whose bits are all set in the APN's bitmask.
        Iterator iterator = actionMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            // A key matches only if all of its bits are in the mask. For a mask of 19 (16 + 2 +
            // 1), keys 17, 2 and 16 match, giving DEFAULT, MMS and HIPRI. A mask of 1 alone
            // matches nothing, because key 17 also needs bit 16.
            if ((key.intValue() & apnTypeBitmask) == key.intValue()) {
                ApnType apnType = (ApnType) actionMap.get(key);
                if (apnType != null) {
                    immutableListBuilder.i(apnType);
                }
            }
        }

        ImmutableList build = immutableListBuilder.g();
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataCallLog dataCallLog7 = (DataCallLog) newBuilder.b;
        IntListField enumSetListProxy = dataCallLog7.apnTypes;
        if (!enumSetListProxy.c()) {
            dataCallLog7.apnTypes = lol.u(enumSetListProxy);
        }
        DataCallLog dataCallLog9 = dataCallLog7;

        // Appends each chosen type to the record's APN type list as its numeric value.
        Iterator<ApnType> it = build.listIterator();
        while (it.hasNext()) {
            ApnType apnType = it.next();
            dataCallLog9.apnTypes.g(apnType.value);
        }

        // Uses the roaming protocol while roaming and the home protocol otherwise. A number that
        // ApnProtocol does not know falls back to IPV4V6.
        ApnProtocol apnProtocol = (ApnProtocol) TelephonyStatsWriter.firstNonNull(ApnProtocol.forNumber(this.roaming ? apnSetting.getRoamingProtocol() : apnSetting.getProtocol()), ApnProtocol.APN_PROTOCOL_IPV4V6);
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataCallLog dataCallLog110 = (DataCallLog) newBuilder.b;
        dataCallLog110.protocol = apnProtocol.value;
        dataCallLog110.bitField0 |= 8;
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataCallLog dataCallLog130 = (DataCallLog) newBuilder.b;
        dataCallLog130.bitField0 |= 0x10;
        dataCallLog130.setupFailed = true;
        DataFailCause dataFailCause2 = DataFailCause.DATA_FAIL_CAUSE_NONE;
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataCallLog dataCallLog140 = (DataCallLog) newBuilder.b;
        dataCallLog140.failureCause = dataFailCause2.value;
        dataCallLog140.bitField0 |= 0x20;
        boolean z2 = this.roaming;
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataCallLog dataCallLog150 = (DataCallLog) newBuilder.b;
        dataCallLog150.bitField0 |= 0x40;
        dataCallLog150.roaming = z2;
        // More than one SIM counts as multiple: a count of 2 gives true, and 1 or 0 gives false.
        // getNextIndex reads the same field that DeviceMonitor.setState stores as its index.
        boolean z3 = this.deviceMonitor.getNextIndex() > 1;
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataCallLog dataCallLog160 = (DataCallLog) newBuilder.b;
        dataCallLog160.bitField0 |= 0x80;
        dataCallLog160.multipleSim = z3;
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataCallLog dataCallLog170 = (DataCallLog) newBuilder.b;
        dataCallLog170.bitField0 |= 0x100;
        dataCallLog170.handover = z;
        return newBuilder;
    }

    static {
        // Key 17 combines bits 1 and 16, so DEFAULT matches only masks that contain both bits. Any
        // such mask also matches HIPRI at 16.
        kgm immutableCollectionBuilder = new kgm();
        immutableCollectionBuilder.e(17, ApnType.APN_TYPE_DEFAULT);
        immutableCollectionBuilder.e(2, ApnType.APN_TYPE_MMS);
        immutableCollectionBuilder.e(4, ApnType.APN_TYPE_SUPL);
        immutableCollectionBuilder.e(8, ApnType.APN_TYPE_DUN);
        immutableCollectionBuilder.e(16, ApnType.APN_TYPE_HIPRI);
        immutableCollectionBuilder.e(32, ApnType.APN_TYPE_FOTA);
        immutableCollectionBuilder.e(64, ApnType.APN_TYPE_IMS);
        immutableCollectionBuilder.e(128, ApnType.APN_TYPE_CBS);
        immutableCollectionBuilder.e(256, ApnType.APN_TYPE_IA);
        immutableCollectionBuilder.e(512, ApnType.APN_TYPE_EMERGENCY);
        immutableCollectionBuilder.e(1024, ApnType.APN_TYPE_MCX);
        immutableCollectionBuilder.e(2048, ApnType.APN_TYPE_XCAP);
        immutableCollectionBuilder.e(4096, ApnType.APN_TYPE_VSIM);
        immutableCollectionBuilder.e(8192, ApnType.APN_TYPE_BIP);
        immutableCollectionBuilder.e(16384, ApnType.APN_TYPE_ENTERPRISE);
        apnTypeByBitmask = immutableCollectionBuilder.b();
    }
}
