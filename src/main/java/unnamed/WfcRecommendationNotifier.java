/*
 * Posts the WFC recommendation notification for one subscription once an earlier step yields a
 * Boolean, then records the send. True selects the high-importance channel and false the default
 * one. The single action is a direct-enable broadcast only when the direct-enablement flag is on,
 * the carrier config is readable, non-null and names no activation app, WFC is provisioned and the
 * carrier is not blocked; every other path falls back to an open-settings action. After posting,
 * recommendedSubId is set and the store update is chained to a future yielding true, while a
 * RuntimeException inside the try yields false.
 */
package unnamed;

import com.google.android.apps.scone.R;
import androidx.core.app.NotificationCompat;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

/** Sends a WFC recommendation notification. */
public final class WfcRecommendationNotifier implements AsyncTransform {
    /**
     * The subscription the notification is for; it reaches the content title, the enable intent's
     * sub_id extra, the settings intent and the store update.
     */
    public final int subId;
    /**
     * Supplies every collaborator used here: strings, the notification poster, carrier config, WFC
     * settings, telephony, the store and the executors; apply also writes its recommendedSubId.
     */
    public final WfcAssistanceNotificationHandler owner;

    public WfcRecommendationNotifier(
            final WfcAssistanceNotificationHandler context,
            int subId) {
        this.owner = context;
        this.subId = subId;
    }

