/*
 * Tracks CBSD geofences from a dedicated handler thread. A reload first checks that location is on
 * and permitted, then requests the current location with a 30-second timeout and accepts a reading
 * up to 30 seconds old; the success and failure listeners get executors built on the same handler.
 * Without permission it reports an error and returns to STATE_INIT. monitorGeofences accepts 1 to
 * 100 entries, replaces the store's contents and enters STATE_MONITORING, while onNoNearbyCbsds
 * queues reloadTask a minute ahead. clearGeofences cancels any pending request and queued reload
 * and returns to STATE_INIT, the only state from which processStartMonitoring posts a new start.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import com.google.android.gms.location.CurrentLocationRequest;

import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Set;

/**
 * Monitors CBSD geofences and reloads them around the current location.
 */
public final class CbrsGeofenceMonitor implements CbrsMonitor {

  /**
   * state always holds one of these three values; STATE_MONITORING and STATE_REQUESTING_LOCATION
   * both stop processStartMonitoring from posting another start.
   */
  static final int STATE_INIT = 0;
  static final int STATE_MONITORING = 1;
  static final int STATE_REQUESTING_LOCATION = 2;

  // The maximum number of CBSDs that can be monitored at once.
  static final int MAX_GEOFENCES_REGISTERED = 100;

  // Parameters for the request to get the current location.
  private static final Duration locationTimeout = Duration.ofSeconds(30);
  /**
   * A cached reading up to 30 seconds old satisfies the request without a fresh one, and the
   * request as a whole gives up after locationTimeout.
   */
  private static final Duration locationMaxAge = Duration.ofSeconds(30);

  /**
   * Delay between onNoNearbyCbsds and reloadTask running: 60,000 ms.
   */
  public static final Duration reloadInterval = Duration.ofMinutes(1);

  /**
   * One shared instance, so handler.removeCallbacks in clearGeofences matches the runnable that
   * postDelayed queued.
   */
  public final Runnable reloadTask = new SwitchRunnable(this, 19);

  public static final Logger logger =
      Logger.forClassName("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor");

  /**
   * Keyed by int, with values read as Set in isSupported; emptied by clearGeofences.
   */
  final SparseArray geofenceSets = new SparseArray<>();

  int monitoredCount;

  final GeofenceCallbackSet listener;

  public int state = STATE_INIT;

  /**
   * Runs on the HandlerThread started in the constructor. start, setEnabled and
   * processStartMonitoring post their work here, and the location listeners' executors are built
   * on it, so that work runs one item at a time.
   */
  public final Handler handler;

  public final Context context;

  private final LocationManager locationManager;

  public final CbrsHealthStatus statusHolder;
  public final CbrsLoggingHelper loggingHelper;

  public final GeofencingClientWrapper geofencingClient;
  public final RecyclerViewDelegate eventListener;
  public final GeofenceStore geofenceStore;
  private final FusedLocationClient locationProvider;

  /**
   * Holds the cancellation source for the current-location request in flight; empty when none is
   * pending.
   */
  private Optional<CancellationTokenSource> pendingLocation = Optional.empty();

  protected CbrsGeofenceMonitor(
      Context context,
      RecyclerViewDelegate eventListener,
      CbrsHealthStatus statusHolder,
      CbrsLoggingHelper loggingHelper) {
    // The thread must be started before getLooper, which returns null for a thread that is not
    // running.
    HandlerThread thread = new HandlerThread("CbrsGeofenceMonitor");
    thread.start();
    this.context = context;
    this.handler = new Handler(thread.getLooper());
    this.statusHolder = statusHolder;
    this.loggingHelper = loggingHelper;
    this.geofencingClient = new GeofencingClientWrapper(context);
    this.eventListener = eventListener;
    this.locationManager = context.getSystemService(LocationManager.class);
    this.locationProvider = new FusedLocationClient(context);

    this.listener = new GeofenceNetworkCallback(this);
    this.geofenceStore = new GeofenceStore(context, listener);

    setState(STATE_INIT);
  }

