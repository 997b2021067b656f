/*
 * Turns cell connection callbacks into work posted to the owning DataSwitcher's handler and, for
 * the CBRS subscription, into a logged session event. A network condition change for that
 * subscription updates the signal listener, then starts or stops monitoring. It also builds a
 * SessionEvent from the carrier id, signal data, elapsed time and charge counter, and sends it
 * through the logging helper. Only value 2 takes the start path; every other value takes the stop
 * path.
 */
package unnamed;

import android.os.SystemClock;

public final class ServiceStateListener implements CellConnectionStateListener {
    public final DataSwitcher owner;

    public ServiceStateListener(DataSwitcher dataSwitcher) {
        this.owner = dataSwitcher;
    }

    @Override
    public final void onStateChanged() {
        // Posts the work rather than running it inline, so it runs on the owner's handler. The
        // values 12 and 13 select the DelayedTask body.
        owner.handler.post(new DelayedTask(this, 12));
    }

    @Override
    public final void onNetworkConditionChanged(int i, int i2) {
        // The task is posted for every subscription; only the logging below is limited to the CBRS
        // id.
        owner.handler.post(new DelayedTask(this, 13));
        CbrsLoggingHelper cbrsLoggingHelper = owner.cbrsLoggingHelper;
        CbrsLogManager cbrsLogManager = cbrsLoggingHelper.batteryStatusSource;
        if (i != cbrsLogManager.cbrsSubId) {
            return;
        }
        CbrsSignalLevelListener signalStrengthListener = cbrsLogManager.signalListener;
        // The signal listener may be null, in which case only the session event is built.
        if (signalStrengthListener != null) {
            signalStrengthListener.updateServiceState(i2);
        }
        SessionEvent sessionEvent;
        // State 2 starts monitoring and keeps the built event as lastPowerEvent. Every other state
        // builds a similar event that also carries cell info, clears lastPowerEvent and stops
        // monitoring.
        if (i2 == 2) {
            // Monitoring starts before the event reads signal data.
            cbrsLogManager.startMonitoring();
            MessageBuilder builder = SessionEvent.DEFAULT_INSTANCE.createBuilder();
            // Each write checks mutability first and ORs one bit into eventId beside the field it
            // sets. The start event sets bits 1, 2, 8, 512 and 8192.
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SessionEvent sessionEvent1 = (SessionEvent) builder.message;
            sessionEvent1.sessionType = 3;
            sessionEvent1.eventId = 1 | sessionEvent1.eventId;
            int carrierId2 = cbrsLogManager.getCarrierId2();
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SessionEvent sessionEvent2 = (SessionEvent) builder.message;
            sessionEvent2.eventId = 2 | sessionEvent2.eventId;
            sessionEvent2.startCode = carrierId2;
            ColorInfo buildSignalStrengthProto = cbrsLogManager.buildSignalStrengthProto();
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SessionEvent sessionEvent3 = (SessionEvent) builder.message;
            buildSignalStrengthProto.getClass();
            sessionEvent3.foregroundColor = buildSignalStrengthProto;
            sessionEvent3.eventId |= 8;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SessionEvent sessionEvent4 = (SessionEvent) builder.message;
            sessionEvent4.eventId |= 512;
            sessionEvent4.l = elapsedRealtime;
            int chargeCounter = cbrsLoggingHelper.getChargeCounter();
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SessionEvent sessionEvent5 = (SessionEvent) builder.message;
            sessionEvent5.eventId |= 8192;
            sessionEvent5.depth = chargeCounter;
            SessionEvent sessionEvent6 = (SessionEvent) builder.build();
            cbrsLoggingHelper.lastPowerEvent = sessionEvent6;
            sessionEvent = sessionEvent6;
        } else {
            MessageBuilder builder2 = SessionEvent.DEFAULT_INSTANCE.createBuilder();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            SessionEvent sessionEvent1 = (SessionEvent) builder2.message;
            sessionEvent1.sessionType = 4;
            sessionEvent1.eventId |= 1;
            int carrierId22 = cbrsLogManager.getCarrierId2();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            SessionEvent sessionEvent7 = (SessionEvent) builder2.message;
            sessionEvent7.eventId = 2 | sessionEvent7.eventId;
            sessionEvent7.startCode = carrierId22;
            ColorInfo buildSignalStrengthProto2 = cbrsLogManager.buildSignalStrengthProto();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            SessionEvent sessionEvent8 = (SessionEvent) builder2.message;
            buildSignalStrengthProto2.getClass();
            sessionEvent8.foregroundColor = buildSignalStrengthProto2;
            sessionEvent8.eventId |= 8;
            // Only the stop event adds cell info, which is marked with bit 32.
            ColorInfo cellInfoProto = cbrsLogManager.getCellInfoProto();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            SessionEvent sessionEvent9 = (SessionEvent) builder2.message;
            cellInfoProto.getClass();
            sessionEvent9.backgroundColor = cellInfoProto;
            sessionEvent9.eventId |= 32;
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            SessionEvent sessionEvent10 = (SessionEvent) builder2.message;
            sessionEvent10.eventId |= 512;
            sessionEvent10.l = elapsedRealtime2;
            int chargeCounter2 = cbrsLoggingHelper.getChargeCounter();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            SessionEvent sessionEvent11 = (SessionEvent) builder2.message;
            sessionEvent11.eventId |= 8192;
            sessionEvent11.depth = chargeCounter2;
            sessionEvent = (SessionEvent) builder2.build();
            cbrsLoggingHelper.lastPowerEvent = null;
            // Monitoring stops only after the event's data has been gathered.
            cbrsLogManager.stopMonitoring();
            // i2 is rewritten only for the log line below, so any state other than 2 is logged as
            // 1.
            i2 = 1;
        }
        // Both paths send their event before the log line.
        cbrsLoggingHelper.sendEvent(sessionEvent);
        ((LogRecord) ((LogRecord) CbrsLoggingHelper.LOGGER
                .atInfo().with(LogLevel2.TAG, "CbrsLoggingHelper"))
                .withInjectedLogSite("com/google/android/apps/scone/cbrs/CbrsLoggingHelper",
                        "logServiceStateChange", 315, "CbrsLoggingHelper.java"))
                .log(" Service state change %s", i2);
    }
}
