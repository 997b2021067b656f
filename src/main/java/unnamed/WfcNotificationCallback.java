/*
 * Carries the continuation steps of asynchronous chains. Kind 0 posts the recovery-failed
 * notification and counts it. Kind 1 drops the recovery notification and checks the recommended
 * count. Kind 2 merges loaded records with the incoming list. Any other kind clears state for
 * subId after a failure. target is cast to the type each kind expects, so pairing a kind with the
 * wrong target fails with ClassCastException.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

import android.app.PendingIntent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

/** Async steps of the WFC assistance flows, selected by {@code kind}. */
public final class WfcNotificationCallback implements AsyncTransform {
    private final int kind;
    public final Object target;
    public final int subId;

    public WfcNotificationCallback(Object target, int subId, int kind) {
        this.kind = kind;
        this.target = target;
        this.subId = subId;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int kind = this.kind;
        Boolean notSent = false;
        if (kind != 0) {
            if (kind == 1) {
                // A false input ends the chain with false without touching any notification.
                if (!((Boolean) obj).booleanValue()) {
                    return FutureUtils2.immediate(notSent);
                }
                // Drop the recovery notification, then check the recommended-notification count
                WfcAssistanceNotificationHandler handler = (WfcAssistanceNotificationHandler) this.target;
                handler.clearRecoveryNotification();
                WfcNotificationSettings controller = handler.dependencies;
                // The store read is mapped on the store's executor to true only when no
                // recommended notification has been counted for subId (limiter kind 4). That
                // answer then goes to WfcRecommendationNotifier on the handler's executor.
                return FutureChains.transformAsync(
                        FutureChains.transform(((FileGroupStore2) controller.store).read(),
                                new WfcNotificationLimiter(subId, 4), (Executor) controller.executor),
                        new WfcRecommendationNotifier(handler, subId), handler.executor);
            } else if (kind == 2) {
                RecordSyncTask task = (RecordSyncTask) this.target;
                Object source = task.source;
                List list = (List) obj;
                return FutureTransforms.transformAsync(((RecordSource) source).load(), new RecordMergeStep(task, list, subId),
                        (Executor) task.executor);
            } else {
                Throwable error = (Throwable) obj;
                return ((SubscriptionStateCleaner) this.target).clear(subId);
            }
        }

        if (!((Boolean) obj).booleanValue()) {
            return FutureUtils2.immediate(notSent);
        }
        int subId = this.subId;
        WfcAssistanceNotificationHandler handler = (WfcAssistanceNotificationHandler) this.target;
        // Only one of the two notifications is kept: the recommended one is cancelled before the
        // recovery one is posted.
        handler.clearRecommendedNotification();
        Log.i("WfcAssistanceNotificationHandler",
                ErrorLogger.appendInt(subId, "Sending WFC recovery failed notification for subId: "));
        try {
            NotificationPoster poster = handler.notificationManager;
            String text = handler.getString2(2131886803);
            NotificationBuilder builder = new NotificationBuilder(handler.context, "WfcAssistanceImportanceHighChannel");
            builder.setAutoCancel(true);
            builder.setSmallIcon(2131231002);
            String actionTitle = handler.getString2(2131886804);
            PendingIntent intent = handler.getSettingsPendingIntent(subId);
            IconCompat icon = IconCompat.createWithResource(null, "", 2131231002);
            Bundle bundle = new Bundle();
            builder.addAction(NotificationActionFactory.create(icon, NotificationBuilder.limitLength(actionTitle), intent,
                    bundle, false));
            builder.setChannelId("WfcAssistanceImportanceHighChannel");
            builder.addExtras(handler.getSubstNameBundle());
            builder.setContentTitle(handler.getSubscriptionLabel(subId, 2131886805));
            builder.setContentText(text);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(text);
            builder.setStyle(style);
            builder.setOnlyAlertOnce(true);
            // The tag and id 1 match NOTIFICATION_TAG_IDS, so isNotificationActive and
            // clearRecoveryNotification both find this notification.
            poster.post("WfcAssistanceRecoveryNotification", 1, builder.build());
            // Recorded after posting so that clearRecoveryIfSubId can later cancel this
            // notification for this subscription.
            handler.recoverySubId = subId;
            // Count the sent recovery notification for this subscription
            WfcNotificationSettings controller = handler.dependencies;
            Object store = controller.store;
            WfcNotificationLimiter limiter = new WfcNotificationLimiter(subId, 3);
            Object storeExecutor = controller.executor;
            // Limiter kind 3 raises the stored recovery count for subId. The update runs on the
            // store's executor, and its result is mapped by MetricsTransform on the handler's
            // executor.
            return FutureChains.transform(((FileGroupStore2) store).update(limiter, (Executor) storeExecutor),
                    new MetricsTransform(0), handler.executor);
        } catch (RuntimeException e) {
            // Only RuntimeExceptions thrown while building, posting or starting the update are
            // caught; a failure inside the returned update future travels through that future
            // instead.
            Log.e("WfcAssistanceNotificationHandler", "Failed to send WFC recovery failed notification", e);
            return FutureUtils2.immediate(notSent);
        }
    }
}
