/*
 * Handles the click and dismiss broadcasts from connectivity notifications and logs each as a
 * session record. onReceive first makes sure dependencies are injected once, then reads the
 * subscription id and notification type from the intent and builds an event with the current time.
 * A click may also open the activity named in the intent's extras. Both actions then go through
 * buildActionRecord and reportNotificationAction, which fill protobuf builders field by field and
 * hand the result to the injected manager's sendLog.
 */
package com.google.android.apps.scone.connectivitymonitor.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.time.Instant;
import java.util.Objects;

import unnamed.BaseNotificationActionReceiver;
import unnamed.ConnectivityMonitorManager;
import unnamed.ContextWrapperHelper;
import unnamed.ErrorLogger;
import unnamed.IssueType;
import unnamed.NotificationActionInfo;
import unnamed.NotificationActionReceiverInjector;
import unnamed.ProtoBuilder;
import unnamed.ConnectivityMonitorEventMetadata;
import unnamed.ConnectivityEventsQueryParametersBuilder;
import unnamed.SessionMessage;

/**
 * 通知点击与清除行为的接收器，并上报对应的日志
 */
public class UiModuleNotificationActionReceiver extends BaseNotificationActionReceiver {

  private static final String TAG = "UiModuleNotificationActionReceiver";
  private static final String EXTRA_CLICK_ACTION = "EXTRA_CLICK_ACTION";
  private static final String EXTRA_PACKAGE_NAME = "EXTRA_PACKAGE_NAME";
  private static final String EXTRA_CLASS_NAME = "EXTRA_CLASS_NAME";
  private static final String EXTRA_TYPE = "EXTRA_TYPE";

  public static final String CLICK_NOTIFICATION_ACTION =
      "com.google.android.apps.scone.connectivitymonitor.CLICK_NOTIFICATION_ACTION";
  public static final String DISMISS_NOTIFICATION_ACTION =
      "com.google.android.apps.scone.connectivitymonitor.DISMISS_NOTIFICATION_ACTION";

  /**
   * Builds the action record with three fields, each stored one lower than its argument. For
   * example, type 3 with click action 2 becomes type 2 and action 1 with presence bits 1, 2 and 4
   * set. A type of 0 throws NullPointerException, so no record is built with a stored type of -1.
   */
  private static final NotificationActionInfo buildActionRecord(int type, int action) {
    ProtoBuilder recordBuilder = NotificationActionInfo.DEFAULT_INSTANCE.createBuilder();
    // type param (stored zero-based, 0 is not a valid type)
    if (!recordBuilder.message.isMutable()) {
      // copyOnWrite can replace the builder's message, so the record is read again from
      // recordBuilder.message after each mutability check instead of reusing the old reference.
      recordBuilder.copyOnWrite();
    }
    NotificationActionInfo record = (NotificationActionInfo) recordBuilder.message;
    if (type == 0) {
      throw new NullPointerException();
    }
    record.type = type - 1;
    record.bitField0 |= 1;
    // action taken param
    if (!recordBuilder.message.isMutable()) {
      recordBuilder.copyOnWrite();
    }
    record = (NotificationActionInfo) recordBuilder.message;
    record.bitField0 |= 2;
    record.actionTaken = true;
    // action param (stored zero-based)
    if (!recordBuilder.message.isMutable()) {
      recordBuilder.copyOnWrite();
    }
    record = (NotificationActionInfo) recordBuilder.message;
    record.action = action - 1;
    record.bitField0 |= 4;
    return (NotificationActionInfo) recordBuilder.build();
  }

  /**
   * Fills a SessionMessage from the telephony state of the given subscription, attaches the action
   * record and sends it with the event through the manager. Each field is written after the
   * builder's mutability check and is marked present by its own bit in bitField0.
   */
  private static final void reportNotificationAction(
      Context context, ConnectivityMonitorEventMetadata event, NotificationActionInfo actionRecord, ConnectivityMonitorManager manager, int subId) {
    // createForSubscriptionId scopes the following SIM queries to subId rather than the default
    // subscription.
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class).createForSubscriptionId(subId);
    ProtoBuilder sessionMessagBuilder = SessionMessage.DEFAULT_INSTANCE.createBuilder();

