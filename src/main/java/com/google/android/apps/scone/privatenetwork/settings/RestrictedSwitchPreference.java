package com.google.android.apps.scone.privatenetwork.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

/**
 * The private network switch of the settings screen (private_network_settings.xml), which the
 * settings fragment disables while the private network is restricted. Its callers use the
 * preference library's short member names: M shows or hides it, F enables it, d redraws it, k
 * checks it.
 */
public class RestrictedSwitchPreference extends SwitchPreferenceCompat {
    /** Whether the switch is restricted; the settings flow keeps it and disables the switch. */
    public boolean restricted;

    public RestrictedSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestrictedSwitchPreference(Context context) {
        super(context);
    }

    /** Shows or hides the switch. */
    public void M(boolean visible) {
        setVisible(visible);
    }

    /** Enables or disables the switch. */
    public void F(boolean enabled) {
        setEnabled(enabled);
    }

    /** Checks or unchecks the switch. */
    public void k(boolean checked) {
        setChecked(checked);
    }

    /** Redraws the switch after restricted changed. */
    public void d() {
        notifyChanged();
    }
}