    /**
     * The input must be a non-null Boolean. The unboxing sits outside the try, so a null or
     * non-Boolean input throws instead of producing the false future.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        boolean shouldShow = ((Boolean) obj).booleanValue();
        final int subId = this.subId;
        Log.i(
                "WfcAssistanceNotificationHandler",
                "Sending WFC recommended notification for subId: "
                        + subId);

        ListenableFuture createCompletedFuture;
        String importanceChannelId;
        PendingIntent intent;

        try {
            String notificationTitle = null;
            final NotificationPoster mNotificationManagerCompat =
                    owner.notificationManager;
            // The same id is passed again to setChannelId below, so the builder's constructor and
            // that later call agree.
            if (shouldShow) {
                importanceChannelId =
                        "WfcAssistanceImportanceHighChannel";
            } else {
                importanceChannelId =
                        "WfcAssistanceImportanceDefaultChannel";
            }
            // Read once and used both as the content text and as the BigTextStyle text, so the
            // collapsed and expanded views show the same string.
            String contentText =
                    owner.getString2(
                            R.string.wfc_assistance_notification_content);
            NotificationBuilder notificationBuilder =
                    new NotificationBuilder(
                            owner.context,
                            importanceChannelId);

            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSmallIcon(
                    R.drawable.ic_wifi_calling);
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so
            // the sub_id from the latest notification wins; FLAG_IMMUTABLE stops other apps from
            // filling in the intent.
            final int flag =
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

            NotificationCompat.Action notificationAction;
            // Every path out of this block leaves notificationAction assigned. break chooseAction
            // skips the settings fallback, while break checkDirectEnable and each failed check
            // below drop through to it.
            chooseAction:
            {
                // Falls back to the settings action when direct enablement is not possible
                checkDirectEnable:
                {
                    // With the flag off, nothing below runs and the settings action is used
                    // without reading the carrier config.
                    if (WfcAssistanceFlags.INSTANCE
                            .getFlags()
                            .directWfcEnablementEnabled()) {
                        Log.i(
                                "WfcAssistanceNotificationHandler",
                                ProtoEnums.concatInt(
                                        subId,
                                        "Checking if WFC can be directly enabled for subId: "));
                        PersistableBundle carrierConfig = null;
                        // A RuntimeException from the lookup is logged and breaks straight to the
                        // settings fallback instead of reaching the outer catch, so the
                        // notification is still posted.
                        try {
                            carrierConfig =
                                    owner.carrierConfigManager
                                            .getConfigForSubId(
                                                    subId,
                                                    "wfc_emergency_address_carrier_app_string");
                        } catch (RuntimeException e2) {
                            Log.e(
                                    "WfcAssistanceNotificationHandler",
                                    ProtoEnums.concatInt(
                                            subId, "Failed to get carrier config for subId: "),
                                    e2);
                            break checkDirectEnable;
                        }
                        // A null config is logged and also ends with the settings action.
                        if (carrierConfig == null) {
                            Log.d(
                                    "WfcAssistanceNotificationHandler",
                                    ProtoEnums.concatInt(
                                            subId, "Carrier config is null for subId: "));
                        } else {
                            final String appString =
                                    carrierConfig
                                            .getString(
                                                    "wfc_emergency_address_carrier_app_string");
                            // TextUtils.isEmpty treats a missing value and an empty one alike, so
                            // direct enablement continues only when no activation app is
                            // configured; a non-empty string keeps the settings action.
                            if (!TextUtils.isEmpty(appString)) {
                                Log.d(
                                        "WfcAssistanceNotificationHandler",
                                        "WFC activation app is available: "
                                                + appString);
                            } else {
                                Log.d(
                                        "WfcAssistanceNotificationHandler",
                                        "WFC activation app is not available");
                                // userUnlocked holds the isWfcProvisioned result; when it is
                                // false, the flow drops to the settings action.
                                boolean userUnlocked =
                                        owner.wfcSettings.isWfcProvisioned(subId);
                                Log.d(
                                        "WfcAssistanceNotificationHandler",
                                        "WFC provisioned status for subId: "
                                                + subId
                                                + " is: "
                                                + userUnlocked);
                                if (userUnlocked) {
                                    int carrierId =
                                            owner.telephonyManager
                                                    .createForSubscriptionId(subId)
                                                    .getSimCarrierId();
                                    // The carrier id is boxed and looked up in the flag's blocked
                                    // list. A listed carrier is logged below and gets the settings
                                    // action even though every other condition passed.
                                    if (!WfcAssistanceFlags
                                            .INSTANCE
                                            .getFlags()
                                            .directEnablementBlockedCarriers()
                                            .carrierIds
                                            .contains(carrierId)) {
                                        notificationTitle =
                                                owner.getString2(
                                                        R.string
                                                                .wfc_assistance_action_enable_wfc);

                                        // The explicit component limits the broadcast to this
                                        // app's own receiver class, and sub_id tells it which
                                        // subscription to enable.
                                        Intent enableWfcIntent =
                                                new Intent();
                                        enableWfcIntent.setAction(
                                                "com.google.android.apps.scone.connectivitymonitor.wfcassistance.ENABLE_WFC");
                                        enableWfcIntent.putExtra(
                                                "sub_id", subId);
                                        enableWfcIntent.setComponent(
                                                new ComponentName(
                                                        owner.context.getPackageName(),
                                                        "com.google.android.apps.scone.connectivitymonitor.wfcassistance.WfcBroadcastReceiver"));
                                        // Request code 0 is shared by every subId, and
                                        // PendingIntent matching ignores extras. Posting for a
                                        // second subscription therefore updates the same
                                        // PendingIntent with the new sub_id.
                                        intent = PendingIntentFactory.getBroadcast(
                                                owner.context,
                                                0,
                                                enableWfcIntent,
                                                flag);
                                        notificationAction =
                                                NotificationActionFactory.create(
                                                        IconCompat.createWithResource(null, "",
                                                                R.drawable
                                                                        .ic_wifi_calling),
                                                        NotificationBuilder.limitLength(
                                                                notificationTitle),
                                                        intent,
                                                        new Bundle(),
                                                        false);
                                        // Leaves chooseAction holding the direct-enable action,
                                        // which skips the settings assignment below.
                                        break chooseAction;
                                    }
                                    Log.d(
                                            "WfcAssistanceNotificationHandler",
                                            ProtoEnums.concatInt(
                                                    subId,
                                                    "Carrier blocked from direct WFC enablement for subId: "));
                                }
                            }
                        }
                    }
                }
                // Reached from every path where direct enablement was not chosen; the settings
                // PendingIntent comes from the owner.
                notificationTitle =
                        owner.getString2(
                                R.string
                                        .wfc_assistance_action_open_settings);
                intent =
                        owner.getSettingsPendingIntent(
                                subId);
                notificationAction =
                        NotificationActionFactory.create(
                                IconCompat.createWithResource(null, "",
                                        R.drawable
                                                .ic_wifi_calling),
                                NotificationBuilder.limitLength(
                                        notificationTitle),
                                intent,
                                new Bundle(),
                                false);
            }
            notificationBuilder.addAction(notificationAction);
            notificationBuilder.setChannelId(
                    importanceChannelId);
            notificationBuilder.addExtras(
                    owner.getSubstNameBundle());
            notificationBuilder.setContentTitle(
                    owner.getSubscriptionLabel(
                            subId,
                            R.string
                                    .telephony_carrier_unnamed_with_sub_id));
            notificationBuilder.setContentText(
                    contentText);
            NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
            textStyle.bigText(contentText);
            notificationBuilder.setStyle(
                    textStyle);
            notificationBuilder.setOnlyAlertOnce(true);
            // Every subscription posts under this same tag and id 1, so a recommendation for a
            // second subId uses the same notification identity as the first.
            mNotificationManagerCompat.post(
                    "WfcAssistanceRecommendedNotification",
                    1,
                    notificationBuilder.build());
            // Set only after post returns, so a throw while building or posting leaves the
            // previous recommendedSubId in place.
            owner.recommendedSubId = subId;
            WfcNotificationSettings listenableFutures =
                    owner.dependencies;
            Object obj7 =
                    listenableFutures.store;
            // WfcNotificationLimiter(subId, 1) is the update handed to the store's updateData,
            // which runs with the settings' executor.
            WfcNotificationLimiter recordUpdater =
                    new WfcNotificationLimiter(
                            subId,
                            1);
            Object obj6 =
                    listenableFutures.executor;
            // MetricsTransform(1) ignores the store update's result and returns true, so this
            // future yields true rather than the stored data; the transform runs on
            // owner.executor.
            createCompletedFuture = FutureTransforms.transform(
                    ((FileGroupStore2) obj7)
                            .updateData(
                                    recordUpdater,
                                    (Executor) obj6),
                    new MetricsTransform(
                            1),
                    owner.executor);
        } catch (RuntimeException e) {
            // Any RuntimeException raised after posting, such as one from updateData, also lands
            // here, so the result can be false even though the notification is already shown.
            Log.e(
                    "WfcAssistanceNotificationHandler",
                    "Failed to send WFC recommended notification",
                    e);
            createCompletedFuture =
                    FutureUtils2.immediateFuture(
                            false);
        }
        return createCompletedFuture;
    }
}
