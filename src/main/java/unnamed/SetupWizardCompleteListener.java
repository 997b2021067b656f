package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.provider.Settings;

/**
 * Watches the setup wizard's completion (Settings.Secure user_setup_complete) while registered, and
 * asks the satellite supported helper to update the enablement state on each change, since setup
 * wizard completion is one of the enablement inputs. Set up like AirplaneModeStateListener.
 */
public final class SetupWizardCompleteListener extends ContentObserver {
  private static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/satellite/common/enablement/impl/SetupWizardCompleteListenerImpl");
  private static final Uri USER_SETUP_COMPLETE = Settings.Secure.getUriFor("user_setup_complete");
  private final Context context;
  private final LoggingHelperProvider stateProvider;

  /** Lets unregister() run without a prior register() or a second time. */
  private boolean registered = false;

  public SetupWizardCompleteListener(Context context, LoggingHelperProvider stateProvider) {
    // With no Handler, onChange runs on whichever thread delivers the notification.
    super(null);
    this.context = context;
    this.stateProvider = stateProvider;
  }

  public final synchronized void register() {
    if (registered) {
      return;
    }
    ((LogRecord)((LogRecord)logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SetupWizardCompleteListenerImpl", "register", 0, "SetupWizardCompleteListenerImpl.java")).log("Registering SetupWizardCompleteListener.");
    context.getContentResolver().registerContentObserver(USER_SETUP_COMPLETE, false, this);
    registered = true;
  }

  public final synchronized void unregister() {
    if (registered) {
      ((LogRecord)((LogRecord)logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SetupWizardCompleteListenerImpl", "unregister", 0, "SetupWizardCompleteListenerImpl.java")).log("Unregistering SetupWizardCompleteListener.");
      context.getContentResolver().unregisterContentObserver(this);
      registered = false;
    }
  }

  @Override
  public final void onChange(boolean selfChange) {
    synchronized (this) {
      // A change delivered after unregister() triggers no update.
      if (!registered) {
        return;
      }
    }
    EnablementStateSource helper = (EnablementStateSource) stateProvider.get();
    Checks.logOnFailure(
        helper.getRegionTags(), "SetupWizardCompleteListener: Update failed.");
  }
}
