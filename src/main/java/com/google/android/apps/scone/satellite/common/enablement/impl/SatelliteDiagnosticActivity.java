/*
 * Shows a diagnostic list of satellite enablement conditions, with each row marked as met or
 * unmet. onCreate returns at once unless its flag is set; otherwise it binds the views, attaches
 * observers to four live values, registers as an enablement listener and starts two asynchronous
 * requests, one for enablement outputs and one for registration status, whose results go to
 * SwitchAsyncCallback instances on backgroundExecutor. onStateChanged pushes each new enablement
 * state into enablementState. updateConditions rebuilds the rows from an enablement state and a
 * registration status, listing met conditions before unmet ones.
 */
package com.google.android.apps.scone.satellite.common.enablement.impl;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.scone.R;

import java.util.Optional;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.Futures;

import unnamed.EnablementListener;
import unnamed.EnablementStateSource;
import unnamed.EnablementState;
import unnamed.InjectedActivityBase;
import unnamed.Logger6;
import unnamed.SwitchAsyncCallback;
import unnamed.MutableLiveValue;
import unnamed.RegistrationStatus;
import unnamed.SatelliteCondition;
import unnamed.SatelliteEnablementInputs;
import unnamed.SatelliteEnablementState;
import unnamed.SatelliteReformFlags;
import unnamed.RegistrationRequest;
import unnamed.RegistrationServiceStub;
import unnamed.SatelliteCoreState;
import unnamed.PointingUiCallback;

/**
 * An Activity that displays a list of satellite enablement conditions.
 *
 * <p>It listens to the {@link EnablementStateSource} to show the state of each condition.
 * This activity is for diagnostic purposes.
 */
