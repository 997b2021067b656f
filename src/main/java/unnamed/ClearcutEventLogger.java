/*
 * Turns each non-null StateSample into a nested ClientLog and sends it through the optional
 * client, then sends the sample itself through clientProvider whether or not that client is
 * present. Each sub-message is filled through its own builder, built, and stored in its parent,
 * with a presentFields bit set beside each write. Package name and client kind go into client
 * info. Start and end times, type, state, condition and ids go into a service-state event carried
 * as an extension of an event envelope. Thread name, logger name, an optional throwable, a header
 * and the warning level go into log details.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Optional;

import java.util.logging.Level;

public final class ClearcutEventLogger implements StateSampleLogger {

    /**
     * Receives the raw sample on every logEvent call with a non-null sample, after any ClientLog
     * send.
     */
    private final LoggingNames clientProvider;
    /**
     * When present, holds the LoggingNames that receives the built ClientLog; when absent, only
     * the raw sample is sent.
     */
    private final Optional clientOptional;
    private final Context context;

    public ClearcutEventLogger(
            LoggingNames clientProvider, Optional clientOptional, Context context) {
        this.clientProvider = clientProvider;
        this.clientOptional = clientOptional;
        this.context = context;
    }

    @Override
    public final void logEvent(StateSample sample, Optional errorOptional) {
        // A null sample ends the call before either send, so nothing is logged.
        if (sample == null) {
            return;
        }

        ThreadGuard.checkThread();
        ThreadGuard.checkThread();
        Optional optional = clientOptional;
        if (optional.isPresent()) {
            // Pattern used throughout: before each write through a builder's message,
            // ensureMutable is called if G() returns false, and builder.message is then read again
            // instead of reusing an earlier local.
            MessageBuilder logBuilder = ClientLog.DEFAULT_INSTANCE.p();
            if (!logBuilder.message.G()) logBuilder.ensureMutable();
            ClientLog log = (ClientLog) logBuilder.message;
            log.source = 1;
            log.presentFields |= 1;

            MessageBuilder infoBuilder = LogClientInfo.DEFAULT_INSTANCE.p();
            MessageBuilder appBuilder = AppInfo.DEFAULT_INSTANCE.p();
            String pkg = context.getPackageName();
            if (!appBuilder.message.G()) appBuilder.ensureMutable();
            AppInfo app = (AppInfo) appBuilder.message;
            // getClass() throws NullPointerException on a null package name before anything is
            // stored; the same idiom guards each later object assignment.
            pkg.getClass();
            app.presentFields |= 1;
            app.packageName = pkg;
            AppInfo appInfo = (AppInfo) appBuilder.build();
            if (!infoBuilder.message.G()) infoBuilder.ensureMutable();
            LogClientInfo info = (LogClientInfo) infoBuilder.message;
            appInfo.getClass();
            info.appInfo = appInfo;
            info.presentFields |= 1;

            MessageBuilder kindBuilder = ClientKind.DEFAULT_INSTANCE.p();
            if (!kindBuilder.message.G()) kindBuilder.ensureMutable();
            ClientKind kind = (ClientKind) kindBuilder.message;
            kind.type = 0;
            kind.presentFields |= 1;
            ClientKind clientKind = (ClientKind) kindBuilder.build();
            if (!infoBuilder.message.G()) infoBuilder.ensureMutable();
            info = (LogClientInfo) infoBuilder.message;
            clientKind.getClass();
            info.kind = clientKind;
            info.presentFields |= 2;
            LogClientInfo clientInfo = (LogClientInfo) infoBuilder.build();
            if (!logBuilder.message.G()) logBuilder.ensureMutable();
            log = (ClientLog) logBuilder.message;
            clientInfo.getClass();
            log.clientInfo = clientInfo;
            log.presentFields |= 0x10;

            // The service-state event is not a plain envelope field: it is wrapped in EventInfo
            // and attached through the EventInfo.extension descriptor.
            ExtendableMessageBuilder envelopeBuilder =
                    (ExtendableMessageBuilder) EventEnvelope.DEFAULT_INSTANCE.p();
            ExtensionInfo eventExtension = EventInfo.extension;

            MessageBuilder eventBuilder = EventInfo.DEFAULT_INSTANCE.p();
            MessageBuilder stateBuilder = ServiceStateEvent.DEFAULT_INSTANCE.p();
            long start = sample.startTime;
            if (!stateBuilder.message.G()) stateBuilder.ensureMutable();
            ServiceStateEvent stateEvent = (ServiceStateEvent) stateBuilder.message;
            stateEvent.presentFields |= 1;
            stateEvent.startMillis = start;

            long end = sample.endTime;
            if (!stateBuilder.message.G()) stateBuilder.ensureMutable();
            stateEvent = (ServiceStateEvent) stateBuilder.message;
            stateEvent.presentFields |= 2;
            stateEvent.endMillis = end;

            // A decoded type of 0 is replaced with 2 before conversion; any other value reaches
            // BearerUtil.convert unchanged.
            int type = ErrorLogger.decodeType(sample.type);
            if (type == 0) type = 2;
            if (!stateBuilder.message.G()) stateBuilder.ensureMutable();
            ServiceStateEvent se = (ServiceStateEvent) stateBuilder.message;
            se.kind = BearerUtil.convert(type);
            se.presentFields |= 4;

            // After 0 is raised to 1, the state is stored one below the fromNumber result: a
            // result of 3 stores 2, while both 0 and 1 store 0.
            int state = ProtoEnums.fromNumber(sample.state);
            if (state == 0) state = 1;
            if (!stateBuilder.message.G()) stateBuilder.ensureMutable();
            se = (ServiceStateEvent) stateBuilder.message;
            se.state = state - 1;
            se.presentFields |= 8;

            ConditionNode condition = sample.condition;
            // A null condition falls back to the default instance so the getClass() check below
            // does not throw.
            if (condition == null) condition = ConditionNode.DEFAULT_INSTANCE;

            if (!stateBuilder.message.G()) stateBuilder.ensureMutable();
            stateEvent = (ServiceStateEvent) stateBuilder.message;
            condition.getClass();
            stateEvent.condition = condition;
            stateEvent.presentFields |= 0x10;

            ProtoLongList idsList = sample.ids;
            if (!stateBuilder.message.G()) stateBuilder.ensureMutable();
            stateEvent = (ServiceStateEvent) stateBuilder.message;
            ProtoLongList existingIds = stateEvent.ids;
            // When c() returns false, the event's list is swapped for lol.v's result; addAllTo
            // then appends the sample's ids after any already present.
            if (!existingIds.c()) stateEvent.ids = lol.v(existingIds);
            CollectionAdder.addAllTo(idsList, stateEvent.ids);

            ServiceStateEvent finalState = (ServiceStateEvent) stateBuilder.build();
            if (!eventBuilder.message.G()) eventBuilder.ensureMutable();
            EventInfo eventInfo = (EventInfo) eventBuilder.message;
            finalState.getClass();
            eventInfo.serviceState = finalState;
            eventInfo.presentFields |= 1;

            EventInfo finalEvent = (EventInfo) eventBuilder.build();
            envelopeBuilder.setExtension(eventExtension, finalEvent);

            EventEnvelope envelope = (EventEnvelope) envelopeBuilder.build();
            if (!logBuilder.message.G()) logBuilder.ensureMutable();
            log = (ClientLog) logBuilder.message;
            envelope.getClass();
            log.envelope = envelope;
            log.presentFields |= 4;

            MessageBuilder detailsBuilder = LogDetails.DEFAULT_INSTANCE.p();
            // This is the name of whichever thread calls logEvent.
            String threadName = Thread.currentThread().getName();
            if (!detailsBuilder.message.G()) detailsBuilder.ensureMutable();
            LogDetails details = (LogDetails) detailsBuilder.message;
            threadName.getClass();
            details.presentFields |= 2;
            details.threadName = threadName;

            String loggerName = getClass().getName();
            if (!detailsBuilder.message.G()) detailsBuilder.ensureMutable();
            details = (LogDetails) detailsBuilder.message;
            loggerName.getClass();
            details.presentFields |= 8;
            details.loggerName = loggerName;

            // Without an error, the throwable field and its 0x400 bit stay unset.
            if (errorOptional.isPresent()) {
                ThrowableInfo throwableInfo =
                        (ThrowableInfo)
                                BitUtil.describeThrowable(
                                                (Throwable) errorOptional.get())
                                        .build();
                if (!detailsBuilder.message.G()) detailsBuilder.ensureMutable();
                details = (LogDetails) detailsBuilder.message;
                throwableInfo.getClass();
                details.throwable = throwableInfo;
                details.presentFields |= 0x400;
            }

            // The header's three fill steps run in this fixed order on the same mutable message
            // before it is built.
            MessageBuilder envBuilder = LogEnvelope.DEFAULT_INSTANCE.p();
            if (!envBuilder.message.G()) envBuilder.ensureMutable();
            LogEnvelope.fillFirst((LogEnvelope) envBuilder.message);
            if (!envBuilder.message.G()) envBuilder.ensureMutable();
            LogEnvelope.fillSecond((LogEnvelope) envBuilder.message);
            if (!envBuilder.message.G()) envBuilder.ensureMutable();
            LogEnvelope.fillThird((LogEnvelope) envBuilder.message);
            LogEnvelope logEnvelope = (LogEnvelope) envBuilder.build();
            if (!detailsBuilder.message.G()) detailsBuilder.ensureMutable();
            details = (LogDetails) detailsBuilder.message;
            logEnvelope.getClass();
            details.header = logEnvelope;
            details.presentFields |= 1;

            // Level.WARNING.intValue() is 900 in java.util.logging, so every ClientLog built here
            // carries 900.
            int level = Level.WARNING.intValue();
            if (!detailsBuilder.message.G()) detailsBuilder.ensureMutable();
            details = (LogDetails) detailsBuilder.message;
            details.presentFields |= 4;
            details.level = level;

            if (!logBuilder.message.G()) logBuilder.ensureMutable();
            log = (ClientLog) logBuilder.message;
            LogDetails logDetails = (LogDetails) detailsBuilder.build();
            logDetails.getClass();
            log.logDetails = logDetails;
            log.presentFields |= 0x20;

            ClientLog finalLog = (ClientLog) logBuilder.build();
            // The fully built ClientLog is sent only through the present client.
            LoggingNames.Event eventBuilder2 = ((LoggingNames) optional.get()).newEvent(finalLog);
            eventBuilder2.send();
        }

        // This send runs whether or not clientOptional was present.
        LoggingNames.Event eventBuilder = clientProvider.newEvent(sample);
        eventBuilder.setCode(ErrorLogger.codeOf(3));
        eventBuilder.send();
    }
}
