/*
 * Packs many small Runnable jobs into one class: run picks a branch by kind and casts target to
 * the object that branch needs. Kinds 0 and 1 are the future-cancellation hooks that
 * CallbackResolver installs. Kind 2 hands a held result to a worker callback under a semaphore.
 * Other kinds adjust an app bar or banner group, start and stop audio and process-importance
 * monitoring, and drive CBRS coverage and geofence monitors. Kinds 9/10 and 11/12 are stop/start
 * pairs on the same object, and each stop removes the listeners its start added. Every kind above
 * 19 takes the geofence connection branch.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionManager;

import androidx.preference.Preference;

import com.android.settingslib.widget.BannerMessagePreference;
import com.android.settingslib.widget.BannerMessagePreferenceGroup;
import com.google.android.apps.scone.awareness.AwarenessStartupReceiver;
import com.google.android.material.appbar.AppBarLayout;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.Job;

/** Runs one of several small tasks against {@code target}, chosen by {@code kind}. */
public final class SwitchRunnable implements Runnable {
    /**
     * Object the chosen branch acts on; its runtime type must match kind, or run throws
     * ClassCastException.
     */
    public final Object target;
    private final int kind;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Declared outside the switch because case 2 assigns it inline and its finally block needs
        // it.
        ResultHolder resultHolder;
        switch (this.kind) {
            case 0:
                ((AtomicBoolean) this.target).set(true);
                return;
            case 1:
                Object job = this.target;
                if (job != null) {
                    // A null target is allowed and just does nothing, since the context handed
                    // over by CallbackResolver may carry no Job.
                    CoroutineRunner.cancel((Job) job);
                    return;
                }
                return;
            case 2:
                // With no callback set, nothing is delivered and the semaphore is left untouched.
                WorkerCallback workerCallback = (resultHolder = (ResultHolder) this.target).callback;
                if (workerCallback != null) {
                    try {
                        try {
                            // Delivery happens while a permit is held, so it does not overlap
                            // other code that uses the same semaphore.
                            resultHolder.semaphore.acquire();
                            workerCallback.deliver(((ResultHolder) this.target).result.get());
                            return;
                        } catch (InterruptedException e) {
                            return;
                        }
                    } finally {
                        resultHolder.semaphore.release();
                    }
                } else {
                    return;
                }
            case 3:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                // Collapses the app bar, animating the change.
                appBarLayout.setExpanded(false, true);
                return;
            case 4:
                // Hides the group: it is marked invisible, then false is passed to M on each of
                // its banners.
                BannerState bannerState = ((BannerMessagePreferenceGroup) this.target).g;
                bannerState.visible = false;
                Iterator<BannerMessagePreference> bannerIterator = ((Iterable) bannerState.banners).iterator();
                while (bannerIterator.hasNext()) {
                    bannerIterator.next().M(false);
                }
                Object anchor = bannerState.anchor;
                // With no anchor, the group is only hidden; otherwise the anchor preference is
                // also given a fixed order.
                if (anchor != null) {
                    ((Preference) anchor).setOrder(10000);
                    return;
                }
                return;
            case 5:
                ((ScanSession) this.target).stop();
                return;
            case 6:
                ((ChannelHolder) this.target).close();
                return;
            case 7:
                AwarenessStartupReceiver.registerEvents((Context) this.target);
                return;
            case 8:
                ((ListenerTask) ((Map.Entry) this.target).getKey()).execute();
                return;
            case 9:
                AudioSignalSource stoppingSource = (AudioSignalSource) this.target;
                AudioManager.AudioPlaybackCallback stoppingPlaybackCallback = stoppingSource.playbackCallback;
                AudioManager stoppingAudioManager = stoppingSource.audioManager;
                // Removes the same four listeners that kind 10 adds: playback, recording, mode
                // change and active media sessions.
                stoppingAudioManager.unregisterAudioPlaybackCallback(stoppingPlaybackCallback);
                stoppingAudioManager.unregisterAudioRecordingCallback(stoppingSource.recordingCallback);
                stoppingAudioManager.removeOnModeChangedListener(stoppingSource.modeListener);
                MediaSessionManager.OnActiveSessionsChangedListener stoppingSessionsListener = stoppingSource.sessionsListener;
                stoppingSource.mediaSessionManager.removeOnActiveSessionsChangedListener(stoppingSessionsListener);
                return;
            case 10:
                AudioSignalSource startingSource = (AudioSignalSource) this.target;
                AudioManager.AudioPlaybackCallback startingPlaybackCallback = startingSource.playbackCallback;
                AudioManager startingAudioManager = startingSource.audioManager;
                // A null handler means the playback and recording callbacks arrive on the main
                // looper, as AudioManager defines.
                startingAudioManager.registerAudioPlaybackCallback(startingPlaybackCallback, null);
                startingAudioManager.registerAudioRecordingCallback(startingSource.recordingCallback, null);
                AudioManager.OnModeChangedListener modeListener = startingSource.modeListener;
                // Mode changes, unlike the two callbacks above, are delivered on the source's own
                // executor.
                startingAudioManager.addOnModeChangedListener(startingSource.executor, modeListener);
                // Session access can throw SecurityException; in that case the audio listeners
                // added above stay registered and the failure is only logged.
                try {
                    MediaSessionManager mediaSessionManager = ((AudioSignalSource) this.target).mediaSessionManager;
                    MediaSessionManager.OnActiveSessionsChangedListener startingSessionsListener = ((AudioSignalSource) this.target).sessionsListener;
                    mediaSessionManager.addOnActiveSessionsChangedListener(startingSessionsListener, null, Handler.createAsync(Looper.getMainLooper()));
                    // Feeds the current sessions to the listener once, since it would otherwise
                    // hear only about later changes.
                    startingSessionsListener.onActiveSessionsChanged(mediaSessionManager.getActiveSessions(null));
                    return;
                } catch (SecurityException e) {
                    ErrorLogger.logError(AudioSignalSource.LOGGER.atError(), "Failed to register active sessions listener or fetch active sessions", "com/google/android/apps/scone/awareness/networkactivity/internal/signals/AudioSignalSourceImpl", "startMonitoring", '\u00f5', "AudioSignalSourceImpl.java", e);
                    return;
                }
            case 11:
                UidImportanceMonitor stoppingMonitor = (UidImportanceMonitor) this.target;
                ActivityManager.OnUidImportanceListener importanceListener = stoppingMonitor.importanceListener;
                ActivityManager activityManager = stoppingMonitor.activityManager;
                // Removes the main listener, then every per-uid listener, then empties both maps,
                // so a later start (kind 12) begins from nothing.
                activityManager.removeOnUidImportanceListener(importanceListener);
                ConcurrentHashMap uidListeners = stoppingMonitor.uidListeners;
                Iterator listenerIterator = uidListeners.values().iterator();
                while (listenerIterator.hasNext()) {
                    activityManager.removeOnUidImportanceListener((ActivityManager.OnUidImportanceListener) listenerIterator.next());
                }
                uidListeners.clear();
                stoppingMonitor.uidImportances.clear();
                return;
            case 12:
                UidImportanceMonitor startingMonitor = (UidImportanceMonitor) this.target;
                ActivityManager startingActivityManager = startingMonitor.activityManager;
                // May be null, in which case no uid is seeded and only the change listener is
                // registered.
                List runningAppProcesses = startingActivityManager.getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    Iterator processIterator = runningAppProcesses.iterator();
                    while (processIterator.hasNext()) {
                        ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) processIterator.next();
                        int importance = processInfo.importance;
                        // Only foreground (100) and foreground-service (125) processes are tracked.
                        if (importance == 100 || importance == 125) {
                            int trackedImportance = processInfo.importance;
                            // Seeds the importance map from the current snapshot and watches each
                            // matching uid before the change listener goes in.
                            startingMonitor.uidImportances.put(processInfo.uid, trackedImportance);
                            startingMonitor.watchUid(processInfo.uid);
                        }
                    }
                }
                // Uses the same 125 cut point as the foreground-service level tracked above.
                startingActivityManager.addOnUidImportanceListener(startingMonitor.importanceListener, 125);
                return;
            case 13:
                ((CbrsCoverageMonitor) this.target).updateCoverageOfOpportunisticSubscriptions(false);
                return;
            case 14:
                CbrsCoverageMonitor coverageMonitor = (CbrsCoverageMonitor) this.target;
                // Downloads each opportunistic carrier's file group only while monitoring is on;
                // otherwise it logs and does nothing.
                if (coverageMonitor.currentlyMonitoring) {
                    // Carrier ids come from the system subscription service; an empty result means
                    // nothing is downloaded.
                    Iterator<Integer> carrierIds = CbrsUtils.getCarrierIdsForOpportunistic(coverageMonitor.context.getSystemService(SubscriptionManager.class)).iterator();
                    while (carrierIds.hasNext()) {
                        int carrierId = carrierIds.next().intValue();
                        ((LogRecord) ((LogRecord) CbrsCoverageMonitor.logger.context().withTag(LogKeys.TAG, "CbrsCoverageMonitor")).withSite("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "updateCoverageIfNewFileGroupsAvailable", 174, "CbrsCoverageMonitor.java")).log("Handle pending downloads: carrierId=%s", carrierId);
                        coverageMonitor.downloadFileGroupOfCarrier(carrierId);
                    }
                    return;
                }
                ((LogRecord) ((LogRecord) CbrsCoverageMonitor.logger.context().withTag(LogKeys.TAG, "CbrsCoverageMonitor")).withSite("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "updateCoverageIfNewFileGroupsAvailable", 166, "CbrsCoverageMonitor.java")).log("Coverage Monitor not running, not attempting new file group update.");
                return;
            case 15:
                ((LogRecord) ((LogRecord) CbrsCoverageMonitor.logger.context().withTag(LogKeys.TAG, "CbrsCoverageMonitor")).withSite("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "forceUpdateCoverageOfOpportunisticSubsscriptions", 106, "CbrsCoverageMonitor.java")).log("CBRS filegroup update forced");
                CbrsCoverageMonitor forcedMonitor = (CbrsCoverageMonitor) this.target;
                // Temporarily mark the monitor as running so the forced update goes through.
                boolean wasRunning = forcedMonitor.currentlyMonitoring;
                forcedMonitor.currentlyMonitoring = true;
                forcedMonitor.updateGeofenceContentProvider();
                forcedMonitor.updateCoverageOfOpportunisticSubscriptions(true);
                // Restores the earlier flag, so a forced update on a stopped monitor leaves it
                // stopped: false becomes true for the two calls, then false again.
                forcedMonitor.currentlyMonitoring = wasRunning;
                return;
            case 16:
                CbrsCoverageMonitor startingCoverageMonitor = (CbrsCoverageMonitor) this.target;
                // A repeated start only logs. The first start sets the flag, starts observing only
                // while the feature flag is off, then refreshes the geofence provider and
                // coverage.
                if (startingCoverageMonitor.currentlyMonitoring) {
                    ((LogRecord) ((LogRecord) CbrsCoverageMonitor.logger.context().withTag(LogKeys.TAG, "CbrsCoverageMonitor")).withSite("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "processStartMonitoring", 93, "CbrsCoverageMonitor.java")).log("Coverage monitor running");
                    return;
                }
                startingCoverageMonitor.currentlyMonitoring = true;
                if (!FeatureFlags.INSTANCE.get().isEnabled()) {
                    startingCoverageMonitor.startObserving();
                }
                startingCoverageMonitor.updateGeofenceContentProvider();
                startingCoverageMonitor.updateCoverageOfOpportunisticSubscriptions(false);
                return;
            case 17:
                ((CbrsCoverageMonitor) this.target).currentlyMonitoring = false;
                return;
            case 18:
                ((CbrsCoverageMonitor) this.target).startObserving();
                return;
            case 19:
                ((CbrsGeofenceMonitor) this.target).requestCurrentLocation();
                return;
            default:
                AppLogger geofenceLogger = CbrsGeofenceMonitor.logger;
                ((LogRecord) ((LogRecord) geofenceLogger.context().withTag(LogKeys.TAG, "CbrsGeofenceMonitor")).withSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor", "connectCbrsNetworkMonitorService", 186, "CbrsGeofenceMonitor.java")).log("Connecting to CbrsNetworkMonitor");
                CbrsGeofenceMonitor geofenceMonitor = (CbrsGeofenceMonitor) this.target;
                // Both the location permission and the CBRS monitor permission are required;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the latter is held.
                if (geofenceMonitor.hasLocationPermission()) {
                    if (geofenceMonitor.context.checkSelfPermission("com.google.android.permission.USE_CBRS_MONITOR") == 0) {
                        // Only with both permissions does the geofence store start.
                        geofenceMonitor.geofenceStore.start();
                        return;
                    } else {
                        ((LogRecord) ((LogRecord) geofenceLogger.context().withTag(LogKeys.TAG, "CbrsGeofenceMonitor")).withSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor", "connectCbrsNetworkMonitorService", 193, "CbrsGeofenceMonitor.java")).log("Unable to connect to CbrsNetworkMonitor, permission not granted.");
                        // If either permission is missing, the error is logged and reported
                        // instead of starting the store.
                        geofenceMonitor.reportGeofenceError();
                        return;
                    }
                }
                ((LogRecord) ((LogRecord) geofenceLogger.context().withTag(LogKeys.TAG, "CbrsGeofenceMonitor")).withSite("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor", "connectCbrsNetworkMonitorService", 188, "CbrsGeofenceMonitor.java")).log("No location permission is granted for CHS, no monitoring taking place");
                geofenceMonitor.reportGeofenceError();
                return;
        }
    }
}
