/*
 * Carries two untyped operands, first and second, plus a kind code. run() switches on the kind and
 * casts the operands to the types that case needs, so pairing a kind with the wrong operands fails
 * with a ClassCastException at run time. The kinds cover deciding the satellite registration job,
 * handing intents to activities, advancing a SerialExecutor, finishing API client connection and
 * sign-in steps, running task continuations and listeners, and delivering Wearable events. Any
 * other kind runs first on the Executor in second. The four constructors differ only in which
 * argument ends up in first: the byte[] and short[] overloads store their second argument there.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiActivity;
import com.google.android.apps.scone.satellite.settings.gateway.StargateRegistrationJobService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.NodeMigratedEventParcelable;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** Runnable that performs one of several tasks, selected by {@code kind}. */
public final class MultiTaskRunnable3 implements Runnable {
    private final int kind;
    public final Object first;
    public final Object second;

    /**
     * Plain order: x becomes first and y becomes second.
     */
    public MultiTaskRunnable3(Object x, Object y, int kind) {
        this.kind = kind;
        first = x;
        second = y;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // triggerRegistration passes the observer as first and the context as second.
                Context context = (Context) second;
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                kko registrationLog = StargateRegistrationJobService.log;
                // The job is rebuilt on every run with the same fixed id, so cancel and
                // getPendingJob below refer to one job. It needs any network and retries with
                // exponential backoff starting at 30000 ms.
                JobInfo jobInfo =
                        new JobInfo.Builder(
                                        615204793,
                                        new ComponentName(
                                                context, StargateRegistrationJobService.class))
                                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                                .setBackoffCriteria(
                                        30000L, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                                .build();
                // The job is cancelled when the setting is still 0 (see isDeviceProvisioned) or
                // when the registration flag is off.
                if (((DeviceProvisionedSettingsObserver) first).isDeviceProvisioned()
                        || !SatelliteConfigHolder.INSTANCE.getFlags().isRegistrationEnabled()) {
                    ((kkm) ((kkm) DeviceProvisionedSettingsObserver.log.f())
                            .j(
                                    "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                                    "initiateSatelliteRegistration",
                                    241,
                                    "DeviceProvisionedSettingsObserver.java"))
                            .s("Cancelling satellite registration");
                    jobScheduler.cancel(jobInfo.getId());
                    return;
                }
                // The job is scheduled only when none with this id is pending. Repeated triggers
                // therefore keep the queued job rather than replacing it and restarting its
                // backoff.
                if (jobScheduler.getPendingJob(jobInfo.getId()) == null) {
                    ((kkm) ((kkm) DeviceProvisionedSettingsObserver.log.f())
                            .j(
                                    "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                                    "initiateSatelliteRegistration",
                                    247,
                                    "DeviceProvisionedSettingsObserver.java"))
                            .s("Initiating satellite registration");
                    jobScheduler.schedule(jobInfo);
                    return;
                }
                return;
            case 1:
                // The activity is the target of the OutcomeCallback, and it receives the intent
                // held in second.
                Object pointingActivity = ((OutcomeCallback) first).target;
                Intent intent = (Intent) second;
                ((PointingUiActivity) pointingActivity).updateFromIntent(intent);
                return;
            case 2:
                Object action = first;
                Object sequencer = second;
                // runNext sits in finally, so the sequencer moves on to its next task even when
                // the action throws. The exception still propagates.
                try {
                    ((Runnable) action).run();
                } finally {
                    ((SerialExecutor) sequencer).runNext();
                }
                return;
            case 3:
                // first is the manager, and second is the data snapshot the flow starts from.
                XfinityTs43Data snapshot = (XfinityTs43Data) second;
                ((XfinityTs43Manager) first).startXfinityTS43Flow(snapshot);
                return;
            case 4:
                Object bundle = second;
                ((Client) first).onConnected((Bundle) bundle);
                return;
            case 5:
                // If no client is registered under this apiKey any more, the connection result is
                // dropped.
                ApiManager connection = (ApiManager) first;
                ApiKey apiKey = connection.apiKey;
                Client apiHolder = connection.manager.clients.get(apiKey);
                if (apiHolder == null) {
                    return;
                }
                // On success, started is set before the client is either continued with
                // connectService() or asked with requestService(). A SecurityException from
                // requestService() becomes ConnectionResult code 10 for the holder.
                if (((ConnectionResult) second).c()) {
                    connection.started = true;
                    ServiceBroker client = connection.broker;
                    if (client.isConnected()) {
                        connection.connectService();
                        return;
                    }
                    try {
                        client.requestService(null, client.getScopes());
                        return;
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        ((ApiManager) first).broker.disconnect("Failed to get service from broker.");
                        apiHolder.onConnectionFailed(new ConnectionResult(10));
                        return;
                    }
                } else {
                    // A failed result is passed to the holder unchanged.
                    apiHolder.onConnectionFailed((ConnectionResult) second);
                    return;
                }
            case 6:
                Object holder = first;
                Object callback = second;
                // Nothing is notified when the holder no longer has a listener.
                if (((RegisteredListenerHolder) holder).a != null) {
                    ((HeldListenerNotifier) callback).a(((RegisteredListenerHolder) holder).a.a);
                    return;
                }
                return;
            case 7:
                // Each path below calls coordinator.signInClient.finish() exactly once: either directly before the
                // early return or at the end.
                SignInResponse signInResponse = (SignInResponse) first;
                ConnectionResult connectionResult = signInResponse.b;
                // Two results must both succeed: the outer sign-in result and then the resolved
                // account's own result. Example: outer success with account failure logs, reports
                // the account's result and finishes early. Outer failure reports the outer result
                // and reaches the finish at the end.
                if (connectionResult.c()) {
                    ResolveAccountResponse account = signInResponse.c;
                    // checkNotNull throws if a successful sign-in carries no account response.
                    com.google.common.base.Preconditions.checkNotNull(account);
                    ConnectionResult accountResult = account.c;
                    if (!accountResult.c()) {
                        String string = String.valueOf(String.valueOf(accountResult));
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(string), exception);
                        SignInCallback coordinator = (SignInCallback) second;
                        coordinator.manager.handleFailure(accountResult);
                        coordinator.signInClient.finish();
                        return;
                    } else {
                        SignInCallback coordinator = (SignInCallback) second;
                        ApiManager handler = coordinator.manager;
                        AccountHandle accountAccessor = account.a();
                        Set scopes = coordinator.scopes;

                        // A missing account handle or scope set is reported as ConnectionResult
                        // code 4 instead of connecting.
                        if (accountAccessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            handler.handleFailure(new ConnectionResult(4));
                        } else {
                            // The account and scopes are stored on the manager before
                            // connectService is called.
                            handler.account = accountAccessor;
                            handler.scopes = scopes;
                            handler.connectService();
                        }
                    }
                } else {
                    ((SignInCallback) second).manager.handleFailure(connectionResult);
                }
                ((SignInCallback) second).signInClient.finish();
                return;
            case 8:
                // The activity that launches the intent is the delegate of the ConnectivityHelper.
                Object launcher = first;
                Object startIntent = second;
                ((Activity) ((ConnectivityHelper) launcher).delegate).startActivity((Intent) startIntent);
                return;
            case 9:
                // The host activity gets request code 123 back in onActivityResult for this
                // launch.
                Object resultIntent = first;
                Object hostActivity = second;
                ((Activity) hostActivity).startActivityForResult((Intent) resultIntent, 123);
                return;
            case 10:
                // When the task was canceled, the source is canceled and the continuation is
                // skipped. Otherwise the continuation's value or exception completes the source.
                if (((CancelableResult) first).canceled) {
                    ((CancelableResult) ((TaskContinuationHolder) second).source).setCanceled();
                    return;
                } else {
                    Object continuationResult;
                    try {
                        // The continuation receives the whole completed task in first, not just
                        // its result. If it returns normally, its value, null included, becomes
                        // the source's result after the catches.
                        continuationResult = ((TextClassificationSessionInternal) ((TaskContinuationHolder) second).callback).apply((PhenotypeTask) first);
                    } catch (ContinuationException wrapped) {
                        // A ContinuationException is unwrapped when its cause is an Exception.
                        // Otherwise the wrapper itself is reported.
                        if (wrapped.getCause() instanceof Exception) {
                            Exception e = (Exception) wrapped.getCause();
                            ((CancelableResult) ((TaskContinuationHolder) second).source).setException(e);
                            return;
                        }
                        ((CancelableResult) ((TaskContinuationHolder) second).source).setException(wrapped);
                        return;
                    } catch (Exception e) {
                        ((CancelableResult) ((TaskContinuationHolder) second).source).setException(e);
                        return;
                    }
                    ((CancelableResult) ((TaskContinuationHolder) second).source).setResult(continuationResult);
                    return;
                }
            case 11:
                PhenotypeTask task;
                try {
                    // A null task from the continuation is reported as a NullPointerException. A
                    // non-null task gets second registered as its success, failure and canceled listener on the direct executor.
                    task = (PhenotypeTask) ((TextClassificationSessionInternal) ((ContinueWithTaskListener) second).continuation).apply((PhenotypeTask) first);
                } catch (ContinuationException wrapped) {
                    if (wrapped.getCause() instanceof Exception) {
                        Exception e = (Exception) wrapped.getCause();
                        ((ContinueWithTaskListener) second).result.setException(e);
                        return;
                    }
                    ((ContinueWithTaskListener) second).result.setException(wrapped);
                    return;
                } catch (Exception e) {
                    ((ContinueWithTaskListener) second).result.setException(e);
                    return;
                }
                if (task == null) {
                    NullPointerException npe = new NullPointerException("Continuation returned null");
                    ((ContinueWithTaskListener) second).onFailure(npe);
                    return;
                }
                // With the direct executor, the listeners run on whichever thread completes the
                // task.
                Executor executor = DirectExecutor.INSTANCE;
                task.addSuccessListener(executor, (SuccessCallback) second);
                task.addFailureListener(executor, (FailureListener) second);
                task.addCanceledListener(executor, (CanceledListener) second);
                return;
            case 12:
                // Cases 12 to 14 run the callback while holding the lock on the holder's source, so
                // they are serialized with other code that locks the same object.
                synchronized (((TaskContinuationHolder) second).source) {
                    ((TaskListenerQueue.Listener) ((TaskContinuationHolder) second).callback).onComplete((PhenotypeTask) first);
                    return;
                }
            case 13:
                synchronized (((TaskContinuationHolder) second).source) {
                    // Case 13 is valid only for a failed task: checkNotNull throws if
                    // getException() is null.
                    Exception exception = ((PhenotypeTask) first).getException();
                    com.google.common.base.Preconditions.checkNotNull(exception);
                    ((FailureListener) ((TaskContinuationHolder) second).callback).onFailure(exception);
                    return;
                }
            case 14:
                // Case 14 hands the task's result straight to the success callback.
                synchronized (((TaskContinuationHolder) second).source) {
                    ((SuccessCallback) ((TaskContinuationHolder) second).callback).onSuccess(((PhenotypeTask) first).getResult());
                    return;
                }
            case 15:
                PhenotypeTask task2;
                try {
                    // An exception thrown while reading the result is routed by the catches below.
                    // A CancellationException goes to onCanceled. A ContinuationException goes to
                    // onFailure, with its cause when that cause is an Exception. Anything else
                    // goes to onFailure.
                    Map map = (Map) ((PhenotypeTask) first).getResult();
                    hhk api = hhk.a;
                    // On success the follow-up is a task already completed with null, so the
                    // success listener in second receives null.
                    task2 = PhenotypeTask.forResult(null);
                } catch (ContinuationException wrapped) {
                    if (wrapped.getCause() instanceof Exception) {
                        Exception e = (Exception) wrapped.getCause();
                        ((ContinueWithTaskListener) second).onFailure(e);
                        return;
                    }
                    ((ContinueWithTaskListener) second).onFailure(wrapped);
                    return;
                } catch (CancellationException e) {
                    ((ContinueWithTaskListener) second).onCanceled();
                    return;
                } catch (Exception e) {
                    ((ContinueWithTaskListener) second).onFailure(e);
                    return;
                }
                Executor executor2 = DirectExecutor.INSTANCE;
                task2.addSuccessListener(executor2, (SuccessCallback) second);
                task2.addFailureListener(executor2, (FailureListener) second);
                task2.addCanceledListener(executor2, (CanceledListener) second);
                return;
            case 16:
                Object migratedEvent = first;
                // The buffer wraps the event's data holder and is released by cg() on both paths.
                // If that release fails during an exception, its error is attached as suppressed,
                // so the original error is the one thrown.
                DataBufferBase migratedBuffer = new WearableDataBuffer(((NodeMigratedEventParcelable) migratedEvent).dataHolder, 0);
                Object listenerService = second;
                try {
                    WearableEventListener migratedListener = ((WearableListenerBinder) listenerService).a("onNodeMigrated");
                    if (migratedListener != null) {
                        String str = ((NodeMigratedEventParcelable) migratedEvent).nodeId;
                    }
                } catch (Throwable failure) {
                    try {
                        migratedBuffer.cg();
                    } catch (Throwable releaseFailure) {
                        failure.addSuppressed(releaseFailure);
                    }
                    throw failure;
                }
                migratedBuffer.cg();
                return;
            case 17:
                DataHolder changedData = (DataHolder) second;
                // finally releases the buffer whether or not the listener lookup throws.
                DataBufferBase changedBuffer = new WearableDataBuffer(changedData, 1, null);
                try {
                    ((WearableListenerBinder) first).a("onDataChanged");
                } finally {
                    changedBuffer.cg();
                }
                return;
            case 18:
                // Listeners are looked up by callback name. Null means nothing is listening, so
                // the event is dropped.
                WearableEventListener connectedListener = ((WearableListenerBinder) second).a("onConnectedNodes");
                if (connectedListener == null) {
                    return;
                }
                // The list of connected nodes held in first goes to the listener.
                connectedListener.a((List) first);
                return;
            case 19:
                WearableEventListener channelListener = ((WearableListenerBinder) second).a("onChannelEvent");
                if (channelListener == null) {
                    return;
                }

                ChannelEventParcelable channelEvent = (ChannelEventParcelable) first;
                // The event is applied twice, once to the listener and once to its h member.
                channelEvent.a(channelListener);
                channelEvent.a(channelListener.h);
                return;
            default:
                // Any kind not matched above executes the Runnable in first on the Executor in
                // second.
                Object command = first;
                ((Executor) second).execute((Runnable) command);
        }
    }

    // The trailing array parameters only tell the constructor overloads apart.
    public MultiTaskRunnable3(Object y, Object x, int kind, byte[] marker) {
        // Swapped order: the first parameter, y, is stored in second and x in first.
        this.kind = kind;
        second = y;
        first = x;
    }

    /**
     * Same order as the plain constructor, despite the order of the assignments: x goes to first
     * and y to second.
     */
    public MultiTaskRunnable3(Object x, Object y, int kind, char[] marker) {
        this.kind = kind;
        second = y;
        first = x;
    }

    /**
     * Swapped like the byte[] overload: the first parameter, y, ends up in second.
     */
    public MultiTaskRunnable3(Object y, Object x, int kind, short[] marker) {
        this.kind = kind;
        first = x;
        second = y;
    }
}
