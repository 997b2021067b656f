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
 * object acted on (the notification handler, iqq or hlo, by kind), and subId is the subscription.
 */
public final class WfcAssistanceStep implements ihk {
    private final int kind;
    public final Object owner;
    public final int subId;

    public WfcAssistanceStep(Object object, int i, int i2) {
        this.kind = i2;
        this.owner = object;
        this.subId = i;
    }

    @Override
    public final ListenableFuture a(Object obj) {
        String str = "WfcAssistanceImportanceHighChannel";
        boolean succeeded = false;
        switch (this.kind) {
            case 0: {
                boolean showDefaultNotification = ((Boolean) obj).booleanValue();
                int subId = this.subId;
                Log.i("WfcAssistanceNotificationHandler", "Sending WFC recommended notification for subId: " + subId);
                Object owner = this.owner;
                try {
                    WfcAssistanceNotificationHandler handler = (WfcAssistanceNotificationHandler) owner;
                    bdp notificationManagerCompat = handler.notificationManager;
                    // The channel name chosen here is passed both to the builder and to field t,
                    // so the two always match.
                    if (true != showDefaultNotification) {
                        str = "WfcAssistanceImportanceDefaultChannel";
                    }
                    bdj builder = new bdj(handler.context, str);
                    builder.h(true);
                    builder.m(2131230980);
                    String string = handler.getString2(2131886710);
                    PendingIntent contentIntent = handler.createContentIntent(subId);
                    IconCompat c = IconCompat.c(null, "", 2131230980);
                    Bundle bundle = new Bundle();
                    builder.f(bdf.d(c, bdj.c(string), contentIntent, bundle, false));
                    builder.t = str;
                    builder.g(handler.createSubstBundle());
                    builder.j(handler.getSubscriptionLabel(subId, 2131886711));
                    builder.i(handler.getString2(2131886709));
                    builder.m = true;
                    // The tag must stay in NOTIFICATION_TAGS for hasActiveNotification to find it,
                    // and cancelRecommendedNotification closes by the same tag.
                    notificationManagerCompat.e("WfcAssistanceRecommendedNotification", builder.a());
                    // Set only after a successful post, so cancelRecommendedFor closes it only for
                    // the sub it was shown for.
                    handler.lastRecommendedSubId = subId;
                    ((gxh) handler.store.dataStore).b(new WfcNotificationLimitFunction(subId, 2), DirectExecutor.INSTANCE);
                    succeeded = true;
                } catch (RuntimeException e) {
                    Log.e("WfcAssistanceNotificationHandler", "Failed to send WFC recommended notification", e);
                }
                return ikr.l(succeeded);
            }
            case 1: {
                boolean closeNotification = ((Boolean) obj).booleanValue();
                int subId = this.subId;
                if (closeNotification) {
                    Object owner = this.owner;
                    WfcAssistanceNotificationHandler handler = (WfcAssistanceNotificationHandler) owner;
                    // Closes the recovery failed notification first, so the two WFC notifications
                    // never show together. Kind 2 does the same the other way round.
                    handler.cancelRecoveryFailedNotification();
                    ListenableFuture data = ((gxh) handler.store.dataStore).a();
                    WfcNotificationLimitFunction limitCheck = new WfcNotificationLimitFunction(subId, 3);
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    // Reads the stored counts through kind 3, which is true when no recommended
                    // notification has been counted for this sub. That boolean becomes
                    // showDefaultNotification in kind 0, so the first recommended notification for
                    // a sub goes to the high importance channel and later ones to the default
                    // channel.
                    return FutureChain.g(FutureChain.f(data, limitCheck, directExecutor), new WfcAssistanceStep(owner, subId, 0), directExecutor);
                }
                // When the input is false, nothing is closed or posted.
                return ikr.l(false);
            }
            case 2: {
                boolean z;
                boolean showNotification2 = ((Boolean) obj).booleanValue();
                int subId = this.subId;
                if (showNotification2) {
                    Object owner = this.owner;
                    WfcAssistanceNotificationHandler handler = (WfcAssistanceNotificationHandler) owner;
                    handler.cancelRecommendedNotification();
                    Log.i("WfcAssistanceNotificationHandler", SupportUtils.prefixInt(subId, "Sending WFC recovery failed notification for subId: "));
                    z = false;
                    try {
                        bdp notificationManagerCompat2 = handler.notificationManager;
                        bdj builder2 = new bdj(handler.context, "WfcAssistanceImportanceHighChannel");
                        builder2.h(true);
                        builder2.m(2131230980);
                        String string2 = handler.getString2(2131886713);
                        PendingIntent contentIntent2 = handler.createContentIntent(subId);
                        IconCompat c2 = IconCompat.c(null, "", 2131230980);
                        Bundle bundle2 = new Bundle();
                        builder2.f(bdf.d(c2, bdj.c(string2), contentIntent2, bundle2, false));
                        builder2.t = "WfcAssistanceImportanceHighChannel";
                        builder2.g(handler.createSubstBundle());
                        builder2.j(handler.getSubscriptionLabel(subId, 2131886714));
                        builder2.i(handler.getString2(2131886712));
                        builder2.m = true;
                        notificationManagerCompat2.e("WfcAssistanceRecoveryNotification", builder2.a());
                        handler.lastRecoverySubId = subId;
                        ((gxh) handler.store.dataStore).b(new WfcNotificationLimitFunction(subId, 5), DirectExecutor.INSTANCE);
                        z = true;
                    } catch (Exception error) {
                        Log.e("WfcAssistanceNotificationHandler", "Failed to send WFC recovery failed notification", error);
                    }
                    return ikr.l(z);
                }
                return ikr.l(false);
            }
            case 3: {
                iqq service = (iqq) this.owner;
                Object source = service.g;
                List list = (List) obj;
                int subId = this.subId;
                return hnn.f(((gcv) source).e(), new gfz(service, list, subId), (Executor) service.c);
            }
            default: {
                Throwable error = (Throwable) obj;
                int subId = this.subId;
                return ((hlo) this.owner).d(subId);
            }
        }
    }
}
