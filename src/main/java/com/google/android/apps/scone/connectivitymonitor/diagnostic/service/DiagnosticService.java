/*
 * Hosts the diagnostic binder and shuts down the diagnostic backends when the service is
 * destroyed. onBind returns a DiagnosticServiceStub taken from a LazyImpl-wrapped provider. The
 * call test, speed test, mobile data recovery, voice recovery, recommendation and feature-checker
 * services sit in public fields and are read through getters that report a field that is still
 * unset. onDestroy walks five of those services in a fixed order, cancelling their jobs or scopes
 * and clearing their bookkeeping, under that service's own lock where the code takes one. It then
 * clears the stub's service field before calling super.onDestroy.
 */
package com.google.android.apps.scone.connectivitymonitor.diagnostic.service;

import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.Lock;

import unnamed.ArrayEquality;
import unnamed.CallTestService;
import kotlinx.coroutines.Job;
import unnamed.CoroutineRunner;
import unnamed.CoroutineScopes;
import unnamed.DiagnosticAuthorizer;
import unnamed.DiagnosticCallTestServiceImpl;
import unnamed.DiagnosticFeatureChecker;
import unnamed.DiagnosticRecommendationServiceImpl;
import unnamed.DiagnosticServiceStub;
import unnamed.InjectableDiagnosticService;
import unnamed.Lazy;
import unnamed.LazyImpl;
import unnamed.LogRecord;
import unnamed.Logger5;
import unnamed.Logger6;
import unnamed.MobileDataRecoveryService;
import unnamed.ProviderLambda;
import unnamed.SpeedTestSessionJob;
import unnamed.SpeedTestDiagnostics;
import unnamed.VoiceRecoveryService;

public final class DiagnosticService extends InjectableDiagnosticService {
    public static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService");
    public DiagnosticAuthorizer diagnosticHelper;
    public CallTestService callTestService;
    /**
     * Wraps a ProviderLambda bound to this service, and getServiceComponent casts whatever the
     * provider yields to DiagnosticServiceStub.
     */
    private final Lazy componentProvider = new LazyImpl(new ProviderLambda(this, 10));
    public MobileDataRecoveryService mobileDataRecoveryService;
    public DiagnosticFeatureChecker featureChecker;
    public DiagnosticRecommendationServiceImpl recommendationService;
    public VoiceRecoveryService voiceRecoveryService;
    public SpeedTestDiagnostics speedTestService;

    private final DiagnosticServiceStub getServiceComponent() {
        return (DiagnosticServiceStub) this.componentProvider.a();
    }

    /**
     * Returns the assigned field or, while it is unset, passes the field name to
     * ArrayEquality.throwUninitializedProperty. The getters below follow the same pattern.
     */
    public final CallTestService getCallTestService() {
        CallTestService callTestService = this.callTestService;
        if (callTestService != null) {
            return callTestService;
        }
        ArrayEquality.throwUninitializedProperty("callTestService");
        return null;
    }

    public final DiagnosticFeatureChecker getFeatureChecker() {
        DiagnosticFeatureChecker featureChecker = this.featureChecker;
        if (featureChecker != null) {
            return featureChecker;
        }
        ArrayEquality.throwUninitializedProperty("featureChecker");
        return null;
    }

    public final DiagnosticRecommendationServiceImpl getRecommendationService() {
        DiagnosticRecommendationServiceImpl recommendationService = this.recommendationService;
        if (recommendationService != null) {
            return recommendationService;
        }
        ArrayEquality.throwUninitializedProperty("recommendationService");
        return null;
    }

    public final MobileDataRecoveryService getMobileDataRecoveryService() {
        MobileDataRecoveryService mobileDataRecoveryService = this.mobileDataRecoveryService;
        if (mobileDataRecoveryService != null) {
            return mobileDataRecoveryService;
        }
        ArrayEquality.throwUninitializedProperty("mobileDataRecoveryService");
        return null;
    }

    public final VoiceRecoveryService getVoiceRecoveryService() {
        VoiceRecoveryService voiceRecoveryService = this.voiceRecoveryService;
        if (voiceRecoveryService != null) {
            return voiceRecoveryService;
        }
        ArrayEquality.throwUninitializedProperty("voiceRecoveryService");
        return null;
    }

