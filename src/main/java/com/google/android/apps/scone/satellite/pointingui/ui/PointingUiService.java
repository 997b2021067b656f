/*
 * Runs the pointing UI as a bound foreground service that owns a floating overlay window.
 * onStartCommand posts the foreground notification and, on a normal start, registers observers on
 * the shared view model. observeViewModel must run before observeOverlayState or showOverlayView,
 * because both call get() on the stored Optional. showOverlayView builds the overlay once and then
 * shows it, moving the static uiMode from 3 to 4 through setUiMode, which also forwards each mode
 * to the view model's info updater. onDestroy reverses this: it clears the view model store,
 * removes the overlay window, resets the static fields and unregisters the ACTION_USER_PRESENT
 * receiver.
 */
package com.google.android.apps.scone.satellite.pointingui.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.scone.satellite.pointingui.ui.pointinguiview.PointingUiView;

import java.util.Optional;

import unnamed.ErrorLogger;
import unnamed.LogConfigAnnotation;
import unnamed.WfcNotificationTask;
import unnamed.PointingUiNotificationHelper;
import unnamed.SatelliteCallback;
import unnamed.PointingUiCallback;
import unnamed.Checks;
import unnamed.SatelliteTaskRunnable;
import unnamed.PointingInfoUpdater;
import unnamed.SatelliteRegistrationManager;
import unnamed.SatelliteUtils;
import unnamed.PointingUiServiceBase;
import unnamed.PointingUiBinder;
import unnamed.PointingClickListener;
import unnamed.LockScreenReceiver;
import unnamed.DragTouchListener;
import unnamed.OverlayVisibilityController;
import unnamed.OverlayViewManager;
import unnamed.StatusObserver;
import unnamed.PointingUiController;
import unnamed.PointingUiViewModel;
import unnamed.Logger6;
import unnamed.FutureUtils2;
import com.google.common.util.concurrent.ListeningExecutorService;
import unnamed.SatelliteConfigHolder;
import android.view.ContextThemeWrapper;

/** Service class for the app's user interface. */
public final class PointingUiService extends PointingUiServiceBase {

  /**
   * Static, so it can be read without a service instance; set true in onCreate and false near the
   * end of onDestroy.
   */
  public static boolean isRunning = false;

  /**
   * Last mode passed to setUiMode; starts at 2 and is put back to 2 in onDestroy, so a later
   * instance begins from the same value.
   */
  static int uiMode = 2;

  /**
   * Set through setIsSwitchingToOverlayMode and cleared once showOverlayView has shown the
   * overlay.
   */
  static boolean isSwitchingToOverlayMode = false;

  /**
   * Empty until the first showOverlayView call creates the window; once present, later calls only
   * show it again, and onDestroy removes its view and empties it.
   */
  public Optional<OverlayVisibilityController> overlayController = Optional.empty();

  /**
   * Filled only by observeViewModel; observeOverlayState and showOverlayView call get() on it and
   * throw NoSuchElementException while it is empty, whereas setUiMode simply skips the updater.
   */
  Optional<PointingUiViewModel> viewModel = Optional.empty();

  public ListeningExecutorService executor;

  /**
   * Context used both to register and to unregister screenReceiver; it must already be non-null
   * when onCreate runs.
   */
  public Context appContext;

  public PointingUiNotificationHelper notificationHelper;

  public OverlayViewManager overlayViewManager;

  public PointingUiController viewModelProvider;

  public SatelliteRegistrationManager taskRunner;

  public static final Logger6 logger = Logger6.forClassName(
          "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService");
  public static final Logger6 LOGGER = logger;

  /**
   * Returned by onBind for every bind request.
   */
  private final IBinder binder = new PointingUiBinder(this);

  private final LockScreenReceiver screenReceiver = new LockScreenReceiver();

  /**
   * Static, so the flag can be set before a service instance exists.
   */
  public static void setIsSwitchingToOverlayMode(boolean isSwitching) {
    logger.atDefault()
            .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
            .withLogSite(
                    "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService",
                    "setIsSwitchingToOverlayMode",
                    303,
                    "PointingUiService.java")
            .logValue("setIsSwitchingToOverlayMode: %b", isSwitching);

    isSwitchingToOverlayMode = isSwitching;
  }

  @Override
  protected void attachBaseContext(Context base) {
    // The base context is swapped for one built from SatelliteUtils.getConfigWithDensity before super
    // runs. Every resource this service resolves then uses that configuration.
    super.attachBaseContext(base.createConfigurationContext(SatelliteUtils.getConfigWithDensity(base)));
  }

