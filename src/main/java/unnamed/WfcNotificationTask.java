/*
 * Task whose a() method picks one of six asynchronous jobs by the branch number given at
 * construction and returns that job's future. The owner is cast to a different type in each
 * branch, so it must match the branch or a ClassCastException follows. Branches 0 and 1 both start
 * from a WfcAssistanceEventHandler: they check whether notifications are enabled for the
 * subscription, read the file store only if so, and chain notification and assistance callbacks.
 * The other branches read a store, update a pointing updater or load the subscription.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class WfcNotificationTask implements kuj {
    private final int branch;
    public final Object owner;
    public final int subId;

    public WfcNotificationTask(Object obj, int i, int i2) {
        this.branch = i2;
        this.owner = obj;
        this.subId = i;
    }

    @Override
    public final ListenableFuture a() {
        // Result handed to kox.o whenever a branch skips reading the store.
        Boolean defaultResult = false;
        if (this.branch != 0) {
            if (this.branch != 1) {
                if (this.branch != 2) {
                    if (this.branch != 3) {
                        if (this.branch != 4) {
                            // Any branch value above 4, or a negative one, lands here.
                            int i = this.subId;
                            return ((SubscriptionLoader) this.owner).load(i);
                        }
                        RecordSyncTask storeReader = (RecordSyncTask) this.owner;
                        FluentFuture future = FutureChain.start(((FileGroupStore2) storeReader.store).read());
                        int i2 = this.subId;
                        // transformAsync runs the callback with tag 2 after the read completes, on
                        // storeReader's executor.
                        return future.transformAsync(new WfcNotificationCallback(storeReader, i2, 2), (Executor) storeReader.executor);
                    }
                    SubscriptionStoreTask extensionInfo = (SubscriptionStoreTask) this.owner;
                    return jyf.f(((FileGroupStore2) extensionInfo.store).read(), new ExtensionInfoFunction(extensionInfo, this.subId), (Executor) extensionInfo.executor);
                }
                PointingInfoUpdater pointingInfoUpdater = (PointingInfoUpdater) this.owner;
                // Branch 2 sets the pointing UI mode (passed as subId): the updater keeps it in
                // the field its status step reads, then recomputes and pushes the status.
                pointingInfoUpdater.magneticFieldAccuracy = this.subId;
                return pointingInfoUpdater.readOrientationAsync();
            }
            WfcAssistanceEventHandler wfcAssistanceEventHandler2 = (WfcAssistanceEventHandler) this.owner;
            WfcAssistanceNotificationHandler wfcAssistanceNotificationHandler2 = wfcAssistanceEventHandler2.assistanceState;
            WfcNotificationSettings connectionController2 = wfcAssistanceNotificationHandler2.dependencies;
            int i4 = this.subId;
            // Branch 1 reads the store with limiter tag 0 and has no check for WFC being turned
            // off.
            ListenableFuture listenableFuture2 = !connectionController2.isNotificationEnabled(i4) ? kox.o(defaultResult) : kub.f(((FileGroupStore2) connectionController2.store).read(), new WfcNotificationLimiter(i4, 0), (Executor) connectionController2.executor);
            ListenableFuture g2 = kub.g(listenableFuture2, new WfcNotificationCallback(wfcAssistanceNotificationHandler2, i4, 0), wfcAssistanceNotificationHandler2.executor);
            WfcAssistanceCallback wfcAssistanceCallback2 = new WfcAssistanceCallback(wfcAssistanceEventHandler2, i4, 3);
            Executor executor2 = wfcAssistanceEventHandler2.executor;
            // The assistance callbacks use tags 3 and 4 here, against 0 and 2 in branch 0; the
            // second one is paired with Throwable.class.
            return kth.f(kub.f(g2, wfcAssistanceCallback2, executor2), Throwable.class, new WfcAssistanceCallback(wfcAssistanceEventHandler2, i4, 4), executor2);
        }
        WfcAssistanceEventHandler wfcAssistanceEventHandler = (WfcAssistanceEventHandler) this.owner;
        WfcAssistanceNotificationHandler wfcAssistanceNotificationHandler = wfcAssistanceEventHandler.assistanceState;
        WfcNotificationSettings connectionController = wfcAssistanceNotificationHandler.dependencies;
        int i3 = this.subId;
        ListenableFuture listenableFuture;
        if (!connectionController.isNotificationEnabled(i3)) {
            listenableFuture = kox.o(defaultResult);
        } else if (!WfcAssistanceFlags.INSTANCE.flags().ignoreWhenWfcTurnedOff() || !((HashMap) connectionController.wfcTurnedOff).containsKey(Integer.valueOf(i3)) || !((Boolean) ((HashMap) connectionController.wfcTurnedOff).get(Integer.valueOf(i3))).booleanValue()) {
            // Limiter tag 2 here, against 0 in branch 1.
            listenableFuture = kub.f(((FileGroupStore2) connectionController.store).read(), new WfcNotificationLimiter(i3, 2), (Executor) connectionController.executor);
        } else {
            // WFC was switched off by the user for this subscription, so no recommendation is shown
            Log.d("WfcAssistanceNotificationLimiter", ProtoEnums.concat(i3, "Ignoring WFC recommended notification as WFC was explicitly turned off for subId: "));
            listenableFuture = kox.o(defaultResult);
        }
        // The handler's callback with tag 1 follows whichever future was chosen above, on the
        // handler's executor.
        ListenableFuture g = kub.g(listenableFuture, new WfcNotificationCallback(wfcAssistanceNotificationHandler, i3, 1), wfcAssistanceNotificationHandler.executor);
        WfcAssistanceCallback wfcAssistanceCallback = new WfcAssistanceCallback(wfcAssistanceEventHandler, i3, 0);
        Executor executor = wfcAssistanceEventHandler.executor;
        return kth.f(kub.f(g, wfcAssistanceCallback, executor), Throwable.class, new WfcAssistanceCallback(wfcAssistanceEventHandler, i3, 2), executor);
    }
}
