/*
 * Runs one stage of a future chain for WFC notifications and record syncing: a(obj) takes the
 * previous stage's result and, by kind, posts a recommended or recovery-failed notification,
 * chains a store read into a recommended post, starts a record load and merge, or clears a
 * subscription's state after an error. Kind 1 is the entry for recommended notifications: it
 * clears the recovery notification, reads the store, and builds a kind 0 step for the same owner
 * and subId to run on the read's result. Kind 2 clears the recommended notification before
 * posting, so each posting path first removes the other path's notification. After a post, both
 * notification kinds record the subId on the handler and queue a store update for it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One asynchronous step run on the result of an earlier one. kind picks the action, owner is the
 * object acted on (the notification handler, RecordSyncTask or SubscriptionStateCleaner, by kind), and subId is the subscription.
 */
public final class WfcAssistanceStep implements ihk {
    /**
     * Selects the branch in a: 0 to 3 each have their own case, and any other value takes the
     * default, error-clearing case.
     */
    private final int kind;
    public final Object owner;
    public final int subId;

    /**
     * Arguments come as owner, subId, kind, unlike the field order; kind 1 creates its follow-up
     * kind 0 step this way.
     */
    public WfcAssistanceStep(Object object, int i, int i2) {
        this.kind = i2;
        this.owner = object;
        this.subId = i;
    }

