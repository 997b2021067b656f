/*
 * Drives the modem's MEP setting toward a flag value through a chain of tasks run on one
 * background handler thread. A check reads the support registries, a write sets the enablement or
 * disablement registries and then applies them, and a reset requests a modem reboot and polls a
 * reboot counter until it rises. startModemAction clears the persisted attempt counters only when
 * no update is already in progress, then starts the service with the flag value as an extra, and
 * onStartCommand copies that value into fields and posts a task. Failed writes or resets set an
 * alarm back to the receiver, with delays that double up to fixed attempt limits. Success and
 * exhausted retries both end in processQueuedUpdateOrStop.
 */
package com.google.android.apps.scone.euicc;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.util.Log;

import java.time.Duration;
import java.time.Instant;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import unnamed.BundleHolder;
import unnamed.CallDataAggregatorProvider;
import unnamed.CallDropRepository;
import unnamed.ContextComponentLocator;
import unnamed.DeviceStatus;
import unnamed.ErrorLogger;
import unnamed.EuiccFlags;
import unnamed.InjectingModemService;
import unnamed.LoggingUtil;
import unnamed.MessageBuilder;
import unnamed.ModemUtils;
import unnamed.PlaybackStats;
import unnamed.RadioConfig;
import unnamed.EuiccModemSettingsObserver;
import unnamed.StringSplitter;
import unnamed.TaskRunner;
import unnamed.WrappedState;

/**
 * Writes and resets modem to apply the current MEP ({@code boolean mepEnabled}) value.
 */
public class EuiccModemService extends InjectingModemService {
  /**
   * Retry delays double with each recorded attempt: a write waits 2 s × 2^count, so counts 0, 1
   * and 8 give 2 s, 4 s and 512 s. A reset uses a 10 s base, so count 7 gives 1280 s.
   */
  private static final Duration WRITE_RETRY_BASE = Duration.ofSeconds(2);
  private static final Duration RESET_RETRY_BASE = Duration.ofSeconds(10);
  /**
   * Number of one-second polls of the reboot counter after a reset request, so by default a reset
   * gets about two minutes to finish before it counts as never completed.
   */
  private static final int DEFAULT_REBOOT_POLL_LIMIT = 120;
  private static final int ONE_SECOND_MS = 1000;

  private static final String TAG = "SconeEuicc";
  private static final String ACTION_CHECK_MODEM_MEP = "com.google.android.apps.scone.euicc.CHECK_MODEM_MEP";
  private static final String ACTION_WRITE_MODEM_MEP = "com.google.android.apps.scone.euicc.WRITE_MODEM_MEP";
  private static final String ACTION_ATTEMPT_MODEM_RESET = "com.google.android.apps.scone.euicc.ATTEMPT_MODEM_RESET";
  private static final String MEP_FLAG_VALUE_EXTRA_KEY = "mep_flag_value";
  private static final String ENABLED_VIA_DEVELOPER_SETTINGS_EXTRA_KEY = "enabled_via_developer_settings";
  private static final String MODEM_UPDATE_QUEUED_KEY = "is_modem_update_queued";
  private static final String MODEM_WRITE_ATTEMPTS_KEY = "modem_write_attempts";
  private static final String MODEM_RESET_ATTEMPTS_KEY = "modem_reset_attempts";

  /**
   * Compared with the persisted attempt count before another try is scheduled; once the count
   * reaches the limit, the chain ends through processQueuedUpdateOrStop and sets no alarm.
   */
  private static final int MAX_WRITE_ATTEMPTS = 9;
  private static final int MAX_RESET_ATTEMPTS = 8;
  private static final int RIL_ERRNO_NONE = 0;

  // Last MEP value sent to the modem, as stored in preferences.
  private static final int MEP_NOT_SENT = 0;
  private static final int MEP_FALSE = 1;
  private static final int MEP_TRUE = 2;

  /**
   * logMepEvent stores these enums with one subtracted, so ENABLEMENT 3 is logged as 2 and
   * DISABLEMENT 2 as 1.
   */
  private static final int MEP_EVENT_OPERATION_TYPE__OPERATION_TYPE__DISABLEMENT = 2;
  private static final int MEP_EVENT_OPERATION_TYPE__OPERATION_TYPE__ENABLEMENT = 3;

  private static final int MEP_EVENT_RESULT_CODE__RESULT_CODE__UNKNOWN = 1;
  private static final int MEP_EVENT_RESULT_CODE__RESULT_CODE__SUCCESS = 2;
  private static final int MEP_EVENT_RESULT_CODE__RESULT_CODE__WRITE_FAILURE = 3;
  private static final int MEP_EVENT_RESULT_CODE__RESULT_CODE__APPLY_FAILURE = 4;
  private static final int MEP_EVENT_RESULT_CODE__RESULT_CODE__RESET_FAILURE = 5;

