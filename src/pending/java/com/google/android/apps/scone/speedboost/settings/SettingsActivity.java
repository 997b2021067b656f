package com.google.android.apps.scone.speedboost.settings;

import android.os.Bundle;

import unnamed.HiltSettingsActivityBase;
import unnamed.SettingsFragment;
import unnamed.as;
import unnamed.cj;
import unnamed.cq;

/**
 * Hosts the settings fragment for one fixed carrier id.
 */
public class SettingsActivity extends HiltSettingsActivityBase {
    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558570);
        SettingsFragment settingsFragment = new SettingsFragment();
        Bundle arguments = new Bundle();
        // This id is the only argument that sets this activity apart from the other settings
        // activity.
        arguments.putInt("carrier_id", 2126);
        settingsFragment.Y(arguments);
        cj fragmentManager = cc();
        cq transaction = new as(fragmentManager);
        transaction.p(2131362398, settingsFragment);
        transaction.h();
    }
}
