/*
 * Runs one of many unrelated actions, picked by the kind passed to the constructor. Each branch
 * casts target to the type it expects, so a kind paired with the wrong target fails with
 * ClassCastException. Kind 3 re-posts a fresh kind 3 runnable on the job service's executor after
 * each handled item, forming a loop that ends when the queue is empty, the service stops or a
 * SecurityException occurs. Kinds 6 and 8 wait on futures and kind 18 sleeps ten minutes, so the
 * running thread is held for those calls.
 */
package unnamed;

import android.app.job.JobWorkItem;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;
import android.view.View;

import com.google.android.apps.scone.speedboost.SSBService;
import com.google.android.apps.scone.uecapa.UeCapaJobService;
import com.google.android.apps.scone.wifiscorer.WifiScorerService;
import com.google.android.gms.common.ConnectionResult;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Optional;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class DispatchRunnable8 implements Runnable {
    /**
     * Set once by the constructor and used only to select the branch in run.
     */
    private final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 logs, then sets the view model's user inactivity status to SHOULD_SHOW.
            case 0:
                ((kkm) ((kkm) PointingUiViewModel.LOG.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel", "updateUserInactivityDialogStatusLiveData", 1134, "PointingUiViewModel.java")).s("Show user inactivity dialog after delay");
                PointingUiViewModel viewModel = (PointingUiViewModel) this.target;
                viewModel.userInactivityStatus.k(DialogStatus.SHOULD_SHOW);
                return;
            case 1:
                // Kind 1 expects a DialogFragment whose dialog is a BottomSheetDialog; a null
                // dialog, as before the dialog is created, makes this branch do nothing.
                AppCompatDialog dialog = (BottomSheetDialog) ((DialogFragment) this.target).getDialog();
                if (dialog != null) {
                    // If the dialog has no view with this id, nothing is changed.
                    View view = dialog.findViewById(2131362030);
                    if (view != null) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                        // 3 is BottomSheetBehavior.STATE_EXPANDED; with a peek height of 0, the
                        // collapsed state would show none of the sheet.
                        behavior.setState(3);
                        behavior.setPeekHeight(0);
                    }
                }
                return;
            case 2:
                // Kind 2 rebuilds the current datagram state with intervalMs set from the idle
                // transfer state and posts the result; the current value must be non-null, or the
                // call on timeouts throws.
                MutableLiveValue mutableLiveData = ((PointingUiViewModel) this.target).datagramState;
                ModemTimeouts timeouts = (ModemTimeouts) mutableLiveData.getValue();
                log builder = (log) timeouts.a(5, null);
                builder.o(timeouts);
                TransferState transferState = TransferState.TRANSFER_STATE_IDLE;
                if (!builder.b.G()) {
                    builder.m();
                }
                ModemTimeouts messageLite = (ModemTimeouts) builder.b;
                ModemTimeouts modemTimeouts = ModemTimeouts.DEFAULT_INSTANCE;
                messageLite.intervalMs = transferState.a();
                mutableLiveData.postValue((ModemTimeouts) builder.j());
                return;
            case 3:
                // Handles one queued work item, then schedules the next round on the executor.
                ExecutorJobService processor = (ExecutorJobService) this.target;
                // Checked before dequeuing so that a stopped service takes no further items.
                if (processor.stopped.get()) {
                    return;
                }
                JobWorkItem dequeueWork;
                try {
                    dequeueWork = processor.jobParameters.dequeueWork();
                    // A null item means the queue is drained; returning without re-posting ends
                    // the loop.
                    if (dequeueWork == null) {
                        return;
                    }
                } catch (SecurityException e) {
                    return;
                }
                // The item is completed only after onHandleWork returns on this thread.
                processor.onHandleWork(dequeueWork.getIntent());
                // If the processor stopped during onHandleWork, the item is not completed and no
                // further run is queued.
                if (!processor.stopped.get()) {
                    try {
                        processor.jobParameters.completeWork(dequeueWork);
                    } catch (SecurityException e) {
                        return;
                    }
                    // Each round handles one item and queues the next round as a new task, rather
                    // than looping inside a single run.
                    processor.executor.execute(new DispatchRunnable8(processor, 3));
                }
                return;
            case 4:
                // Kind 4 asks for callbacks on networks with capability 12
                // (NET_CAPABILITY_INTERNET) over transport 1 (TRANSPORT_WIFI).
                SSBNetworkMonitor coroutineHolder = ((SSBService) this.target).networkMonitor;
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) coroutineHolder.connectivityManager;
                    connectivityManager.registerNetworkCallback(
                            new NetworkRequest.Builder()
                                    .addCapability(12)
                                    .addTransportType(1)
                                    .build(),
                            (ConnectivityManager.NetworkCallback) coroutineHolder.networkCallback
                    );
                } catch (RuntimeException e) {
                    // A failed registration is only logged; the listening message below is still
                    // written.
                    Log.e("SSBNetworkMonitor", "Exception during registerNetworkCallback()", e);
                }
                Log.d("SSBService", "Listening for new network connections.");
                return;
            case 5:
                UeCapaJobService ueCapaJobService = (UeCapaJobService) this.target;
                // Each run replaces any earlier shutdownHelper with a new one before starting it.
                ueCapaJobService.shutdownHelper = new BundleHolder(ueCapaJobService);
                ueCapaJobService.shutdownHelper.start();
                return;
            case 6:
                // Kind 6 reads the MDD flag twice, once for the log line and once for the branch.
                ModelFileUpdater updater = (ModelFileUpdater) ((WifiScorerService) this.target).downloader.a();
                ((kkm) ((kkm) ModelFileUpdater.logger.b()).j("com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "onBootUpEvent", 85, "WifiScorerModelFileUpdater.java"))
                        .v("wifiscorer model file update via MDD is enabled ? %s", BuildInfo.isMddModelUpdateEnabled());

                if (BuildInfo.isMddModelUpdateEnabled()) {
                    updater.fileGroupRefresher.optionalConfig = Optional.of(updater.eventSender);
                    try {
                        // get() blocks this thread until the scheduling future completes, so
                        // failures surface here as ExecutionException or InterruptedException.
                        CbrsConstants.scheduleMddTasks(updater.fileGroupClient).get();
                        return;
                    } catch (ExecutionException | InterruptedException e) {
                        ErrorLogger.logError(ModelFileUpdater.logger.g(), "Failed to schedule MDD tasks, retry after 1 min.", "com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "scheduleMddTasks", 'h', "WifiScorerModelFileUpdater.java", e);
                        // failureCount grows by one per failure. Once it exceeds 5 (the sixth
                        // failure), retries stop. Before that, each failure resends FIRST_BOOT to
                        // start again.
                        updater.failureCount++;
                        if (updater.failureCount > 5) {
                            ((kkm) ((kkm) ModelFileUpdater.logger.h()).j("com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "retryInit", 112, "WifiScorerModelFileUpdater.java")).s("INIT failed too many times.");
                            return;
                        }
                        WifiScorerService.sendAction(updater.context, "com.google.android.apps.scone.wifiscorer.FIRST_BOOT");
                        return;
                    }
                } else {
                    try {
                        // With MDD updates off, any previously downloaded model directory is
                        // removed; an IOException is logged and otherwise ignored.
                        ModelFileUpdater.deleteDirectory(updater.getDownloadDir());
                        return;
                    } catch (IOException e) {
                        ErrorLogger.logError(ModelFileUpdater.logger.h(), "Failed to remove local downloaded file.", "com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "onBootUpEvent", '^', "WifiScorerModelFileUpdater.java", e);
                        return;
                    }
                }
            // Kind 7 forwards a flag update to the updater.
            case 7:
                ((ModelFileUpdater) ((WifiScorerService) this.target).downloader.a()).onPhFlagsUpdated();
                return;
            case 8:
                // Kind 8 downloads the model file group only when MDD updates are on, with a
                // ModelDownloadCallback as listener, and waits on the result; failures are logged
                // without retry, unlike kind 6.
                ModelFileUpdater modelUpdater = (ModelFileUpdater) ((WifiScorerService) this.target).downloader.a();
                if (BuildInfo.isMddModelUpdateEnabled()) {
                    DownloadRequestBuilder requestBuilder = GroupDownloadRequest.builder();
                    requestBuilder.setArtifactDir(ModelFileUpdater.artifactDirName);
                    requestBuilder.listener = com.google.common.base.Optional.of(
                            new ModelDownloadCallback(modelUpdater)
                    );
                    try {
                        modelUpdater.fileGroupClient.download(requestBuilder.build()).get();
                        return;
                    } catch (ExecutionException | InterruptedException e) {
                        ErrorLogger.logError(ModelFileUpdater.logger.g(), "error on mdd download handling.", "com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "tryUpdateModelFileFromMdd", '\u00b4', "WifiScorerModelFileUpdater.java", e);
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                // Kind 9 disconnects the broker reached through the delegate, with a reason naming
                // the broker's class.
                ServiceBroker client = ((Client) ((RecyclerViewDelegate) this.target).delegate).broker;
                client.disconnect(client.getClass().getName() + " disconnecting because it was signed out.");
                return;
            // Kind 10 reports a failure with ConnectionResult code 4, which is SIGN_IN_REQUIRED.
            case 10:
                ((SignInCallback) this.target).manager.handleFailure(new ConnectionResult(4));
                return;
            case 11:
                TaskContinuationHolder completion = (TaskContinuationHolder) this.target;
                // Holds completion.source so this call is serialized with other code locking the
                // same object.
                synchronized (completion.source) {
                    ((CanceledListener) completion.callback).onCanceled();
                }
                return;
            // Kinds 12 to 17 differ only in the callback name passed to the same binder method.
            case 12:
                ((WearableListenerBinder) this.target).a("onMessageReceived");
                return;
            case 13:
                ((WearableListenerBinder) this.target).a("onPeerConnected");
                return;
            case 14:
                ((WearableListenerBinder) this.target).a("onPeerDisconnected");
                return;
            case 15:
                ((WearableListenerBinder) this.target).a("onConnectedCapabilityChanged");
                return;
            case 16:
                ((WearableListenerBinder) this.target).a("onNotificationReceived");
                return;
            case 17:
                ((WearableListenerBinder) this.target).a("onEntityUpdate");
                return;
            case 18:
                try {
                    // Kind 18 waits 600 seconds, that is 600000 ms, before the two restart calls;
                    // Math.max only guards against a negative delay.
                    long millis = TimeUnit.SECONDS.toMillis(600);
                    Thread.sleep(Math.max(0, millis));
                } catch (InterruptedException e) {
                    // An interrupt cuts the wait short and restores the thread's interrupt flag,
                    // and the restart calls below still run.
                    Log.e("AppDoctorRestartUtil", "Interrupted. Killing processes now.", e);
                    Thread.currentThread().interrupt();
                }
                AppDoctorRestartUtil.a((Context) this.target);
                AppDoctorRestartUtil.b();
                return;
            // Kind 19 calls b(), and every kind outside 0 to 19, negative values included, falls
            // to the default a() on the same target type.
            case 19:
                ((hzg) this.target).b();
                return;
            default:
                ((hzg) this.target).a();
                return;
        }
    }

    /**
     * Arguments come target first, then kind.
     */
    public DispatchRunnable8(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The byte array is ignored; this behaves the same as the two-argument constructor.
     */
    public DispatchRunnable8(Object target, int kind, byte[] unused) {
        this.kind = kind;
        this.target = target;
    }
}
