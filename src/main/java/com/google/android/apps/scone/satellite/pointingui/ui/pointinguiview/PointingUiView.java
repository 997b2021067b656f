/*
 * Picks its layout resource from the inherited uiMode, connects a view model's live data streams
 * to observers built on this view, sets click and accessibility handlers on its buttons, and runs
 * one persistent message bar. The bar is made on first need, shown while
 * isTerrestrialNetworkAvailable is true and dismissed otherwise, and the check runs again each
 * time the view becomes visible. The title text comes from forceTitle, isSatelliteConnected and
 * uiMode. Nothing in this class writes those three fields, and the update methods read them at
 * call time, so the screen only reflects values set before each call.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.pointinguiview;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Optional;

import unnamed.ClickHandler;
import unnamed.ConnectionObserver;
import unnamed.FeatureFlags3;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LogBuilder;
import unnamed.LogConfigs;
import unnamed.Logger4;
import unnamed.OptionsDelegate;
import unnamed.PointingClickListener;
import unnamed.ScaledLayout;
import unnamed.PointingUiController;
import unnamed.PointingUiViewModel;
import unnamed.SimpleSwitchingObserver;
import unnamed.SwitchingObserver;
import unnamed.UiModeObserver;

public class PointingUiView extends ScaledLayout {

    public static final Logger4 logger = Logger4.forPath("com/google/android/apps/scone/satellite/pointingui/ui/pointinguiview/PointingUiView");
    public static final Logger4 LOGGER = logger;

    public boolean forceTitle;

    /**
     * Defaults to true, so before any update updateStatusText picks the second resource of each
     * ternary pair.
     */
    public boolean isSatelliteConnected = true;

    /**
     * Defaults to false, so the message bar stays hidden until this is set and the bar update
     * runs.
     */
    public boolean isTerrestrialNetworkAvailable = false;

    /**
     * Empty until the bar is first needed; after that the same Snackbar is reused for every show
     * and dismiss.
     */
    public Optional<Snackbar> snackbar = Optional.empty();

    public PointingUiView(Context context) {
        super(context);
    }

    public PointingUiView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PointingUiView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Only uiMode 3 and 4 are supported: 3 gives 3-2=1 and the first layout, 4 gives 2 and the
     * second, and any other value throws AssertionError.
     */
    @Override
    public final int getLayoutId() {
        int mode = this.uiMode;
        switch (mode - 2) {
            case 1:
                return 2131558476;
            case 2:
                return 2131558534;
            default:
                throw new AssertionError("unexpected uiMode");
        }
    }

    /**
     * Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar never times out and must be dismissed
     * explicitly. The bar's text view gets a start-side icon, spaced by a dimension resource.
     */
    public final Snackbar createSnackbar() {
        Snackbar messageBar = Snackbar.make(this, 2131886306, -2);
        TextView textView = (TextView) messageBar.getView().findViewById(2131362430);
        textView.setCompoundDrawablesWithIntrinsicBounds(2131231006, 0, 0, 0);
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(2131165686));
        return messageBar;
    }

    /**
     * Each stream is observed with the given lifecycle, so LiveData delivers updates only while
     * that owner is active and drops the observers when it is destroyed.
     */
    public final void bindViewModel(PointingUiViewModel pointingUiViewModel, LifecycleOwner lifecycle) {
        pointingUiViewModel.sessionMode.observe(lifecycle, new UiModeObserver(this));
        pointingUiViewModel.satelliteConnectionState.observe(lifecycle, new ConnectionObserver(this));
        pointingUiViewModel.ownHeading.observe(lifecycle, new SwitchingObserver(this, 5));
        pointingUiViewModel.modemReady.observe(lifecycle, new SwitchingObserver(this, 6));
        pointingUiViewModel.terrestrialAvailable.observe(lifecycle, new SwitchingObserver(this, 7));
        pointingUiViewModel.demoMode.observe(lifecycle, new SwitchingObserver(this, 8));
        pointingUiViewModel.signalQuality.observe(lifecycle, new SwitchingObserver(this, 9));
        pointingUiViewModel.noConnectionFlag.observe(lifecycle, new SwitchingObserver(this, 1));
        pointingUiViewModel.skipButtonData.observe(lifecycle, new SwitchingObserver(this, 0));
        pointingUiViewModel.optionsData.observe(lifecycle, new SwitchingObserver(this, 2));
        // Unlike the others, this observer is built without a reference to this view.
        pointingUiViewModel.debugData.observe(lifecycle, new SimpleSwitchingObserver(0));
        pointingUiViewModel.cellularScanData.observe(lifecycle, new SwitchingObserver(this, 3));
        pointingUiViewModel.datagramStatus.observe(lifecycle, new SwitchingObserver(this, 4));
    }

    /**
     * In uiMode 4 the accessibility delegate covers the whole view, otherwise only one child. Its
     * duration comes from a satellite feature flag.
     */
    public final void setUpButtons(PointingUiController pointingUiController) {
        int mode = this.uiMode;
        long flagValue = FeatureFlags3.getSatelliteFlags().getPointingUiAccessibilityContentChangeDurationMillis();
        ViewCompat.setAccessibilityDelegate(mode == 4 ? this : findViewById(2131361993), new OptionsDelegate(flagValue));
        findViewById(2131361946).setOnClickListener(new PointingClickListener(this, pointingUiController, 4));
        // This button is not in every layout, so a missing view ends setup early and leaves it
        // without a handler.
        View optionalButton = findViewById(2131361943);
        if (optionalButton == null) {
            return;
        }
        optionalButton.setOnClickListener(new ClickHandler(pointingUiController, 12, null));
    }

    public final void updateIntermittentCellularScanSnackbar() {
        ((LogBuilder) ((LogBuilder) logger.atDefault().with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/pointinguiview/PointingUiView", "updateIntermittentCellularScanSnackbar", 275, "PointingUiView.java")).logFormat("update intermittent cellular scan state, isTerrestrialNetworkAvailable: %b", this.isTerrestrialNetworkAvailable);
        // Available: create the bar if needed and show it only when it is not already shown, so
        // repeat calls do not show it again.
        if (this.isTerrestrialNetworkAvailable) {
            if (this.snackbar.isEmpty()) {
                this.snackbar = Optional.of(createSnackbar());
            }
            BaseTransientBottomBar bar = (BaseTransientBottomBar) this.snackbar.get();
            if (!bar.isShown()) {
                bar.show();
                return;
            }
            return;
        }
        // Not available: dismiss only a bar that exists and is showing. The object is kept for the
        // next show.
        if (this.snackbar.isPresent()) {
            BaseTransientBottomBar bar2 = (BaseTransientBottomBar) this.snackbar.get();
            if (bar2.isShown()) {
                bar2.dismiss();
            }
        }
    }

    /**
     * forceTitle wins over uiMode and picks from its own pair of strings. Without it, only uiMode
     * 4 sets the text; uiMode 3 leaves the title untouched.
     */
    public final void updateStatusText() {
        if (this.forceTitle) {
            ((TextView) findViewById(2131362605)).setText(true != this.isSatelliteConnected ? 2131886215 : 2131886635);
            return;
        }
        if (this.uiMode - 2 == 2) {
            ((TextView) findViewById(2131362605)).setText(true != this.isSatelliteConnected ? 2131886580 : 2131886578);
        }
    }

    @Override
    protected final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // 0 is View.VISIBLE, so the bar's state is checked again each time this view becomes
        // visible.
        if (visibility == 0) {
            updateIntermittentCellularScanSnackbar();
        }
    }
}
