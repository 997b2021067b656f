/*
 * Does one of two jobs against owner as a suspend lambda, picked by variant. A nonzero variant
 * reads the SatelliteManagerWrapper version and returns it boxed, or -1 when the wrapper's method
 * or class is absent at run time. Variant 0 unregisters owner's NTN signal strength callback if
 * one is set, then clears both that callback and owner's scope, and returns null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.telephony.satellite.wrapper.NtnSignalStrengthCallbackWrapper;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

public final class NtnCallbackUnregisterSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    private final int variant;
    final SatelliteClient owner;
    
    public NtnCallbackUnregisterSuspendLambda(SatelliteClient owner, Continuation completion, int variant) {
        super(1, completion);
        this.variant = variant;
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        if(variant != 0) {
            ResultKt.throwOnFailure(result);
            int version = -1;
            try {
                // NoSuchMethodError and NoClassDefFoundError are errors, not exceptions, so they
                // must be named explicitly to be caught.
                version = SatelliteManagerWrapper.getInstance(this.owner.context).getVersion();
            } catch (NoSuchMethodError | NoClassDefFoundError e) {
                // The wrapper is not available on this build; the version stays -1.
            }
            return new Integer(version);
        }
        final NtnSignalStrengthCallbackWrapper signalStrengthCallback;
        
        ResultKt.throwOnFailure(result);
        signalStrengthCallback = this.owner.signalStrengthCallback;
        // With no callback stored, nothing is unregistered and scope is left untouched, so a
        // second call does nothing.
        if(signalStrengthCallback != null) {
            SatelliteManagerWrapper.getInstance(this.owner.context).unregisterForNtnSignalStrengthChanged(signalStrengthCallback);
            this.owner.signalStrengthCallback = null;
            this.owner.scope = null;
        }
        return null;
    }
    
    @Override
    public final Object invoke(final Object completionObject) {
        if(variant != 0) {
            final Continuation completion = (Continuation)completionObject;
            // The tagged constructor always passes 1 here, which still selects the version branch
            // for any nonzero variant.
            return new NtnCallbackUnregisterSuspendLambda(this.owner, completion, 1, null).invokeSuspend(Unit.INSTANCE);
        }
        final Continuation completion = (Continuation)completionObject;
        // The body always returns null, so its result is discarded.
        new NtnCallbackUnregisterSuspendLambda(this.owner, completion, 0).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    public NtnCallbackUnregisterSuspendLambda(SatelliteClient owner, Continuation completion, int variant, byte[] overloadTag) {
        super(1, completion);
        this.variant = variant;
        this.owner = owner;
    }
}