  /**
   * Moves to STATE_REQUESTING_LOCATION before the request is issued, so a start message arriving
   * while it is in flight is ignored by processStartMonitoring.
   */
  public final void requestCurrentLocation() {
    setState(STATE_REQUESTING_LOCATION);

    CancellationTokenSource locationHolder = new CancellationTokenSource();

    CurrentLocationRequest.Builder builder = new CurrentLocationRequest.Builder();
    builder.setDurationMillis(locationTimeout.toMillis());
    builder.setMaxUpdateAgeMillis(locationMaxAge.toMillis());

    CurrentLocationRequest request = builder.build();
    CancellationToken token = locationHolder.getToken();

    Task task = locationProvider.getCurrentLocation(request, token);
    task.addOnSuccessListener(new HandlerExecutor(handler, 0), new GeofenceLocationListener(this, 2));
    task.addOnFailureListener(new HandlerExecutor(handler, 0), new GeofenceResultCallback(this, 0));
    // Stored so clearGeofences can cancel this request.
    pendingLocation = Optional.of(locationHolder);
  }

  @Override
  public final void notifyEvent(int type, Object data) {
  }

  @Override
  public final void start() {
    // Posted rather than run inline so the work happens on the monitor's handler thread.
    handler.post(new CbrsEventTask(this, 1));
  }

  @Override
  public final void setEnabled(boolean enabled) {
    // enabled is captured in the runnable and applied later on the handler thread.
    DispatchRunnable2 runnable = new DispatchRunnable2(this, enabled, 1);

    handler.post(runnable);
  }

