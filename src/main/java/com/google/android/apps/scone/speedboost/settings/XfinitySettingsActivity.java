/*
 * Shows the settings screen for another carrier by putting a SettingsFragment with carrier id 2032
 * into the same container id as the other settings activity.
 */
package com.google.android.apps.scone.speedboost.settings;

import android.os.Bundle;

import unnamed.HiltActivityCompatBase;
import unnamed.SettingsFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class XfinitySettingsActivity extends HiltActivityCompatBase {
    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558800);
        SettingsFragment settingsFragment = new SettingsFragment();
        Bundle arguments = new Bundle();
        // SettingsFragment reads this id from its arguments; it is the only value that differs
        // from the other settings activity.
        arguments.putInt("carrier_id", 2032);
        settingsFragment.setArguments(arguments);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(2131362398, settingsFragment);
        transaction.commit();
    }
}
