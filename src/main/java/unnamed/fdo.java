package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.modem.ConfigService;

/**
 * Injection base for {@link ConfigService}, a job service whose work items run one at a time on
 * its executor (ExecutorJobService): k enqueues work, a handles one item. Its component is the
 * service component that the application's component makes for it; the first onCreate hands the
 * service to that component's entry point {@link Injector}, which also sets the executor, before
 * the service's own onCreate runs.
 */
public abstract class fdo extends ExecutorJobService implements mcb {

  /** The entry point of the service component that fills a ConfigService's fields. */
  public interface Injector {
    void injectConfigService(ConfigService service);
  }

  private volatile mbs componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /** Enqueues work for the job service cls under jobId; see ExecutorJobService.enqueueWork. */
  public static void k(Context context, Class cls, int jobId, Intent work) {
    enqueueWork(context, cls, jobId, work);
  }

  /** Handles one dequeued work item. */
  public abstract void a(Intent work);

  @Override
  public final void onHandleWork(Intent work) {
    a(work);
  }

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
    // Injects once; the cast assumes this object is a ConfigService.
    if (!injected) {
      injected = true;
      ((Injector) c()).injectConfigService((ConfigService) this);
    }
    super.onCreate();
  }
}
