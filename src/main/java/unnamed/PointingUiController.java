package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The pointing UI's controller, one per application graph (ft). Its activities, fragment, views,
 * service and receivers reach the pointing view model, the pointing info updater and the pointing
 * session through it. The view model lives in the controller's own store, so the fullscreen
 * activity, the overlay window and the dialogs share one until the pointing UI service clears it.
 */
public final class PointingUiController {
    /**
     * The broadcast that ends the satellite session. The end buttons of the pointing UI and the
     * end action of its notification send it.
     */
    public static final String ACTION_END_SATELLITE_SESSION =
            "com.google.android.apps.scone.action.END_SATELLITE_SESSION";

    public final Context context;
    public final ListeningExecutorService executor;
    public final ThermalStatsReporter scheduler;
    public final NetworkEventHelper eventHelper;
    public final PointingUiLogger logger;
    public final PointingInfoUpdater infoUpdater;
    public final VibrationPlayer vibrationPlayer;

    /**
     * The pointing session's log: PointingUiActivity starts it once per controller, the pointing
     * UI service stops it when it ends and then resets it, so the next pointing UI opens a new one.
     */
    public final Session dataSource = new Session();

    /** Set by PointingUiActivity once it has started dataSource; null while no session is open. */
    public PointingUiListener listener;

    /** Holds the view model store; the pointing UI service clears the store and drops the owner. */
    public ViewModelOwner viewModelOwner;

    public PointingUiController(Context context, ListeningExecutorService executor, ThermalStatsReporter scheduler,
            NetworkEventHelper eventHelper, PointingUiLogger logger,
            PointingInfoUpdater infoUpdater, VibrationPlayer vibrationPlayer) {
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.eventHelper = eventHelper;
        this.logger = logger;
        this.infoUpdater = infoUpdater;
        this.vibrationPlayer = vibrationPlayer;
    }

    /**
     * The view model of the current owner, made on the first call. After the service has dropped
     * the owner, a new owner and a new view model are made.
     */
    public final PointingUiViewModel getViewModel() {
        ViewModelOwner owner = this.viewModelOwner;
        if (owner == null) {
            owner = new ViewModelOwner();
            this.viewModelOwner = owner;
        }
        return new ViewModelProvider(owner, owner).get(PointingUiViewModel.class);
    }

    /** The view model made for the current owner, or null when there is none; makes none. */
    public final PointingUiViewModel currentViewModel() {
        ViewModelOwner owner = this.viewModelOwner;
        if (owner == null) {
            return null;
        }
        return owner.viewModel;
    }

    /** The broadcast that asks for the satellite session to end. */
    public final Intent createEndSessionIntent() {
        return new Intent(ACTION_END_SATELLITE_SESSION);
    }

    /**
     * An end button of the pointing UI: logs the click under the button's type when end button
     * logging is on, then sends the end session broadcast, as the notification's end action does.
     */
    public final void onEndButtonClicked(View view, EndButtonType endButtonType) {
        if (SatelliteConfigHolder.getSatelliteFlags().isEndButtonLoggingEnabled()) {
            logger.logEndButtonClick(endButtonType);
        }
        view.getContext().sendBroadcast(createEndSessionIntent());
    }

    /** The controller's view model store and the factory of the view model kept in it. */
    public final class ViewModelOwner implements ViewModelStoreOwner, ViewModelProvider.Factory {
        public final ViewModelStore store = new ViewModelStore();
        public PointingUiViewModel viewModel;

        @Override
        public ViewModelStore getViewModelStore() {
            return store;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            PointingUiViewModel created = new PointingUiViewModel(context, executor, scheduler,
                    eventHelper, new MountSide(context), infoUpdater, logger,
                    vibrationPlayer);
            this.viewModel = created;
            return modelClass.cast(created);
        }
    }

    /** The pointing session: its start and end are logged, and reset lets a new one start. */
    public final class Session implements Startable {
        @Override
        public void start() {
            logger.logSessionStart();
        }

        @Override
        public void stop() {
            logger.logSessionEnd();
        }

        /** Clears the started mark, so the next PointingUiActivity starts a new session. */
        public void reset() {
            listener = null;
        }
    }
}
