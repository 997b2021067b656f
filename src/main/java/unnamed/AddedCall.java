/*
 * Wraps an android.telecom.Call as a CallEvent for a call that was added. Two instances are equal
 * when nmc.d accepts their calls, hashCode comes from the call, and toString prints
 * Added(call=...).
 */
package unnamed;

import android.telecom.Call;

public final class AddedCall implements CallEvent {

    public final Call call;

    public AddedCall(Call call) {
        this.call = call;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddedCall)) {
            return false;
        }
        AddedCall addedCall = (AddedCall) o;
        if (!nmc.d(this.call, addedCall.call)) {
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
        return "Added(call=" + this.call + ")";
    }
}
