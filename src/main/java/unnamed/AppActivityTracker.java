/*
 * Keeps a set of activity detectors running only while someone is listening, and routes their
 * reports through one wrapped executor. addListener and removeListener change the listener map
 * under the tracker's lock and then call updateRunState, which starts every detector on the first
 * registration and stops them all once no listener remains. Detectors call dispatchUpdate, which
 * queues each report on the executor instead of handling it on the detector's own thread. A new
 * listener is sent the stored ActivityList straight away on its own executor.
 */
package unnamed;

import j$.util.Collection$_EL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;

public final class AppActivityTracker {
  public static final kko LOGGER = kko.m("com/google/android/apps/scone/awareness/networkactivity/internal/AppActivityTrackerImpl");

  /**
   * Maps each listener to the executor its callbacks run on; adding the same listener again
   * replaces its executor.
   */
  public final Map listeners = new ConcurrentHashMap<>();
  /**
   * Entries here keep the detectors running just as active listeners do.
   */
  public final Map pendingListeners = new ConcurrentHashMap<>();
  public final Map detectorStates = new HashMap<>();
  private final ImmutableSet detectors;
  private final Executor executor;

  /**
   * Guarded by the tracker's lock, because updateRunState is only called from the synchronized add
   * and remove methods.
   */
  private boolean started = false;

  /**
   * Starts as kjm.a; this is what a newly added listener receives first, read under the lock
   * through getCurrentState.
   */
  public ActivityList currentState = new ActivityList(kjm.a);

  public AppActivityTracker(
      Set detectors, Executor delegateExecutor) {
    // The copy fixes which detectors are started and stopped, whatever the caller later does to
    // its own set.
    this.detectors = ImmutableSet.copyOf(detectors);

    // Every dispatchUpdate task goes through this wrapper, not straight to the delegate.
    this.executor = new SequentialExecutorWrapper(delegateExecutor);

    // The map is filled under the lock so that later synchronized readers see one kjm.a entry per
    // detector.
    synchronized (this) {
      for (AppActivityDetector detector : (Set<AppActivityDetector>) detectors) {
        detectorStates.put(detector, kjm.a);
      }
    }

    String detectorNames =
        (String) Collection$_EL.stream(detectors).map(new DispatchFunction(2)).collect(Collectors.joining(", "));
    
    ((kkm) ((kkm) LOGGER
                .f())
                .j(
                    "com/google/android/apps/scone/awareness/networkactivity/internal/AppActivityTrackerImpl",
                    "<init>",
                    84,
                    "AppActivityTrackerImpl.java"))
        .z(
            "AppActivityTrackerImpl initialized with %d detectors: [%s]",
            this.detectors.size(),
            detectorNames);
  }

  /**
   * The tracker should run exactly while some active or pending listener exists, and the started
   * flag turns repeat calls into no-ops: adding a second listener does not restart the detectors,
   * and removing one of two does not stop them.
   */
  private final void updateRunState() {
    if (listeners.isEmpty() && pendingListeners.isEmpty()) {
      if (started) {
        ((kkm) ((kkm) LOGGER.f()).j("com/google/android/apps/scone/awareness/networkactivity/internal/AppActivityTrackerImpl", "shutdown", 105, "AppActivityTrackerImpl.java")).s("Shutting down AppActivityTracker");
        Iterator iterator = detectors.iterator();
        while (iterator.hasNext()) {
        AppActivityDetector detector = (AppActivityDetector) iterator.next();
        detector.stop();
        }

        started = false;
      }
    } else if (!started) {
      ((kkm) ((kkm) LOGGER.f()).j("com/google/android/apps/scone/awareness/networkactivity/internal/AppActivityTrackerImpl", "start", 95, "AppActivityTrackerImpl.java")).t("Starting AppActivityTracker with %d detectors", detectors.size());
      
      Iterator iterator2 = detectors.iterator();
      while (iterator2.hasNext()) {
      AppActivityDetector detector = (AppActivityDetector) iterator2.next();
      // A detector that returns false is logged and skipped, but the tracker still counts as
      // started, so that detector is not tried again until a full stop and restart.
      if (!detector.start(this)) {
        ((kkm) ((kkm) LOGGER.h()).j("com/google/android/apps/scone/awareness/networkactivity/internal/AppActivityTrackerImpl", "start", 98, "AppActivityTrackerImpl.java")).v("Failed to start detector: %s", detector.getClass().getSimpleName());
      }
      }

      started = true;
    }
  }

  /**
   * Returns the current activity state.
   */
  public final synchronized ActivityList getCurrentState() {
    return currentState;
  }

  /**
   * Called by detectors to propagate a state update.
   *
   * @param detector The detector that triggered the update.
   * @param activities The list of currently active identifiers.
   */
  public final void dispatchUpdate(
      AppActivityDetector detector, ImmutableSet activities) {
    // The task captures the detector and its activity set and runs outside the tracker's lock.
    executor.execute(new ExecutorTask(this, detector, activities, 8));
  }

  /**
   * Adds a listener and starts updates if not already running.
   *
   * <p>The initial callback is delivered through the listener's executor.
   *
   * @param executor The executor to run the listener on.
   * @param listener The listener to receive updates.
   */
  public final synchronized void addListener(Executor executor, ProgressListener listener) {
    ((kkm) ((kkm) LOGGER.f()).j("com/google/android/apps/scone/awareness/networkactivity/internal/AppActivityTrackerImpl", "registerAppActivityUpdateListener", 124, "AppActivityTrackerImpl.java")).v("Registering AppActivityUpdateListener: %s", listener);

    // Add listener to active listeners
    listeners.put(listener, executor);
    // The listener goes into the map first, so the map is non-empty and the first registration
    // starts the detectors.
    updateRunState();

    // Dispatch current state to the new listener via its executor
    ActivityList currentState = getCurrentState();
    // The state is read after the detectors have been started and is delivered through the
    // listener's executor instead of being called here.
    executor.execute(new DeferredTask(listener, currentState, 7));
  }

  /** Removes a listener. */
  public final synchronized void removeListener(ProgressListener listener) {
    
    ((kkm) ((kkm) LOGGER.f()).j("com/google/android/apps/scone/awareness/networkactivity/internal/AppActivityTrackerImpl", "unregisterAppActivityUpdateListener", 136, "AppActivityTrackerImpl.java")).v("Unregistering AppActivityUpdateListener: %s", listener);
    ((Map)this.listeners).remove(listener);
    // Stops every detector if this was the last listener and none are pending; removing a listener
    // that was never added changes nothing else.
    this.updateRunState();
  }
}
