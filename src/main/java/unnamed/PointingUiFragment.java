/*
 * Hosts the pointing screen: on create it queues work to start the UI service, on view creation it
 * registers the permission launcher, binds PointingUiView to the controller's view model and
 * observes its LiveData fields, and on destroy it queues unbinding. On pause and on stop, when
 * overlays may be drawn, it sets overlayMode and asks the PointingUiBinder in overlayHandle to
 * hide or show the overlay, or queues a fallback task when no binder is present. Most work goes to
 * executor, and the returned futures are passed to Checks.logOnFailure with a message.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;
import com.google.android.apps.scone.satellite.pointingui.ui.pointinguiview.PointingUiView;

import java.util.Optional;

public final class PointingUiFragment extends PointingFragmentBase
{
    public static final ClassLogger logger = ClassLogger.forName("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment");
    public static final ClassLogger LOGGER = logger;
    public ActivityResultLauncher permissionLauncher;
    private LiveData modemStateLiveData;
    public Context context;
    public ListeningExecutorService executor;
    public ListeningExecutorService backgroundExecutor;
    public PointingUiController viewModel;
    public PointingUiLogger overlayController;
    /**
     * Holds the PointingUiBinder once present; while it is empty, onPause and onStop queue a
     * fallback task instead.
     */
    public Optional overlayHandle = Optional.empty();
    public int overlayMode;
    /**
     * While true, onStop leaves the overlay alone.
     */
    public boolean overlayDismissed = false;
    public Optional overlayHandleOptional = Optional.empty();
    /**
     * Kept in a field because it is registered with observeForever and removeObserver in onDestroy
     * needs the same instance.
     */
    private final Observer modemStateListener;
    public final ServiceConnection serviceConnection;
    
    public PointingUiFragment() {
        this.overlayMode = 2;
        this.modemStateListener = new PointingUiCallback(this, 5);
        this.serviceConnection = new ServiceConnectionHandler(this, 6);
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the unbind task is queued; a warning is logged instead
        // of removing the observer when modemStateLiveData is still null because onViewCreated
        // never ran.
        Checks.logOnFailure(FutureUtils2.submitRunnable(new MultiTaskRunnable2(this, 12), this.executor), "failed to unbind service");
        final LiveData modemStateLiveData = this.modemStateLiveData;
        if (modemStateLiveData != null) {
            // observeForever has no lifecycle owner, so without this removal the listener would
            // stay registered after the fragment is gone.
            modemStateLiveData.removeObserver(this.modemStateListener);
            return;
        }
        PointingUiFragment.logger.atWarning().with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "onDestroy", 238, "PointingUiFragment.java").log("modemStateLiveData is empty");
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        final InsetsListener insetsListener = new InsetsListener(1);
        // A read of ViewCompat's private action-id table stood here; it only made ViewCompat load
        // before the call below, which the served ViewCompat does by itself.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        // Registration happens here, before the fragment reaches STARTED, which
        // registerForActivityResult requires.
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OverlayPermissionCallback(this, view));
        final PointingUiViewModel pointingViewModel = this.viewModel.getViewModel();
        // getView() returns the view passed in, since onViewCreated runs after onCreateView has
        // returned it.
        final PointingUiView pointingUiView = (PointingUiView)this.getView().findViewById(2131362314);
        pointingUiView.setUpButtons(this.viewModel);
        pointingUiView.bindViewModel(pointingViewModel, this);
        (this.modemStateLiveData = pointingViewModel.modemState).observeForever(this.modemStateListener);
        // These observers follow this fragment's lifecycle, while modemState just above uses
        // observeForever and keeps receiving while the fragment is stopped.
        pointingViewModel.datagramStatus.observe(this, new PointingUiCallback(this, 6));
        pointingViewModel.modemReady.observe(this, new PointingUiCallback(this, 7));
        pointingViewModel.pointingStep.observe(this, new PointingUiCallback(this, 8));
        pointingViewModel.compassCalibrationStatus.observe(this, new PointingUiCallback(this, 9));
        pointingViewModel.modemOn.observe(this, new PointingUiCallback(this, 4));
        pointingViewModel.updateActiveDialog();
        view.findViewById(2131361948).setOnClickListener(new ClickHandler(this, 9, null));
        final View viewById = view.findViewById(2131361950);
        // 0 is View.VISIBLE.
        viewById.setVisibility(0);
        viewById.setOnClickListener(new ClickHandler(this, 10, null));
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(2131558542, viewGroup, false);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // executor is already set here because onAttach, which injects it, runs before onCreate.
        Checks.logOnFailure(FutureUtils2.submitRunnable(new MultiTaskRunnable2(this, 10), this.executor), "failed to start Pointing UI service");
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        if (this.canDrawOverlays()) {
            this.overlayMode = 3;
            Optional handler = this.overlayHandle;
            // A present binder is replaced in the Optional by its hideOverlay future, and a null
            // future empties it. With no future, the SupplierDispatcher's source, this fragment,
            // supplies the executor for a MultiTaskRunnable2 fallback task.
            if (true == handler.isPresent()) {
                handler = Optional.ofNullable(((PointingUiBinder)handler.get()).hideOverlay());
            }
            final SupplierDispatcher subIdSupplier = new SupplierDispatcher(this, 3);
            Object o;
            if (true != handler.isPresent()) {
                final Object source = subIdSupplier.source;
                o = FutureUtils2.submitAsync(new MultiTaskRunnable2(source, 13), ((PointingUiFragment)source).executor);
            }
            else {
                o = handler.get();
            }
            Checks.logOnFailure((ListenableFuture)o, "failed to hide overlay window");
        }
    }
    
    @Override
    public final void onStop() {
        super.onStop();
        // The overlay is shown on stop only when the screen is interactive, overlays are permitted
        // and it has not been dismissed; e.g. turning the screen off leaves it unshown. The reason
        // is logged before overlayMode changes.
        if (this.context.getSystemService(PowerManager.class).isInteractive() && this.canDrawOverlays() && !this.overlayDismissed) {
            this.overlayController.logOverlayTransitionReason(OverlayTransitionReason.OVERLAY_TRANSITION_REASON_ON_STOP);
            this.overlayMode = 4;
            Optional handler = this.overlayHandle;
            // Same binder-or-fallback selection as onPause, with showOverlay in place of
            // hideOverlay.
            if (true == handler.isPresent()) {
                handler = Optional.ofNullable(((PointingUiBinder)handler.get()).showOverlay());
            }
            final SupplierDispatcher subIdSupplier = new SupplierDispatcher(this, 3);
            Object o;
            if (true != handler.isPresent()) {
                final Object source = subIdSupplier.source;
                o = FutureUtils2.submitAsync(new MultiTaskRunnable2(source, 13), ((PointingUiFragment)source).executor);
            }
            else {
                o = handler.get();
            }
            Checks.logOnFailure((ListenableFuture)o, "failed to show overlay window");
        }
    }
    
    public final void switchToOverlayMode() {
        PointingUiFragment.logger.atInfo().with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "switchToOverlayMode", 291, "PointingUiFragment.java").log("switch to overlay mode");
        // Sets a static flag on PointingUiService before finishing the host activity;
        // getActivity() must be non-null, so call this only while attached.
        PointingUiService.setIsSwitchingToOverlayMode(true);
        this.getActivity().finish();
    }
    
    public final boolean canDrawOverlays() {
        // Checked through getContext(), which returns the scoped wrapper; each false result is
        // logged at info level.
        if (!Settings.canDrawOverlays(this.getContext())) {
            PointingUiFragment.logger.atInfo().with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "canDrawOverlays", 405, "PointingUiFragment.java").log("overlay mode is not supported");
            return false;
        }
        return true;
    }
}
