/*
 * Packs one of many small deferred tasks into a Runnable: a constructor stores four argument
 * objects and a case number, and run() switches on that number, casts the objects back and
 * performs that task. The four Object fields have no fixed meaning, because each constructor
 * places its arguments in different fields. A case therefore works only when the object was built
 * by the constructor whose layout that case expects. The tasks include releasing a shared
 * resource, forwarding request dispatches, finishing broadcast work, rescheduling work, closing
 * menus and running a traced block that reports its outcome.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.lifecycle.MutableLiveData;

import androidx.appcompat.view.menu.MenuBuilder;

import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.apps.scone.connectivitymonitor.CMBroadCastReceiver;
import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage.ConnectivityHealthDatabase;
import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage.ConnectivityHealthTestReceiver;
import com.google.android.apps.scone.speedboost.xfinity.XfinityManageServiceRenewableJob;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;
import java.util.Optional;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.logging.Level;

import org.chromium.net.NetworkQualityRttListener;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlRequest;

import io.grpc.internal.SharedResourceHolder;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable
        implements Runnable {
    // Selects which task run() performs.
    private final int switching_field;
    /**
     * Holds a different object per case: for example the Context in case 3, the shared-resource
     * factory in the default case and the live data in case 0.
     */
    public final Object model;
    /**
     * Per-case object: for example the broadcast receiver in case 3, the UrlRequest in case 6, the
     * scheduler list in case 2 and the block to run in case 0.
     */
    public final Object runner;
    /**
     * Per-case object: for example the Intent in case 3, the resource holder in the default case
     * and the trace label in case 0.
     */
    public final Object target;
    /**
     * Per-case object; in cases 3 and 4 it is the PendingResult that run() must finish, and in
     * case 0 it is the future completer.
     */
    public final Object token;

    /**
     * Layout for case 3: the receiver goes in runner, the context in model, the intent in target
     * and the pending result in token.
     */
    public TaskRunnable(CMBroadCastReceiver cMBroadCastReceiver, Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult, int n) {
        this.switching_field = n;
        this.runner = cMBroadCastReceiver;
        this.model = context;
        this.target = intent;
        this.token = pendingResult;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            // Releases one shared instance only when no references remain. The count check, the
            // map removal and the executor shutdown happen together under the holder's lock, and
            // close runs only after that lock is released.
            default: {
                ResourceHolder holder = (ResourceHolder) this.target;
                Object resource;
                synchronized (holder) {
                    // Any remaining reference leaves the instance open and the map unchanged.
                    if (((HeldInstance) this.token).refCount != 0) {
                        return;
                    }
                    IdentityHashMap instances = holder.instances;
                    // The map is keyed by the factory object held in model, not by the instance
                    // held in runner.
                    resource = this.model;
                    instances.remove(resource);
                    // The executor is shut down and set to null only when the map becomes empty,
                    // so it stays alive while any other resource is still held.
                    if (instances.isEmpty()) {
                        holder.executor.shutdown();
                        holder.executor = null;
                    }
                }
                ((SharedResourceHolder.Resource) resource).close(this.runner);
                return;
            }
            // Cases 15 and 14 read the forwarder constructor's layout: the request is in model,
            // the response in target, the options in token and the forwarder in runner.
            case 15: {
                StreamForwarder forwarder = (StreamForwarder) this.runner;
                // Dispatch goes through forwarder.handler, so the forwarder is initialized first.
                StreamForwarder.ensureInitialized(forwarder);
                forwarder.handler.dispatch((RequestInfo) this.model, (ResponseInfo) this.target, (DispatchOptions) this.token);
                return;
            }
            // Passes the same three arguments straight to the interceptor's delegate, with no
            // initialization step.
            case 14: {
                Interceptor interceptor = (Interceptor) this.runner;
                interceptor.delegate.dispatch((RequestInfo) this.model, (ResponseInfo) this.target, (DispatchOptions) this.token);
                return;
            }
            // Uses the dispatcher constructor's layout, where the response sits in runner rather
            // than in target.
            case 13: {
                RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                dispatcher.dispatch((RequestInfo) this.model, (ResponseInfo) this.runner, (DispatchOptions) this.token);
                return;
            }
            // Fans the request info out to every listener, then cancels the pending futures and
            // finishes the session, in that order.
            case 12: {
                List listeners = (List) this.target;
                Object info = this.token;
                Object session = this.model;
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    InfoListener listener = (InfoListener) listeners.get(i);
                    // Each delivery holds that listener's own monitor, so it does not overlap with
                    // other code locked on the same listener.
                    synchronized (listener) {
                        listener.deliver((RequestInfo) info);
                    }
                }
                List futures = (List) this.runner;
                int futureCount = futures.size();
                // cancel(false) stops futures that have not started yet without interrupting any
                // that are already running.
                for (int i = 0; i < futureCount; i++) {
                    ((Future) futures.get(i)).cancel(false);
                }
                // finishLocked runs while the session's monitor is held; finish is called only
                // after the monitor is released.
                synchronized (session) {
                    ((DispatchSession) session).finishLocked();
                }
                ((DispatchSession) session).finish();
                return;
            }
            case 11: {
                // Layout from the level constructor: the level is in target, the cause in model,
                // the format message in token and its argument array in runner. Fixed call-site
                // metadata is attached before the message is logged.
                LogRecord record = (LogRecord) ((LogRecord) PhloggerLogger.logger.atLevel((Level) this.target).withCause((Throwable) this.model))
                        .withCallSite("com/google/android/libraries/phenotype/client/Phlogger", "logInternal", 44, "Phlogger.java");
                record.logMessage((String) this.token, (Object[]) this.runner);
                return;
            }
            case 10: {
                // The wrapped task is handed to the executor held in runner instead of running on
                // this thread.
                TaskDispatcher.dispatch(new DispatchTask(this.model, this.target, this.token, 8, null), (Executor) this.runner);
                return;
            }
            // Merges the fetched flags into status with OR, so a flag that is already set stays
            // set; for example, changed=false combined with fetched.changed=true gives true.
            case 9: {
                UpdateStatus status = (UpdateStatus) this.model;
                try {
                    UpdateStatus fetched = ((StatusFetcher) this.target).fetch((List) this.runner);
                    status.changed = status.changed | fetched.changed;
                    status.pending = fetched.pending | status.pending;
                } finally {
                    // This runs even if fetch threw; in that case only flags that were pending
                    // before the call decide whether the holder's state is applied.
                    if (status.isPending()) {
                        status.apply(((PendingStateHolder) this.token).state);
                    }
                }
                return;
            }
            // Layout from the job constructor: the job is in model, the IPv6 address in target,
            // the IPv4 address in runner and the job parameters in token.
            case 8: {
                XfinityTs43DataBuilder builder = new XfinityTs43DataBuilder();
                builder.setOperation(XfinityOperation.MANAGE_SERVICE);
                builder.setIpv6Address((String) this.target);
                builder.setIpv4Address((String) this.runner);
                // The request starts at zero retries and is marked as a renewal.
                builder.setRetryCount(0);
                builder.setManageServiceRenewal(true);
                XfinityTs43Data data = builder.build();
                XfinityManageServiceRenewableJob xfinityManageServiceRenewableJob = (XfinityManageServiceRenewableJob) this.model;
                xfinityManageServiceRenewableJob.manageService.startXfinityTS43Flow(data);
                ((LogRecord) ((LogRecord) XfinityManageServiceRenewableJob.logger.atInfo())
                        .withCallSite("com/google/android/apps/scone/speedboost/xfinity/XfinityManageServiceRenewableJob", "onStartJob", 61, "XfinityManageServiceRenewableJob.java"))
                        .log("XfinityManageServiceRenewableJob finished.");
                // Passing false to jobFinished tells the job scheduler not to reschedule this job.
                xfinityManageServiceRenewableJob.jobFinished((JobParameters) this.token, false);
                return;
            }
            case 7: {
                // Only an enabled WFC setting clears the subscription's wfcToggledOff flag. Any
                // other event type or payload, or a disabled setting, falls through to break and
                // does nothing.
                if (this.model == DeviceSettingEventType.WFC_ENABLED_SETTINGS_CHANGED) {
                    Object event = this.runner;
                    if (event instanceof WfcSettings && ((WfcSettings) event).wfcEnabled) {
                        // The subscription id is read with get(), whereas case 5 substitutes -1
                        // when the id is missing.
                        int subscriptionId = (Integer) ((ConnectivityMonitorEventMetadata) this.token).subscriptionId.get();
                        ((ImsRelayMetricsCollector) this.target).getSubscriptionState(subscriptionId).metrics.wfcToggledOff = false;
                        return;
                    }
                }
                break;
            }
            // Cancels the in-flight request, then detaches both listeners from the checker's
            // Cronet engine.
            case 6: {
                ((UrlRequest) this.runner).cancel();
                Generate204Checker generate204Checker = (Generate204Checker) this.token;
                generate204Checker.getCronetEngine().removeRttListener((NetworkQualityRttListener) this.model);
                generate204Checker.getCronetEngine().removeRequestFinishedListener((RequestFinishedInfo.Listener) this.target);
                return;
            }
            case 5: {
                // Handles only data-enabled changes that carry a DataEnabledChangedEvent; anything
                // else breaks out with no effect.
                if (this.model == ConnectivityEventType.DATA_ENABLED_CHANGED) {
                    Object event = this.runner;
                    if (event instanceof DataEnabledChangedEvent) {
                        DataEnabledChangedEvent dataEnabledChangedEvent = (DataEnabledChangedEvent) event;
                        // A missing subscription id becomes -1 and is looked up like any other id.
                        Integer noSubscription = -1;
                        int subId = (Integer) ((ConnectivityMonitorEventMetadata) this.token).subscriptionId.orElse(noSubscription);
                        boolean dataEnabled = dataEnabledChangedEvent.dataEnabled;
                        Optional tracker = ((PdmEventManager) this.target).statsAggregator.findStats(subId);
                        // The consumer is built from the negated dataEnabled flag, and its enabled
                        // field is what the tracker receives.
                        DispatchingConsumer2 consumer = new DispatchingConsumer2(!dataEnabled, 0);
                        // When there are no stats for this subscription, the event is dropped.
                        if (!tracker.isPresent()) {
                            break;
                        }
                        Object perSimTracker = tracker.get();
                        // The update runs on the tracker's serial executor, not on this thread.
                        boolean enabled = consumer.enabled;
                        ((PerSimPdmEventTracker) perSimTracker).serialExecutor.execute(new DispatchRunnable2(perSimTracker, enabled, 11));
                        return;
                    }
                }
                break;
            }
            // Picks a database action from the action string in runner; any other action does
            // nothing. The finally block finishes the pending result in every case, including when
            // an exception is thrown.
            case 4: {
                Object action = this.runner;
                Object pendingResult = this.token;
                try {
                    if (Objects.equals(action, "com.google.android.apps.scone.connectivitymonitor.action.CH_POPULATE_DB")) {
                        // When the extra is absent, the record count defaults to 1000 per group.
                        int newSampleSize = ((Intent) this.model).getIntExtra("ch_populate_count", 1000);
                        ConnectivityHealthDatabase database = ((ConnectivityHealthTestReceiver) this.target).database;
                        Log.i("CHTestHelper", ProtoEnums.format(newSampleSize, "Populating Connectivity Health database with ", " records per group."));
                        CallStatsDao callStatsDao = database.callStatsDao();
                        TestStatsSource testStatsSource = database.dataStatsDao();
                        // Inserted records are timestamped starting one hour before the current
                        // time.
                        Instant instant = Instant.now().minus(Duration.ofHours(1L));
                        // All inserts run inside a single database transaction.
                        database.runInTransaction(new TestRecordInserter(newSampleSize, callStatsDao, instant, testStatsSource));
                        // The results of the two scalar queries are added together and logged as
                        // the database size in bytes.
                        long l = ((Long) DbUtil.queryScalar(((CallStatsDaoImpl) callStatsDao).__db, true, false, new TypedSwitchFunction(17))).longValue();
                        long l2 = ((Long) DbUtil.queryScalar(((PersonalisedDataDaoImpl) testStatsSource).database, true, false, new TypedSwitchFunction(18))).longValue();
                        Log.i("CHTestHelper", "Finished populating Connectivity Health database. Current size: " + (l + l2) + " bytes.");
                    } else if (Objects.equals(action, "com.google.android.apps.scone.connectivitymonitor.action.CH_EMPTY_DB")) {
                        ConnectivityHealthDatabase database = ((ConnectivityHealthTestReceiver) this.target).database;
                        Log.i("CHTestHelper", "Clearing all tables in Connectivity Health database.");
                        // Clears every table, not just the two tables populated by the other
                        // action.
                        database.clearAllTables();
                        Log.i("CHTestHelper", "Finished clearing all tables in Connectivity Health database.");
                    }
                } finally {
                    ((BroadcastReceiver.PendingResult) pendingResult).finish();
                }
                return;
            }
            case 3: {
                Object pendingResult = this.token;
                try {
                    CMBroadCastReceiver cMBroadCastReceiver = (CMBroadCastReceiver) this.runner;
                    Context context = (Context) this.model;
                    // Lazily create the receiver's collaborators before handling the intent.
                    if (cMBroadCastReceiver.eventReporter == null) {
                        cMBroadCastReceiver.eventReporter = BugReportGenerator.getInstance(context);
                    }
                    if (cMBroadCastReceiver.eventLogger == null) {
                        cMBroadCastReceiver.eventLogger = new ConnectivityMonitorManager(context, (byte[]) null);
                    }
                    if (cMBroadCastReceiver.telephonyManager == null) {
                        cMBroadCastReceiver.telephonyManager = context.getSystemService(TelephonyManager.class);
                    }
                    if (cMBroadCastReceiver.feedbackPreferences == null) {
                        cMBroadCastReceiver.feedbackPreferences = new ConnectivityMonitorManager(context, (char[]) null);
                    }
                    // This handler takes eventLogger, eventReporter and telephonyManager, so its
                    // check must stay below the three checks that create them.
                    if (cMBroadCastReceiver.smsMmsIssueHandler == null) {
                        cMBroadCastReceiver.smsMmsIssueHandler = new SmsMmsIssueHandler(cMBroadCastReceiver.eventLogger, cMBroadCastReceiver.eventReporter, cMBroadCastReceiver.telephonyManager);
                    }
                    if (cMBroadCastReceiver.notificationHandler == null) {
                        cMBroadCastReceiver.notificationHandler = new DiagnosticAlertNotifier(context);
                    }
                    // handleIntent runs only after every field above is set; the finally block
                    // finishes the pending result even if setup or handling throws.
                    cMBroadCastReceiver.handleIntent(context, (Intent) this.target);
                } finally {
                    ((BroadcastReceiver.PendingResult) pendingResult).finish();
                }
                return;
            }
            // Every scheduler cancels the work id before the same list schedules the work
            // again.
            case 2: {
                List schedulers = (List) this.runner;
                String tag = WorkManagerLogger.tagFor("Schedulers");
                Iterator iterator = schedulers.iterator();
                while (iterator.hasNext()) {
                    ((Scheduler) iterator.next()).cancel(((WorkGenerationalId) this.target).getWorkSpecId());
                }
                // The same list whose members just cancelled the id is scheduled again, together
                // with the configuration and the database.
                Schedulers.schedule((Configuration) this.token, (WorkDatabase) this.model, schedulers);
                return;
            }
            case 1: {
                Object nextInfo = this.model;
                // When a next menu is open, it is closed with forceShowIcon set to true for the
                // duration of the close, then reset to false.
                if (nextInfo != null) {
                    CascadingMenuPopup popup = ((CascadingForwarder) this.token).popup;
                    popup.forceShowIcon = true;
                    ((MenuBuilder) ((CascadingMenuInfo) nextInfo).menu).close(false);
                    popup.forceShowIcon = false;
                }
                MenuItem item = (MenuItem) this.runner;
                // Only an item that is enabled and has a submenu is performed; otherwise the task
                // ends with no action.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) this.target).performItemAction(item, 4);
                    return;
                }
                break;
            }
            // Runs the block and reports the outcome twice: the live data gets SUCCESS or a
            // FAILURE, and the completer gets the same success or the exception. Any Throwable is
            // caught.
            case 0: {
                Object label = this.target;
                Object block = this.runner;
                Object liveData = this.model;
                Object completer = this.token;
                // Tracing is checked once, so the section is ended only if it was begun, even if
                // tracing is toggled during the run.
                boolean bl = Trace.isEnabled();
                try {
                    if (bl) {
                        ViewModelUtils.beginTraceSection((String) label);
                    }
                    try {
                        ((Function0) block).invoke();
                        // The live data and the completer both receive the same shared SUCCESS
                        // instance.
                        androidx.work.Operation.State.SUCCESS success = Results.SUCCESS;
                        ((MutableLiveData) liveData).postValue(success);
                        ((CallbackToFutureAdapter.Completer) completer).set(success);
                    } catch (Throwable throwable) {
                        // A new FAILURE wraps each throwable for the live data, while the
                        // completer receives the raw throwable.
                        androidx.work.Operation.State.FAILURE failure = new androidx.work.Operation.State.FAILURE(throwable);
                        ((MutableLiveData) liveData).postValue(failure);
                        ((CallbackToFutureAdapter.Completer) completer).setException(throwable);
                    }
                } finally {
                    if (bl) {
                        Trace.endSection();
                    }
                }
                break;
            }
        }
    }

    /**
     * Layout for case 8.
     */
    public TaskRunnable(XfinityManageServiceRenewableJob job, String ipv6Address, String ipv4Address, JobParameters params, int n) {
        this.switching_field = n;
        this.model = job;
        this.target = ipv6Address;
        this.runner = ipv4Address;
        this.token = params;
    }

    /**
     * Layout for case 6: the checker goes in token, the request in runner, the RTT listener in
     * model and the finished listener in target.
     */
    public TaskRunnable(Generate204Checker checker, UrlRequest urlRequest, NetworkQualityRttListener rttListener, RequestFinishedInfo.Listener requestFinishedListener, int n) {
        this.switching_field = n;
        this.token = checker;
        this.runner = urlRequest;
        this.model = rttListener;
        this.target = requestFinishedListener;
    }

    /**
     * Layout for case 1: the forwarder goes in token, the next menu info in model (it may be
     * null), the item in runner and the menu in target.
     */
    public TaskRunnable(CascadingForwarder forwarder, CascadingMenuInfo nextInfo, MenuItem item, MenuBuilder menu, int n) {
        this.switching_field = n;
        this.token = forwarder;
        this.model = nextInfo;
        this.runner = item;
        this.target = menu;
    }

    /**
     * Generic layout; the arguments are stored in target, runner, model, token order.
     */
    public TaskRunnable(Object target, Object runner, Object model, Object token, int n) {
        this.switching_field = n;
        this.target = target;
        this.runner = runner;
        this.model = model;
        this.token = token;
    }

    /**
     * Stores the arguments in target, model, runner, token order; the marker is not stored and
     * only selects this overload.
     */
    public TaskRunnable(Object target, Object model, Object runner, Object token, int n, byte[] marker) {
        this.switching_field = n;
        this.target = target;
        this.model = model;
        this.runner = runner;
        this.token = token;
    }

    /**
     * Stores the arguments in model, target, token, runner order; the char[] marker only selects
     * this overload.
     */
    public TaskRunnable(Object model, Object target, Object token, Object runner, int n, char[] marker) {
        this.switching_field = n;
        this.model = model;
        this.target = target;
        this.token = token;
        this.runner = runner;
    }

    /**
     * Layout for cases 14 and 15, with the response stored in target.
     */
    public TaskRunnable(Object forwarder, RequestInfo info, ResponseInfo response, DispatchOptions options, int n) {
        this.switching_field = n;
        this.model = info;
        this.target = response;
        this.token = options;
        this.runner = forwarder;
    }

    /**
     * Layout for case 2: the scheduler list goes in runner, the work id in target, the
     * configuration in token and the database in model.
     */
    public TaskRunnable(List schedulers, WorkGenerationalId workId, Configuration processor, WorkDatabase database, int n) {
        this.switching_field = n;
        this.runner = schedulers;
        this.target = workId;
        this.token = processor;
        this.model = database;
    }

    /**
     * Layout for case 11.
     */
    public TaskRunnable(Level level, Throwable cause, String message, Object[] args, int n) {
        this.switching_field = n;
        this.target = level;
        this.model = cause;
        this.token = message;
        this.runner = args;
    }

    /**
     * Layout for case 13; the response lands in runner, unlike in the forwarder constructor.
     */
    public TaskRunnable(RequestDispatcher dispatcher, RequestInfo info, ResponseInfo response, DispatchOptions options, int n) {
        this.switching_field = n;
        this.model = info;
        this.runner = response;
        this.token = options;
        this.target = dispatcher;
    }

    /**
     * Layout for the default case: the factory goes in model and the instance in runner, so run()
     * closes the instance through its factory.
     */
    public TaskRunnable(ResourceHolder holder, HeldInstance instance, SharedResourceHolder.Resource factory, Object resource, int n) {
        this.switching_field = n;
        this.token = instance;
        this.model = factory;
        this.runner = resource;
        this.target = holder;
    }
}