    long startTime = IssueType.UI_MODULE_NOTIFICATION_INFO.code;
    if (!sessionMessagBuilder.message.isMutable()) {
      sessionMessagBuilder.copyOnWrite();
    }
    ((SessionMessage) sessionMessagBuilder.message).bitField0 |= 1;
    ((SessionMessage) sessionMessagBuilder.message).startTimeMs = startTime;
    //
    long endTime = System.currentTimeMillis();
    if (!sessionMessagBuilder.message.isMutable()) {
      sessionMessagBuilder.copyOnWrite();
    }
    ((SessionMessage) sessionMessagBuilder.message).bitField0 |= 2;
    ((SessionMessage) sessionMessagBuilder.message).endTime_ = endTime;
    //
    String carrierId = Objects.toString(telephonyManager.getSimOperator(), "");
    if (!sessionMessagBuilder.message.isMutable()) {
      sessionMessagBuilder.copyOnWrite();
    }
    ((SessionMessage) sessionMessagBuilder.message).id_ = carrierId;
    ((SessionMessage) sessionMessagBuilder.message).bitField0 |= 8;
    //
    String imsi = Objects.toString(telephonyManager.getSimOperatorName(), "");
    if (!sessionMessagBuilder.message.isMutable()) {
      sessionMessagBuilder.copyOnWrite();
    }
    ((SessionMessage) sessionMessagBuilder.message).name_ = imsi;
    ((SessionMessage) sessionMessagBuilder.message).bitField0 |= 16;
    //
    int carrierIdInt = telephonyManager.getSimCarrierId();
    if (!sessionMessagBuilder.message.isMutable()) {
      sessionMessagBuilder.copyOnWrite();
    }
    ((SessionMessage) sessionMessagBuilder.message).reason_ = carrierIdInt;
    ((SessionMessage) sessionMessagBuilder.message).bitField0 |= 32768;
    //
    // Slot index is stored one-based (slot 0 -> 1).
    int callDirectionInt = SubscriptionManager.getSlotIndex(subId) + 1;
    if (!sessionMessagBuilder.message.isMutable()) {
      sessionMessagBuilder.copyOnWrite();
    }
    ((SessionMessage) sessionMessagBuilder.message).state_ = callDirectionInt;
    ((SessionMessage) sessionMessagBuilder.message).bitField0 |= 8192;
    //
    boolean isMultisim = telephonyManager.getPhoneCount() > 1;
    // is multisim param
    if (!sessionMessagBuilder.message.isMutable()) {
      sessionMessagBuilder.copyOnWrite();
    }
    ((SessionMessage) sessionMessagBuilder.message).enabled_ = isMultisim;
    ((SessionMessage) sessionMessagBuilder.message).bitField0 |= 4096;
    //
    // notification action param
    if (!sessionMessagBuilder.message.isMutable()) {
      sessionMessagBuilder.copyOnWrite();
    }
    ((SessionMessage) sessionMessagBuilder.message).service = actionRecord;
    ((SessionMessage) sessionMessagBuilder.message).bitField0 |= 131072;
    // send log
    manager.sendLog(event, (SessionMessage) sessionMessagBuilder.build());
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // The flag is checked again inside the lock, so inject runs only once even when broadcasts
    // arrive at the same time. injected and injectedLock come from the base class.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          NotificationActionReceiverInjector component =
              (NotificationActionReceiverInjector) ContextWrapperHelper.getComponent(context);
          component.inject(this);
          injected = true;
        }
      }
    }
    String action = intent.getAction();
    // With no subscription extra, the default subscription id is used both for the click intent
    // and for the telephony lookup.
    int subId = intent.getIntExtra(
        SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX,
        SubscriptionManager.getDefaultSubscriptionId());
    int serviceType = intent.getIntExtra(EXTRA_TYPE, 0);
    ConnectivityEventsQueryParametersBuilder builder = new ConnectivityEventsQueryParametersBuilder(null);
    Instant timeNow = Instant.now();
    builder.setEventTimestampMillis(timeNow.toEpochMilli());
    // The event is built before the action is checked, so an unrecognised action builds one but
    // sends nothing.
    ConnectivityMonitorEventMetadata event = builder.buildEvent();
    if (CLICK_NOTIFICATION_ACTION.equals(action)) {
      Log.d(TAG, "Clicked notification.");
      String clickActionStr = intent.getStringExtra(EXTRA_CLICK_ACTION);
      String packageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
      String className = intent.getStringExtra(EXTRA_CLASS_NAME);
      // An empty or missing click action skips the activity launch, but the click is still
      // reported below.
      if (!TextUtils.isEmpty(clickActionStr)) {
        Intent clickIntent = new Intent(clickActionStr);
        clickIntent.putExtra(Settings.EXTRA_SUB_ID, subId);
        // packageName and className must both be present whenever a click action is given, because
        // they name the target component.
        clickIntent.setComponent(new ComponentName(packageName, className));
        // NEW_TASK is needed because the activity is started from a receiver context rather than
        // from an activity.
        clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(clickIntent);
      }
      reportNotificationAction(
          context,
          event,
          buildActionRecord(ErrorLogger.notificationTypeForNumber(serviceType), /* click */ 2),
          eventLogger,
          subId);
    } else if (DISMISS_NOTIFICATION_ACTION.equals(action)) {
      Log.d(TAG, "Dismissed notification.");
      reportNotificationAction(
          context,
          event,
          buildActionRecord(ErrorLogger.notificationTypeForNumber(serviceType), /* dismiss */ 3),
          eventLogger,
          subId);
    }
  }
  /**
   * The manager passed to reportNotificationAction for both actions. It is read in onReceive after
   * the injection block.
   */
  public ConnectivityMonitorManager eventLogger;
}
