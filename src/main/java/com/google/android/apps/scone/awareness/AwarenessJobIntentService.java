/*
 * Handles queued work of three kinds: activity recognition results, activity transition results
 * and test intents that carry a SCONE_INFO string. Each kind updates stored awareness values
 * through AwarenessInfoStore. When the local relay flag is still true at the end, the original
 * intent is forwarded to RelayerJobIntentService. Any other intent, and every early return, ends
 * without forwarding. The activity-update branch shares a counter on the injected manager, and it
 * hands off from activity updates to transition updates after the first usable result.
 */
package com.google.android.apps.scone.awareness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.Objects;

import java.util.List;

import unnamed.ThermalStatsReporter;
import unnamed.ActivityAwarenessManager;
import unnamed.AwarenessJobIntentServiceBase;
import unnamed.ParcelFieldReader;
import unnamed.AwarenessInfoStore;
import unnamed.AwarenessFlags;

public final class AwarenessJobIntentService extends AwarenessJobIntentServiceBase {
    /**
     * Supplied from outside and only read in the activity-update branch.
     */
    public ActivityAwarenessManager activityUpdates;

    @Override
    public final void onHandleWork(Intent intent) {
        // Starts true, so a branch that neither clears it nor returns ends up relaying.
        boolean relay = true;
        // Both the result extra and the matching action are required; the transition and test
        // branches below check the same way.
        if (intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT") && Objects.equals(intent.getAction(), "com.google.android.apps.scone.action.ActivityUpdatesAction")) {
            ActivityAwarenessManager activityAwarenessManager = this.activityUpdates;
            int mobilityOverride = AwarenessInfoStore.getMobilityOverride();
            // A positive override takes precedence: activity updates stop and
            // applyMobilityOverride decides whether to relay.
            if (mobilityOverride > 0) {
                activityAwarenessManager.unregisterActivityUpdates(this);
                relay = AwarenessInfoStore.applyMobilityOverride(this, mobilityOverride);
            } else {
                // Prefer the result stored in the extra, else fall back to the last listed result.
                ActivityRecognitionResult result = null;
                boolean hasResult = false;
                if (intent != null) {
                    if (intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
                        hasResult = true;
                    } else {
                        List results = ActivityRecognitionResult.b(intent);
                        hasResult = results != null && !results.isEmpty();
                    }
                }
                if (hasResult) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        Object extra = extras.get("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT");
                        // The extra is accepted either as marshalled bytes, decoded with the
                        // CREATOR, or as the parcelable object itself.
                        if (extra instanceof byte[]) {
                            result = (ActivityRecognitionResult) ParcelFieldReader.fromBytes((byte[]) extra, ActivityRecognitionResult.CREATOR);
                        } else if (extra instanceof ActivityRecognitionResult) {
                            result = (ActivityRecognitionResult) extra;
                        }
                    }
                }
                if (result == null) {
                    List results = ActivityRecognitionResult.b(intent);
                    if (results != null && !results.isEmpty()) {
                        result = (ActivityRecognitionResult) results.get(results.size() - 1);
                    }
                }
                // Type 4 is logged below as UNKNOWN. Each such update, like a null one, increments
                // serviceState; with a limit of 3, the third one unregisters. This method never
                // resets the counter.
                if (result == null || result.getMostProbableActivity().getType() == 4) {
                    relay = false;
                    activityAwarenessManager.serviceState++;
                    if (activityAwarenessManager.serviceState >= AwarenessFlags.maxUnknownActivityUpdates()) {
                        Log.w("SconeAwareness", "Received more than " + AwarenessFlags.maxUnknownActivityUpdates() + " UNKNOWN or null activity updates. Unregistering from activity updates");
                        activityAwarenessManager.unregisterActivityUpdates(this);
                    }
                } else {
                    // The mobility is stored, then the subscription switches from one-shot
                    // activity updates to transition updates; relay stays true.
                    AwarenessInfoStore.putInfo(this, "scone_info_mobility", AwarenessInfoStore.mobilityFromActivityType(result.getMostProbableActivity().getType()));
                    activityAwarenessManager.unregisterActivityUpdates(this);
                    activityAwarenessManager.registerTransitionUpdates(this);
                }
            }
        } else if (intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT") && Objects.equals(intent.getAction(), "com.google.android.apps.scone.action.ActivityTransitionAction")) {
            int mobilityOverride = AwarenessInfoStore.getMobilityOverride();
            if (mobilityOverride > 0) {
                relay = AwarenessInfoStore.applyMobilityOverride(this, mobilityOverride);
            } else {
                // No transition result means an early return, with nothing stored or relayed.
                if (!ActivityTransitionResult.hasResult(intent)) {
                    Log.i("SconeAwareness", "Intent doesn't hold ActivityTransitionResult");
                    return;
                }
                List events;
                try {
                    ActivityTransitionResult result = ActivityTransitionResult.hasResult(intent) ? (ActivityTransitionResult) ParcelFieldReader.fromIntentExtra(intent, "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT", ActivityTransitionResult.CREATOR) : null;
                    if (result == null) {
                        Log.e("SconeAwareness", "ActivityTransition extractResult return");
                        return;
                    }
                    events = result.a;
                } catch (RuntimeException e) {
                    Log.e("SconeAwareness", "ActivityTransition extractResult error = ", e);
                    return;
                }
                if (events.isEmpty()) {
                    Log.i("SconeAwareness", "ActivityTransitionResult returned empty list");
                    return;
                }
                // Only the last event in the list decides the mobility.
                ActivityTransitionEvent activityTransitionEvent = (ActivityTransitionEvent) events.get(events.size() - 1);
                int mobility = AwarenessInfoStore.mobilityFromTransition(activityTransitionEvent);
                // The key defaults to -1, and an unchanged value returns before anything is
                // relayed.
                if (AwarenessInfoStore.getInfo(this, "scone_info_mobility", -1) == mobility) {
                    return;
                }
                AwarenessInfoStore.putInfo(this, "scone_info_mobility", AwarenessInfoStore.mobilityFromTransition(activityTransitionEvent));
            }
        } else if (intent.hasExtra("com.google.android.apps.scone.testing.SCONE_INFO")) {
            // Test input is rejected while either smart feature is live, so it cannot overwrite
            // real state.
            if (AwarenessInfoStore.isSmartOosEnabled() || AwarenessInfoStore.isSmartPnoEnabled()) {
                Log.e("SconeAwareness", "A testing intent was sent while smartOOS or smartPNO was enabled, test intent ABORTED.");
                return;
            }
            String stringExtra = intent.getStringExtra("com.google.android.apps.scone.testing.SCONE_INFO");
            if (stringExtra == null) {
                return;
            }
            // RESET overrides any other token in the string.
            if (!stringExtra.contains("RESET")) {
                // Tokens are matched as substrings in the order HIGH 1, LOW 2, STATIONARY 3; no
                // match gives 0, which stores nothing.
                int mobility = stringExtra.contains("MOBILITY_HIGH") ? 1 : stringExtra.contains("MOBILITY_LOW") ? 2 : stringExtra.contains("MOBILITY_STATIONARY") ? 3 : 0;
                boolean mobilityChanged;
                if (mobility == 0 || AwarenessInfoStore.getInfo(this, "scone_info_mobility", -1) == mobility) {
                    mobilityChanged = false;
                } else {
                    AwarenessInfoStore.putInfo(this, "scone_info_mobility", mobility);
                    mobilityChanged = true;
                }
                // When both tokens appear, SCREEN_OFF (2) wins over SCREEN_ON (1).
                int screen = stringExtra.contains("SCREEN_OFF") ? 2 : stringExtra.contains("SCREEN_ON") ? 1 : 0;
                boolean screenChanged = false;
                if (screen != 0 && AwarenessInfoStore.getInfo(this, "scone_info_screen", -1) != screen) {
                    AwarenessInfoStore.putInfo(this, "scone_info_screen", screen);
                    screenChanged = true;
                }
                // Priority runs CHARGING 2, LOW 3, NORMAL 1, then SAVER, which keeps the initial
                // 4; no token gives 0.
                int battery = 4;
                if (stringExtra.contains("BATTERY_CHARGING")) {
                    battery = 2;
                } else if (stringExtra.contains("BATTERY_LOW")) {
                    battery = 3;
                } else if (stringExtra.contains("BATTERY_NORMAL")) {
                    battery = 1;
                } else if (!stringExtra.contains("BATTERY_SAVER")) {
                    battery = 0;
                }
                boolean batteryChanged = false;
                if (battery != 0 && AwarenessInfoStore.getInfo(this, "scone_info_battery", -1) != battery) {
                    AwarenessInfoStore.putInfo(this, "scone_info_battery", battery);
                    batteryChanged = true;
                }
                // THERMAL_HIGH gives 1 and THERMAL_NORMAL gives 2; anything else gives 0 and is
                // skipped.
                int thermal = 2;
                if (stringExtra.contains("THERMAL_HIGH")) {
                    thermal = 1;
                } else if (!stringExtra.contains("THERMAL_NORMAL")) {
                    thermal = 0;
                }
                boolean thermalChanged = false;
                if (thermal != 0 && AwarenessInfoStore.getInfo(this, "scone_info_thermal", -1) != thermal) {
                    AwarenessInfoStore.putInfo(this, "scone_info_thermal", thermal);
                    thermalChanged = true;
                }
                // Relay happens when any value changed. Example: "MOBILITY_LOW SCREEN_ON" with
                // stored mobility 2 and screen 2 changes only the screen, so relay is true.
                relay = mobilityChanged | screenChanged | batteryChanged | thermalChanged;
            } else {
                // Reset clears the stored info, then writes thermal 0 through the reporter's
                // service, which is this context, and mobility 0. relay stays true, so the reset
                // intent is forwarded.
                AwarenessInfoStore.resetInfo(this);
                AwarenessInfoStore.putInfo((Context) new ThermalStatsReporter((Object) this, (byte[]) null).service, "scone_info_thermal", 0);
                AwarenessInfoStore.putInfo(this, "scone_info_mobility", 0);
            }
        } else {
            // Unrecognized intents are dropped without relaying.
            return;
        }
        if (relay) {
            RelayerJobIntentService.enqueue(this, intent);
        }
    }
}