    public final SpeedTestDiagnostics getSpeedTestService() {
        SpeedTestDiagnostics speedTestService = this.speedTestService;
        if (speedTestService != null) {
            return speedTestService;
        }
        ArrayEquality.throwUninitializedProperty("speedTestService");
        return null;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        ((LogRecord) logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService", "onBind", 48, "DiagnosticService.kt")).log("onBind");
        // The stub itself is returned as the IBinder, so a bound client talks to it directly.
        return getServiceComponent();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ((LogRecord) logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService", "onCreate", 54, "DiagnosticService.kt")).log("onCreate");
    }

    @Override
    public final void onDestroy() {
        ((LogRecord) logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService", "onDestroy", 58, "DiagnosticService.kt")).log("onDestroy");
        CallTestService callTestServiceInstance = getCallTestService();
        // The cast ties onDestroy to DiagnosticCallTestServiceImpl. Any other CallTestService
        // class makes this line throw ClassCastException before any cleanup runs.
        DiagnosticCallTestServiceImpl callTestServiceImpl = (DiagnosticCallTestServiceImpl) callTestServiceInstance;
        // Cancelling every job and clearing the map happen in one hold of its lock.
        synchronized (callTestServiceImpl.lock) {
            ((LogRecord) DiagnosticCallTestServiceImpl.logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl", "onDestroy", 171, "DiagnosticCallTestServiceImpl.kt")).log("onDestroy: cancelling all active jobs");
            ConcurrentHashMap activeJobs = callTestServiceImpl.pendingCalls;
            for (Map.Entry entry : (Set<Map.Entry>) activeJobs.entrySet()) {
                ((Job) entry.getValue()).cancel(new CancellationException("Host service destroyed"));
            }
            activeJobs.clear();
        }
        SpeedTestDiagnostics speedTestDiagnostics = getSpeedTestService();
        Lock lock = speedTestDiagnostics.lock;
        // The lock is taken before the try, so the finally unlocks only a lock that is actually
        // held, and an exception while cancelling still releases it.
        lock.lock();
        try {
            Logger5 speedTestLogger = SpeedTestDiagnostics.logger;
            ((LogRecord) speedTestLogger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "onDestroy", 245, "DiagnosticSpeedTestServiceImpl.kt")).log("onDestroy: cancelling all active sessions");
            HashMap sessions = speedTestDiagnostics.pendingRequests;
            for (Map.Entry entry : (Set<Map.Entry>) sessions.entrySet()) {
                String key = (String) entry.getKey();
                SpeedTestSessionJob value = (SpeedTestSessionJob) entry.getValue();
                ((LogRecord) speedTestLogger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "onDestroy", 247, "DiagnosticSpeedTestServiceImpl.kt")).log("Cancelling session %s", key);
                CoroutineRunner.cancelJob(value.job);
            }
            // The HashMap is cleared only after the loop, because removing entries while iterating
            // its entrySet would throw ConcurrentModificationException.
            sessions.clear();
        } finally {
            lock.unlock();
        }
        MobileDataRecoveryService mobileDataRecovery = getMobileDataRecoveryService();
        ((LogRecord) MobileDataRecoveryService.logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl", "onDestroy", 574, "DiagnosticMobileDataRecoveryServiceImpl.kt")).log("onDestroy: cancelling all active sessions");
        // The code takes no lock here. Mobile data recovery cancels its whole scope rather than
        // each session and then clears activeSessions, and voice recovery below does the same with
        // serviceScope and sessions.
        CoroutineScopes.cancel(mobileDataRecovery.scope);
        mobileDataRecovery.activeSessions.clear();
        VoiceRecoveryService voiceRecovery = getVoiceRecoveryService();
        ((LogRecord) VoiceRecoveryService.logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl", "onDestroy", 605, "DiagnosticVoiceRecoveryServiceImpl.kt")).log("onDestroy: cancelling all active sessions");
        CoroutineScopes.cancel(voiceRecovery.serviceScope);
        voiceRecovery.sessions.clear();
        DiagnosticRecommendationServiceImpl recommendations = getRecommendationService();
        ((LogRecord) DiagnosticRecommendationServiceImpl.logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/DiagnosticRecommendationServiceImpl", "onDestroy", 131, "DiagnosticRecommendationServiceImpl.kt")).log("onDestroy");
        // The whole recommendation reset happens in one hold of its lock. The job is cancelled and
        // nulled, the recommendation dropped, callbacks cleared and the started flag set to false.
        // Metric recording and cellular collection are then switched off, so no caller holding the
        // lock sees a half-reset state.
        synchronized (recommendations.lock) {
            Job job = recommendations.job;
            // A null job is skipped, and the field is set to null either way.
            if (job != null) {
                CoroutineRunner.cancelJob(job);
            }
            recommendations.job = null;
            recommendations.recommendation = null;
            recommendations.callbacks.clear();
            recommendations.started.set(false);
            recommendations.metricsHandlerFactory.setRecording(false);
            recommendations.cellularMetricsHandlerProvider.setAllCollecting(false);
        }
        // The stub's service field is cleared only after every backend has been stopped, and
        // before the platform teardown in super.onDestroy.
        getServiceComponent().service = null;
        super.onDestroy();
    }
}
