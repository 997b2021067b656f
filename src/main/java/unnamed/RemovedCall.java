/*
 * Wraps an android.telecom.Call as a CallEvent for a call that was removed. Two instances are
 * equal when nmc.d accepts their calls, hashCode comes from the call, and toString prints
 * Removed(call=...).
 */
package unnamed;

import android.telecom.Call;

public final class RemovedCall implements CallEvent {

    public final Call call;

    public RemovedCall(Call call) {
        this.call = call;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemovedCall)) {
            return false;
        }
        RemovedCall removedCall = (RemovedCall) o;
        if (!nmc.d(this.call, removedCall.call)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null call makes this throw NullPointerException, although equals still works.
        return this.call.hashCode();
    }

    @Override
    public final String toString() {
        return "Removed(call=" + this.call + ")";
    }
}