  /**
   * No reason uses zero; logMepEvent throws a NullPointerException if resultCode or failureReason
   * is zero.
   */
  private static final int MEP_EVENT_FAILURE_REASON__FAILURE_REASON__NONE = 1;
  private static final int MEP_EVENT_FAILURE_REASON__FAILURE_REASON__RIL_NOT_READY = 2;
  private static final int MEP_EVENT_FAILURE_REASON__FAILURE_REASON__GRIL_ERROR = 3;
  private static final int MEP_EVENT_FAILURE_REASON__FAILURE_REASON__ONGOING_PHONE_CALL = 4;
  private static final int MEP_EVENT_FAILURE_REASON__FAILURE_REASON__MODEM_REBOOT_NEVER_COMPLETED = 5;
  private static final int MEP_EVENT_FAILURE_REASON__FAILURE_REASON__DEVICE_IN_SUW = 6;

  private Context appContext;
  AlarmManager alarmManager;
  /**
   * Created in onCreate, and released and nulled in onDestroy. Every radio call first checks that
   * it is non-null and ready, and the reset poll loop rereads it on each pass and returns if it is
   * null.
   */
  BundleHolder grilHelper;
  private HandlerThread handlerThread;
  /**
   * Handler on a dedicated thread. Every command task is posted here, so tasks run one at a time
   * in arrival order, and the blocking radio calls and one-second sleeps stay off the main thread.
   */
  Handler handler;

  WrappedState contextWrapper;
  /**
   * Target state of the current command; it is true only when the flag value extra was 1.
   */
  boolean mepEnabled;
  /**
   * Watches DEVICE_PROVISIONED; it is registered at most once while a reset waits for setup to
   * finish.
   */
  private EuiccModemSettingsObserver settingsObserver;
  // Start id of the command whose task is running on the handler thread.
  private int currentStartId;

  boolean enabledViaDeveloperSettings;
  /**
   * Upper bound on reboot polls; onCreate sets it to 120.
   */
  int rebootPollLimit;
  /**
   * Per-command event state that logMepEvent reports. onStartCommand resets these to SUCCESS, NONE
   * and -1, and the radio steps overwrite them as they pass or fail, so grilError stays -1 when no
   * radio call ran.
   */
  int resultCode;
  int failureReason;
  int grilError;

  /**
   * Resolves the flag value and starts the service. A value of -1 means undefined and 1 means
   * enable; onStartCommand treats any other value as disable.
   */
  public static void startModemAction(Context context, String action) {
    int flagValue = (int) EuiccFlags.getMepState();
    boolean enabledViaDeveloperSettings = false;
    // An undefined flag can still be overridden: with developer options on and the developer
    // settings flag at 1, MEP is forced on, and the repository's observer is unregistered and
    // dropped.
    if (flagValue == -1
        && CallDropRepository.isDevelopmentSettingsEnabled(context)
        && EuiccFlags.getMepDeveloperSettingsFlag() == 1) {
      CallDropRepository repository = EuiccModemService.getStateManager(context);
      if (repository.observer != null) {
        ((EuiccModemSettingsObserver) repository.observer).unregisterObserver();
        repository.observer = null;
      }
      flagValue = 1;
      enabledViaDeveloperSettings = true;
      Log.w(TAG, "Enabling MEP due to Developer Settings.");
    }
    // Nothing is started, and the in-progress marker is cleared so a later update begins with
    // fresh counters.
    if (flagValue == -1) {
      Log.w(TAG, "MepState: UNDEFINED. SCONE eUICC feature not active.");
      ModemUtils.setModemUpdateInProgress(context, false);
      return;
    }
    // Counters are reset only when no update is running, so the alarm-driven retries of a running
    // update keep counting toward their limits.
    if (!ModemUtils.isModemUpdateInProgress(context)) {
      ModemUtils.clearModemWriteAttempts(context);
      ModemUtils.clearModemResetAttempts(context);
      ModemUtils.setModemUpdateInProgress(context, true);
    }
    Intent intent = new Intent(context, EuiccModemService.class);
    intent.setAction(action);
    intent.putExtra(MEP_FLAG_VALUE_EXTRA_KEY, flagValue);
    intent.putExtra(ENABLED_VIA_DEVELOPER_SETTINGS_EXTRA_KEY, enabledViaDeveloperSettings);
    context.startService(intent);
  }

