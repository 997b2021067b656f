/*
 * Turns data connection messages into logged CBRS session events on the tracker's looper. Message
 * 1 logs a data-connected session (status 5) with the opportunistic carrier id and a
 * signal-strength sample, and stores it as the logger's lastLoggedEvent. Message 2 logs a
 * disconnected session (status 6) with signal and telephony samples and a reason derived from the
 * signal listener, then clears lastLoggedEvent. Any other message code is ignored. The tracker
 * passes this handler to each CbrsSignalLevelListener it builds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

final class CbrsStateHandler extends Handler {
    /**
     * Read when a message runs for the logger, carrier id and signal listener, so values reflect
     * the tracker's state at that time, not when the message was sent.
     */
    final CbrsSubscriptionTracker tracker;

    public CbrsStateHandler(CbrsSubscriptionTracker tracker, Looper looper) {
        super(looper);
        this.tracker = tracker;
    }

    @Override
    public final void handleMessage(Message message) {
        long elapsedRealtime;
        switch (message.what) {
            case 1: {
                // The logger that created the tracker singleton.
                CbrsEventLogger cbrsEventLogger = this.tracker.logger;
                // Read directly, without the lookup getCarrierId2 does, so it is 0 before any scan
                // finds an opportunistic subscription and -1 after unregister.
                int i = this.tracker.opportunisticCarrierId;
                MessageBuilder builder = NavigationSession.DEFAULT_INSTANCE.newBuilder();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ProtoMessage protoMessage = builder.message;
                NavigationSession session = (NavigationSession) protoMessage;
                session.status = 5;
                session.id |= 1;

                if (!protoMessage.isMutable()) {
                    builder.ensureMutable();
                }
                NavigationSession session1 = (NavigationSession) builder.message;
                session1.id |= 2;
                session1.step = i;
                // Also pushes the current level into the tracker's signal listener; yields the
                // default sample when no telephony monitor exists.
                LocationSample buildSignalStrengthProto = cbrsEventLogger.subscriptionMonitor.buildSignalStrengthProto();

                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                NavigationSession session2 = (NavigationSession) builder.message;
                buildSignalStrengthProto.getClass();
                session2.origin = buildSignalStrengthProto;
                session2.id |= 8;
                elapsedRealtime = SystemClock.elapsedRealtime();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                NavigationSession value3 = (NavigationSession) builder.message;
                value3.id |= 0x200;
                value3.startedMs = elapsedRealtime;
                NavigationSession event = (NavigationSession) builder.build();
                // Stored before logEvent, so it is kept even when the logging gate drops the
                // event.
                cbrsEventLogger.lastLoggedEvent = event;
                cbrsEventLogger.logEvent(event);
                CbrsUtils.logDebug("SconeCbrsLoggingHelper", "Data Connected");
                return;
            }
            case 2: {
                CbrsSignalLevelListener signalMonitor = this.tracker.signalMonitor;
                // With no listener, as before the first subscription change or after unregister,
                // the message is dropped without logging.
                if (signalMonitor != null) {
                    CbrsEventLogger cbrsEventLogger3 = this.tracker.logger;
                    int i2 = this.tracker.opportunisticCarrierId;
                    int layoutState = signalMonitor.getSignalStrength();

                    MessageBuilder builder2 = NavigationSession.DEFAULT_INSTANCE.newBuilder();
                    if (!builder2.message.isMutable()) {
                        builder2.ensureMutable();
                    }
                    ProtoMessage protoMessage = builder2.message;
                    NavigationSession session = (NavigationSession) protoMessage;
                    session.status = 6;
                    session.id |= 1;

                    if (!protoMessage.isMutable()) {
                        builder2.ensureMutable();
                    }
                    NavigationSession session1 = (NavigationSession) builder2.message;
                    session1.id |= 2;
                    session1.step = i2;
                    LocationSample buildSignalStrengthProto2 = cbrsEventLogger3.subscriptionMonitor.buildSignalStrengthProto();

                    if (!builder2.message.isMutable()) {
                        builder2.ensureMutable();
                    }
                    NavigationSession session2 = (NavigationSession) builder2.message;
                    buildSignalStrengthProto2.getClass();
                    session2.origin = buildSignalStrengthProto2;
                    session2.id |= 8;
                    LocationSample subscriptionMonitor = cbrsEventLogger3.subscriptionMonitor.buildTelephonyProto();

                    if (!builder2.message.isMutable()) {
                        builder2.ensureMutable();
                    }
                    NavigationSession session3 = (NavigationSession) builder2.message;
                    subscriptionMonitor.getClass();
                    session3.destination = subscriptionMonitor;
                    session3.id |= 0x20;
                    // Maps states 1 to 5 onto 2 to 6 and anything else onto 1. The later i3 - 1
                    // then keeps 1 to 5 unchanged and turns any other value into 0: for example, 4
                    // gives 5 and then 4, and 9 gives 1 and then 0.
                    int i3 = 3;
                    if (layoutState != 1) {
                        if (layoutState != 2) {
                            if (layoutState != 3) {
                                i3 = layoutState != 4 ? layoutState != 5 ? 1 : 6 : 5;
                            } else {
                                i3 = 4;
                            }
                        }

                    } else {
                        i3 = 2;
                    }

                    if (!session3.isMutable()) {
                        builder2.ensureMutable();
                    }
                    NavigationSession session4 = (NavigationSession) builder2.message;
                    session4.phase = i3 - 1;
                    session4.id |= 0x10;
                    elapsedRealtime = SystemClock.elapsedRealtime();
                    if (!builder2.message.isMutable()) {
                        builder2.ensureMutable();
                    }
                    NavigationSession session6 = (NavigationSession) builder2.message;
                    session6.id |= 0x200;
                    session6.startedMs = elapsedRealtime;
                    NavigationSession event2 = (NavigationSession) builder2.build();
                    // Cleared before logging, whereas message 1 sets it.
                    cbrsEventLogger3.lastLoggedEvent = null;
                    cbrsEventLogger3.logEvent(event2);
                    // The debug line shows the raw state before mapping.
                    CbrsUtils.logDebug("SconeCbrsLoggingHelper", SupportUtils.prefixInt(layoutState, "Data Disconnected: "));
                    return;
                }
            }
        }
    }
}
