/*
 * Loads a preference screen from a resource and finds two switches by their string keys.
 * onCreatePreferences attaches a BooleanEmitter change listener to each switch it finds.
 * onViewCreated launches one PrivateNetworkCoroutine per switch in the view lifecycle scope, so
 * that work is cancelled when the view is destroyed. Both methods skip a switch whose key is not
 * found. The two repositories are injected fields that are read through getters.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.apps.scone.privatenetwork.settings.RestrictedSwitchPreference;

/**
 * Settings screen with two switch preferences; each is wired twice, once in onCreatePreferences with a
 * BooleanEmitter and once in onViewCreated with a PrivateNetworkCoroutine.
 */
public final class PrivateNetworkSettingsFragment extends HiltBaseFragment {
    /**
     * Meant to be read through getPrivateNetworkProfileRepository, which checks that injection has
     * happened before returning the field.
     */
    public PrivateNetworkProfileRepository privateNetworkProfileRepository;
    public ConnectionController privateNetworkSettingsRepository;

    @Override
    public final void onCreatePreferences(Bundle bundle, String str) {
        // The second argument is the root key handed in by the framework, so a switch that is not
        // under that root makes findPreference return null, and the switch is skipped.
        setPreferencesFromResource(2132082703, str);
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(2131886561));
        if (switchPreferenceCompat != null) {
            switchPreferenceCompat.setOnPreferenceChangeListener(new BooleanEmitter(this, 1));
        }
        // The same key is cast to RestrictedSwitchPreference in onViewCreated, so the inflated
        // preference must be of that type for both casts to succeed.
        Preference restrictedPreference = (SwitchPreferenceCompat) findPreference(getString(2131886234));
        if (restrictedPreference != null) {
            restrictedPreference.setOnPreferenceChangeListener(new BooleanEmitter(this, 0));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Null check: a null view throws NullPointerException before super.onViewCreated runs.
        view.getClass();
        super.onViewCreated(view, bundle);
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(2131886561));
        if (switchPreferenceCompat != null) {
            // The view lifecycle scope belongs to this view instance, so if the view is recreated
            // the coroutine is cancelled and a new one is launched for the new view.
            msr.bb(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new PrivateNetworkCoroutine(this, switchPreferenceCompat, null, 5, null), 3);
        }
        RestrictedSwitchPreference restrictedSwitchPreference = (RestrictedSwitchPreference) findPreference(getString(2131886234));
        if (restrictedSwitchPreference != null) {
            msr.bb(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new PrivateNetworkCoroutine(this, restrictedSwitchPreference, null, 7, null), 3);
        }
    }

    // Throws when the injected field has not been set yet.
    public final PrivateNetworkProfileRepository getPrivateNetworkProfileRepository() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        PrivateNetworkProfileRepository repository = this.privateNetworkProfileRepository;
        if (repository != null) {
            return repository;
        }
        nmc.c("privateNetworkProfileRepository");
        return null;
    }

    // Throws when the injected field has not been set yet.
    public final ConnectionController getPrivateNetworkSettingsRepository() {
        ConnectionController repository = this.privateNetworkSettingsRepository;
        if (repository != null) {
            return repository;
        }
        nmc.c("privateNetworkSettingsRepository");
        return null;
    }
}
