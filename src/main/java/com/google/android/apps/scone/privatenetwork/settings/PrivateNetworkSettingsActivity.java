package com.google.android.apps.scone.privatenetwork.settings;

import android.os.Bundle;

import unnamed.HiltBaseActivity;
import unnamed.PrivateNetworkSettingsFragment;

/**
 * The private network settings screen: it shows the private network settings fragment as its
 * content. The private network manager enables or disables it by the configuration it reads. Its
 * base injects it (ComponentInjector 4).
 */
public final class PrivateNetworkSettingsActivity extends HiltBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager's saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, new PrivateNetworkSettingsFragment())
                .commit();
        }
    }
}