  public final void requestNearbyGeofenceReload() {

    ((LogContext) ((LogContext) logger.atInfo().with(LogTag.KEY, "CbrsGeofenceMonitor"))
            .withLogSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                "requestNearbyGeofenceReload", 330, "CbrsGeofenceMonitor.java"))
        .log("Attempting to load nearby geofences");
    // Location must be switched on and fine or coarse permission granted; otherwise no request is
    // made and the error path resets state to STATE_INIT.
    if (hasLocationPermission()) {
      ((LogContext) ((LogContext) logger.atFine().with(LogTag.KEY, "CbrsGeofenceMonitor"))
              .withLogSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                  "requestNearbyGeofenceReload", 332, "CbrsGeofenceMonitor.java"))
          .log("Location permissions granted, requesting current location.");
      requestCurrentLocation();
    } else {

      ((LogContext) ((LogContext) logger.atWarning().with(LogTag.KEY, "CbrsGeofenceMonitor"))
              .withLogSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                  "requestNearbyGeofenceReload", 335, "CbrsGeofenceMonitor.java"))
          .log("No location permissions available. Fallback to location disabled scenario");
      reportGeofenceError();
    }
  }

  /**
   * Accepts 1 to 100 geofences. Outside that range it only logs a warning and leaves the store,
   * monitoredCount and state untouched; for example, lists of 101 or 0 entries are rejected.
   */
  public final void monitorGeofences(ImmutableList geofences) {

    if (geofences.size() > MAX_GEOFENCES_REGISTERED) {
      ((LogContext) ((LogContext) logger.atWarning().with(LogTag.KEY, "CbrsGeofenceMonitor"))
              .withLogSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                  "monitorGeofences", 477, "CbrsGeofenceMonitor.java"))
          .log("CBSD count: %s, more than maximum allowed.", geofences.size());
    } else if (geofences.size() <= 0) {
      ((LogContext) ((LogContext) logger.atWarning().with(LogTag.KEY, "CbrsGeofenceMonitor"))
              .withLogSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                  "monitorGeofences", 481, "CbrsGeofenceMonitor.java"))
          .log("CBSD count: %s, less than minimum allowed.", geofences.size());
    } else {
      // One matching CBSD is excluded from the monitored count.
      boolean anyMatch = Collection$_EL.stream(geofences)
          .anyMatch(new CbrsPredicate(5));
      // Example: 10 geofences with at least one match give monitoredCount 9, and with none give
      // 10. Exactly 1 is subtracted however many entries match.
      if (anyMatch) {
        monitoredCount = geofences.size()-1;
      } else {
        monitoredCount = geofences.size();
      }
      ((LogContext) ((LogContext) logger.atInfo().with(LogTag.KEY, "CbrsGeofenceMonitor"))
              .withLogSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                  "monitorGeofences", 497, "CbrsGeofenceMonitor.java"))
          .log("Start monitoring CBSD list of size %s", monitoredCount);
      // Cleared first so the new list replaces the registered set instead of extending it; the
      // entries are copied into an ArrayList before being handed over.
      this.geofenceStore.clear();
      this.geofenceStore.addGeofences(new ArrayList<>(geofences));
      setState(STATE_MONITORING);
    }
  }

  /**
   * No CBSD is near the current location, so nothing is registered: the location request is made
   * again after reloadInterval (clearGeofences removes the queued reload).
   */
  public final void onNoNearbyCbsds() {
    handler.postDelayed(reloadTask, reloadInterval.toMillis());
  }

  /**
   * Returning to STATE_INIT is what lets a later processStartMonitoring post a new start.
   */
  public final void clearGeofences() {
    if (pendingLocation.isPresent()) {
      pendingLocation.get().cancel();
      pendingLocation = Optional.empty();
    }

    // Removes only the reloadTask queued by onNoNearbyCbsds; other posted work stays queued.
    handler.removeCallbacks(reloadTask);
    monitoredCount = 0;
    geofenceSets.clear();
    setState(STATE_INIT);
  }

  /**
   * Posts the start work only from STATE_INIT; state itself is not changed here.
   */
  public final synchronized void processStartMonitoring() {
    ((LogContext) ((LogContext) logger.atInfo().with(LogTag.KEY, "CbrsGeofenceMonitor"))
            .withLogSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                "processStartMonitoring", 202, "CbrsGeofenceMonitor.java"))
        .log("Message received to start geofence monitoring");
    // Protect against starting fast geofence detection twice
    if ((state == STATE_MONITORING) || (state == STATE_REQUESTING_LOCATION)) {
      ((LogContext) ((LogContext) logger.atInfo().with(LogTag.KEY, "CbrsGeofenceMonitor"))
              .withLogSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                  "processStartMonitoring", 205, "CbrsGeofenceMonitor.java"))
          .log("Monitoring already active");
    } else {
      handler.post(new SwitchRunnable(this, 20));
    }
  }

  /**
   * Used when location is off or permission is missing: it resets to STATE_INIT and, when
   * eventListener is set, posts a cbrsMonitorError event with an empty set.
   */
  public final void reportGeofenceError() {
    // report location/network disabled
    setState(STATE_INIT);
    if (eventListener != null) {
      eventListener.postResult(
          new CbrsMonitorEventData("cbrsMonitorError", ImmutableSet.of()));
    } else {
      ((LogContext) ((LogContext) logger.atWarning().with(LogTag.KEY, "CbrsGeofenceMonitor"))
              .withLogSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                  "reportGeofenceError", 325, "CbrsGeofenceMonitor.java"))
          .log("No event listener registered");
    }
  }

  /**
   * Only writer of state after the field initializer, so every transition in this class passes
   * through here.
   */
  final void setState(int state) {
    this.state = state;
    statusHolder.status.isPresent();
  }

  public final boolean hasLocationPermission() {
    // Location services switched off yields false even when a permission is granted.
    if (locationManager.isLocationEnabled()) {
      // Either fine or coarse location permission is sufficient.
      Context c = this.context;
      if (c.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION")
          == PackageManager.PERMISSION_GRANTED) {
        return true;
      }
      if (c.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION")
          == PackageManager.PERMISSION_GRANTED) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean isSupported(int key) {
    // True when the set stored for key is empty; expects key to have an entry in geofenceSets.
    return ((Set) this.geofenceSets.get(key)).isEmpty();
  }

  @Override
  public final void dump(PrintWriter writer) {
  }
}
