/*
 * JobService base that creates one ComponentInjector2 on first use and, during the first onCreate,
 * fills the context, executor, reminderScheduler and notificationHelper fields of
 * ReminderNotificationJobService from the app component. Injection finishes before super.onCreate
 * runs.
 */
package unnamed;

import android.app.job.JobService;
import android.content.Context;

import com.google.android.apps.scone.satellite.configservice.notifications.ReminderNotificationJobService;

import java.util.concurrent.Executor;

public abstract class InjectableReminderJobService extends JobService
  implements ComponentManagerHolder {
  private volatile ComponentInjector2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public final ComponentInjector2 getComponentManager() {
    // The volatile field with a synchronized second check ensures at most one ComponentInjector2
    // is created, even if several threads call this at once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentInjector2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final void onCreate() {
    // Guarded by injected so the fields are assigned only once per instance.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // Only a ReminderNotificationJobService subclass passes this cast; anything else fails with
      // ClassCastException.
      ReminderNotificationJobService service =
          (ReminderNotificationJobService) this;
      SatelliteComponent appComponent = ((ServiceBindings) component).appHolder;
      service.context = (Context) appComponent.contextHolder.a;
      service.executor =
          (Executor) appComponent.dD.get();
      service.reminderScheduler =
          (SatelliteSosNotificationManager)
              appComponent.eH.get();
      service.notificationHelper =
          (EnablementStateSource)
              appComponent.ey.get();
    }
    super.onCreate();
  }
}
