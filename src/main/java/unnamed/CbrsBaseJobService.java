package unnamed;

import android.app.job.JobService;

import com.google.android.apps.scone.cbrs.CbrsLoggingJobService;

/**
 * Injection base for {@link CbrsLoggingJobService}. Its component is the service component that the
 * application's component makes for it (see ServiceComponentManager); the first onCreate hands the
 * service to that component's entry point {@link Injector}, before the service's own onCreate runs.
 */
public abstract class CbrsBaseJobService extends JobService implements mcb {

  /** The entry point of the service component that fills a CbrsLoggingJobService's fields. */
  public interface Injector {
    void injectCbrsLoggingJobService(CbrsLoggingJobService service);
  }

  private volatile mbs componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  @Override
  public final Object c() {
    return ca().c();
  }

  /**
   * Double-checked locking. volatile makes a fully built mbs visible to other threads, and at most
   * one is created.
   */
  @Override
  public final mbs ca() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new mbs(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate() {
    // Injects once; the cast assumes this object is a CbrsLoggingJobService.
    if (!injected) {
      injected = true;
      ((Injector) c()).injectCbrsLoggingJobService((CbrsLoggingJobService) this);
    }
    super.onCreate();
  }
}