    @Override
    public final ListenableFuture a(Object obj) {
        String str = "WfcAssistanceImportanceHighChannel";
        // Stays false unless every step through the store update returns without throwing; the
        // future from update is not waited for, so true means the update was started.
        boolean succeeded = false;
        switch (this.kind) {
            case 0: {
                boolean showDefaultNotification = ((Boolean) obj).booleanValue();
                int subId = this.subId;
                Log.i("WfcAssistanceNotificationHandler", "Sending WFC recommended notification for subId: " + subId);
                Object owner = this.owner;
                try {
                    WfcAssistanceNotificationHandler handler = (WfcAssistanceNotificationHandler) owner;
                    NotificationPoster notificationManagerCompat = handler.notificationManager;
                    // The channel name chosen here is passed both to the builder and to setChannelId,
                    // so the two always match.
                    if (true != showDefaultNotification) {
                        str = "WfcAssistanceImportanceDefaultChannel";
                    }
                    NotificationBuilder builder = new NotificationBuilder(handler.context, str);
                    builder.setAutoCancel(true);
                    builder.setSmallIcon(2131230980);
                    String string = handler.getString2(2131886710);
                    PendingIntent contentIntent = handler.getSettingsPendingIntent(subId);
                    IconCompat c = IconCompat.createWithResource(null, "", 2131230980);
                    Bundle bundle = new Bundle();
                    // The action carries the pending intent for subId, built with the same icon
                    // resource as the small icon and a label cut by limitLength.
                    builder.addAction(NotificationActionFactory.create(c, NotificationBuilder.limitLength(string), contentIntent, bundle, false));
                    builder.setChannelId(str);
                    builder.addExtras(handler.getSubstNameBundle());
                    builder.setContentTitle(handler.getSubscriptionLabel(subId, 2131886711));
                    builder.setContentText(handler.getString2(2131886709));
                    builder.setLocalOnly(true);
                    // The tag must stay in NOTIFICATION_TAG_IDS for isNotificationActive to find it,
                    // and clearRecommendedNotification closes by the same tag.
                    notificationManagerCompat.post("WfcAssistanceRecommendedNotification", 1, builder.build());
                    // Set only after a successful post, so clearRecommendedIfSubId closes it only for
                    // the sub it was shown for.
                    handler.recommendedSubId = subId;
                    ((FileGroupStore2) handler.dependencies.store).update(new WfcNotificationLimiter(subId, 1), DirectExecutor.INSTANCE);
                    succeeded = true;
                } catch (RuntimeException e) {
                    // Only RuntimeException is caught here; then the handler's recommendedSubId
                    // and the store are left as they were, and false is returned.
                    Log.e("WfcAssistanceNotificationHandler", "Failed to send WFC recommended notification", e);
                }
                return ikr.l(succeeded);
            }
            case 1: {
                boolean closeNotification = ((Boolean) obj).booleanValue();
                int subId = this.subId;
                // A false input posts nothing and clears nothing, ending the chain with false.
                if (closeNotification) {
                    Object owner = this.owner;
                    WfcAssistanceNotificationHandler handler = (WfcAssistanceNotificationHandler) owner;
                    // The recovery notification is cleared before the store read starts, so it is
                    // gone even if the later recommended post fails.
                    handler.clearRecoveryNotification();
                    ListenableFuture data = ((FileGroupStore2) handler.dependencies.store).read();
                    WfcNotificationLimiter limitCheck = new WfcNotificationLimiter(subId, 4);
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    // Reads the stored counts through kind 4, which is true when no recommended
                    // notification has been counted for this sub. That boolean becomes
                    // showDefaultNotification in kind 0, so the first recommended notification for
                    // a sub goes to the high importance channel and later ones to the default
                    // channel.
                    return FutureChain.g(FutureChain.f(data, limitCheck, directExecutor), new WfcAssistanceStep(owner, subId, 0), directExecutor);
                }
                return ikr.l(false);
            }
            case 2: {
                boolean z;
                boolean showNotification2 = ((Boolean) obj).booleanValue();
                int subId = this.subId;
                if (showNotification2) {
                    Object owner = this.owner;
                    WfcAssistanceNotificationHandler handler = (WfcAssistanceNotificationHandler) owner;
                    // Mirrors kind 1, which clears recovery before its post: here the recommended
                    // notification is closed before the recovery one goes up.
                    handler.clearRecommendedNotification();
                    Log.i("WfcAssistanceNotificationHandler", SupportUtils.prefixInt(subId, "Sending WFC recovery failed notification for subId: "));
                    z = false;
                    try {
                        NotificationPoster notificationManagerCompat2 = handler.notificationManager;
                        // Unlike kind 0, the channel is always the high importance one; no store
                        // read picks it.
                        NotificationBuilder builder2 = new NotificationBuilder(handler.context, "WfcAssistanceImportanceHighChannel");
                        builder2.setAutoCancel(true);
                        builder2.setSmallIcon(2131230980);
                        String string2 = handler.getString2(2131886713);
                        PendingIntent contentIntent2 = handler.getSettingsPendingIntent(subId);
                        IconCompat c2 = IconCompat.createWithResource(null, "", 2131230980);
                        Bundle bundle2 = new Bundle();
                        builder2.addAction(NotificationActionFactory.create(c2, NotificationBuilder.limitLength(string2), contentIntent2, bundle2, false));
                        builder2.setChannelId("WfcAssistanceImportanceHighChannel");
                        builder2.addExtras(handler.getSubstNameBundle());
                        builder2.setContentTitle(handler.getSubscriptionLabel(subId, 2131886714));
                        builder2.setContentText(handler.getString2(2131886712));
                        builder2.setLocalOnly(true);
                        // Its tag differs from the recommended one while both use id 1, so the tag
                        // alone tells the two notifications apart.
                        notificationManagerCompat2.post("WfcAssistanceRecoveryNotification", 1, builder2.build());
                        handler.recoverySubId = subId;
                        ((FileGroupStore2) handler.dependencies.store).update(new WfcNotificationLimiter(subId, 3), DirectExecutor.INSTANCE);
                        z = true;
                    } catch (Exception error) {
                        Log.e("WfcAssistanceNotificationHandler", "Failed to send WFC recovery failed notification", error);
                    }
                    return ikr.l(z);
                }
                return ikr.l(false);
            }
            case 3: {
                // obj is the list from the previous stage; the RecordSource load runs first, then
                // RecordMergeStep gets the loaded result with this list and subId, on the
                // service's executor.
                RecordSyncTask service = (RecordSyncTask) this.owner;
                Object source = service.source;
                List list = (List) obj;
                int subId = this.subId;
                return FutureTransforms.transformAsync(((RecordSource) source).load(), new RecordMergeStep(service, list, subId), (Executor) service.executor);
            }
            default: {
                // obj must be a Throwable; the cleaner's clear for subId runs for any error, and
                // its future becomes this step's result.
                Throwable error = (Throwable) obj;
                int subId = this.subId;
                return ((SubscriptionStateCleaner) this.owner).clear(subId);
            }
        }
    }
}
