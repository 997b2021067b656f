/*
 * Reacts to a switch preference change by passing a SetSettingSuspend for the fragment's lifecycle
 * scope to msr.bb; mode picks which setting the block writes.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;

public final class BooleanEmitter implements Preference.OnPreferenceChangeListener {
    private final int mode;
    public final PrivateNetworkSettingsFragment owner;

    public BooleanEmitter(PrivateNetworkSettingsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object changed) {
        // Nonzero mode builds the five-argument SetSettingSuspend with mode 1, which writes
        // opted-out as the inverse of the switch; mode 0 writes connect-automatically as the
        // switch value.
        if(mode != 0) {
            // The cast expects a Boolean; any other value type throws ClassCastException.
            boolean value = ((Boolean)changed).booleanValue();
            PrivateNetworkSettingsFragment owner = this.owner;
            msr.bb(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new SetSettingSuspend(owner, value, null, 1, null), 3);
        }
        else {
            boolean value = ((Boolean)changed).booleanValue();
            PrivateNetworkSettingsFragment owner = this.owner;
            msr.bb(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new SetSettingSuspend(owner, value, null, 0), 3);
        }
        // The switch always takes its new value; the setting is written in the background.
        return true;
    }
}