  /**
   * Fetches the repository through the entry point registered for the context; startModemAction
   * uses it only to reach and drop its observer.
   */
  public static CallDropRepository getStateManager(Context context) {
    CallDataAggregatorProvider provider = (CallDataAggregatorProvider)
        ContextComponentLocator.getEntryPoint(context, CallDataAggregatorProvider.class);
    return provider.getCallDataAggregator();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Binding returns no interface; the service is driven only through start intents.
    return null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    appContext = getApplicationContext();
    contextWrapper = new WrappedState((Object) appContext, (char[]) null);
    alarmManager = getSystemService(AlarmManager.class);
    rebootPollLimit = DEFAULT_REBOOT_POLL_LIMIT;
    handlerThread = new HandlerThread("EuiccModemService");
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());
    grilHelper = new BundleHolder(appContext);
    // Even after initialize, each use still checks isReady, so a command that arrives before the
    // radio is ready fails with RIL_NOT_READY and retries.
    grilHelper.initialize();
    Log.i(TAG, "EuiccModemService created");
  }

  @Override
  public final void onDestroy() {
    if (grilHelper != null) {
      grilHelper.release();
      grilHelper = null;
    }
    if (settingsObserver != null) {
      settingsObserver.unregisterObserver();
      settingsObserver = null;
    }
    if (handlerThread != null) {
      // quitSafely lets messages that are already due run before the looper ends, and drops later
      // ones.
      handlerThread.quitSafely();
      handlerThread = null;
    }
    contextWrapper = null;
    alarmManager = null;
    super.onDestroy();
    Log.d(TAG, "EuiccModemService destroyed");
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // -1 appears only when the extra is absent, because startModemAction returns instead of
    // sending -1; without a value there is nothing to apply.
    int flagValue = intent.getIntExtra(MEP_FLAG_VALUE_EXTRA_KEY, -1);
    if (flagValue == -1) {
      Log.e(TAG, "MEP_FLAG_VALUE_EXTRA_KEY not found. Stopping service");
      ModemUtils.setModemUpdateInProgress(appContext, false);
      stopSelf();
    } else {
      // Any value other than 1 targets MEP off; for example, 0 disables it.
      mepEnabled = flagValue == 1;
      resultCode = MEP_EVENT_RESULT_CODE__RESULT_CODE__SUCCESS;
      failureReason = MEP_EVENT_FAILURE_REASON__FAILURE_REASON__NONE;
      grilError = -1;
      enabledViaDeveloperSettings = intent.getBooleanExtra(ENABLED_VIA_DEVELOPER_SETTINGS_EXTRA_KEY, false);
      // Posted ahead of the task, so on the single handler thread the task sees its own start id.
      // stopSelf(currentStartId) then stops the service only if no newer start has arrived.
      handler.post(() -> currentStartId = startId);
      String action = intent.getAction();
      // A missing action falls through to the invalid action path.
      switch (action != null ? action : "") {
        case ACTION_CHECK_MODEM_MEP:
          Log.d(TAG, "EuiccModemService: received ACTION_CHECK_MODEM_MEP");
          handler.post(new TaskRunner(this, 14));
          break;
        case ACTION_WRITE_MODEM_MEP:
          Log.d(TAG, "EuiccModemService: received ACTION_WRITE_MODEM_MEP");
          handler.post(new TaskRunner(this, 15));
          break;
        case ACTION_ATTEMPT_MODEM_RESET:
          Log.d(TAG, "EuiccModemService: received ACTION_ATTEMPT_MODEM_RESET");
          handler.post(new TaskRunner(this, 13));
          break;
        default:
          Log.e(TAG, ErrorLogger.formatWithAction(action, "EuiccModemService: received invalid action: ", ". Stopping service"));
          ModemUtils.setModemUpdateInProgress(appContext, false);
          stopSelf();
      }
    }

    // Not sticky: after killing the service, the system does not recreate it unless new start
    // intents arrive.
    return Service.START_NOT_STICKY;
  }

  /**
   * Picks the step the current command needs. If the recorded last value already equals the
   * target, the chain ends at once. Otherwise every support registry is read as one byte of 0 or 1
   * and the bytes are summed: with three registries, the sum must be 3 for MEP on and 0 for MEP
   * off. A mismatch leads to a write, and a match leads to a reset or to recording the value.
   */
  public final void handleCheckModemMep() {
    Log.d(TAG, "handleCheckModemMepValue()");

    int lastModemWriteValue = ModemUtils.getLastMepValueSent(appContext);
    if (lastModemWriteValue != MEP_NOT_SENT) {
      // MEP_TRUE maps to true and MEP_FALSE to false; any other nonzero value counts as false
      // here.
      boolean lastModemWriteMepValue = lastModemWriteValue == MEP_TRUE;
      if (lastModemWriteMepValue == mepEnabled) {
        Log.v(TAG, ErrorLogger.formatWithFlag(mepEnabled, "Modem MEP value up to date: "));
        processQueuedUpdateOrStop();
        return;
      }
    }

    int readModemMepValue = 0;
    for (String registry : EuiccFlags.getModemMepSupportRegistries().values) {
      Log.i(TAG, "Attempting to read radio config: " + registry);
      RadioConfig radioConfig = null;
      if (grilHelper != null && grilHelper.isReady()) {
        radioConfig = grilHelper.radio.readConfig(buildRadioConfig(registry,  /* value= */ 1));
        if (radioConfig == null) {
          Log.e(TAG, "Failed to read radio config.");
        } else {
          Log.i(TAG, "Successfully read " + radioConfig.toString() + ", data=" + Arrays.toString(radioConfig.data));
        }
      } else {
        Log.e(TAG, "Failed to read config: RIL not ready");
      }
      // A failed read, a null result or data that is not exactly one byte ends the loop with -1.
      // Since -1 equals neither 0 nor the registry count, the code below writes the registries.
      if (radioConfig == null || radioConfig.data == null || radioConfig.data.length != 1) {
        readModemMepValue = -1;
        break;
      } else {
        byte radioConfigValue = radioConfig.data[0];
        // Any other byte, such as 2, means the registries hold a value this code never writes, so
        // the check stops reading and rewrites them.
        if (radioConfigValue == 0 || radioConfigValue == 1) {
          readModemMepValue += radioConfigValue;
        } else {
          // Unexpected registry value; rewrite the registries now.
          handleWriteModemMep();
          return;
        }
      }
    }

    // An empty support list gives a sum of 0 and a size of 0, so either target counts as up to
    // date.
    boolean upToDate = readModemMepValue == 0 && !mepEnabled
        || readModemMepValue == EuiccFlags.getModemMepSupportRegistries().values.size() && mepEnabled;
    if (!upToDate) {
      handleWriteModemMep();
    } else if (lastModemWriteValue != MEP_NOT_SENT) {
      // The registries match, but no completed reset has recorded this value yet.
      handleAttemptModemReset2();
    } else {
      Log.v(TAG, "Modem MEP value up to date: " + mepEnabled);
      // No value was ever recorded, but the modem already matches, so the value is recorded
      // without a reset.
      int mepValueSent = mepEnabled ? MEP_TRUE : MEP_FALSE;
      ModemUtils.setLastMepValueSent(appContext, mepValueSent);
      processQueuedUpdateOrStop();
    }
  }

  /**
   * Writes each entry of the enablement or disablement list, sets every support registry to 1 or
   * 0, and then applies the changes. resultCode moves from WRITE_FAILURE to APPLY_FAILURE to
   * SUCCESS as each stage passes, so a logged failure names the stage where it stopped. Success
   * hands over to the reset without logging here, because the reset logs the outcome; every
   * failure logs and schedules a retry.
   */
  public final void handleWriteModemMep() {
    Log.d(TAG, "handleWriteModemMepValue()");

    boolean writeToModemResult = true;
    resultCode = MEP_EVENT_RESULT_CODE__RESULT_CODE__WRITE_FAILURE;
    List<String> changeMepValueRegistries = mepEnabled
        ? EuiccFlags.instance.getFlags().getModemMepEnablementRegistries().values
        : EuiccFlags.instance.getFlags().getModemMepDisablementRegistries().values;
    for (String registryAndValue : changeMepValueRegistries) {
      // Each entry must split on '=' into exactly two parts, a registry key and an integer value;
      // otherwise all writing stops.
      List<String> splitRegistryAndValue = StringSplitter.on('=').splitToList(registryAndValue);
      if (splitRegistryAndValue.size() != 2) {
        Log.e(TAG, "Error: Registry string malformed: " + registryAndValue);
        writeToModemResult = false;
        break;
      }
      String registry = splitRegistryAndValue.get(0);
      Integer value = null;
      String valueString = splitRegistryAndValue.get(1);
      // A non-integer value leaves value null, which the check below rejects; a value outside a
      // byte's range is narrowed by buildRadioConfig.
      try {
        value = Integer.parseInt(valueString);
      } catch (NumberFormatException e) {
      }
      if (value == null) {
        Log.e(TAG, "Error: Registry value not an Integer: " + registryAndValue);
        writeToModemResult = false;
        break;
      }
      RadioConfig radioConfig = buildRadioConfig(registry, value);
      // The first failed write stops the loop, so earlier registries stay written and the support
      // registries below are skipped.
      if (!writeRadioConfig(radioConfig)) {
        writeToModemResult = false;
        break;
      }
    }
    if (writeToModemResult) {
      // The support registries get the plain on/off byte that handleCheckModemMep later sums.
      int value = mepEnabled ? 1 : 0;
      for (String registry : EuiccFlags.getModemMepSupportRegistries().values) {
        RadioConfig radioConfig = buildRadioConfig(registry, value);
        if (!writeRadioConfig(radioConfig)) {
          writeToModemResult = false;
          break;
        }
      }
    }

    if (writeToModemResult) {
      resultCode = MEP_EVENT_RESULT_CODE__RESULT_CODE__APPLY_FAILURE;
      if (grilHelper != null && grilHelper.isReady()) {
        grilError = grilHelper.radio.applyRadioConfigChanges(/* function= */ 2, 0);
        if (grilError == RIL_ERRNO_NONE) {
          resultCode = MEP_EVENT_RESULT_CODE__RESULT_CODE__SUCCESS;
          Log.i(TAG, "Successfully applied MEP radio config changes.");
          handleAttemptModemReset2();  // Start modem reset chain.
          return;
        } else {
          Log.e(TAG, ErrorLogger.formatWithCode(grilError, "Failed to apply radio config changes. GRilError: "));
          failureReason = MEP_EVENT_FAILURE_REASON__FAILURE_REASON__GRIL_ERROR;
        }
      } else {
        Log.e(TAG, "Failed to apply changes: RIL not ready");
        failureReason = MEP_EVENT_FAILURE_REASON__FAILURE_REASON__RIL_NOT_READY;
      }
    }

    // Reached only on failure. The event carries the failing stage and the attempt count from
    // before this retry is added.
    logMepEvent();

    // The count is read before the alarm is set and stored plus one afterwards. With a limit of 9,
    // counts 0 through 8 schedule retries of 2 s up to 512 s, and the tenth failure stops.
    int retryCount = ModemUtils.getModemWriteAttempts(appContext);
    if (retryCount >= MAX_WRITE_ATTEMPTS) {
      Log.e(TAG, "Modem write could not complete. Reached MAX_WRITE_ATTEMPTS: " + MAX_WRITE_ATTEMPTS);
      processQueuedUpdateOrStop();
      return;
    }

    // Binary exponential backoff (base is WRITE_RETRY_BASE)
    Duration backoffDuration = WRITE_RETRY_BASE.multipliedBy(1 << retryCount);
    scheduleAlarm(ACTION_WRITE_MODEM_MEP, backoffDuration);

    int nextRetryCount = ModemUtils.getModemWriteAttempts(appContext) + 1;
    ModemUtils.getPreferences(appContext).edit().putInt(MODEM_WRITE_ATTEMPTS_KEY, nextRetryCount).apply();
    Log.d(TAG, "Modem write attempt " + nextRetryCount + "/" + MAX_WRITE_ATTEMPTS
        + ". Attempt to rewrite after: " + backoffDuration.toMillis() / ONE_SECOND_MS + " seconds");

    // Stops only if no newer command has started; the alarm later restarts the chain through the
    // receiver.
    stopSelf(currentStartId);
  }

  /**
   * Ends a chain by clearing both attempt counters. If the queued flag is set, the flag is cleared
   * and the check runs again in the same task. Otherwise the in-progress flag is cleared, so the
   * next startModemAction resets the counters, and the service stops.
   */
  private void processQueuedUpdateOrStop() {
    ModemUtils.clearModemWriteAttempts(appContext);
    ModemUtils.clearModemResetAttempts(appContext);
    if (ModemUtils.getPreferences(appContext).getBoolean(MODEM_UPDATE_QUEUED_KEY, false)) {
      Log.d(TAG, "Processing queued update..");
      ModemUtils.setModemUpdateQueued(appContext, false);
      handleCheckModemMep();
    } else {
      ModemUtils.setModemUpdateInProgress(appContext, false);
      stopSelf(currentStartId);
    }
  }

  /**
   * Resets the modem unless the device is still in setup or in a call. The method records the
   * reboot count, requests the reset and polls once a second, up to rebootPollLimit times, until
   * the count rises. Success stores the target as the last value sent and ends the chain. Failure
   * logs RESET_FAILURE and then either waits for setup to finish or retries with backoff.
   */
  public final void handleAttemptModemReset2() {
    Log.d(TAG, "handleAttemptModemReset()");

    // This local shadows the field and is copied into it twice: first so the guard below sees the
    // precondition result, and again after the reset attempt.
    int failureReason = MEP_EVENT_FAILURE_REASON__FAILURE_REASON__NONE;
    if (Settings.Global.getInt(getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) == 0) {
      // Delay reset till the device is out of SUW and trigger the operation via Settings Observer.
      Log.d(TAG, "Cannot reset modem because device is in setup wizard");
      failureReason = MEP_EVENT_FAILURE_REASON__FAILURE_REASON__DEVICE_IN_SUW;
    } else if (getSystemService(TelecomManager.class).isInCall()) {
      Log.d(TAG, "Cannot reset modem because device is in phone call");
      failureReason = MEP_EVENT_FAILURE_REASON__FAILURE_REASON__ONGOING_PHONE_CALL;
    }
    this.failureReason = failureReason;

    if (this.failureReason == MEP_EVENT_FAILURE_REASON__FAILURE_REASON__NONE) {
      int rebootPollLimit = this.rebootPollLimit;
      Log.d(TAG, "syncRadioReset()");
      if (grilHelper == null || !grilHelper.isReady()) {
        Log.e(TAG, "Failed to apply radio reset: RIL not ready");
        failureReason = MEP_EVENT_FAILURE_REASON__FAILURE_REASON__RIL_NOT_READY;
      } else {
        int rebootCount = grilHelper.getRebootCount();
        grilError = grilHelper.radio.applyRadioConfigChanges(/* function= */ 4, 0);
        if (grilError == RIL_ERRNO_NONE) {
          boolean resetCompleted = false;
          for (int i = 0; i < rebootPollLimit; i++) {
            BundleHolder helper = grilHelper;
            if (helper == null) {
              Log.d(TAG, "grilManagerHelper is null.");
              return;
            }
            // Only a strictly greater count shows that the modem rebooted after the request; with
            // the default limit of 120, this waits about two minutes.
            if (helper.getRebootCount() > rebootCount) {
              Log.d(TAG, "Modem reset has completed.");
              resetCompleted = true;
              break;
            }
            try {
              Thread.sleep(ONE_SECOND_MS);
            } catch (InterruptedException e) {
              Thread.currentThread().interrupt();
              Log.d(TAG, "Thread.sleep(): InterruptedException");
            }
          }
          if (!resetCompleted) {
            Log.d(TAG, "syncRadioReset() - Modem reboot never completed.");
            failureReason = MEP_EVENT_FAILURE_REASON__FAILURE_REASON__MODEM_REBOOT_NEVER_COMPLETED;
          }
        } else {
          Log.e(TAG, ErrorLogger.formatWithCode(grilError, "Failed to apply radio reset. GRilError: "));
          failureReason = MEP_EVENT_FAILURE_REASON__FAILURE_REASON__GRIL_ERROR;
        }
      }
    }

    this.failureReason = failureReason;
    if (failureReason == MEP_EVENT_FAILURE_REASON__FAILURE_REASON__NONE) {
      int lastMepValueSent = ModemUtils.getLastMepValueSent(appContext);
      Log.i(TAG, "MEP value updated; modem reset successful. "
          + (lastMepValueSent == MEP_TRUE ? true
              : lastMepValueSent == MEP_FALSE ? false
                  : lastMepValueSent == MEP_NOT_SENT ? "not_sent"
                      : "invalid")
          + " -> " + mepEnabled);
      // With this value stored, the next check ends early, because the recorded value then equals
      // the target.
      int newMepValue = mepEnabled ? MEP_TRUE : MEP_FALSE;
      ModemUtils.setLastMepValueSent(appContext, newMepValue);
      logMepEvent();
      processQueuedUpdateOrStop();  // Stop here unless another MEP update was queued.
      return;
    }

    // Every failure path reaches this point and is logged as RESET_FAILURE, whatever failureReason
    // it carries.
    resultCode = MEP_EVENT_RESULT_CODE__RESULT_CODE__RESET_FAILURE;
    logMepEvent();

    // A setup wait uses no alarm and no attempt count, and the service is not stopped. If an
    // observer is already registered, a repeated setup failure just returns.
    if (this.failureReason == MEP_EVENT_FAILURE_REASON__FAILURE_REASON__DEVICE_IN_SUW) {
      if (settingsObserver == null) {
        // Register Observer listening for changes to DEVICE_PROVISIONED.
        settingsObserver = new EuiccModemSettingsObserver(appContext);
        settingsObserver.registerObserver(Settings.Global.getUriFor(Settings.Global.DEVICE_PROVISIONED));
        Log.d(TAG, "Observer registered for DEVICE_PROVISIONED.");

        // Double check whether user has exited SUW prior to observer registration
        // and then complete modem reset (observer will see no changes).
        if (Settings.Global.getInt(settingsObserver.context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, /* def= */ 0) != 0) {
          settingsObserver.unregisterObserver();
          Log.d(TAG, "Device out of SUW. Observer unregistered.");
          Log.d(TAG, "Device has been provisioned since last check. Triggering modem reset.");
          // The reset runs as a new task on the handler after this one returns, not recursively.
          handler.post(new TaskRunner(this, 13));
        }
      }
      return;
    }

    // Reset retries follow the write pattern with a 10 s base and a limit of 8: counts 0 through 7
    // wait 10 s up to 1280 s, and the ninth failure stops.
    int retryCount = ModemUtils.getModemResetAttempts(appContext);
    if (retryCount >= MAX_RESET_ATTEMPTS) {
      Log.e(TAG, "Modem reset could not complete. Reached MAX_RESET_ATTEMPTS: " + MAX_RESET_ATTEMPTS);
      processQueuedUpdateOrStop();  // Stop here unless another MEP update was queued.
      return;
    }

    // Binary exponential backoff (base is RESET_RETRY_BASE)
    Duration backoffDuration = RESET_RETRY_BASE.multipliedBy(1 << retryCount);
    scheduleAlarm(ACTION_ATTEMPT_MODEM_RESET, backoffDuration);

    int nextRetryCount = ModemUtils.getModemResetAttempts(appContext) + 1;
    ModemUtils.getPreferences(appContext).edit().putInt(MODEM_RESET_ATTEMPTS_KEY, nextRetryCount).apply();
    Log.d(TAG, "Modem reset attempt " + nextRetryCount + "/" + MAX_RESET_ATTEMPTS
        + ". Attempt to reset after: " + backoffDuration.toMillis() / ONE_SECOND_MS + " seconds");

    stopSelf(currentStartId);
  }

  /**
   * Builds a single-byte config for slot 0 with an empty model. The int is narrowed to a byte, so
   * 1 stays 1 but 300 becomes 44.
   */
  private static final RadioConfig buildRadioConfig(String key, int value) {
    RadioConfig radioConfig = new RadioConfig();
    radioConfig.model = "";
    radioConfig.slot = 0;
    radioConfig.key = key;
    radioConfig.data = new byte[]{(byte) value};
    radioConfig.size = radioConfig.data.length;
    return radioConfig;
  }

  /**
   * Returns false when the helper is unready or reports a nonzero error. On the way it sets
   * failureReason, and grilError when the call ran, for the event that handleWriteModemMep logs.
   */
  private boolean writeRadioConfig(RadioConfig radioConfig) {
    Log.i(TAG, "Atempting to write radio config: "
        + radioConfig.toString() + ", data=" + Arrays.toString(radioConfig.data));
    boolean writeToModemResult = true;
    if (grilHelper != null && grilHelper.isReady()) {
      grilError = grilHelper.radio.writeConfig(radioConfig);
      if (grilError == RIL_ERRNO_NONE) {
        Log.i(TAG, "Successfully wrote MEP radio config.");
      } else {
        Log.e(TAG, ErrorLogger.formatWithCode(grilError, "Failed to write radio config. GRilError: "));
        failureReason = MEP_EVENT_FAILURE_REASON__FAILURE_REASON__GRIL_ERROR;
        writeToModemResult = false;
      }
    } else {
      Log.e(TAG, "Failed to write config: RIL not ready");
      failureReason = MEP_EVENT_FAILURE_REASON__FAILURE_REASON__RIL_NOT_READY;
      writeToModemResult = false;
    }
    return writeToModemResult;
  }

  /**
   * Schedules a broadcast to EuiccModemReceiver at wall-clock now plus the delay. The alarm is
   * exact and allowed while idle, so the receiver restarts the chain with the same action.
   */
  private void scheduleAlarm(String action, Duration backoffDuration) {
    Intent intent = new Intent(appContext, EuiccModemReceiver.class)
        .setAction(action);
    int requestCode = new Random().nextInt();
    PendingIntent pendingIntent = PendingIntent.getBroadcast(
        appContext, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    Objects.requireNonNull(pendingIntent);
    if (alarmManager != null) {
      alarmManager.cancel(pendingIntent);
      alarmManager.setExactAndAllowWhileIdle(
          AlarmManager.RTC_WAKEUP,
          Instant.now().plus(backoffDuration).toEpochMilli(),
          pendingIntent);
    } else {
      // Without an alarm manager no retry can be scheduled, so the update is marked finished and
      // the service is stopped outright.
      Log.e(TAG, "Could not set alarm for action: " + action);
      ModemUtils.setModemUpdateInProgress(appContext, false);
      stopSelf();
    }
  }

  /**
   * Sends one MepEvent built from the current fields and the persisted attempt counts, wrapped in
   * a DeviceStatus and passed to LoggingUtil through the wrapped application context. Each enum is
   * stored minus one, for example RESET_FAILURE 5 becomes 4, and each field sets its own presence
   * bit, 0x1 through 0x40. A zero resultCode or failureReason is not logged and ends in a
   * NullPointerException.
   */
  final void logMepEvent() {
    int operationType = mepEnabled
            ? MEP_EVENT_OPERATION_TYPE__OPERATION_TYPE__ENABLEMENT
            : MEP_EVENT_OPERATION_TYPE__OPERATION_TYPE__DISABLEMENT;
    WrappedState contextWrapper = this.contextWrapper;
    Objects.requireNonNull(contextWrapper);
    int resultCode = this.resultCode;
    int failureReason = this.failureReason;
    int modemWriteAttempts = ModemUtils.getModemWriteAttempts(appContext);
    int modemResetAttempts = ModemUtils.getModemResetAttempts(appContext);
    int grilError = this.grilError;
    boolean enabledViaDeveloperSettings = this.enabledViaDeveloperSettings;

    // Any operation type other than DISABLEMENT is named ENABLEMENT.
    String operationTypeName = operationType != MEP_EVENT_OPERATION_TYPE__OPERATION_TYPE__DISABLEMENT
        ? "ENABLEMENT" : "DISABLEMENT";
    String failureReasonName = "null";
    String resultCodeName;
    switch (resultCode) {
      case MEP_EVENT_RESULT_CODE__RESULT_CODE__UNKNOWN:
        resultCodeName = "UNKNOWN";
        break;
      case MEP_EVENT_RESULT_CODE__RESULT_CODE__SUCCESS:
        resultCodeName = "SUCCESS";
        break;
      case MEP_EVENT_RESULT_CODE__RESULT_CODE__WRITE_FAILURE:
        resultCodeName = "WRITE_FAILURE";
        break;
      case MEP_EVENT_RESULT_CODE__RESULT_CODE__APPLY_FAILURE:
        resultCodeName = "APPLY_FAILURE";
        break;
      case MEP_EVENT_RESULT_CODE__RESULT_CODE__RESET_FAILURE:
        resultCodeName = "RESET_FAILURE";
        break;
      default:
        resultCodeName = "null";
        break;
    }

    // Unset result code or failure reason cannot be logged.
    if (resultCode != 0) {
      switch (failureReason) {
        case MEP_EVENT_FAILURE_REASON__FAILURE_REASON__NONE:
          failureReasonName = "NONE";
          break;
        case MEP_EVENT_FAILURE_REASON__FAILURE_REASON__RIL_NOT_READY:
          failureReasonName = "RIL_NOT_READY";
          break;
        case MEP_EVENT_FAILURE_REASON__FAILURE_REASON__GRIL_ERROR:
          failureReasonName = "GRIL_ERROR";
          break;
        case MEP_EVENT_FAILURE_REASON__FAILURE_REASON__ONGOING_PHONE_CALL:
          failureReasonName = "ONGOING_PHONE_CALL";
          break;
        case MEP_EVENT_FAILURE_REASON__FAILURE_REASON__MODEM_REBOOT_NEVER_COMPLETED:
          failureReasonName = "MODEM_REBOOT_NEVER_COMPLETED";
          break;
        case MEP_EVENT_FAILURE_REASON__FAILURE_REASON__DEVICE_IN_SUW:
          failureReasonName = "DEVICE_IN_SUW";
          break;
        default:
          break;
      }
      // A nonzero value with no matching case is still logged, under the name "null".
      if (failureReason != 0) {
        Log.d("SconeEuiccLoggingHelper",
            String.format("Logging MepEvent: {operationType: %s, resultCode: %s, failureReason: %s}",
                operationTypeName, resultCodeName, failureReasonName));

        MessageBuilder builder = PlaybackStats.DEFAULT_INSTANCE.newBuilder();
        // The builder's message must be mutable before each field write, so this check is repeated
        // ahead of every field.
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        PlaybackStats event = (PlaybackStats) builder.instance;
        event.b = operationType - 1;
        event.bitField0 |= 1;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        event = (PlaybackStats) builder.instance;
        event.c = resultCode - 1;
        event.bitField0 |= 2;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        event = (PlaybackStats) builder.instance;
        event.d = failureReason - 1;
        event.bitField0 |= 4;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        event = (PlaybackStats) builder.instance;
        event.bitField0 |= 8;
        event.e = modemWriteAttempts;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        event = (PlaybackStats) builder.instance;
        event.bitField0 |= 0x10;
        event.f = modemResetAttempts;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        event = (PlaybackStats) builder.instance;
        event.bitField0 |= 0x20;
        event.g = grilError;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        event = (PlaybackStats) builder.instance;
        event.bitField0 |= 0x40;
        event.i = enabledViaDeveloperSettings;
        PlaybackStats mepEvent = (PlaybackStats) builder.build();

        MessageBuilder statusBuilder = DeviceStatus.DEFAULT_INSTANCE.newBuilder();
        if (!statusBuilder.instance.isMutable()) {
          statusBuilder.copyOnWrite();
        }
        DeviceStatus status = (DeviceStatus) statusBuilder.instance;
        status.flags = 11;
        status.sampleCount |= 1;
        if (!statusBuilder.instance.isMutable()) {
          statusBuilder.copyOnWrite();
        }
        status = (DeviceStatus) statusBuilder.instance;
        Objects.requireNonNull(mepEvent);
        status.cameraInfo = mepEvent;
        status.sampleCount |= 0x1000;
        DeviceStatus logEvent = (DeviceStatus) statusBuilder.build();

        // The event goes out through the application context captured in onCreate, not through the
        // service itself.
        Object target = contextWrapper.wrapped;
        Intent intent = LoggingUtil.buildLogIntent(logEvent);
        LoggingUtil.sendLog((Context) target, intent);
        return;
      }
    }
    throw new NullPointerException();
  }
}
