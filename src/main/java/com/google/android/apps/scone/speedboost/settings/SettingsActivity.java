/*
 * Shows the settings screen by putting a SettingsFragment, with carrier id 2126 in its arguments,
 * into the layout's container.
 */
package com.google.android.apps.scone.speedboost.settings;

import android.os.Bundle;

import unnamed.HiltSettingsActivityBase;
import unnamed.SettingsFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SettingsActivity extends HiltSettingsActivityBase {
    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The container id used in the replace below must exist in this layout.
        setContentView(2131558570);
        SettingsFragment settingsFragment = new SettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("carrier_id", 2126);
        settingsFragment.setArguments(arguments);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace runs on every onCreate, including after recreation, so the container always ends
        // up with a fresh fragment carrying this carrier id.
        transaction.replace(2131362398, settingsFragment);
        transaction.commit();
    }
}
