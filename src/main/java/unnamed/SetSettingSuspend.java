/*
 * Suspend block that writes one setting through the fragment's repository from a boolean. Mode 0
 * calls connectAutomatically(enabled), and any other mode calls setOptedOut(!enabled). a copies
 * the block through c for the given continuation and starts it with Unit, and b runs a two-step
 * state machine on label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class SetSettingSuspend extends nkn implements Function2<Object, Object, Object> {
    final boolean enabled;
    int label;
    private final int mode;
    final PrivateNetworkSettingsFragment owner;

    public SetSettingSuspend(PrivateNetworkSettingsFragment owner, boolean enabled, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final Object a(Object scope, Object completion) {
        if(this.mode != 0) {
            // Both branches do the same thing, because c already picks the constructor by mode.
            return ((SetSettingSuspend)this.c(((CoroutineScope)scope), ((Continuation)completion))).b(Unit.INSTANCE);
        }

        return ((SetSettingSuspend)this.c(((CoroutineScope)scope), ((Continuation)completion))).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object result) {
        if(mode != 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            msp.w(result);
            // A switch turned on gives setOptedOut(false); label is 1 before the call, so if b
            // runs again it skips the write and returns Unit.
            if(label == 0) {
                PrivateNetworkSettingsFragment owner = this.owner;
                boolean enabled = this.enabled;
                ConnectionController repository = owner.getPrivateNetworkSettingsRepository();
                this.label = 1;
                if(repository.setOptedOut(!enabled, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if(this.label != 0) {
            msp.w(result);
        }
        else {
            msp.w(result);
            PrivateNetworkSettingsFragment owner = this.owner;
            boolean enabled = this.enabled;
            ConnectionController repository = owner.getPrivateNetworkSettingsRepository();
            // label is set before the call so that a later run of b with label 1 goes straight to
            // Unit instead of writing twice.
            this.label = 1;
            if(repository.connectAutomatically(enabled, this) == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation c(Object scope, Continuation completion) {
        if(mode != 0) {
            // In this branch the copy always gets mode 1, whatever nonzero value mode held.
            return new SetSettingSuspend(owner, enabled, completion, 1, null);
        }

        return new SetSettingSuspend(owner, enabled, completion, 0);
    }

    /**
     * This matches the four-argument constructor; the byte[] marker is ignored and only selects
     * this overload.
     */
    public SetSettingSuspend(PrivateNetworkSettingsFragment owner, boolean enabled, Continuation completion, int mode, byte[] marker) {
        super(2, completion);
        this.mode = mode;
        this.owner = owner;
        this.enabled = enabled;
    }
}
