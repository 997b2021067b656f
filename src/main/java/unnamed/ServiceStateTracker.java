/*
 * Keeps one ServiceStateLite per subscription id in infos and folds them into a single aggregate
 * record, current, which publish sends to the reporter. update ranks the states present
 * (IN_SERVICE, then LIMITED, NO_SERVICE, POWER_OFF, else UNKNOWN) and fills the carrier id,
 * multi-SIM flag and MCC from the device monitor and from the entry chosen by findBest. Callers
 * change infos and then call update, all under the aggregator's lock.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Optional;
import java.util.stream.IntStream;

import java.util.HashSet;

final class ServiceStateTracker {
    final ServiceStateAggregator aggregator;
    public ServiceStateLite current;
    public final SparseArray infos;

    public ServiceStateTracker(ServiceStateAggregator serviceStateAggregator) {
        this.aggregator = serviceStateAggregator;
        this.infos = new SparseArray();
        this.current = ServiceStateLite.defaultInstance;
    }

    /**
     * Returns the networkCarrierMcc of the given record, or 0 when the Optional is empty.
     */
    public static final int getBestStrength(Optional optional) {
        return optional.isPresent() ? ((ServiceStateLite) optional.get()).networkCarrierMcc : 0;
    }

    /**
     * Scans in ascending key order, because SparseArray keeps its keys sorted, and returns empty
     * only for an empty table.
     */
    public final Optional findBest() {
        SparseArray sparseArray = this.infos;
        if (sparseArray.size() == 0) {
            return Optional.empty();
        }
        ServiceStateType serviceState2 = ServiceStateType.SERVICE_STATE_UNKNOWN;
        ServiceStateLite serviceStateLite = (ServiceStateLite) sparseArray.valueAt(0);
        ServiceStateType serviceState22 = serviceState2;
        for (int i = 0; i < sparseArray.size(); i++) {
            ServiceStateLite serviceStateLite2 = (ServiceStateLite) sparseArray.valueAt(i);
            ServiceStateType forNumber = ServiceStateType.fromValue(serviceStateLite2.serviceState);
            if (forNumber == null) {
                forNumber = ServiceStateType.SERVICE_STATE_UNKNOWN;
            }
            // An entry is taken while the best is still UNKNOWN, when it is IN_SERVICE (a later
            // one beats an earlier one), or when it is LIMITED and the best is not IN_SERVICE.
            // NO_SERVICE and POWER_OFF never replace each other. For example, ids 1 NO_SERVICE, 2
            // POWER_OFF and 3 IN_SERVICE: 1 is picked, 2 is skipped, then 3 is picked.
            boolean z = serviceState22 == serviceState2 || forNumber == ServiceStateType.SERVICE_STATE_IN_SERVICE || (forNumber == ServiceStateType.SERVICE_STATE_LIMITED_SERVICE && serviceState22 != ServiceStateType.SERVICE_STATE_IN_SERVICE);
            if (z) {
                serviceStateLite = serviceStateLite2;
            }
            if (z) {
                serviceState22 = forNumber;
            }
        }
        return Optional.of(serviceStateLite);
    }

    public final void update() {
        SparseArray sparseArray = this.infos;
        // An empty table resets current to the default and publishes it unconditionally.
        if (sparseArray.size() == 0) {
            ServiceStateLite serviceStateLite = ServiceStateLite.defaultInstance;
            this.current = serviceStateLite;
            publish(serviceStateLite);
            return;
        }
        ServiceStateType serviceState2 = ServiceStateType.SERVICE_STATE_UNKNOWN;
        HashSet hashSet = new HashSet();
        // Keys, not positions, are fed to the collector, which looks each id up again in infos.
        IntStream.range(0, sparseArray.size()).map(new SparseKeyMapper(sparseArray)).forEach(new ServiceStateCollector(this, hashSet));
        // The highest-ranked state present wins; a set holding only UNKNOWN leaves UNKNOWN.
        if (hashSet.
            contains(ServiceStateType.SERVICE_STATE_IN_SERVICE)) {
            serviceState2 = ServiceStateType.SERVICE_STATE_IN_SERVICE;
        } else if (hashSet.contains(ServiceStateType.SERVICE_STATE_LIMITED_SERVICE)) {
            serviceState2 = ServiceStateType.SERVICE_STATE_LIMITED_SERVICE;
        } else if (hashSet.contains(ServiceStateType.SERVICE_STATE_NO_SERVICE)) {
            serviceState2 = ServiceStateType.SERVICE_STATE_NO_SERVICE;
        } else if (hashSet.contains(ServiceStateType.SERVICE_STATE_POWER_OFF)) {
            serviceState2 = ServiceStateType.SERVICE_STATE_POWER_OFF;
        }
        Optional findBest = findBest();
        MessageBuilder builder = ServiceStateLite.defaultInstance.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceStateLite serviceStateLite2 = (ServiceStateLite) builder.message;
        serviceStateLite2.serviceState = serviceState2.value;
        serviceStateLite2.bits |= 2;
        DeviceMonitor deviceMonitor = this.aggregator.deviceMonitor;
        int carrierId = deviceMonitor.getCallCount();
        // The best entry's carrier id replaces the device monitor value only with at least two
        // slots and more than one distinct state. For example, one IN_SERVICE and one NO_SERVICE
        // subscription take the in-service entry's id, while two IN_SERVICE entries keep
        // getCallCount().
        if ((deviceMonitor.getNextIndex() >= 2) && (hashSet.size() != 1) && findBest.isPresent()) {
            carrierId = ((ServiceStateLite) findBest.get()).carrierId;
        }
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceStateLite serviceStateLite3 = (ServiceStateLite) builder.message;
        serviceStateLite3.bits |= 1;
        serviceStateLite3.carrierId = carrierId;
        boolean z = deviceMonitor.getNextIndex() > 1;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceStateLite serviceStateLite4 = (ServiceStateLite) builder.message;
        serviceStateLite4.bits |= 4;
        serviceStateLite4.multiActiveSims = z;
        int mcc = getBestStrength(findBest);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceStateLite serviceStateLite5 = (ServiceStateLite) builder.message;
        serviceStateLite5.bits |= 16;
        serviceStateLite5.networkCarrierMcc = mcc;
        // Equality covers the presence bits as well. current holds the record without the
        // in-progress flag that publish adds.
        ServiceStateLite serviceStateLite7 = (ServiceStateLite) builder.build();
        if (!serviceStateLite7.equals(this.current)) {
            this.current = serviceStateLite7;
            publish(serviceStateLite7);
        }
    }

    /**
     * Sends the record to the reporter with inProgress set and presence bit 8, without changing
     * current.
     */
    public final void publish(ServiceStateLite serviceStateLite) {
        MessageBuilder builder = (MessageBuilder) serviceStateLite.dynamicMethod(5, null);
        builder.mergeFromInstance(serviceStateLite);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceStateAggregator serviceStateAggregator = this.aggregator;
        ServiceStateLite serviceStateLite2 = (ServiceStateLite) builder.message;
        ServiceStateLite serviceStateLite3 = ServiceStateLite.defaultInstance;
        serviceStateLite2.bits = 8 | serviceStateLite2.bits;
        serviceStateLite2.inProgress = true;
        ServiceStateLite serviceStateLite4 = (ServiceStateLite) builder.build();
        serviceStateAggregator.reporter.voiceServiceStateChanged(serviceStateLite4);
    }
}
