/*
 * Continuation object that lets AudioInjector.playAudioInjectionInternal resume after it suspends.
 * p0 holds the resume value, and the sign bit of labelMask marks a resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

final class PlayAudioInjectionInternalContinuation extends ContinuationImpl {
    final AudioInjector injector;
    int labelMask;
    Object p0;
    int p1;
    ObjectRef p2;
    ObjectRef p3;
    ObjectRef p4;

    public PlayAudioInjectionInternalContinuation(AudioInjector injector, Continuation continuation) {
        super(continuation);
        this.injector = injector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.p0 = obj;
        this.labelMask |= Integer.MIN_VALUE;
        // Re-enters playAudioInjectionInternal with null and false as arguments and this object as
        // its continuation.
        return this.injector.playAudioInjectionInternal(null, false, this);
    }
}
