/*
 * Holds the observable state behind the satellite pointing screen. The SatelliteListener callbacks
 * post raw values such as modem state, datagram transfers, positions, signal strength, an accuracy
 * count and heading error, and the constructor attaches them as sources of mediator values for
 * heading, alignment, connection state, signal quality and six dialog statuses. Each update method
 * recomputes one derived value from the current values of its inputs, and most write it only when
 * it changes; some also play or cancel haptics on those transitions. The view model joins the
 * updater's shared pendingListeners set when it is built, and the updater's callbacks are
 * registered only for the first member; onCleared leaves the set and unregisters them once it is
 * empty.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.view.WindowManager;

import java.util.Objects;
import java.util.Optional;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import com.google.common.util.concurrent.FluentFuture;

/**
 * Implements SatelliteListener so the constructor can add it to the updater's pendingListeners
 * set. The listener callbacks post their values, while most update methods set values directly and
 * compare against the current value first.
 */
public final class PointingUiViewModel extends ViewModel implements SatelliteListener {
    public static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel");

    /**
     * Assigned in the static block. Every log call in this class goes through LOG, except the
     * start and stop messages, which are written to PointingInfoUpdater.LOGGER.
     */
    public static final Logger6 LOG;

    static {
        LOG = Logger6.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel");
        // Composes three click patterns: two clicks 52 ms apart, two clicks 114 ms apart, and
        // three clicks with 114 ms before each click after the first. The delay argument is the
        // pause before that primitive.
        VibrationEffect.startComposition()
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, /* scale */ 1.0f, /* delay */ 0)
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, /* scale */ 1.0f, /* delay */ 52)
                .compose();
        VibrationEffect.startComposition()
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, /* scale */ 1.0f, /* delay */ 0)
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, /* scale */ 1.0f, /* delay */ 114)
                .compose();
        VibrationEffect.startComposition()
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, /* scale */ 1.0f, /* delay */ 0)
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, /* scale */ 1.0f, /* delay */ 114)
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, /* scale */ 1.0f, /* delay */ 114)
                .compose();
    }

    /**
     * Starts without a value. setSatellitePosition fills it, and updateSatelliteDirection does
     * nothing until both this and satelliteDirection hold a point.
     */
    private final MutableLiveValue ownLocation = new MutableLiveValue(0);
    private final MutableLiveValue satelliteDirection = new MutableLiveValue(0);
    /**
     * Holds the latest integer from setCount, starting at 3. It reaches networkQuality only
     * through the timed consumer built from compassAccuracyDebounceMillis, so the two values can
     * differ for a while.
     */
    private final MutableLiveValue rotationSetting;
    public final MediatorLiveValue networkQuality;
    /**
     * Is read only when the accuracy or heading check fails, which turns a SHOULD_SHOW result into
     * USER_DISMISSED. setCompassCalibrationDismissed can set it back to false.
     */
    private final MutableLiveValue compassCalibrationDismissed;
    public final MediatorLiveValue compassCalibrationStatus;
    /**
     * Is private, and in this class only dismissNoTouchAreaDialog writes it, always with true, so
     * a dismissal lasts for the rest of this view model's life.
     */
    private final MutableLiveValue noTouchAreaDismissed;
    public final MediatorLiveValue noTouchAreaStatus;
    public final MediatorLiveValue unfoldDialogStatus;
    public final MediatorLiveValue rotateDialogStatus;
    public final MediatorLiveValue userInactivityStatus;
    public final MutableLiveValue userInactivityDismissed;
    /**
     * Holds the user-inactivity task scheduled most recently. Each non-empty status result cancels
     * it before anything else is applied, and a new schedule replaces it.
     */
    private Optional pendingInactivityTask;
    public final MediatorLiveValue sendFailedStatus;
    public final MutableLiveValue sendFailedDismissed;
    /**
     * Counts send failures since the last send success. It is read and written only in
     * updateSendFailedDialogStatus and is never bounded above.
     */
    private final AtomicInteger sendFailedCount;
    /**
     * Holds the one dialog the UI should show, picked by computeActiveDialog's fixed priority. It
     * starts at NONE.
     */
    public final MediatorLiveValue activeDialog;
    private final MediatorLiveValue deviceAligned;
    public final MediatorLiveValue pointingStep;
    public final MutableLiveValue datagramState;
    public final MediatorLiveValue datagramStatus;
    public final MediatorLiveValue noConnectionFlag;
    public final MutableLiveValue modemState;
    public final MutableLiveValue signalStrength;
    public final MediatorLiveValue signalStrengthDisplay;
    public final MutableLiveValue serviceState;
    @Deprecated
    public final MutableLiveValue demoMode;
    public final MediatorLiveValue ownHeading;
    public final MediatorLiveValue satelliteSignalAvailable;
    public final MediatorLiveValue isConnecting;
    public final MediatorLiveValue signalQuality;
    public final MediatorLiveValue satelliteConnectionState;
    public final MutableLiveValue foldState;
    public final MutableLiveValue rotationState;
    public final MediatorLiveValue modemOn;
    public final MutableLiveValue sessionMode;
    private final MutableLiveValue headingErrorDegrees;
    public final MutableLiveValue datagramType;
    public final MutableLiveValue pendingConnection;
    public final MediatorLiveValue modemReady;
    public final MutableLiveValue terrestrialAvailable;
    /**
     * The skip button, options, debug and cellular scan values the pointing UI view observes. No
     * code in the tree sets them, so they stay without a value.
     */
    public final MutableLiveValue skipButtonData = new MutableLiveValue(0);
    public final MutableLiveValue optionsData = new MutableLiveValue(0);
    public final MutableLiveValue debugData = new MutableLiveValue(0);
    public final MutableLiveValue cellularScanData = new MutableLiveValue(0);
    /**
     * Is added to the cached window manager's proposed-rotation callbacks in the constructor and
     * removed from that same cached instance in onCleared.
     */
    public final IntConsumer rotationListener;
    /**
     * Holds the delayed task that restartVibrationTimer creates on first use and then reuses.
     * setModemInfo cancels it on every datagram update before it decides whether to restart it.
     */
    private Optional vibrationTask;
    /**
     * Holds the heading region from the last updateSatelliteDirection call: 2 for away from the
     * ±180 seam, 3 for near -180 and 4 for near +180. It supplies the hysteresis that keeps
     * headings continuous across the seam.
     */
    private int mostRecentLoc;
    public boolean isVisible;
    /**
     * Filled on the first getWindowManager call. The rotation listener must be removed from the
     * same instance it was added to, which is why the instance is cached.
     */
    public Optional cachedWindowManager;
    /**
     * Is registered on the main looper in the constructor and unregistered in onCleared.
     */
    private final SensorEventListener orientationListener;
    public final Context context;
    private final ListeningExecutorService executor;
    private final ThermalStatsReporter scheduler;
    private final MountSide foldableSupport;
    public final PointingInfoUpdater pointingInfoUpdater;
    private final SensorManager sensorManager;
    public final PointingUiLogger pointingUiLogger;
    private final VibrationPlayer vibrationPlayer;

    /**
     * Every field gets its initial value first. Sources are then attached to the mediators, and
     * the initial fold or rotation state is written. Only after that is the view model added to
     * the updater and to the sensor and rotation callbacks, so registration happens once every
     * field those paths could touch has been assigned.
     */
    public PointingUiViewModel(
            Context context,
            ListeningExecutorService executor,
            ThermalStatsReporter scheduler,
            NetworkEventHelper coroutineHolder,
            MountSide foldableSupport,
            PointingInfoUpdater pointingInfoUpdater,
            PointingUiLogger pointingUiLogger,
            VibrationPlayer vibrationPlayer
    ) {
        // The same boxed 3 seeds both rotationSetting and networkQuality, so the compass check
        // starts at accuracy 3 before any setCount arrives.
        Integer initialAccuracy = Integer.valueOf(3);
        this.rotationSetting = new MutableLiveValue(initialAccuracy, 0);
        this.networkQuality = new MediatorLiveValue(initialAccuracy);
        Boolean initialFalse = Boolean.valueOf(false);
        this.compassCalibrationDismissed = new MutableLiveValue(initialFalse, 0);
        // All six dialog statuses start at NO_NEED_TO_SHOW, so computeActiveDialog returns NONE
        // until one of them changes.
        DialogStatus noNeedToShow = DialogStatus.NO_NEED_TO_SHOW;
        this.compassCalibrationStatus = new MediatorLiveValue(noNeedToShow);
        this.noTouchAreaDismissed = new MutableLiveValue(initialFalse, 0);
        this.noTouchAreaStatus = new MediatorLiveValue(noNeedToShow);
        this.unfoldDialogStatus = new MediatorLiveValue(noNeedToShow);
        this.rotateDialogStatus = new MediatorLiveValue(noNeedToShow);
        this.userInactivityStatus = new MediatorLiveValue(noNeedToShow);
        this.userInactivityDismissed = new MutableLiveValue(initialFalse, 0);
        this.pendingInactivityTask = Optional.empty();
        this.sendFailedStatus = new MediatorLiveValue(noNeedToShow);
        this.sendFailedDismissed = new MutableLiveValue(initialFalse, 0);
        this.sendFailedCount = new AtomicInteger(0);
        this.activeDialog = new MediatorLiveValue(PromptType.NONE);
        this.deviceAligned = new MediatorLiveValue(initialFalse);
        // Holds -1 until a value is derived from foldState.
        this.pointingStep = new MediatorLiveValue(Integer.valueOf(-1));
        // datagramState and datagramStatus both start from the default message.
        // updateSendFailedDialogStatus therefore reaches its null branch only if a null is later
        // posted.
        ModemTimeouts defaultDatagramState = ModemTimeouts.DEFAULT_INSTANCE;
        this.datagramState = new MutableLiveValue(defaultDatagramState, 0);
        this.datagramStatus = new MediatorLiveValue(defaultDatagramState);
        this.noConnectionFlag = new MediatorLiveValue(initialFalse);
        this.modemState = new MutableLiveValue(ModemState2.MODEM_STATE_UNSPECIFIED, 0);
        this.signalStrength = new MutableLiveValue(SignalStrength3.SIGNAL_STRENGTH_NONE, 0);
        // The displayed strength starts at GREAT while the raw strength starts at NONE.
        // updateSignalQuality therefore yields ACCEPTABLE, not NO_SIGNAL, until the first value
        // passes through the timed consumer.
        this.signalStrengthDisplay = new MediatorLiveValue(SignalStrength3.SIGNAL_STRENGTH_GREAT);
        this.serviceState = new MutableLiveValue(0);
        this.demoMode = new MutableLiveValue(0);
        // Starts without a value. updateSatelliteConnectionState treats a null heading as
        // FINDING_SATELLITE.
        this.ownHeading = new MediatorLiveValue();
        this.satelliteSignalAvailable = new MediatorLiveValue(initialFalse);
        this.isConnecting = new MediatorLiveValue(initialFalse);
        this.signalQuality = new MediatorLiveValue(PointingSignalQuality.ACCEPTABLE);
        this.satelliteConnectionState = new MediatorLiveValue(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_FINDING_SATELLITE);
        this.foldState = new MutableLiveValue(DeviceFoldState.DEVICE_FOLD_STATE_UNKNOWN, 0);
        this.rotationState = new MutableLiveValue(DeviceRotationState.DEVICE_ROTATION_STATE_UNKNOWN, 0);
        this.modemOn = new MediatorLiveValue(initialFalse);
        this.sessionMode = new MutableLiveValue(SessionMode.SATELLITE_SESSION_MODE_UNSPECIFIED, 0);
        this.headingErrorDegrees = new MutableLiveValue(Float.valueOf(0.0f), 0);
        this.datagramType = new MutableLiveValue(DatagramType.DATAGRAM_TYPE_UNKNOWN, 0);
        // Starts true. setPointingStatus later replaces it with whether the status equals 3.
        this.pendingConnection = new MutableLiveValue(Boolean.valueOf(true), 0);
        this.modemReady = new MediatorLiveValue(initialFalse);
        this.terrestrialAvailable = new MutableLiveValue(initialFalse, 0);
        this.rotationListener = new IntFieldSetter(this, 13);
        this.vibrationTask = Optional.empty();
        // Starts in the middle region, so the first heading never gets the ±360 shift, even when
        // it lies near the seam. On that first call the else branch simply records the region.
        this.mostRecentLoc = 2;
        this.isVisible = false;
        this.cachedWindowManager = Optional.empty();
        this.orientationListener = new PostureSensorListener(this, 0);
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.foldableSupport = foldableSupport;
        this.pointingInfoUpdater = pointingInfoUpdater;
        this.sensorManager = context.getSystemService(SensorManager.class);
        this.pointingUiLogger = pointingUiLogger;
        this.vibrationPlayer = vibrationPlayer;

        // The heading chain is wired here. ownLocation and satelliteDirection feed ownHeading,
        // which feeds satelliteSignalAvailable, which feeds signalQuality. signalQuality in turn
        // feeds noTouchAreaStatus, and that feeds activeDialog.
        ownHeading.addSource(ownLocation, new SourceObserver(this, 17));
        ownHeading.addSource(satelliteDirection, new StatusObserver(this, 6));
        satelliteSignalAvailable.addSource(ownHeading, new PointingUiEventHandler2(this, 17));
        signalQuality.addSource(satelliteSignalAvailable, new StateObserver(this, 5));
        signalQuality.addSource(signalStrengthDisplay, new StateObserver(this, 6));
        // Raw signalStrength values do not reach signalStrengthDisplay directly. They pass through
        // a consumer built with signalStrengthDebounceMillis from the configuration read at this
        // moment.
        DispatchingConsumer signalStrengthDispatcher = new DispatchingConsumer(this, pointingUiLogger, 9, null);
        SatelliteConfigFlags satelliteConfig = SatelliteConfigHolder.get();
        final Consumer signalStrengthConsumer = coroutineHolder.createTimedConsumer(signalStrengthDispatcher, satelliteConfig.signalStrengthDebounceMillis());
        signalStrengthDisplay.addSource(signalStrength, value -> signalStrengthConsumer.accept(value));
        // deviceAligned depends on fold state and rotation. It then feeds both
        // satelliteConnectionState and noTouchAreaStatus.
        deviceAligned.addSource(foldState, new StateObserver(this, 7));
        deviceAligned.addSource(rotationState, new StateObserver(this, 9));
        // The connection state is recomputed from four sources: modem state, heading, alignment
        // and the no-connection flag.
        satelliteConnectionState.addSource(modemState, new StateObserver(this, 8));
        satelliteConnectionState.addSource(ownHeading, new StateObserver(this, 10));
        satelliteConnectionState.addSource(deviceAligned, new StateObserver(this, 11));
        satelliteConnectionState.addSource(noConnectionFlag, new StateObserver(this, 12));
        // isConnecting depends on both signal availability and the connection state, matching the
        // two values updateIsConnecting reads.
        isConnecting.addSource(satelliteSignalAvailable, new StateObserver(this, 13));
        isConnecting.addSource(satelliteConnectionState, new StateObserver(this, 14));
        // The datagram chain runs datagramState → datagramStatus → noConnectionFlag, and the flag
        // is one of satelliteConnectionState's sources.
        datagramStatus.addSource(datagramState, new ViewEventHandler(this, 13));
        noConnectionFlag.addSource(datagramStatus, new ViewEventHandler(this, 14));
        modemReady.addSource(modemState, new ViewEventHandler(this, 15));
        // Reads compassAccuracyDebounceMillis once, when the view model is built. Values from
        // setCount then reach networkQuality only through this consumer.
        final Consumer accuracyConsumer = coroutineHolder.createTimedConsumer(new DispatchingConsumer(this, pointingUiLogger, 8, null),
                SatelliteConfigHolder.get().compassAccuracyDebounceMillis());
        networkQuality.addSource(rotationSetting, value -> accuracyConsumer.accept(value));
        // The compass dialog depends on four sources: accuracy, the dismissed flag, modem state
        // and heading error. These match the four inputs updateCompassCalibrationDialogStatus
        // reads.
        compassCalibrationStatus.addSource(networkQuality, new SourceObserver(this, 18));
        compassCalibrationStatus.addSource(compassCalibrationDismissed, new SourceObserver(this, 19));
        compassCalibrationStatus.addSource(modemState, new SourceObserver(this, 20));
        compassCalibrationStatus.addSource(headingErrorDegrees, new StatusObserver(this, 1));
        // Four sources feed the no-touch-area status, including its own dismissed flag.
        // signalQuality is among them, so its value is settled only after the heading chain.
        noTouchAreaStatus.addSource(noTouchAreaDismissed, new StatusObserver(this, 0));
        noTouchAreaStatus.addSource(deviceAligned, new StatusObserver(this, 2));
        noTouchAreaStatus.addSource(modemState, new StatusObserver(this, 3));
        noTouchAreaStatus.addSource(signalQuality, new StatusObserver(this, 4));
        // modemOn and modemReady are each derived from modemState alone.
        modemOn.addSource(modemState, new PointingUiEventHandler2(this, 4));
        // The unfold and rotate dialogs share foldState and modemState as inputs, and the rotate
        // dialog also listens to rotationState.
        unfoldDialogStatus.addSource(foldState, new StatusObserver(this, 7));
        unfoldDialogStatus.addSource(modemState, new StatusObserver(this, 8));
        rotateDialogStatus.addSource(foldState, new StatusObserver(this, 9));
        rotateDialogStatus.addSource(rotationState, new StatusObserver(this, 10));
        rotateDialogStatus.addSource(modemState, new StatusObserver(this, 11));
        // The inactivity dialog depends on demo mode, its dismissed flag and modem state.
        userInactivityStatus.addSource(demoMode, new StatusObserver(this, 12));
        userInactivityStatus.addSource(userInactivityDismissed, new StatusObserver(this, 13));
        userInactivityStatus.addSource(modemState, new StatusObserver(this, 14));
        // The flag is read only once, here, so a later configuration change neither adds nor
        // removes datagramState as a source. updateUserInactivityDialogStatus reads the same flag
        // again on every call.
        if (SatelliteConfigHolder.get().userInactivityTracksDatagrams()) {
            userInactivityStatus.addSource(datagramState, new StatusObserver(this, 15));
        }
        // The send-failed status depends on its dismissed flag and on each datagram update.
        sendFailedStatus.addSource(sendFailedDismissed, new StatusObserver(this, 16));
        sendFailedStatus.addSource(datagramState, new StatusObserver(this, 18));
        // All six dialog statuses are sources of activeDialog.
        activeDialog.addSource(unfoldDialogStatus, new StatusObserver(this, 19));
        activeDialog.addSource(rotateDialogStatus, new StatusObserver(this, 20));
        activeDialog.addSource(noTouchAreaStatus, new StateObserver(this, 1));
        activeDialog.addSource(compassCalibrationStatus, new StateObserver(this, 0));
        activeDialog.addSource(userInactivityStatus, new StateObserver(this, 2));
        activeDialog.addSource(sendFailedStatus, new StateObserver(this, 3));
        pointingStep.addSource(foldState, new ViewEventHandler(this, 4));
        // On a foldable device, the display's current rotation is converted, logged through
        // rotateDisplayTo, and stored as the starting rotationState. The fold state stays UNKNOWN
        // here.
        if (foldableSupport.isFoldable()) {
            DeviceRotationState currentRotation = toDeviceRotationState(getWindowManager().getDefaultDisplay().getRotation());
            rotateDisplayTo(currentRotation);
            rotationState.setValue(currentRotation);
        } else {
            // A non-foldable device is marked UNFOLDABLE, and for that state updateDeviceAligned
            // always reports aligned.
            foldState.setValue(DeviceFoldState.DEVICE_FOLD_STATE_UNFOLDABLE);
        }
        Logger updaterLogger = PointingInfoUpdater.LOGGER;
        LogContext logContext = updaterLogger.atFine();
        LogTag logConfigKey = LogConfigAnnotation.LOG_CONFIG_KEY;
        ((LogApi) ((LogApi) logContext.with(logConfigKey, "SCONE_SATELLITE_LOG_CONFIG"))
                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
                "startSatellitePointingInfoUpdates", 239, "SatellitePointingInfoUpdater.java")).log("start updates");
        // Emptiness is tested before the add, so only the view model that finds the set empty
        // registers the updater's callbacks. Any later view model just receives the latest
        // information.
        boolean isEmpty = pointingInfoUpdater.pendingListeners.isEmpty();
        pointingInfoUpdater.pendingListeners.add(this);
        if (isEmpty) {
            ((LogApi) ((LogApi) updaterLogger.atFine().with(logConfigKey, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
                    "registerCallbacks", 404, "SatellitePointingInfoUpdater.java")).log("register callbacks");
            // Builds a chain of futures. It starts with a task submitted on the heading provider's
            // background executor, followed by two transforms and three asynchronous steps, all on
            // the updater's scheduler. Each step runs after the previous one completes.
            // Checks.logOnFailure is given the final future with the message "failed to register
            // callbacks".
            PixelSatelliteConfigurationManager headingProvider = pointingInfoUpdater.headingProvider;
            Checks.logOnFailure(FutureChains.transformAsync(FutureChains.transformAsync(FutureChains.transformAsync(
                    FutureChains.transform(FutureChains.transform(
                            FluentFuture.from(FutureUtils2.submitAsync(
                                    new SwitchingAsyncTask(headingProvider, pointingInfoUpdater, 0),
                                    headingProvider.backgroundExecutor)),
                            new ListenerCallback(pointingInfoUpdater, 3), pointingInfoUpdater.scheduler),
                            new ListenerCallback(pointingInfoUpdater, 4), pointingInfoUpdater.scheduler),
                    new AsyncDispatchFunction(pointingInfoUpdater, 10), pointingInfoUpdater.scheduler),
                    new AsyncDispatchFunction(pointingInfoUpdater, 11), pointingInfoUpdater.scheduler),
                    new AsyncDispatchFunction(pointingInfoUpdater, 12), pointingInfoUpdater.scheduler),
                    "failed to register callbacks");
        } else {
            // The callbacks are already registered, so a StatusUpdateRunnable is queued on the
            // updater's sequential executor to hand this listener the latest information.
            Checks.logOnFailure(FutureUtils2.submitRunnable(new StatusUpdateRunnable(pointingInfoUpdater, this),
                    pointingInfoUpdater.sequentialExecutor), "failed to inform the registered callback of the latest information");
        }
        // Sensor type 36 is the hinge angle sensor.
        sensorManager.registerListener(orientationListener, sensorManager.getDefaultSensor(36), 3, new Handler(Looper.getMainLooper()));
        // This call also ensures cachedWindowManager is filled, which onCleared relies on to
        // remove the listener.
        getWindowManager().addProposedRotationListener(executor, rotationListener);
    }

    /**
     * Maps a Surface rotation constant to a DeviceRotationState. Rotations 1, 2 and 3 map to 90,
     * 180 and 270. Zero and any other value fall through to 0; for example, 1 gives
     * DEVICE_ROTATION_STATE_90 and 7 gives DEVICE_ROTATION_STATE_0.
     */
    public static final DeviceRotationState toDeviceRotationState(int rotation) {
        if (rotation != 0) {
            if (rotation == 1) {
                return DeviceRotationState.DEVICE_ROTATION_STATE_90;
            }
            if (rotation == 2) {
                return DeviceRotationState.DEVICE_ROTATION_STATE_180;
            }
            if (rotation == 3) {
                return DeviceRotationState.DEVICE_ROTATION_STATE_270;
            }
        }
        return DeviceRotationState.DEVICE_ROTATION_STATE_0;
    }

    /**
     * Returns the cached window manager, or builds one from a window context. The context is made
     * on display 0, the default display, with window type 2, which is
     * WindowManager.LayoutParams.TYPE_APPLICATION. The result is cached so every later call
     * returns the same object.
     */
    private final WindowManager getWindowManager() {
        Optional cachedWindowManager = this.cachedWindowManager;
        DelegatingSupplier delegatingSupplier = new DelegatingSupplier(this, 4);
        if (true != cachedWindowManager.isPresent()) {
            PointingUiViewModel viewModel = (PointingUiViewModel) delegatingSupplier.source;
            Context viewModelContext = viewModel.context;
            WindowManager windowManager = viewModelContext
                    .createDisplayContext(viewModelContext.getSystemService(DisplayManager.class).getDisplay(0))
                    .createWindowContext(2, null).getSystemService(WindowManager.class);
            // The cache is written through the supplier's source cast to PointingUiViewModel. A
            // repeated call therefore takes the present branch and returns the stored instance.
            viewModel.cachedWindowManager = Optional.of(windowManager);
            return windowManager;
        }
        return (WindowManager) cachedWindowManager.get();
    }

    /**
     * Asks foldableSupport for the rotation the device is required to be in, on each call, and
     * converts it with the same mapping as the display rotation. Callers then compare this with
     * rotationState.
     */
    private final DeviceRotationState getDeviceRotation() {
        return toDeviceRotationState(foldableSupport.getRequiredRotation());
    }

    /**
     * Picks a dialog in a fixed priority order: unfold, rotate, no touch area, compass
     * calibration, user inactivity, send failed. Only SHOULD_SHOW counts; USER_DISMISSED and
     * NO_NEED_TO_SHOW are skipped. For example, if both rotate and compass are SHOULD_SHOW, the
     * result is ROTATE, and the compass dialog appears only once the rotate status changes.
     */
    private final PromptType computeActiveDialog() {
        DialogStatus dialogStatus = (DialogStatus) unfoldDialogStatus.getValue();
        DialogStatus shouldShow = DialogStatus.SHOULD_SHOW;
        if (dialogStatus.equals(shouldShow)) {
            return PromptType.UNFOLD;
        }
        if (((DialogStatus) rotateDialogStatus.getValue()).equals(shouldShow)) {
            return PromptType.ROTATE;
        }
        if (((DialogStatus) noTouchAreaStatus.getValue()).equals(shouldShow)) {
            return PromptType.NO_TOUCH_AREA;
        }
        if (((DialogStatus) compassCalibrationStatus.getValue()).equals(shouldShow)) {
            return PromptType.COMPASS_CALIBRATION;
        }
        if (((DialogStatus) userInactivityStatus.getValue()).equals(shouldShow)) {
            return PromptType.USER_INACTIVITY;
        }
        if (((DialogStatus) sendFailedStatus.getValue()).equals(shouldShow)) {
            return PromptType.SEND_FAILED;
        }
        return PromptType.NONE;
    }

    /**
     * Creates the reset task on first use, with datagramResetDelayMillis read at that moment. On
     * every call it then invokes restart on the same task object rather than scheduling a new one.
     */
    private final void restartVibrationTimer() {
        if (this.vibrationTask.isEmpty()) {
            this.vibrationTask = Optional.of(scheduler.createScheduledTask(new DispatchRunnable8(this, 2),
                    SatelliteConfigHolder.get().datagramResetDelayMillis(), TimeUnit.MILLISECONDS));
        }
        Optional vibrationTask = this.vibrationTask;
        if (true != vibrationTask.isPresent()) {
            return;
        }
        ((RestartableDelayedTask) vibrationTask.get()).restart();
    }

    /**
     * Returns SHOULD_SHOW only when the modem is neither OFF nor DISABLING_SATELLITE and the
     * device is FOLDED. Every other combination, including UNKNOWN and UNFOLDABLE, gives
     * NO_NEED_TO_SHOW.
     */
    public final void updateUnfoldDialogStatus() {
        DialogStatus status;
        if (!((ModemState2) modemState.getValue()).equals(ModemState2.MODEM_STATE_OFF)
                && !((ModemState2) modemState.getValue()).equals(ModemState2.MODEM_STATE_DISABLING_SATELLITE)) {
            if (((DeviceFoldState) foldState.getValue()).equals(DeviceFoldState.DEVICE_FOLD_STATE_FOLDED)) {
                ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "calcUnfoldDialogStatusLiveData", 1079, "PointingUiViewModel.java"))
                        .log("Foldable folded, should show unfold dialog");
                status = DialogStatus.SHOULD_SHOW;
            } else {
                ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "calcUnfoldDialogStatusLiveData", 1082, "PointingUiViewModel.java"))
                        .log("Foldable unfolded or non-Foldable, no need to show unfold dialog");
                status = DialogStatus.NO_NEED_TO_SHOW;
            }
        } else {
            ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                    "calcUnfoldDialogStatusLiveData", 1076, "PointingUiViewModel.java"))
                    .log("Modem off or being disabled, no need to show unfold dialog");
            status = DialogStatus.NO_NEED_TO_SHOW;
        }
        MediatorLiveValue unfoldDialogStatus = this.unfoldDialogStatus;
        // Writes only on a change, so observers are not notified again with an identical status.
        if (!status.equals(unfoldDialogStatus.getValue())) {
            unfoldDialogStatus.setValue(status);
        }
    }

    /**
     * Demo mode takes precedence and yields NO_NEED_TO_SHOW. A dismissal comes next and yields
     * USER_DISMISSED. Otherwise the modem state decides: a status, or an empty result meaning
     * "leave everything as it is".
     */
    public final void updateUserInactivityDialogStatus() {
        Object isDemoMode = demoMode.getValue();
        Boolean trueValue = true;
        Optional dialogStatusOptional;
        if (Objects.equals(isDemoMode, trueValue)) {
            ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                    "calcUserInactivityDialogStatus", 1152, "PointingUiViewModel.java"))
                    .log("user inactivity dialog is not required in demo mode");
            dialogStatusOptional = Optional.of(DialogStatus.NO_NEED_TO_SHOW);
        } else if (Objects.equals((Boolean) userInactivityDismissed.getValue(), trueValue)) {
            ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                    "calcUserInactivityDialogStatus", 1158, "PointingUiViewModel.java"))
                    .log("user inactivity dialog was dismissed");
            dialogStatusOptional = Optional.of(DialogStatus.USER_DISMISSED);
        } else {
            ModemState2 currentModemState = (ModemState2) modemState.getValue();
            // Grouped by ModemState2 ordinal. Any ordinal above 11 reaches the default branch and
            // throws, so each new modem state must be placed in a group here.
            switch (currentModemState.ordinal()) {
                // For this group the configuration flag decides. When datagram tracking is on, the
                // result is NO_NEED_TO_SHOW, which also cancels a pending timer. When it is off,
                // the result is empty, and any scheduled task and the current status stay
                // untouched.
                case 0:
                case 2:
                case 3:
                case 8:
                case 9:
                case 11:
                    if (SatelliteConfigHolder.get().userInactivityTracksDatagrams()) {
                        ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                                "calcUserInactivityDialogStatus", 1185, "PointingUiViewModel.java"))
                                .log("Modem state is [%s], no need to show user inactivity dialog", currentModemState);
                        dialogStatusOptional = Optional.of(DialogStatus.NO_NEED_TO_SHOW);
                        break;
                    }
                    ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                            .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                            "calcUserInactivityDialogStatus", 1189, "PointingUiViewModel.java"))
                            .log("Modem state is [%s], no-op", currentModemState);
                    dialogStatusOptional = Optional.empty();
                    break;
                // For these modem states the dialog is not needed, and a pending timer is
                // cancelled.
                case 1:
                case 6:
                case 7:
                case 10:
                    ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                            .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                            "calcUserInactivityDialogStatus", 1174, "PointingUiViewModel.java"))
                            .log("Modem state is [%s], no need to show user inactivity dialog", currentModemState);
                    dialogStatusOptional = Optional.of(DialogStatus.NO_NEED_TO_SHOW);
                    break;
                // For these two modem states the status is SHOULD_SHOW. That status is not posted
                // directly; it is turned into a delayed task further down.
                case 4:
                case 5:
                    ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                            .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                            "calcUserInactivityDialogStatus", 1166, "PointingUiViewModel.java"))
                            .log("Modem state is [%s], schedule to show user inactivity dialog", currentModemState);
                    dialogStatusOptional = Optional.of(DialogStatus.SHOULD_SHOW);
                    break;
                default:
                    throw new RuntimeException(null, null);
            }
        }
        // An empty result becomes null here, and the whole block is skipped, so a no-op state
        // keeps any pending timer running.
        DialogStatus dialogStatus = (DialogStatus) dialogStatusOptional.orElse(null);
        if (dialogStatus != null) {
            // Any existing task is cancelled before the new status is applied, so at most one
            // inactivity timer is live. A SHOULD_SHOW that repeats starts the countdown over.
            Optional inactivityTask = pendingInactivityTask;
            if (true == inactivityTask.isPresent()) {
                Object task = inactivityTask.get();
                ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "updateUserInactivityDialogStatusLiveData", 1123, "PointingUiViewModel.java"))
                        .log("Cancel current user inactivity dialog schedule");
                ((RestartableDelayedTask) task).cancel2();
            }
            // Ordinals 0 and 2 are posted at once. Ordinal 1 is not posted; it schedules a task
            // instead. Any other ordinal changes nothing beyond the cancellation above.
            int ordinal = dialogStatus.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    long delayMillis = SatelliteConfigHolder.get().userInactivityTimeoutMillis();
                    // userInactivityTimeoutMillis is read on every schedule, so a changed
                    // configuration applies to the next timer. The task is kept in
                    // pendingInactivityTask so a later status can cancel it.
                    RestartableDelayedTask scheduledTask = scheduler.createScheduledTask(new DispatchRunnable8(this, 0), delayMillis, TimeUnit.MILLISECONDS);
                    ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                            .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                            "updateUserInactivityDialogStatusLiveData", 1140, "PointingUiViewModel.java"))
                            .log("Schedule to show user inactivity dialog after %d milliseconds", delayMillis);
                    scheduledTask.scheduleWithPrimary();
                    pendingInactivityTask = Optional.of(scheduledTask);
                    return;
                }
                if (ordinal != 2) {
                    return;
                }
            }
            // Unlike the other dialog updates, this one posts the value and does not compare it
            // with the current one first.
            userInactivityStatus.postValue(dialogStatus);
        }
    }

    public final void dismissNoTouchAreaDialog() {
        noTouchAreaDismissed.setValue(true);
    }

    /**
     * Handles each datagram update: it cancels the reset timer, posts the new state, and then,
     * depending on the transfer state, plays a haptic and restarts the timer.
     */
    @Override
    public final void setModemInfo(ModemTimeouts modemInfo) {
        Optional vibrationTask = this.vibrationTask;
        if (true == vibrationTask.isPresent()) {
            ((RestartableDelayedTask) vibrationTask.get()).cancel2();
        }
        // The state is posted before any haptic plays, so the send-failed status and other
        // datagramState observers see every update, including those that play nothing.
        datagramState.postValue(modemInfo);
        // The TransferState comes from the intervalMs field. A number that forNumber does not know
        // is mapped to UNRECOGNIZED before the ordinal test.
        TransferState transferState = TransferState.forNumber(modemInfo.intervalMs);
        int ordinal = (transferState == null ? TransferState.UNRECOGNIZED : transferState).ordinal();
        // Ordinal 4 plays the success haptic and ordinal 5 the failure haptic, and both restart
        // the timer. Ordinals 7 and 9 only restart it. Any other ordinal leaves the timer
        // cancelled by the first step.
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 7 && ordinal != 9) {
                    return;
                }
                restartVibrationTimer();
                return;
            }
            ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                    "onDatagramStateUpdated", 658, "PointingUiViewModel.java")).log("Playing send failure vibration");
            vibrationPlayer.playSendFailedVibration();
            restartVibrationTimer();
            return;
        }
        ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                "onDatagramStateUpdated", 653, "PointingUiViewModel.java")).log("Playing send success vibration");
        vibrationPlayer.playSendSuccessVibration();
        restartVibrationTimer();
    }

    /**
     * Posts the new heading error only when it differs from the current value by more than 0.01.
     * For example, going from 5.004 to 5.010 is a difference of 0.006, so nothing is posted; going
     * from 5.0 to 5.5 posts 5.5.
     */
    @Override
    public final void setSignalScale(float f) {
        MutableLiveValue headingErrorDegrees = this.headingErrorDegrees;
        float currentError = (Float) headingErrorDegrees.getValue();
        if (Math.abs(currentError - f) > 0.01) {
            ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                    "onHeadingErrorDegreesUpdated", 628, "PointingUiViewModel.java")).log("heading error degrees changed from %.2f to %.2f", currentError, f);
            headingErrorDegrees.postValue(f);
        }
    }

    /**
     * Leaves the updater's listener set, then unregisters the sensor listener and removes the
     * rotation listener.
     */
    @Override
    public final void onCleared() {
        Logger updaterLogger = PointingInfoUpdater.LOGGER;
        LogContext logContext = updaterLogger.atFine();
        LogTag logConfigKey = LogConfigAnnotation.LOG_CONFIG_KEY;
        ((LogApi) ((LogApi) logContext.with(logConfigKey, "SCONE_SATELLITE_LOG_CONFIG"))
                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
                "stopSatellitePointingInfoUpdates", 254, "SatellitePointingInfoUpdater.java")).log("stop updates");
        PointingInfoUpdater satelliteInfoUpdater = this.pointingInfoUpdater;
        Set set = satelliteInfoUpdater.pendingListeners;
        // Checks that this view model is still in the set before removing it.
        StringUtils.checkState(set.contains(this));
        set.remove(this);
        // Only the last view model to leave resets the updater's shared fields and unregisters its
        // callbacks; earlier ones just drop out of the set.
        if (set.isEmpty()) {
            // The shared state is reset before unregistering, so a later first listener starts
            // from an empty satellite location, the default pointing info and tolerance mode 2.
            satelliteInfoUpdater.referenceOrientation = Optional.empty();
            satelliteInfoUpdater.pointingState = PointingState.DEFAULT_INSTANCE;
            satelliteInfoUpdater.accuracy = 2;
            ((LogApi) ((LogApi) updaterLogger.atFine().with(logConfigKey, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
                    "unregisterCallbacks", 427, "SatellitePointingInfoUpdater.java")).log("unregister callbacks");
            // Runs the monitor's unregister task on its I/O scheduler, follows it with two steps
            // on the monitor's callback scheduler, and then continues on the updater's scheduler.
            TelephonyStateMonitor telephonyStateMonitor = satelliteInfoUpdater.pointingListener;
            FluentFuture unregisterFuture = FluentFuture.from(FutureUtils2.submitRunnable(
                    new MultiTaskRunnable2(telephonyStateMonitor, 6), telephonyStateMonitor.ioScheduler));
            MultiTaskFunction multiTaskFunction = new MultiTaskFunction(telephonyStateMonitor, 0);
            ListeningExecutorService callbackScheduler = telephonyStateMonitor.callbackScheduler;
            FluentFuture monitorFuture = FluentFuture.from(FutureChains.transform(
                    FutureChains.transformAsync(unregisterFuture, multiTaskFunction, callbackScheduler),
                    new ListenerCallback(telephonyStateMonitor, 7), callbackScheduler));
            AsyncDispatchFunction asyncDispatchFunction = new AsyncDispatchFunction(satelliteInfoUpdater, 15);
            ListeningExecutorService backgroundExecutor = satelliteInfoUpdater.scheduler;
            // Checks.logOnFailure is given the final future with the message "failed to unregister
            // callbacks".
            Checks.logOnFailure(FutureChains.transformAsync(FutureChains.transform(FutureChains.transform(
                    FutureChains.transformAsync(monitorFuture, asyncDispatchFunction, backgroundExecutor),
                    new ListenerCallback(satelliteInfoUpdater, 5), backgroundExecutor),
                    new ListenerCallback(satelliteInfoUpdater, 6), backgroundExecutor),
                    new AsyncDispatchFunction(satelliteInfoUpdater, 16), backgroundExecutor),
                    "failed to unregister callbacks");
        }
        // Unregisters the listener registered in the constructor.
        sensorManager.unregisterListener(orientationListener);
        Optional cachedWindowManager = this.cachedWindowManager;
        CallbackConsumer callbackConsumer = new CallbackConsumer(this, 19);
        // The window manager is cached by the constructor's call, so removal normally uses the
        // instance the listener was added to. If the cache were empty, the method would return
        // here.
        if (true != cachedWindowManager.isPresent()) {
            return;
        }
        ((WindowManager) cachedWindowManager.get()).removeProposedRotationListener(((PointingUiViewModel) callbackConsumer.target).rotationListener);
    }

    /**
     * Feeds rotationSetting. The value reaches networkQuality, and from there the compass dialog
     * check, only through the timed consumer.
     */
    @Override
    public final void setCount(int count) {
        rotationSetting.postValue(count);
    }

    /**
     * Logs the state name and posts it. modemState is a source for the connection state, modemOn,
     * modemReady and the compass, no-touch-area, unfold, rotate and inactivity dialog statuses.
     */
    @Override
    public final void setModemState(ModemState2 modemState) {
        ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                "onModemStateUpdated", 693, "PointingUiViewModel.java")).log("modem state changed to %s", modemState.name());
        this.modemState.postValue(modemState);
    }

    /**
     * Stores the value in datagramType.
     */
    @Override
    public final void setAntennaInfo(DatagramType datagramType) {
        this.datagramType.postValue(datagramType);
    }

    /**
     * Stores the latest service state for observers.
     */
    @Override
    public final void setServiceState(SatelliteServiceState satelliteServiceState) {
        serviceState.postValue(satelliteServiceState);
    }

    /**
     * Stores the raw strength. Observers of signalStrengthDisplay see it only after it passes
     * through the timed consumer.
     */
    @Override
    public final void setSignalStrength(SignalStrength3 signalStrength) {
        this.signalStrength.postValue(signalStrength);
    }

    /**
     * Logs the flag and posts it to terrestrialAvailable. In this class, demoMode is written only
     * by setSessionMode.
     */
    @Override
    public final void setDemoMode(boolean available) {
        LogApi logApi = (LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                "onTerrestrialNetworkAvailableChanged", 699, "PointingUiViewModel.java");
        Boolean availableValue = available;
        logApi.log("terrestrial network available changed to %b", availableValue);
        terrestrialAvailable.postValue(availableValue);
    }

    /**
     * The position goes into ownLocation, which is one of ownHeading's two sources and the
     * subtrahend in updateSatelliteDirection.
     */
    @Override
    public final void setSatellitePosition(GeoPoint satellitePosition) {
        ownLocation.postValue(satellitePosition);
    }

    /**
     * The position goes into satelliteDirection, the other ownHeading source and the minuend in
     * updateSatelliteDirection.
     */
    @Override
    public final void setAntennaPosition(GeoPoint antennaPosition) {
        ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                "onVirtualSatelliteDirectionUpdated", 615, "PointingUiViewModel.java"))
                .log("satellite direction has updated");
        satelliteDirection.postValue(antennaPosition);
    }

    /**
     * Only status 3 yields true; every other value, including 0, posts false.
     */
    @Override
    public final void setPointingStatus(int pointingStatus) {
        boolean pointingAck = pointingStatus == 3;
        pendingConnection.postValue(pointingAck);
    }

    /**
     * Only logs the matching rotate state. Ordinal 1 → PORTRAIT, 2 → LANDSCAPE_RIGHT, 3 →
     * REVERSE_PORTRAIT, 4 → LANDSCAPE_LEFT, and any other ordinal logs nothing.
     */
    public final void rotateDisplayTo(DeviceRotationState deviceRotationState) {
        int ordinal = deviceRotationState.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        return;
                    }
                    pointingUiLogger.logRotateState(RotateState.ROTATE_STATE_LANDSCAPE_LEFT);
                    return;
                }
                pointingUiLogger.logRotateState(RotateState.ROTATE_STATE_REVERSE_PORTRAIT);
                return;
            }
            pointingUiLogger.logRotateState(RotateState.ROTATE_STATE_LANDSCAPE_RIGHT);
            return;
        }
        pointingUiLogger.logRotateState(RotateState.ROTATE_STATE_PORTRAIT);
    }

    /**
     * Logs and sets the flag. Because it can be set back to false, a later failing compass check
     * can show the dialog again.
     */
    public final void setCompassCalibrationDismissed(boolean isDismissed) {
        LogApi logApi = (LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                "setCompassCalibrationDismissed", 455, "PointingUiViewModel.java");
        Boolean dismissedValue = isDismissed;
        logApi.log("compassCalibrationDismissed updated to %b", dismissedValue);
        compassCalibrationDismissed.setValue(dismissedValue);
    }

    /**
     * Maps the session mode to a logged code. Ordinal 1 → 2, 2 → 3, 4 → 4, and every other ordinal
     * → 1. For example, ordinal 3 first sets 4 in the inner branch and then drops to 1 because it
     * is not 4.
     */
    public final void setSessionMode(SessionMode sessionMode) {
        this.sessionMode.setValue(sessionMode);
        int ordinal = sessionMode.ordinal();
        int loggedMode = 2;
        if (ordinal != 1) {
            if (ordinal != 2) {
                loggedMode = 4;
                if (ordinal != 4) {
                    loggedMode = 1;
                }
            } else {
                loggedMode = 3;
            }
        }
        pointingUiLogger.logSessionMode(loggedMode);
        // demoMode becomes true only for SATELLITE_SESSION_MODE_DEMO. Both the inactivity and
        // send-failed checks return NO_NEED_TO_SHOW while it is true.
        demoMode.postValue(sessionMode.equals(SessionMode.SATELLITE_SESSION_MODE_DEMO));
    }

    /**
     * The dialog is needed when accuracy is below minCompassAccuracy, or when accuracy is exactly
     * 2 and heading error exceeds maxHeadingErrorDegrees. For example, with a minimum of 2 and a
     * maximum of 15, accuracy 3 hides it, accuracy 2 with error 20 shows it, and accuracy 1 shows
     * it whatever the error.
     */
    public final void updateCompassCalibrationDialogStatus() {
        LiveData networkQuality = this.networkQuality;
        long accuracy = ((Integer) networkQuality.getValue()).intValue();
        long minAccuracy = SatelliteConfigHolder.get().minCompassAccuracy();
        int accuracyValue = (Integer) networkQuality.getValue();
        boolean headingErrorTooLarge = false;
        // The heading error is consulted only at accuracy 2. At any other accuracy, a large error
        // alone does not trigger the dialog.
        if (accuracyValue == 2 && ((Float) headingErrorDegrees.getValue()).floatValue() > SatelliteConfigHolder.get().maxHeadingErrorDegrees()) {
            headingErrorTooLarge = true;
        }
        DialogStatus dialogStatus;
        if (!((ModemState2) modemState.getValue()).equals(ModemState2.MODEM_STATE_OFF)
                && !((ModemState2) modemState.getValue()).equals(ModemState2.MODEM_STATE_DISABLING_SATELLITE)) {
            // The dismissed flag is consulted only when the check fails. When accuracy recovers,
            // the status returns to NO_NEED_TO_SHOW whatever the flag says.
            if (accuracy >= minAccuracy && !headingErrorTooLarge) {
                dialogStatus = DialogStatus.NO_NEED_TO_SHOW;
            } else if ((Boolean) compassCalibrationDismissed.getValue()) {
                dialogStatus = DialogStatus.USER_DISMISSED;
            } else {
                dialogStatus = DialogStatus.SHOULD_SHOW;
            }
        } else {
            dialogStatus = DialogStatus.NO_NEED_TO_SHOW;
        }
        MediatorLiveValue compassCalibrationStatus = this.compassCalibrationStatus;
        if (!dialogStatus.equals(compassCalibrationStatus.getValue())) {
            ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                    "updateCompassCalibrationDialogStatusLiveData", 1005, "PointingUiViewModel.java"))
                    .log("compass calibration dialog status changed to %s", dialogStatus.name());
            compassCalibrationStatus.setValue(dialogStatus);
        }
    }

    /**
     * Always sets the value, so observers are notified even when the dialog has not changed.
     */
    public final void updateActiveDialog() {
        activeDialog.setValue(computeActiveDialog());
    }

    /**
     * Sets the value only when the chosen dialog differs from the current one, avoiding a repeat
     * notification.
     */
    public final void refreshActiveDialog() {
        MediatorLiveValue activeDialog = this.activeDialog;
        PromptType promptType = computeActiveDialog();
        if (!Objects.equals(activeDialog.getValue(), promptType)) {
            activeDialog.setValue(promptType);
        }
    }

    /**
     * Connecting means the signal is available and the state is POINT_TO_SATELLITE. The vibration
     * plays on a false→true change and is cancelled on a true→false change, so repeated
     * recomputation with an unchanged result does nothing.
     */
    public final void updateIsConnecting() {
        boolean signalAvailable = (Boolean) satelliteSignalAvailable.getValue();
        boolean connecting = false;
        if (signalAvailable && ((SatelliteConnectionState) satelliteConnectionState.getValue())
                .equals(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_POINT_TO_SATELLITE)) {
            connecting = true;
        }
        MediatorLiveValue isConnecting = this.isConnecting;
        if (((Boolean) isConnecting.getValue()).booleanValue() != connecting) {
            isConnecting.setValue(connecting);
            if (connecting) {
                ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "updateIsConnectingLiveData", 891, "PointingUiViewModel.java"))
                        .log("Playing connecting vibration");
                vibrationPlayer.playConnectingVibration();
                return;
            }
            ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                    "updateIsConnectingLiveData", 894, "PointingUiViewModel.java")).log("Canceling connecting vibration");
            vibrationPlayer.cancelConnectingVibration();
        }
    }

    /**
     * An unfoldable device always counts as aligned. Otherwise alignment requires both UNFOLDED
     * and a rotation equal to the required rotation, so FOLDED or UNKNOWN is never aligned.
     */
    public final void updateDeviceAligned() {
        LiveData foldState = this.foldState;
        boolean unfoldable = ((DeviceFoldState) foldState.getValue()).equals(DeviceFoldState.DEVICE_FOLD_STATE_UNFOLDABLE);
        boolean aligned = true;
        if (unfoldable) {
            deviceAligned.setValue(true);
            return;
        }
        boolean alignedWhenUnfolded = !((DeviceFoldState) foldState.getValue()).equals(DeviceFoldState.DEVICE_FOLD_STATE_UNFOLDED)
                || !((DeviceRotationState) rotationState.getValue()).equals(getDeviceRotation()) ? false : aligned;
        deviceAligned.setValue(alignedWhenUnfolded);
    }

    /**
     * Without an available signal, quality is ACCEPTABLE regardless of strength. With one, NONE →
     * NO_SIGNAL, POOR → LOW_SIGNAL, and any other strength → ACCEPTABLE.
     */
    public final void updateSignalQuality() {
        boolean signalAvailable = (Boolean) satelliteSignalAvailable.getValue();
        SignalStrength3 signalStrengthLevel = (SignalStrength3) signalStrengthDisplay.getValue();
        PointingSignalQuality quality;
        if (!signalAvailable) {
            quality = PointingSignalQuality.ACCEPTABLE;
        } else if (signalStrengthLevel.equals(SignalStrength3.SIGNAL_STRENGTH_NONE)) {
            quality = PointingSignalQuality.NO_SIGNAL;
        } else if (signalStrengthLevel.equals(SignalStrength3.SIGNAL_STRENGTH_POOR)) {
            quality = PointingSignalQuality.LOW_SIGNAL;
        } else {
            quality = PointingSignalQuality.ACCEPTABLE;
        }
        MediatorLiveValue signalQuality = this.signalQuality;
        // Enum constants are compared by reference, and a write happens only when the quality
        // changes.
        if (signalQuality.getValue() != quality) {
            signalQuality.setValue(quality);
        }
    }

    /**
     * Once shown, the dialog stays SHOULD_SHOW until the user dismisses it or the modem goes off
     * or starts disabling. Before that, it needs an aligned device and a NO_SIGNAL or LOW_SIGNAL
     * quality.
     */
    public final void updateNoTouchAreaDialogStatus() {
        DialogStatus status;
        if (!((ModemState2) modemState.getValue()).equals(ModemState2.MODEM_STATE_OFF)
                && !((ModemState2) modemState.getValue()).equals(ModemState2.MODEM_STATE_DISABLING_SATELLITE)) {
            if ((Boolean) noTouchAreaDismissed.getValue()) {
                ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "calcNoTouchAreaDialogStatus", 1048, "PointingUiViewModel.java"))
                        .log("No touch area dialog was dismissed");
                status = DialogStatus.USER_DISMISSED;
            } else {
                // If the current value is already SHOULD_SHOW, status keeps that value without
                // rechecking alignment or signal, which makes the dialog sticky.
                DialogStatus currentStatus = (DialogStatus) this.noTouchAreaStatus.getValue();
                status = DialogStatus.SHOULD_SHOW;
                if (currentStatus.equals(status)) {
                    ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                            .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                            "calcNoTouchAreaDialogStatus", 1053, "PointingUiViewModel.java"))
                            .log("keep no touch area dialog shown");
                } else if ((Boolean) deviceAligned.getValue()) {
                    // status is already SHOULD_SHOW from the assignment above, so this branch only
                    // downgrades it when the signal is acceptable.
                    LiveData signalQuality = this.signalQuality;
                    if (((PointingSignalQuality) signalQuality.getValue()).equals(PointingSignalQuality.NO_SIGNAL)
                            || ((PointingSignalQuality) signalQuality.getValue()).equals(PointingSignalQuality.LOW_SIGNAL)) {
                        ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                                "calcNoTouchAreaDialogStatus", 1058, "PointingUiViewModel.java"))
                                .log("show no touch area dialog");
                    } else {
                        ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                                "calcNoTouchAreaDialogStatus", 1061, "PointingUiViewModel.java"))
                                .log("no need to show no touch area dialog");
                        status = DialogStatus.NO_NEED_TO_SHOW;
                    }
                } else {
                    ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                            .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                            "calcNoTouchAreaDialogStatus", 1061, "PointingUiViewModel.java"))
                            .log("no need to show no touch area dialog");
                    status = DialogStatus.NO_NEED_TO_SHOW;
                }
            }
        } else {
            ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                    "calcNoTouchAreaDialogStatus", 1045, "PointingUiViewModel.java"))
                    .log("Modem off or being disabled, no need to show no touch area dialog");
            status = DialogStatus.NO_NEED_TO_SHOW;
        }
        MediatorLiveValue noTouchAreaStatus = this.noTouchAreaStatus;
        if (!status.equals(noTouchAreaStatus.getValue())) {
            noTouchAreaStatus.setValue(status);
        }
    }

    /**
     * Needed only while the modem is neither OFF nor DISABLING_SATELLITE, the device is UNFOLDED,
     * and the rotation differs from the required one. A folded device is left to the unfold
     * dialog.
     */
    public final void updateRotateDialogStatus() {
        DeviceRotationState requiredRotation = getDeviceRotation();
        DialogStatus status;
        if (!((ModemState2) modemState.getValue()).equals(ModemState2.MODEM_STATE_OFF)
                && !((ModemState2) modemState.getValue()).equals(ModemState2.MODEM_STATE_DISABLING_SATELLITE)) {
            if (((DeviceFoldState) foldState.getValue()).equals(DeviceFoldState.DEVICE_FOLD_STATE_UNFOLDED)
                    && !((DeviceRotationState) rotationState.getValue()).equals(requiredRotation)) {
                ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "calcRotateDialogStatusLiveData", 1102, "PointingUiViewModel.java"))
                        .log("Foldable unfolded and not in %s, should show rotate dialog", requiredRotation);
                status = DialogStatus.SHOULD_SHOW;
            } else {
                ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "calcRotateDialogStatusLiveData", 1106, "PointingUiViewModel.java"))
                        .log("No need to show foldable rotate dialog");
                status = DialogStatus.NO_NEED_TO_SHOW;
            }
        } else {
            ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                    "calcRotateDialogStatusLiveData", 1098, "PointingUiViewModel.java"))
                    .log("Modem off or being disabled, no need to show rotate dialog");
            status = DialogStatus.NO_NEED_TO_SHOW;
        }
        MediatorLiveValue rotateDialogStatus = this.rotateDialogStatus;
        if (!status.equals(rotateDialogStatus.getValue())) {
            rotateDialogStatus.setValue(status);
        }
    }

    /**
     * The no-connection flag overrides everything. Otherwise the base is POINT_TO_SATELLITE when a
     * heading exists and the device is aligned, and FINDING_SATELLITE if not. The modem state can
     * then replace that base.
     */
    public final void updateSatelliteConnectionState() {
        ModemState2 currentModemState = (ModemState2) modemState.getValue();
        GeoPoint heading = (GeoPoint) ownHeading.getValue();
        boolean aligned = (Boolean) deviceAligned.getValue();
        SatelliteConnectionState connectionState;
        if ((Boolean) noConnectionFlag.getValue()) {
            connectionState = SatelliteConnectionState.SATELLITE_CONNECTION_STATE_NO_CONNECTION;
        } else {
            connectionState = heading != null && aligned ? SatelliteConnectionState.SATELLITE_CONNECTION_STATE_POINT_TO_SATELLITE
                    : SatelliteConnectionState.SATELLITE_CONNECTION_STATE_FINDING_SATELLITE;
            // Modem ordinals 0, 1, 3, 5, 7 and 11 log a warning and keep the base. Ordinals 2 and
            // 9 keep it silently. Ordinals 4 and 8 mean CONNECTED, and 6 and 10 mean UNSPECIFIED.
            switch (currentModemState.ordinal()) {
                case 0:
                case 1:
                case 3:
                case 5:
                case 7:
                case 11:
                    ((LogApi) ((LogApi) LOG.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                            .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                            "buildSatelliteConnectionState", 962, "PointingUiViewModel.java"))
                            .log("Unexpected modem state %d", currentModemState.getNumber());
                    break;
                case 2:
                case 9:
                    break;
                case 4:
                case 8:
                    connectionState = SatelliteConnectionState.SATELLITE_CONNECTION_STATE_CONNECTED_TO_SATELLITE;
                    break;
                case 6:
                case 10:
                    connectionState = SatelliteConnectionState.SATELLITE_CONNECTION_STATE_UNSPECIFIED;
                    break;
                // Any modem ordinal above 11 lands here and throws, so a new modem state needs its
                // own case.
                default:
                    throw new RuntimeException(null, null);
            }
        }
        MediatorLiveValue satelliteConnectionState = this.satelliteConnectionState;
        // The logging and vibration below run only on a transition, so repeated updates in the
        // same state play nothing.
        if (!connectionState.equals(satelliteConnectionState.getValue())) {
            satelliteConnectionState.setValue(connectionState);
            // The logged code is 2 for ordinals 1, 2 and 4, and 4 for ordinal 3. Other ordinals
            // log nothing.
            int ordinal = connectionState.ordinal();
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal == 3) {
                    pointingUiLogger.logConnectionState(4);
                } else if (ordinal == 4) {
                    pointingUiLogger.logConnectionState(2);
                }
            } else {
                pointingUiLogger.logConnectionState(2);
            }
            // The connected haptic plays once, when the state first becomes
            // CONNECTED_TO_SATELLITE.
            if (connectionState.equals(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_CONNECTED_TO_SATELLITE)) {
                ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "updateSatelliteConnectionStateLiveData", 923, "PointingUiViewModel.java"))
                        .log("Playing connection vibration");
                vibrationPlayer.playConnectedVibration();
                return;
            }
            if (connectionState.equals(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_NO_CONNECTION)) {
                ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "updateSatelliteConnectionStateLiveData", 926, "PointingUiViewModel.java"))
                        .log("Playing no connection failure vibration");
            }
        }
    }

    /**
     * Demo mode yields NO_NEED_TO_SHOW and a dismissal yields USER_DISMISSED, and neither path
     * touches the counter. Otherwise the latest datagram state adjusts the failure count, and the
     * dialog is needed once the count reaches maxSendAttempts.
     */
    public final void updateSendFailedDialogStatus() {
        Object isDemoMode = this.demoMode.getValue();
        Boolean trueValue = true;
        DialogStatus status;
        if (Objects.equals(isDemoMode, trueValue)) {
            ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                    "calcSendFailedDialogStatusLiveData", 1205, "PointingUiViewModel.java"))
                    .log("Send failed dialog is not required in demo mode");
            status = DialogStatus.NO_NEED_TO_SHOW;
        } else if (Objects.equals((Boolean) sendFailedDismissed.getValue(), trueValue)) {
            ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                    "calcSendFailedDialogStatusLiveData", 1211, "PointingUiViewModel.java"))
                    .log("Send failed dialog was dismissed");
            status = DialogStatus.USER_DISMISSED;
        } else {
            ModemTimeouts currentDatagramState = (ModemTimeouts) datagramState.getValue();
            if (currentDatagramState == null) {
                ((LogApi) ((LogApi) LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "calcSendFailedDialogStatusLiveData", 1217, "PointingUiViewModel.java"))
                        .log("Can't get datagram state, no need to show send failed dialog");
                status = DialogStatus.NO_NEED_TO_SHOW;
            } else {
                // Each call that finds the latest state is SEND_FAILED adds one, so the counter
                // tracks calls made while that state stands.
                TransferState transferState = TransferState.forNumber(currentDatagramState.intervalMs);
                if ((transferState == null ? TransferState.UNRECOGNIZED : transferState) == TransferState.TRANSFER_STATE_SEND_FAILED) {
                    // With countOnlyMessageSendFailures on, only SOS-message and SMS datagrams
                    // count, using the type number held in timeoutMs. Unknown numbers map to
                    // UNRECOGNIZED and are not counted.
                    if (SatelliteConfigHolder.get().countOnlyMessageSendFailures()) {
                        int datagramTypeNumber = currentDatagramState.timeoutMs;
                        DatagramType failedType = DatagramType.forNumber(datagramTypeNumber);
                        if ((failedType == null ? DatagramType.UNRECOGNIZED : failedType) != DatagramType.DATAGRAM_TYPE_SOS_MESSAGE) {
                            DatagramType otherType = DatagramType.forNumber(datagramTypeNumber);
                            if ((otherType == null ? DatagramType.UNRECOGNIZED : otherType) == DatagramType.DATAGRAM_TYPE_SMS) {
                                sendFailedCount.incrementAndGet();
                            }
                        } else {
                            sendFailedCount.incrementAndGet();
                        }
                    } else {
                        sendFailedCount.incrementAndGet();
                    }
                }
                // A send success resets the counter to 0, so only failures since the last success
                // reach the threshold.
                TransferState latestTransferState = TransferState.forNumber(currentDatagramState.intervalMs);
                if ((latestTransferState == null ? TransferState.UNRECOGNIZED : latestTransferState) == TransferState.TRANSFER_STATE_SEND_SUCCESS) {
                    sendFailedCount.set(0);
                }
                int failedCount = sendFailedCount.get();
                long maxSendAttempts = SatelliteConfigHolder.get().maxSendAttempts();
                Logger logger = LOG;
                LogContext logContext = logger.atInfo();
                LogTag logConfigKey = LogConfigAnnotation.LOG_CONFIG_KEY;
                ((LogApi) ((LogApi) logContext.with(logConfigKey, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "calcSendFailedDialogStatusLiveData", 1238, "PointingUiViewModel.java"))
                        .log("maxSendAttempts= %d, sendFailedCount= %d", maxSendAttempts, failedCount);
                // For example, with maxSendAttempts 3, counts 1 and 2 give NO_NEED_TO_SHOW and
                // count 3 gives SHOULD_SHOW. A success between failures resets the count to 0.
                if (failedCount >= maxSendAttempts) {
                    ((LogApi) ((LogApi) logger.atInfo().with(logConfigKey, "SCONE_SATELLITE_LOG_CONFIG"))
                            .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                            "calcSendFailedDialogStatusLiveData", 1241, "PointingUiViewModel.java"))
                            .log("Max send attempts reached, show send failed dialog");
                    status = DialogStatus.SHOULD_SHOW;
                } else {
                    ((LogApi) ((LogApi) logger.atInfo().with(logConfigKey, "SCONE_SATELLITE_LOG_CONFIG"))
                            .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                            "calcSendFailedDialogStatusLiveData", 1244, "PointingUiViewModel.java"))
                            .log("Max send attempts not reach, no need to show send failed dialog");
                    status = DialogStatus.NO_NEED_TO_SHOW;
                }
            }
        }
        MediatorLiveValue sendFailedStatus = this.sendFailedStatus;
        if (!status.equals(sendFailedStatus.getValue())) {
            sendFailedStatus.setValue(status);
        }
    }

    /**
     * Computes the heading as satelliteDirection minus ownLocation. The first field is wrapped and
     * kept continuous across ±180, and the second is a plain difference. Nothing happens until
     * both inputs hold a point.
     */
    public final void updateSatelliteDirection() {
        GeoPoint direction = (GeoPoint) satelliteDirection.getValue();
        GeoPoint location = (GeoPoint) ownLocation.getValue();
        if (direction != null && location != null) {
            double latitudeDelta = direction.latitude - location.latitude;
            MediatorLiveValue ownHeading = this.ownHeading;
            ProtoBuilder builder = GeoPoint.DEFAULT_INSTANCE.createBuilder();
            // Normalize the difference into (-180, 180].
            double wrappedDelta = (latitudeDelta + 360.0) % 360.0;
            // For example, a difference of 350 becomes 350 % 360 = 350, which is above 180, so it
            // becomes -10. A difference of -170 becomes 190 and then -170.
            if (wrappedDelta > 180.0) {
                wrappedDelta += -360.0;
            }
            // The seam zone is the band within azimuthWrapMarginDegrees of ±180. With a margin of
            // 10, the threshold is 170, so ±170 and beyond count as near the seam.
            long threshold = 180L - SatelliteConfigHolder.get().azimuthWrapMarginDegrees();
            int region;
            if (Math.abs(wrappedDelta) >= threshold) {
                if (wrappedDelta > 0.0) {
                    region = 4;
                } else {
                    region = 3;
                }
            } else {
                region = 2;
            }
            // Keep the value continuous when it crosses the +/-180 boundary.
            int previousRegion = this.mostRecentLoc;
            // Hysteresis keeps a heading that crosses the seam on its previous side. For example,
            // with threshold 170, after -175 (region 3) a next value of +178 is reported as -182,
            // and the region stays 3. Only a move back to region 2 or to region 3 updates
            // mostRecentLoc.
            if (previousRegion == 3) {
                if (region == 4) {
                    wrappedDelta += -360.0;
                } else {
                    this.mostRecentLoc = region;
                }
            } else if (previousRegion == 4 && region == 3) {
                wrappedDelta += 360.0;
            } else {
                this.mostRecentLoc = region;
            }
            // The builder starts from the shared default instance. copyOnWrite makes a private
            // copy before the field is set, so GeoPoint.DEFAULT_INSTANCE itself is never modified.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProtoMessage instance;
            ProtoMessage message = instance = builder.instance;
            ((GeoPoint) instance).latitude = wrappedDelta;
            double longitudeDelta = direction.longitude - location.longitude;
            if (!message.isMutable()) {
                builder.copyOnWrite();
            }
            ((GeoPoint) builder.instance).longitude = longitudeDelta;
            // A new GeoPoint is built and posted on every call, even when the heading is
            // unchanged.
            ownHeading.postValue((GeoPoint) builder.build());
        }
    }
}