  /**
   * Gets the view model from viewModelProvider and subscribes to modemState and
   * terrestrialAvailable with this service as lifecycle owner, then stores the model for the
   * overlay methods to read.
   */
  public void observeViewModel() {
    PointingUiViewModel viewModel = this.viewModelProvider.getViewModel();
    viewModel.modemState.observe(this, new PointingUiCallback(this, 11));
    viewModel.terrestrialAvailable.observe(this, new PointingUiCallback(this, 12));
    this.viewModel = Optional.of(viewModel);
  }

  /**
   * Requires observeViewModel to have stored the model first; otherwise get() throws.
   */
  public void observeOverlayState() {
    PointingUiViewModel viewModel = this.viewModel.get();
    viewModel.activeDialog.observe(this, new PointingUiCallback(this, 10));
    viewModel.compassCalibrationStatus.observe(this, new StatusObserver(1));
  }

  public void showOverlayView() {
    // The window is built only on the first call; the ifPresent at the end runs in both cases, so
    // each call ends with the overlay shown and uiMode at 4.
    if (overlayController.isEmpty()) {
      logger.atDefault()
              .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
              .withLogSite(
                      "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService",
                      "initViewController",
                      287,
                      "PointingUiService.java")
              .log("initialize overlay view");
      OverlayViewManager manager = this.overlayViewManager;
      Context baseContext = getBaseContext();
      DisplayMetrics displayMetrics = baseContext.getResources().getDisplayMetrics();
      AccessibilityManager accessibilityManager =
              baseContext.getSystemService(AccessibilityManager.class);
      WindowManager windowManager = baseContext.getSystemService(WindowManager.class);
      // The inflated view has no parent; windowManager.addView below attaches it as a window of
      // its own.
      View overlayView =
              LayoutInflater.from(new ContextThemeWrapper(baseContext, 2131953445)).inflate(2131558544, null);
      View collapsibleView = overlayView.findViewById(2131362006);
      // TYPE_APPLICATION_OVERLAY draws above other apps, and FLAG_NOT_FOCUSABLE keeps key input
      // with the window underneath.
      WindowManager.LayoutParams params = new WindowManager.LayoutParams(
              manager.getPixelSize(baseContext, 2131166737),
              manager.getPixelSize(baseContext, 2131166734),
              WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
              WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
              PixelFormat.TRANSLUCENT);
      // With TOP|START gravity, x and y are offsets from the top and start edges. Example: a
      // 1080-pixel-wide display, a window width of 300 and a margin of 24 give x = 1080 - 300 - 24
      // = 756, so the window's right edge sits 24 pixels from the screen edge.
      params.gravity = Gravity.TOP | Gravity.START;
      // Place the floating window at the top right corner, inset by a margin.
      params.x = displayMetrics.widthPixels
              - manager.getPixelSize(baseContext, 2131166737)
              - manager.getPixelSize(baseContext, 2131166735);
      params.y = manager.getPixelSize(baseContext, 2131166736);
      // Added hidden; it becomes visible only through the controller's show() at the end of this
      // method.
      overlayView.setVisibility(View.GONE);
      overlayView.setAccessibilityPaneTitle(baseContext.getResources().getString(2131886630));
      overlayView.findViewById(2131361947)
              .setOnClickListener(new PointingClickListener(manager, collapsibleView, 3, null));
      // The drag listener gets this same params instance and the window manager that adds the
      // view.
      overlayView.setOnTouchListener(
              new DragTouchListener(manager, params, windowManager, overlayView));
      OverlayViewManager.logger.atDefault()
              .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
              .withLogSite(
                      "com/google/android/apps/scone/satellite/pointingui/ui/overlayview/OverlayViewManager",
                      "createOverlayView",
                      147,
                      "OverlayViewManager.java")
              .log("add floating window view");
      // From here the window exists, though GONE; onDestroy removes it.
      windowManager.addView(overlayView, params);
      ((PointingUiView) overlayView.findViewById(2131362314)).setUpButtons(manager.pointingController);
      // The PointingUiView inside controller.view is bound to the stored view model with this
      // service as lifecycle owner, so observeViewModel must have run.
      OverlayVisibilityController controller = new OverlayVisibilityController(
              manager.context, overlayView, manager.scheduler, accessibilityManager);
      ((PointingUiView) ((View) controller.view).findViewById(2131362314))
              .bindViewModel(this.viewModel.get(), this);
      this.overlayController = Optional.of(controller);
      // Mode 3 is recorded while the window exists but is not yet shown; the block below moves it
      // to 4 at once.
      setUiMode(3);
    }

    overlayController.ifPresent(
            controller -> {
              controller.show();
              setUiMode(4);
              setIsSwitchingToOverlayMode(false);
            });
  }

