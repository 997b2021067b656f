/*
 * Keeps the latest voice, data and signal-strength states and turns each change into written
 * atoms: the stored previous state with its in-progress flag cleared, then the new state as it
 * arrived. Each change first queues a notification on every registered listener's own executor and
 * writes the stored state. It then stores a copy of the new state with the flag cleared, checks
 * that the incoming state was marked in progress, and logs and writes it. addListener replays the
 * stored states to a newcomer with the flag set again, and setEnabled fans out the enabled value
 * to every listener. Every method is synchronized on the handler, so the stored states and the
 * listener set change one call at a time.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Set;

final class ServiceStateDurationMetricsHandler {
    private static final Logger4 logger = Logger4.forName(
        "com/google/android/apps/scone/perfstats/ServiceStateDurationMetricsHandler");

    private final Set listeners = new ListenerSet();
    /**
     * Last signal state seen, stored with flagF cleared so it can be written as the closing atom
     * on the next change. It is null until the first signalStrengthChanged.
     */
    private LinkStatus signalState;
    /**
     * Last data state seen, stored with g cleared. It is null until the first
     * dataServiceStateChanged.
     */
    private ServiceStateSample dataState;
    /**
     * Last voice state seen, stored with inProgress cleared. It is null until the first
     * voiceServiceStateChanged.
     */
    private ServiceStateLite voiceState;

    /**
     * Last value passed to setEnabled, read by DispatchRunnable6 case 2 when it replays this value
     * to a newly added listener.
     */
    public boolean enabled = false;

    public ServiceStateDurationMetricsHandler() {}

    /**
     * Replays each stored state to the new listener on its executor, using a copy with the
     * in-progress flag set again. A state that is still null because nothing has been seen yet is
     * skipped.
     */
    final synchronized void addListener(ServiceStateDurationMetricsListener listener) {
        listeners.add(listener);

        if (voiceState != null) {
            MessageBuilder builder = (MessageBuilder)voiceState.dynamicMethod(5, null);
            builder.mergeFrom(voiceState);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ServiceStateLite state = (ServiceStateLite) builder.message;
            // ORs bit 8 into bitField0 together with the inProgress write, the same pair of writes
            // that voiceServiceStateChanged makes when it stores a state.
            state.bitField0 |= 8;
            state.inProgress = true;
            ServiceStateLite inProgressState = (ServiceStateLite) builder.build();
            listener.getExecutor().execute(new MultiTaskRunnable(listener, 17));
        }

        if (dataState != null) {
            MessageBuilder builder = (MessageBuilder)dataState.dynamicMethod(5, null);
            builder.mergeFrom(dataState);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ServiceStateSample state = (ServiceStateSample) builder.message;
            state.bits |= 0x10;
            state.g = true;
            ServiceStateSample inProgressState = (ServiceStateSample) builder.build();
            listener.getExecutor().execute(new MultiTaskRunnable(listener, 18));
        }

        if (signalState != null) {
            MessageBuilder builder = (MessageBuilder)signalState.dynamicMethod(5, null);
            builder.mergeFrom(signalState);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            LinkStatus state = (LinkStatus) builder.message;
            state.bits |= 8;
            state.flagF = true;
            LinkStatus inProgressState = (LinkStatus) builder.build();
            // The signal copy travels through DispatchRunnable6 case 0, which hands it to
            // onSignalStrengthChanged on the listener.
            listener.getExecutor().execute(
                new DispatchRunnable6(listener, inProgressState, 0));
        }

        // The four-argument constructor puts this handler in argument and the listener in target.
        // Case 2 therefore reads enabled when it runs, not now.
        if (FeatureFlags6.isEnabledStateReported()) {
            listener.getExecutor().execute(
                new DispatchRunnable6(this, listener, 2, null));
            return;
        }
    }

    final synchronized void removeListener(ServiceStateDurationMetricsListener listener) {
        listeners.remove(listener);
    }

    final synchronized void voiceServiceStateChanged(ServiceStateLite newState) {
        // Listener notifications are queued before the stored state changes, and they run later on
        // each listener's executor.
        Iterator it = new ListenerIterator((ListenerSet)listeners);
        while (it.hasNext()) {
            ServiceStateDurationMetricsListener listener = (ServiceStateDurationMetricsListener) it.next();
            listener.getExecutor().execute(new MultiTaskRunnable(listener, 17));
        }

        // Writes the stored previous state again as a closing atom, with inProgress false because
        // it was cleared when stored. This is skipped on the first change.
        if (voiceState != null) {
            TelephonyStatsWriter.writeServiceStateSimple(voiceState);
        }

        MessageBuilder builder = (MessageBuilder)newState.dynamicMethod(5, null);
        builder.mergeFrom(newState);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceStateLite state = (ServiceStateLite) builder.message;
        ServiceStateLite defaultState = ServiceStateLite.DEFAULT_INSTANCE;
        state.bitField0 |= 8;
        state.inProgress = false;
        voiceState = (ServiceStateLite) builder.build();

        // Runs after voiceState has been replaced, so an incoming state without inProgress still
        // becomes the stored state. The IllegalStateException then skips the log and the write of
        // the new atom.
        Preconditions.checkState(newState.inProgress, "voiceServiceStateChanged should be in_progress");

        LogBuilder logBuilder = (LogBuilder) logger.atFine();
        LogBuilder logSite = (LogBuilder) logBuilder.withInjectedLogSite(
            "com/google/android/apps/scone/perfstats/ServiceStateDurationMetricsHandler",
            "writeVoiceServiceStateChanged",
            103,
            "ServiceStateDurationMetricsHandler.java");

        int carrier = newState.carrierId;
        // An unknown service-state number gives null and is logged as UNKNOWN_SERVICE_STATE. The
        // write below still passes newState itself.
        ServiceState2 serviceState = ServiceState2.forNumber(newState.serviceState);
        boolean multiActive = newState.multiActiveSims;
        int mcc = newState.networkCarrierMcc;

        logSite.log(
            "VoiceServiceStateChanged atom:\n"
            + " carrier: %d\n"
            + " service state: %s\n"
            + " multi active sims: %b\n"
            + " network carrier MCC: %d",
            carrier,
            serviceState == null ? ServiceState2.UNKNOWN_SERVICE_STATE : serviceState,
            multiActive,
            mcc);

        TelephonyStatsWriter.writeServiceStateSimple(newState);
    }

    final synchronized void dataServiceStateChanged(ServiceStateSample newState) {
        Iterator it = new ListenerIterator((ListenerSet)listeners);
        while (it.hasNext()) {
            ServiceStateDurationMetricsListener listener = (ServiceStateDurationMetricsListener) it.next();
            listener.getExecutor().execute(new MultiTaskRunnable(listener, 18));
        }
        // Same closing-atom step as for voice, using the data writer; skipped while dataState is
        // null.
        if (dataState != null) {
            TelephonyStatsWriter.writeServiceStateAtom(dataState);
        }

        MessageBuilder builder = (MessageBuilder)newState.dynamicMethod(5, null);
        builder.mergeFrom(newState);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceStateSample state = (ServiceStateSample) builder.message;
        ServiceStateSample defaultState = ServiceStateSample.DEFAULT_INSTANCE;
        state.bits |= 0x10;
        state.g = false;
        dataState = (ServiceStateSample) builder.build();

        Preconditions.checkState(newState.g, "dataServiceStateChanged should be in_progress");

        LogBuilder logBuilder = (LogBuilder) logger.atFine();
        LogBuilder logSite = (LogBuilder) logBuilder.withInjectedLogSite(
            "com/google/android/apps/scone/perfstats/ServiceStateDurationMetricsHandler",
            "writeDataServiceStateChanged",
            129,
            "ServiceStateDurationMetricsHandler.java");

        Integer carrier = newState.c;
        // A profileClassForNumber result of 0 is treated as 1, then every value is shifted down by
        // one. So 0 and 1 log as 0, 2 logs as 1, and 3 logs as 2.
        int profileClass = ProtoEnums.profileClassForNumber(newState.d);
        if (profileClass == 0) {
            profileClass = 1;
        }
        profileClass -= 1;
        
        ServiceState2 serviceState = ServiceState2.forNumber(newState.e);
        boolean multiActive = newState.f;
        int mcc = newState.h;

        logSite.log(
            "DataServiceStateChanged atom:\n"
            + " carrier: %d\n"
            + " profile_class: %d\n"
            + " service state: %s\n"
            + " multi active sims: %b\n"
            + " network carrier MCC: %d",
            carrier,
            profileClass,
            serviceState == null ? ServiceState2.UNKNOWN_SERVICE_STATE : serviceState,
            multiActive,
            mcc);

        TelephonyStatsWriter.writeServiceStateAtom(newState);
    }

    final synchronized void setEnabled(boolean enabled) {
        // Queues the new value to every listener before storing it. A case-2 runnable queued
        // earlier by addListener that runs after the field write sees the new value.
        Iterator it = new ListenerIterator((ListenerSet)listeners);
        while (it.hasNext()) {
            ServiceStateDurationMetricsListener listener = (ServiceStateDurationMetricsListener) it.next();
            listener.getExecutor().execute(new StateChangeRunnable(listener, enabled, 3));
        }
        this.enabled = enabled;
    }

    final synchronized void signalStrengthChanged(LinkStatus newState) {
        Iterator it = new ListenerIterator((ListenerSet)listeners);
        while (it.hasNext()) {
            ServiceStateDurationMetricsListener listener = (ServiceStateDurationMetricsListener) it.next();
            listener.getExecutor().execute(new DispatchRunnable6(listener, newState, 1));
        }
        // Closing atom for the previous signal state. Its flagF is false because the stored copy
        // cleared it, and the log line shows that.
        if (signalState != null) {
            LogBuilder logBuilder = (LogBuilder) logger.atFine();
            LogBuilder logSite = (LogBuilder) logBuilder.withInjectedLogSite(
                "com/google/android/apps/scone/perfstats/ServiceStateDurationMetricsHandler",
                "writeSignalStrengthChangedStopperAtom",
                219,
                "ServiceStateDurationMetricsHandler.java");

            boolean inProgress = signalState.flagF;
            logBuilder = logSite;
            logBuilder.log("SignalStrengthChanged atom: in-progress %s", inProgress);

            TelephonyStatsWriter.writeNetworkTypeAtom(signalState);
        }

        MessageBuilder builder = (MessageBuilder)newState.dynamicMethod(5, null);
        builder.mergeFrom(newState);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        LinkStatus state = (LinkStatus) builder.message;
        LinkStatus defaultState = LinkStatus.DEFAULT_INSTANCE;
        state.bits |= 8;
        state.flagF = false;
        signalState = (LinkStatus) builder.build();

        Preconditions.checkState(newState.flagF, "signalStrengthChanged should be in_progress");

        LogBuilder logBuilder = (LogBuilder) logger.atFine();
        LogBuilder logSite = (LogBuilder) logBuilder.withInjectedLogSite(
            "com/google/android/apps/scone/perfstats/ServiceStateDurationMetricsHandler",
            "writeSignalStrengthChanged",
            156,
            "ServiceStateDurationMetricsHandler.java");

        // Unknown network-type numbers log the value of NETWORK_TYPE_UNKNOWN, and unknown levels
        // log SIGNAL_STRENGTH_NONE_OR_UNKNOWN. The write below still passes newState itself.
        NetworkType networkType = NetworkType.forNumber(newState.slotC);
        Integer rat = (networkType == null ? NetworkType.NETWORK_TYPE_UNKNOWN : networkType).value;
        SignalStrengthLevel signalLevel = SignalStrengthLevel.forNumber(newState.slotD);
        boolean multiActive = newState.flagE;
        boolean inProgress = newState.flagF;
        int mcc = newState.slotG;

        logBuilder = logSite;
        logBuilder.log(
            "SignalStrengthChanged atom:\n"
            + " Rat: %s\n"
            + " signal strength: %s\n"
            + " multi active sims: %b\n"
            + " in-progress: %s\n"
            + " network carrier MCC: %d",
            rat,
            signalLevel == null ? SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN : signalLevel,
            multiActive,
            inProgress,
            mcc);

        TelephonyStatsWriter.writeNetworkTypeAtom(newState);
    }
}
