/*
 * Supports the two Wi-Fi calling assistance notifications by building what they need (a settings
 * PendingIntent, a substitute app name, a subscription-aware title), checking whether either is
 * showing, and cancelling them. recommendedSubId and recoverySubId record which subscription each
 * notification was shown for, with -1 meaning none. WfcNotificationCallback sets recoverySubId
 * after posting, and the clear methods reset these fields, so the clear-if-subId methods cancel
 * only what was last recorded. Callers also use the dependencies, executor and notificationManager
 * fields when chaining store reads and updates.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableMap;

public final class WfcAssistanceNotificationHandler {
    public static final int NOTIFICATION_ID_UNUSED = 0;
    public static final String NOTIFICATION_TAG_RECOMMENDED = "WfcAssistanceRecommendedNotification";
    public static final String NOTIFICATION_TAG_RECOVERY = "WfcAssistanceRecoveryNotification";
    private static final String TAG = "WfcAssistanceNotificationHandler";
    // Notification tag -> notification id of the notifications posted by this handler
    static final ImmutableMap NOTIFICATION_TAG_IDS = ImmutableMap.of(NOTIFICATION_TAG_RECOVERY, 1, NOTIFICATION_TAG_RECOMMENDED, 1);
    public final Context context;
    public final WfcNotificationSettings dependencies;
    public final Executor executor;
    public final NotificationPoster notificationManager;
    /**
     * Subscription the recommended notification was last recorded for, or -1 when none;
     * clearRecommendedNotification resets it.
     */
    public int recommendedSubId = -1;
    /**
     * Subscription of the shown recovery notification, or -1 when none; set after posting and
     * reset by clearRecoveryNotification.
     */
    public int recoverySubId = -1;
    private final SubscriptionManager subscriptionManager;

    public final CallDropHandler wfcSettings;
    public final CarrierConfigManager carrierConfigManager;
    public final TelephonyManager telephonyManager;

    public WfcAssistanceNotificationHandler(Context context, NotificationPoster notificationManager, SubscriptionManager subscriptionManager, CarrierConfigManager carrierConfigManager, TelephonyManager telephonyManager, WfcNotificationSettings connectionController, Executor executor, CallDropHandler callDropHandler) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.subscriptionManager = subscriptionManager;
        this.carrierConfigManager = carrierConfigManager;
        this.telephonyManager = telephonyManager;
        this.dependencies = connectionController;
        this.executor = executor;
        this.wfcSettings = callDropHandler;
    }

    // Whether one of this handler's notifications is currently shown
    public static boolean isNotificationActive(NotificationPoster poster) {
        // A null array is treated as no active notifications. A notification counts only when its
        // tag is one of the two tags and its id equals the mapped id 1, so notifications with any
        // other tag or id are ignored.
        StatusBarNotification[] activeNotifications = poster.manager.getActiveNotifications();
        for (StatusBarNotification notification : activeNotifications == null
                ? new ArrayList<StatusBarNotification>() : Arrays.asList(activeNotifications)) {
            Integer id = (Integer) NOTIFICATION_TAG_IDS.get(notification.getTag());
            if (id != null && id.intValue() == notification.getId()) {
                return true;
            }
        }
        return false;
    }

    public final PendingIntent getSettingsPendingIntent(int subId) {
        Intent intent = new Intent();
        intent.setAction("android.settings.WIFI_CALLING_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", this.context.getPackageName());
        intent.putExtra("android.provider.extra.SUB_ID", subId);
        // An explicit component makes the intent open the Settings Wi-Fi calling screen directly;
        // the extras pass the calling package and the subscription to show.
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$WifiCallingSettingsActivity"));
        return PendingIntents.create(this.context, intent, null);
    }

    public final Bundle getSubstNameBundle() {
        Bundle extras = new Bundle();
        // android.substName is the platform notification extra that replaces the app name shown in
        // the notification header.
        extras.putString("android.substName", this.getString2(2131886798));
        return extras;
    }

    public final String getString2(int stringId) {
        return context.getResources().getString(stringId);
    }

    // Appends the subscription's display or carrier name when more than one subscription is active
    public final String getSubscriptionLabel(int subId, int labelResId) {
        SubscriptionManager subscriptionManager = this.subscriptionManager;
        String label = getString2(labelResId);

        // With zero or one active subscription a name would add nothing, so the bare label is
        // returned.
        if (subscriptionManager.getActiveSubscriptionInfoCount() <= 1) {
            return label;
        }

        SubscriptionInfo activeSubscriptionInfo = subscriptionManager.getActiveSubscriptionInfo(subId);
        String subscriptionName = null;
        if (activeSubscriptionInfo != null) {
            // The display name is preferred, and the carrier name is used only when the display
            // name is null or empty; with neither, or with no info for subId, the bare label is
            // returned. Example: two active subscriptions, an empty display name and a carrier
            // name present give the label joined to the carrier name with a space.
            CharSequence displayName = activeSubscriptionInfo.getDisplayName();
            if (displayName == null || displayName.length() == 0) {
                CharSequence carrierName = activeSubscriptionInfo.getCarrierName();
                if (carrierName != null && carrierName.length() != 0) {
                    subscriptionName = carrierName.toString();
                }
            } else {
                subscriptionName = displayName.toString();
            }
        }

        return subscriptionName != null ? ErrorLogger.joinWith(label, subscriptionName, " ") : label;
    }

    final void clearRecommendedNotification() {
        Log.d(TAG, "Closing any active WFC recommended notification");
        NotificationPoster notificationManager = this.notificationManager;
        // The tag and id 1 match NOTIFICATION_TAG_IDS, so this cancels exactly what
        // isNotificationActive reports for this tag.
        notificationManager.cancel(NOTIFICATION_TAG_RECOMMENDED, 1);

        this.recommendedSubId = -1;
    }

    final void clearRecommendedIfSubId(int subId) {
        // Passing -1 while nothing is recorded still matches and runs the cancel.
        if (this.recommendedSubId == subId) this.clearRecommendedNotification();
    }

    final void clearRecoveryNotification() {
        Log.d(TAG, "Closing any active WFC recovery failed notification");
        NotificationPoster notificationManager = this.notificationManager;
        notificationManager.cancel(NOTIFICATION_TAG_RECOVERY, 1);
        this.recoverySubId = -1;
    }


    /**
     * Clear the existing recovery notification if the subId matches.
     */
    final void clearRecoveryIfSubId(int subId) {
        if (this.recoverySubId == subId) this.clearRecoveryNotification();
    }
}
