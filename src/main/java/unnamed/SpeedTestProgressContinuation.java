/*
 * Turns a speed test state and two measurement events into a SpeedTestMetrics progress message, or
 * null when the state maps to no progress state. invoke makes a fresh instance per call, stores
 * the state and both events in fields, and runs invokeSuspend directly, so the body never
 * suspends. The state ordinal picks the progress state and, for downloading or uploading, which
 * event supplies the numbers.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class SpeedTestProgressContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Filled by invoke from its third, second and first arguments, and read back at the start of
     * invokeSuspend.
     */
    Object currentResult;
    Object lastResult;
    Object state;
    final SpeedTestDiagnostics service;

    public SpeedTestProgressContinuation(SpeedTestDiagnostics diagnosticSpeedTestServiceImpl, Continuation continuation) {
        super(4, continuation);
        this.service = diagnosticSpeedTestServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SpeedTestProgressState speedTestProgressState;
        Object result;
        // Rethrows if the value passed in is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        TestState testState = (TestState) this.state;
        SatelliteEvent satelliteEvent = (SatelliteEvent) this.lastResult;
        SatelliteEvent satelliteEvent2 = (SatelliteEvent) this.currentResult;
        // Ordinals 0, 5 and 6 give UNSPECIFIED; any ordinal above 6 throws
        // NoWhenBranchMatchedException.
        switch (testState.ordinal()) {
            case 1:
                speedTestProgressState = SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_PREPARING;
                break;
            case 2:
                speedTestProgressState = SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_DOWNLOADING;
                break;
            case 3:
                speedTestProgressState = SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_UPLOADING;
                break;
            case 4:
                speedTestProgressState = SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_COMPLETED;
                break;
            case 0:
            case 5:
            case 6:
                speedTestProgressState = SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_UNSPECIFIED;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // UNSPECIFIED produces null rather than a message.
        if (speedTestProgressState == SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_UNSPECIFIED) {
            result = null;
        } else {
            // Ordinal 2 keeps lastResult, ordinal 3 switches to currentResult, and ordinals 1 and
            // 4 use no event.
            int ordinal = testState.ordinal();
            if (ordinal != 2) {
                if (ordinal != 3) {
                    satelliteEvent = null;
                } else {
                    satelliteEvent = satelliteEvent2;
                }
            }
            // Without an event both numbers are zero. For example, an uploading event with
            // measurement value 2.3 and count 40 yields rounded value 3, exact value 2.3 and count
            // 40.
            double durationSeconds = satelliteEvent != null ? satelliteEvent.measurement.value() : 0.0d;
            int rate = satelliteEvent != null ? satelliteEvent.count : 0;
            MessageBuilder createBuilder = SpeedTestMetrics.DEFAULT_INSTANCE.createBuilder();
            createBuilder.getClass();
            MetricEvent.setProgressState(speedTestProgressState, createBuilder);
            // Math.ceil rounds up before the long cast, so 2.0 stays 2 and 2.01 becomes 3.
            MetricEvent.setRoundedValue((long) Math.ceil(durationSeconds), createBuilder);
            MetricEvent.setCount(rate, createBuilder);
            MetricEvent.setValue(durationSeconds, createBuilder);
            result = MetricEvent.buildProgress(createBuilder);
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Continuation continuation = (Continuation) obj4;
        SpeedTestDiagnostics diagnosticSpeedTestServiceImpl = this.service;
        // A new instance per call keeps one call's arguments from overwriting another's; the
        // fourth argument is the caller's continuation.
        SpeedTestProgressContinuation speedTestProgressContinuation = new SpeedTestProgressContinuation(diagnosticSpeedTestServiceImpl, continuation);
        speedTestProgressContinuation.state = obj;
        speedTestProgressContinuation.lastResult = obj2;
        speedTestProgressContinuation.currentResult = obj3;
        return speedTestProgressContinuation.invokeSuspend(Unit.INSTANCE);
    }
}