public final class SatelliteDiagnosticActivity extends InjectedActivityBase
        implements EnablementListener {

    public static final Logger6 LOGGER = Logger6.forClassName(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteDiagnosticActivity");
    public static final Logger6 logger = LOGGER;

    public RegistrationServiceStub registrationService;
    public EnablementStateSource enablementManager;
    public Executor backgroundExecutor;

    /**
     * These four live values feed the observers attached in onCreate; statusState starts as
     * STATUS_UNKNOWN.
     */
    public final MutableLiveValue enablementState = new MutableLiveValue(0);
    public final MutableLiveValue loadingState = new MutableLiveValue(0);
    public final MutableLiveValue errorState = new MutableLiveValue(0);
    public final MutableLiveValue statusState =
            new MutableLiveValue(RegistrationStatus.STATUS_UNKNOWN);

    public ProgressBar progressBar;
    public LinearLayout conditionsContainer;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the flag off, the activity finishes before any view, observer or listener is set
        // up.
        if (!SatelliteReformFlags.getEnableSatelliteDiagnosticActivity()) {
            LOGGER.atWarning()
                    .withLocation(
                            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteDiagnosticActivity",
                            "onCreate", 64, "SatelliteDiagnosticActivity.java")
                    .log("SatelliteDiagnosticActivity is disabled, finishing...");
            finish();
            return;
        }

        setContentView(R.layout.satellite_diagnostic_activity);

        progressBar = findViewById(R.id.progress_bar);
        conditionsContainer = findViewById(R.id.conditions_container);

        // Each observer is a PointingUiCallback told apart by the number passed with it, one for
        // each live value.
        enablementState.observe(this, new PointingUiCallback(this, 1));
        statusState.observe(this, new PointingUiCallback(this, 0));
        loadingState.observe(this, new PointingUiCallback(this, 2));
        errorState.observe(this, new PointingUiCallback(this, 3));

        // Loading is marked before the two asynchronous requests below are started.
        loadingState.setValue(true);

        // Fetch initial state.
        enablementManager.addListener(this);
        // The listener is added before the outputs request is issued, so the activity is already
        // registered for state changes while that request runs.
        Futures.addCallback(
                enablementManager.getOutputs(),
                new SwitchAsyncCallback(this, 11),
                backgroundExecutor);

        LOGGER.atInfo()
                .withLocation(
                        "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteDiagnosticActivity",
                        "requestRegistrationState", 143, "SatelliteDiagnosticActivity.java")
                .log("Requesting registration status.");
        Futures.addCallback(
                registrationService.register(RegistrationRequest.DEFAULT_INSTANCE),
                new SwitchAsyncCallback(this, 12),
                backgroundExecutor);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate so the source stops calling this destroyed
        // activity.
        enablementManager.removeListener(this);
    }

    /**
     * Appends one full-width text row to conditionsContainer, with a check mark and green text
     * when the condition is met and a cross and red text otherwise.
     */
    public final void addConditionRow(SatelliteCondition satelliteCondition) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        String prefix = satelliteCondition.met ? "\u2714" : "\u2718";
        textView.setText(String.format("%s %s", prefix, satelliteCondition.description));
        textView.setTextSize(16);
        textView.setTextColor(satelliteCondition.met ? Color.GREEN : Color.RED);
        textView.setPadding(0, 8, 0, 8);
        conditionsContainer.addView(textView);
    }

    public final void updateConditions(
            SatelliteEnablementState satelliteEnablementState, RegistrationStatus status) {
        // Any non-null error value stops the rebuild and leaves the rows already shown in place.
        if (errorState.getValue() != null) {
            return;
        }

        LOGGER.atInfo()
                .withLocation(
                        "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteDiagnosticActivity",
                        "updateConditions", 101, "SatelliteDiagnosticActivity.java")
                .logFormat(
                        "Updating conditions with SatelliteEnablementState: %s",
                        satelliteEnablementState);

        var conditions = new ArrayList<SatelliteCondition>();

        // This row is met only when the status is exactly STATUS_REGISTERED; the status name is
        // shown in the row text.
        conditions.add(new SatelliteCondition(
                getString(R.string.registration_condition_description, status.name()),
                status == RegistrationStatus.STATUS_REGISTERED));

        getVersionCode("com.google.android.apps.messaging");
        // getVersionCode returns -1 for a package that is not installed.
        long dialerVersionCode = getVersionCode("com.google.android.dialer");
        long stargateVersionCode = getVersionCode("com.google.android.apps.stargate");

        SatelliteReformFlags flagsReader = SatelliteReformFlags.instance;
        // Both minimum versions are read from flag values. For example, a dialer code of 120
        // against a minimum of 100 is met, while a missing dialer (-1) fails against any minimum
        // of zero or more.
        long MinDialerVersionCode = flagsReader.get().getEnableOnNewIntentFix();
        long MinStargateVersionCode = flagsReader.get().getEnableSatelliteConfig();

        conditions.add(
                new SatelliteCondition(
                        getString(
                                R.string.dialer_version_condition, dialerVersionCode,
                                MinDialerVersionCode),
                        dialerVersionCode >= MinDialerVersionCode));

        conditions.add(
                new SatelliteCondition(
                        getString(
                                R.string.stargate_version_condition, stargateVersionCode,
                                MinStargateVersionCode),
                        stargateVersionCode >= MinStargateVersionCode));

        // Without an enablement state, only the registration row and the two version rows appear.
        if (satelliteEnablementState != null) {
            conditions.add(
                    new SatelliteCondition(
                            getString(R.string.enablement_active_condition_description),
                            satelliteEnablementState.inputs.isFullyEnabled()));
            conditions.add(
                    new SatelliteCondition(
                            getString(R.string.is_subscription_provisioned_description),
                            satelliteEnablementState.outputs.provisioned));
            conditions.add(
                    new SatelliteCondition(
                            getString(R.string.account_is_paid_description),
                            // This version's enablement state holds no account payment state, so
                            // the row is never met.
                            /* met= */ false));

            // State flow conditions
            SatelliteCoreState coreState = SatelliteCoreState.of(satelliteEnablementState.outputs);
            conditions.add(
                    new SatelliteCondition(
                            getString(R.string.carrier_supports_condition_description),
                            coreState.supported));

            // When the carrier is unsupported, the enabled row is replaced by an
            // unsupported-device row that is always unmet.
            if (coreState.supported) {
                conditions.add(
                        new SatelliteCondition(
                                getString(R.string.is_satellite_enabled_description),
                                coreState.enabled));
            } else {
                conditions.add(
                        new SatelliteCondition(
                                getString(R.string.device_unsupported_state_description),
                                /* met= */ false));
            }

            // The camper-on row is met only when the carrier is supported and carrier-ready.
            // Otherwise it shows as unmet if location is enabled, and a location-off row takes its
            // place if location is disabled. For example, a supported carrier that is not
            // carrier-ready with location on gives an unmet camper-on row.
            if (coreState.supported && coreState.isCarrierReady()) {
                conditions.add(
                        new SatelliteCondition(
                                getString(R.string.camper_on_condition_description),
                                /* met= */ true));
            } else if (coreState.isLocationEnabled()) {
                conditions.add(
                        new SatelliteCondition(
                                getString(R.string.camper_on_condition_description),
                                /* met= */ false));
            } else {
                conditions.add(
                        new SatelliteCondition(
                                getString(R.string.location_off_condition_description),
                                /* met= */ false));
            }
        }

        // Clearing first keeps repeated updates from stacking duplicate rows; the two filtered
        // passes that follow keep list order within the met group and within the unmet group.
        conditionsContainer.removeAllViews();

        // Add passing conditions first
        conditions.stream()
                .filter(condition -> condition.met)
                .forEach(this::addConditionRow);
        // Add failing conditions next
        conditions.stream()
                .filter(condition -> !condition.met)
                .forEach(this::addConditionRow);
    }

    /**
     * Changes reported here are ignored; the list is driven only through onStateChanged.
     */
    @Override
    public final void onEnablementChanged(
            Optional change,
            SatelliteEnablementInputs satelliteEnablementState) {
        // no-op
    }

    @Override
    public final void onStateChanged(SatelliteEnablementState newState) {
        // Hands the new state to enablementState, whose observer was attached in onCreate.
        enablementState.setValue(newState);
    }

    /**
     * Reads the installed package's long version code and returns -1 when the package manager does
     * not find the package.
     */
    private final long getVersionCode(String packageName) {
        try {
            return getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1L;
        }
    }
}
