/*
 * Shows the pointing screen fullscreen on every creation by setting the pointing layout and
 * placing a new PointingUiFragment in its container, without the disabled, lock-state or intent
 * checks PointingUiActivity applies.
 */
package com.google.android.apps.scone.satellite.pointingui.ui;

import com.google.android.apps.scone.R;
import android.os.Bundle;

import unnamed.ClassLogger;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.LogConfigAnnotation;
import unnamed.PointingActivityWrapper;
import unnamed.PointingUiFragment;

/**
 * A wrapper class to show pointing ui as fullscreen.
 */
public class PointingUiFullscreenActivity extends PointingActivityWrapper {

    private static final ClassLogger LOGGER =
            ClassLogger.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFullscreenActivity");

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LOGGER.atInfo()
                .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .withLogSite(
                        "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFullscreenActivity",
                        "showFullscreenPointingUi", 31, "PointingUiFullscreenActivity.java")
                .log("showFullscreenPointingUi");
        setContentView(R.layout.pointing_activity);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so after the commit the container
        // holds only this new fragment even when the activity is recreated.
        transaction.replace(R.id.pointing_ui_container, new PointingUiFragment());
        transaction.commit();
    }
}
