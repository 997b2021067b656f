/*
 * Packs eight small suspend lambdas into one class, chosen by kind, each taking one input value
 * and a continuation. invoke makes a fresh copy through create with the value stored in input,
 * then runs invokeSuspend on that copy with Unit. Kinds 0 to 3 and the default are ConnectionState
 * or SharingCommand predicates that return a Boolean. Kinds 4 to 6 log a WrapperProto's profile
 * count, a GeofenceEvent or a NetworkMode and return Unit. No branch returns COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;

public final class MultiTypeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create stores its argument here on the new copy, and invokeSuspend reads it back.
     */
    Object input;
    /**
     * Selects the branch in invoke, invokeSuspend and create; values outside 0 to 6 all take the
     * default branches.
     */
    private final int kind;


    public MultiTypeSuspendLambda(Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The casts check the input type per kind: kinds 0 to 3 need a ConnectionState, 4 a
        // WrapperProto, 5 a GeofenceEvent, 6 a NetworkMode, and anything else a SharingCommand.
        // Any other input throws ClassCastException.
        switch (kind) {
            case 0:
                Continuation continuation = create((ConnectionState) o, (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend runs directly on the new copy, so its Boolean or Unit result
                // becomes the return value of invoke.
                return ((MultiTypeSuspendLambda) continuation).invokeSuspend(unit);
            case 1:
                Continuation continuation2 = create((ConnectionState) o, (Continuation) o2);
                Unit unit2 = Unit.INSTANCE;
                return ((MultiTypeSuspendLambda) continuation2).invokeSuspend(unit2);
            case 2:
                Continuation continuation3 = create((ConnectionState) o, (Continuation) o2);
                Unit unit3 = Unit.INSTANCE;
                return ((MultiTypeSuspendLambda) continuation3).invokeSuspend(unit3);
            case 3:
                Continuation continuation4 = create((ConnectionState) o, (Continuation) o2);
                Unit unit4 = Unit.INSTANCE;
                return ((MultiTypeSuspendLambda) continuation4).invokeSuspend(unit4);
            case 4:
                Continuation continuation5 = create((WrapperProto) o, (Continuation) o2);
                Unit unit5 = Unit.INSTANCE;
                return ((MultiTypeSuspendLambda) continuation5).invokeSuspend(unit5);
            case 5:
                Continuation continuation6 = create((GeofenceEvent) o, (Continuation) o2);
                Unit unit6 = Unit.INSTANCE;
                return ((MultiTypeSuspendLambda) continuation6).invokeSuspend(unit6);
            case 6:
                Continuation continuation7 = create((NetworkMode) o, (Continuation) o2);
                Unit unit7 = Unit.INSTANCE;
                return ((MultiTypeSuspendLambda) continuation7).invokeSuspend(unit7);
            default:
                Continuation continuation8 = create((SharingCommand) o, (Continuation) o2);
                Unit unit8 = Unit.INSTANCE;
                return ((MultiTypeSuspendLambda) continuation8).invokeSuspend(unit8);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int i = kind;
        boolean z = true;
        switch (i) {
            case 0:
                // throwOnFailure rethrows when o holds a failed Result; invoke passes Unit, which
                // never fails.
                ResultKt.throwOnFailure(o);
                // Kinds 0 and 1 run identical tests: true only when the state is VALIDATED.
                if (input != ConnectionState.VALIDATED) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                ResultKt.throwOnFailure(o);
                if (input != ConnectionState.VALIDATED) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                ResultKt.throwOnFailure(o);
                // True only for LOST, so AVAILABLE, VALIDATED and UNKNOWN all give false.
                if (input != ConnectionState.LOST) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 3:
                ResultKt.throwOnFailure(o);
                // Kind 3 is true for every state except UNKNOWN.
                if (input == ConnectionState.UNKNOWN) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                ResultKt.throwOnFailure(o);
                // The profile count from getProfiles() is only logged; nothing else is done with
                // the profiles.
                WrapperProto privateNetworkProfiles = (WrapperProto) input;
                ((kkm) DefaultPrivateNetworkProfileRepository.logger.f().h(LogTagKeys.a, "PrivateNetwork").j("com/google/android/apps/scone/privatenetwork/DefaultPrivateNetworkProfileRepository$profiles$2", "invokeSuspend", 62, "DefaultPrivateNetworkProfileRepository.kt"))
                        .t("Private network profiles changed: %s profiles found", privateNetworkProfiles.getProfiles().size());
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(o);
                // The event is only logged, and the lambda returns Unit.
                GeofenceEvent geofenceEvent = (GeofenceEvent) input;
                ((kkm) GeofenceMonitorImpl.LOGGER.f().h(LogTagKeys.a, "PrivateNetwork").j("com/google/android/apps/scone/privatenetwork/GeofenceMonitorImpl$getGeofenceEvents$4", "invokeSuspend", 141, "GeofenceMonitorImpl.kt")).v("Geofence event: %s", geofenceEvent);
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(o);
                NetworkMode preferredDataNetwork = (NetworkMode) input;
                ((kkm) PrivateNetworkTelephonyManager.logger.f().h(LogTagKeys.a, "PrivateNetwork").j("com/google/android/apps/scone/privatenetwork/PrivateNetworkTelephonyManager$monitorServiceState$4", "invokeSuspend", 89, "PrivateNetworkTelephonyManager.kt")).v("Preferred data network: %s", preferredDataNetwork);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(o);
                // The default kind yields false for SharingCommand.START and true for any other
                // command.
                if (input == SharingCommand.START) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps this instance's kind, except that the default branch always builds kind
        // 7. So an unknown kind such as 9 becomes 7 in the copy, which still takes the same
        // default branches.
        switch (kind) {
            case 0:
                MultiTypeSuspendLambda lambda = new MultiTypeSuspendLambda(continuation, 0);
                lambda.input = obj;
                return lambda;
            case 1:
                MultiTypeSuspendLambda lambda2 = new MultiTypeSuspendLambda(continuation, 1, (byte[]) null);
                lambda2.input = obj;
                return lambda2;
            case 2:
                MultiTypeSuspendLambda lambda3 = new MultiTypeSuspendLambda(continuation, 2, (char[]) null);
                lambda3.input = obj;
                return lambda3;
            case 3:
                MultiTypeSuspendLambda lambda4 = new MultiTypeSuspendLambda(continuation, 3, (short[]) null);
                lambda4.input = obj;
                return lambda4;
            case 4:
                MultiTypeSuspendLambda lambda5 = new MultiTypeSuspendLambda(continuation, 4, (int[]) null);
                lambda5.input = obj;
                return lambda5;
            case 5:
                MultiTypeSuspendLambda lambda6 = new MultiTypeSuspendLambda(continuation, 5, (boolean[]) null);
                lambda6.input = obj;
                return lambda6;
            case 6:
                MultiTypeSuspendLambda lambda7 = new MultiTypeSuspendLambda(continuation, 6, (float[]) null);
                lambda7.input = obj;
                return lambda7;
            default:
                MultiTypeSuspendLambda lambda8 = new MultiTypeSuspendLambda(continuation, 7, (byte[][]) null);
                lambda8.input = obj;
                return lambda8;
        }
    }

    /**
     * The extra constructors differ only by an ignored array parameter of a different type; each
     * just sets kind like the two-argument one.
     */
    public MultiTypeSuspendLambda(Continuation completion, int kind, byte[] bs) {
        super(2, completion);
        this.kind = kind;
    }

    public MultiTypeSuspendLambda(Continuation completion, int kind, char[] cs) {
        super(2, completion);
        this.kind = kind;
    }

    public MultiTypeSuspendLambda(Continuation completion, int kind, float[] fs) {
        super(2, completion);
        this.kind = kind;
    }

    public MultiTypeSuspendLambda(Continuation completion, int kind, int[] is) {
        super(2, completion);
        this.kind = kind;
    }

    public MultiTypeSuspendLambda(Continuation completion, int kind, short[] ss) {
        super(2, completion);
        this.kind = kind;
    }

    public MultiTypeSuspendLambda(Continuation completion, int kind, boolean[] zs) {
        super(2, completion);
        this.kind = kind;
    }

    public MultiTypeSuspendLambda(Continuation completion, int kind, byte[][] bs) {
        super(2, completion);
        this.kind = kind;
    }
}