  /**
   * Creates the channel on every call; creating a channel whose ID already exists does not add a
   * second channel. startForeground with the special-use type then promotes the service using the
   * helper's notification.
   */
  public void showForegroundNotification() {
    final String CHANNEL_ID = "PointToSatelliteChannel";
    final int NOTIFICATION_ID = 2131362372;
    Context context = (Context) notificationHelper.context;
    NotificationChannel channel = new NotificationChannel(
            CHANNEL_ID,
            context.getString(2131886556),
            NotificationManager.IMPORTANCE_HIGH);
    channel.setDescription(context.getString(2131886555));
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    manager.createNotificationChannel(channel);
    startForeground(
            NOTIFICATION_ID, notificationHelper.buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
  }

  /**
   * The parameter shadows the static field, so the final assignment names the class explicitly.
   */
  public void setUiMode(int uiMode) {
    logger.atDefault()
            .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
            .withLogSite(
                    "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService",
                    "setUiMode",
                    296,
                    "PointingUiService.java")
            .logInt("setUiMode: %d", ErrorLogger.modeValue(uiMode));
    // The mode is handed to the updater on its sequentialExecutor. A failed future is only logged,
    // and the static field is set either way.
    viewModel.ifPresent(
            model -> {
              PointingInfoUpdater updater = model.pointingInfoUpdater;
              Checks.logOnFailure(
                      FutureUtils2.callAsync(
                              new WfcNotificationTask(updater, uiMode, 2), updater.sequentialExecutor),
                      "failed to set ui mode");
            });
    PointingUiService.uiMode = uiMode;
  }


  @Override
  public IBinder onBind(Intent intent) {
    // The base class's onBind still runs, but its result is dropped in favour of binder.
    super.onBind(intent);
    return binder;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    isRunning = true;
    IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);

    // ACTION_USER_PRESENT is sent when the user unlocks the device; onDestroy unregisters through
    // the same appContext.
    this.appContext.registerReceiver(screenReceiver, filter);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    PointingUiController controller = this.viewModelProvider;
    // Teardown runs in this order: clear the stored view models, end the pointing session, reset
    // the info asynchronously, then drop the owner.
    controller.viewModelOwner.store.clear();
    controller.dataSource.stop();
    PointingInfoUpdater updater = controller.infoUpdater;
    // The reset runs on backgroundExecutor and is not awaited, so dataSource.reset below may run
    // before it; a failure is only logged.
    Checks.logOnFailure(
            FutureUtils2.runAsync(new SatelliteTaskRunnable(updater, 15), updater.backgroundExecutor),
            "failed to reset pointing activity info");
    controller.dataSource.reset();
    controller.viewModelOwner = null;
    this.viewModel = Optional.empty();
    // removeViewImmediate detaches the overlay synchronously, so the window does not outlive the
    // destroyed service.
    overlayController.ifPresent(
            overlay -> {
              OverlayViewManager.logger.atDefault()
                      .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                      .withLogSite(
                              "com/google/android/apps/scone/satellite/pointingui/ui/overlayview/OverlayViewManager$InternalOverlayViewController",
                              "remove",
                              202,
                              "OverlayViewManager.java")
                      .log("remove floating window view");
              ((Context) overlay.context)
                      .getSystemService(WindowManager.class)
                      .removeViewImmediate((View) overlay.view);
            });
    this.overlayController = Optional.empty();
    isRunning = false;
    // Restores the starting mode directly rather than through setUiMode, so nothing is forwarded
    // to the updater.
    uiMode = 2;
    this.appContext.unregisterReceiver(screenReceiver);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent means the system restarted the service.
    if (intent == null) {
      logger.atDefault()
              .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
              .withLogSite(
                      "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService",
                      "onRestart",
                      153,
                      "PointingUiService.java")
              .log("restart service");
      // On restart no notification is posted and no observers are registered here; what follows is
      // left to the callback given to requestIsEnabled.
      this.taskRunner.requestIsEnabled(new SatelliteCallback(this, 10));
    } else if (intent.getBooleanExtra("showNotification", false)
            && SatelliteConfigHolder.get().shouldReshowNotification()) {
      logger.atDefault()
              .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
              .withLogSite(
                      "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService",
                      "onStartCommand",
                      133,
                      "PointingUiService.java")
              .log("restart the service to show the dismissed notification");
      // Reshowing needs both the showNotification extra and the config flag; if either is missing,
      // the intent falls through to the full start below.
      showForegroundNotification();
    } else {
      // Normal start: the notification comes first, then observeViewModel before
      // observeOverlayState, which depends on the stored model.
      showForegroundNotification();
      observeViewModel();
      observeOverlayState();
    }

    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    logger.atDefault()
            .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
            .withLogSite(
                    "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService",
                    "onTaskRemoved",
                    208,
                    "PointingUiService.java")
            .logValue("onTaskRemoved called with %s.", rootIntent);
  }
}
