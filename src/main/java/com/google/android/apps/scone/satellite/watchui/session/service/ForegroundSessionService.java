/*
 * Keeps the emergency session alive as a service that leaves foreground mode whenever a client
 * binds. onCreate caches the NotificationManager and starts three coroutines on the service
 * lifecycle scope. onBind and onRebind call exitForeground, which drops the foreground
 * notification if foregroundState is true and then marks the service bound; onUnbind marks it
 * unbound. A start intent carrying EXTRA_CANCEL_NOTIFICATION ends the session through endSession,
 * which clears the emergency flag and the stored messages before stopping the service.
 */
package com.google.android.apps.scone.satellite.watchui.session.service;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import unnamed.BaseForegroundSessionService;
import unnamed.ClassLogger;
import unnamed.CoroutineLaunchers;
import androidx.lifecycle.LifecycleKt;
import unnamed.LifecycleTask;
import unnamed.LogApi;
import unnamed.MessagesRepository;
import unnamed.NotificationHelper;
import unnamed.MutableLiveValue;
import unnamed.PersistenceStorage;
import unnamed.Strings;
import unnamed.LocalServiceBinder;
import unnamed.SessionManager;
import unnamed.SessionRepository;
import unnamed.TaskContinuation;

public final class ForegroundSessionService extends BaseForegroundSessionService {
  public SessionRepository sessionRepository;
  public MessagesRepository messagesRepository;
  public NotificationHelper notificationHelper;
  public NotificationManager notificationManager;
  public PersistenceStorage persistenceStorage;
  public SessionManager sessionManager;
  /**
   * Whether a client is bound; starts false, exitForeground sets it true and onUnbind sets it
   * false.
   */
  public final MutableLiveValue boundState = new MutableLiveValue(Boolean.valueOf(false));
  /**
   * Whether the service is in foreground mode; starts false, and exitForeground reads it to decide
   * whether to stop foreground, then resets it to false.
   */
  public final MutableLiveValue foregroundState = new MutableLiveValue(Boolean.valueOf(false));
  /**
   * One binder, created with the service, is returned from every onBind.
   */
  private final LocalServiceBinder binder = new LocalServiceBinder(this);

  public final NotificationHelper getNotificationHelper() {
    NotificationHelper helper = this.notificationHelper;
    if (helper != null) {
      return helper;
    }
    Strings.throwUninitialized("notificationHelper");
    return null;
  }

  public final PersistenceStorage getPersistenceStorage() {
    PersistenceStorage storage = this.persistenceStorage;
    if (storage != null) {
      return storage;
    }
    Strings.throwUninitialized("persistenceStorage");
    return null;
  }

  public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/scone/satellite/watchui/session/service/ForegroundSessionService");

  @Override
  public final IBinder onBind(Intent intent) {
    intent.getClass();
    super.onBind(intent);
    ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/session/service/ForegroundSessionService", "onBind", 137, "ForegroundSessionService.kt")).log("onBind");
    // Leaves foreground before handing back the binder, so a bound client sees boundState true and
    // foregroundState false.
    exitForeground();
    return this.binder;
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    configuration.getClass();
    super.onConfigurationChanged(configuration);
    ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/session/service/ForegroundSessionService", "onConfigurationChanged", 131, "ForegroundSessionService.kt")).log("onConfigurationChanged");
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    // getClass throws if no NotificationManager is returned, so notificationManager is set before
    // onBind can reach exitForeground.
    Object systemService = getApplicationContext().getSystemService(NotificationManager.class);
    systemService.getClass();
    this.notificationManager = (NotificationManager) systemService;
    // All three coroutines run on the lifecycle scope and are cancelled when the service is
    // destroyed; the three LifecycleTask instances differ only in the number passed to them.
    CoroutineLaunchers.launch(LifecycleKt.getCoroutineScope(getLifecycle()), null, 0, new LifecycleTask(this, null, 18), 3);
    CoroutineLaunchers.launch(LifecycleKt.getCoroutineScope(getLifecycle()), null, 0, new LifecycleTask(this, (TaskContinuation) null, 19, (byte[]) null), 3);
    CoroutineLaunchers.launch(LifecycleKt.getCoroutineScope(getLifecycle()), null, 0, new LifecycleTask(this, (TaskContinuation) null, 20, (char[]) null), 3);
  }

  @Override
  public final void onRebind(Intent intent) {
    intent.getClass();
    super.onRebind(intent);
    ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/session/service/ForegroundSessionService", "onRebind", 146, "ForegroundSessionService.kt")).log("onRebind");
    // A rebind leaves foreground in the same way as the first bind.
    exitForeground();
  }

  @Override
  public final int onStartCommand(Intent intent, int i, int i2) {
    super.onStartCommand(intent, i, i2);
    ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/session/service/ForegroundSessionService", "onStartCommand", 115, "ForegroundSessionService.kt")).log("onStartCommand action: %s, cancelExtra: %s", intent != null ? intent.getAction() : null, intent != null ? Boolean.valueOf(intent.getBooleanExtra("EXTRA_CANCEL_NOTIFICATION", false)) : null);
    // A null intent or a missing extra skips ending the session, since the extra defaults to
    // false.
    if (intent != null && intent.getBooleanExtra("EXTRA_CANCEL_NOTIFICATION", false)) {
      ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/session/service/ForegroundSessionService", "onStartCommand", 122, "ForegroundSessionService.kt")).log("Cancelling Ongoing Activity");
      endSession();
    }
    // START_NOT_STICKY, so the system does not recreate this service by itself if its process is
    // killed.
    return 2;
  }

  @Override
  public final boolean onUnbind(Intent intent) {
    intent.getClass();
    super.onUnbind(intent);
    ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/session/service/ForegroundSessionService", "onUnbind", 154, "ForegroundSessionService.kt")).log("onUnbind isEmergencyActive:%s", getPersistenceStorage().emergencyActive.getValue());
    // Only boundState changes here; foregroundState is left as it is.
    this.boundState.setValue(false);
    // Returning true asks the platform to call onRebind rather than onBind when a client binds
    // again.
    return true;
  }

  /**
   * Clears the persisted emergency flag and empties the message repository before calling
   * stopSelf, so both are reset whenever the session ends through here.
   */
  public final void endSession() {
    getPersistenceStorage().setEmergencyActive(false);
    MessagesRepository repository = this.messagesRepository;
    if (repository == null) {
      Strings.throwUninitialized("messagesRepository");
      repository = null;
    }
    repository.clear();
    stopSelf();
  }

  private final void exitForeground() {
    ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/session/service/ForegroundSessionService", "onBound", 175, "ForegroundSessionService.kt")).log("Service: exit foreground");
    if (((Boolean) this.foregroundState.getValue()).booleanValue()) {
      // stopForeground(1) is STOP_FOREGROUND_REMOVE, which takes the service out of foreground and
      // removes its notification; the cancel below also removes the notification posted under that
      // fixed id.
      stopForeground(1);
      NotificationManager notificationManager = this.notificationManager;
      if (notificationManager == null) {
        Strings.throwUninitialized("notificationManager");
        notificationManager = null;
      }
      getNotificationHelper();
      notificationManager.cancel(37671);
    }
    // These two updates run on every call, even when the service was not in foreground.
    this.boundState.setValue(true);
    this.foregroundState.setValue(false);
  }
}
