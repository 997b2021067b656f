/*
 * Records a received-datagram state change. It logs the state, pending count and error code, and
 * when the datagram-state logging flag is on, it appends a timestamped record of those three
 * values to the session telemetry held by the registrar's metrics logger. invoke builds a fresh
 * instance bound to the given continuation and runs invokeSuspend at once. invokeSuspend reads the
 * client's stateMachine, and when that registrar is null nothing is logged or recorded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

final class DatagramStateLogger extends SuspendLambda implements Function1<Object, Object> {
    final SatelliteClient manager;

    final int datagramState;

    final int pendingCount;

    final int errorCode;

    /**
     * super(1, ...) declares the single parameter, the continuation that invoke later receives;
     * the three ints are captured as they were when the step was created.
     */
    public DatagramStateLogger(SatelliteClient manager, int datagramState, int pendingCount, int errorCode, Continuation continuation) {
        super(1, continuation);
        this.manager = manager;
        this.datagramState = datagramState;
        this.pendingCount = pendingCount;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        // A null registrar turns the whole step into a no-op that returns null instead of Unit.
        SatelliteManagerRegistrar service = this.manager.stateMachine;
        if (service != null) {
            int state = this.datagramState;
            int pendingCount = this.pendingCount;
            int errorCode = this.errorCode;
            LogBuilder builder = (LogBuilder) ((LogBuilder)
                    ((LogBuilder) SatelliteManagerRegistrar.LOGGER.atFine().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/"
                    + "impl/SatelliteManagerRegistrationImpl", "onReceiveDatagramStateChanged", 309, "SatelliteManagerRegistrationImpl.java"));

            builder.log("receive datagram state: %d, pending count: %d, errorCode: %d", state, pendingCount, errorCode);
            if (PerfstatsFlags.getFlagValues().datagramStateLoggingEnabled()) {
                PointingUiLogger logger = service.metrics;

                // The three ints go into a ScreenBounds message: top holds the state, right holds
                // the pending count and bottom holds the error code. As each of these is set, left
                // gains a presence bit of 1, 2 or 4, so with all three set the bits 1|2|4 give 7.
                // For example, state 2, pending 3 and error 0 give top 2, right 3 and bottom 0.
                MessageBuilder windowBounds = ScreenBounds.DEFAULT_INSTANCE.createBuilder();
                // Writes only go to a mutable instance; copyOnWrite swaps in a private copy first,
                // and the check is repeated before each group of writes.
                if (!windowBounds.instance.isMutable()) {
                    windowBounds.copyOnWrite();
                }
                ((ScreenBounds) windowBounds.instance).left |= 1;
                ((ScreenBounds) windowBounds.instance).top = state;

                if (!windowBounds.instance.isMutable()) {
                    windowBounds.copyOnWrite();
                }
                ((ScreenBounds) windowBounds.instance).left |= 2;
                ((ScreenBounds) windowBounds.instance).right = pendingCount;

                if (!windowBounds.instance.isMutable()) {
                    windowBounds.copyOnWrite();
                }
                ((ScreenBounds) windowBounds.instance).left |= 4;
                ((ScreenBounds) windowBounds.instance).bottom = errorCode;

                ScreenBounds bounds = (ScreenBounds) windowBounds.build();

                ((LogBuilder) ((LogBuilder) PointingUiLogger.LOGGER.atFine().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger", "logReceiveDatagramState", 363, "PointingUiLogger.java")).log("logReceiveDatagramState");

                // The record is added to the logger's shared session builder, so it joins the
                // earlier entries there and is not sent on its own.
                MessageBuilder eventBuilder = logger.sessionBuilder;
                // ScreenInfo wraps the bounds under presence bit 1 and the current time under bit
                // 2.
                MessageBuilder windowState = ScreenInfo.DEFAULT_INSTANCE.createBuilder();
                if (!windowState.instance.isMutable()) {
                    windowState.copyOnWrite();
                }
                ((ScreenInfo) windowState.instance).value = bounds;
                ((ScreenInfo) windowState.instance).bitField |= 1;

                ProtoTimestamp timestamp = TimeUtil.now();
                if (!windowState.instance.isMutable()) {
                    windowState.copyOnWrite();
                }
                ((ScreenInfo) windowState.instance).timestamp = timestamp;
                ((ScreenInfo) windowState.instance).bitField |= 2;

                // The session builder is made mutable before its Telemetry instance is edited
                // directly below.
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWrite();
                }
                Telemetry deviceState = (Telemetry) eventBuilder.instance;
                ScreenInfo builtState = (ScreenInfo) windowState.build();
                // Copy the repeated field before adding when it is not modifiable.
                if (!deviceState.receiveDatagramStates.isMutable()) {
                    deviceState.receiveDatagramStates = ProtoMessage.mutableCopyOf(deviceState.receiveDatagramStates);
                }
                deviceState.receiveDatagramStates.add(builtState);
            }
            // Unit is returned whenever the registrar exists, whether or not the flag allowed the
            // record.
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Object invoke(Object p1) {
        Continuation completion = (Continuation) p1;
        // Each call gets a new instance with the same captured values, so repeated invocations
        // share no state.
        DatagramStateLogger logger = new DatagramStateLogger(manager, datagramState, pendingCount, errorCode, completion);
        return logger.invokeSuspend(Unit.INSTANCE);
    }
}
