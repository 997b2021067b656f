/*
 * An activity that shows composed content, requires the launching intent to carry an action and
 * starts a coroutine tied to its own lifecycle to handle that action. onCreate fetches the
 * lifecycle's shared coroutine scope, or creates and publishes one, before launching the work, so
 * every caller ends up with the same scope.
 */
package com.google.android.apps.scone.satellite.configservice;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.ComposableLambdaHolderOne;
import unnamed.CoroutineLauncher;
import unnamed.SatelliteConfigSource;
import unnamed.DialerCodeErrorAlerter;
import unnamed.DialerCodeProcessor;
import unnamed.InjectableBaseActivity;
import unnamed.DialerCodeCoroutine;
import unnamed.hvr;
import unnamed.kkm;
import kotlinx.coroutines.CoroutineScope;

public final class DialerCodeProgressActivity extends InjectableBaseActivity {
    public static final hvr logger = hvr.m("com/google/android/apps/scone/satellite/configservice/DialerCodeProgressActivity");
    public DialerCodeErrorAlerter enablementStore;
    public SatelliteConfigSource satelliteHelper;
    public DialerCodeProcessor enablementHelper;
    public CoroutineScope backgroundScope;
    public CoroutineScope uiScope;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivityKt.setContent(this, null, ComposableLambdaHolderOne.instance);
        String action = getIntent().getAction();
        // getClass() on a null action throws NullPointerException, so an intent without an action
        // ends onCreate here, before any logging or launching.
        action.getClass();
        hvr logger2 = logger;
        ((kkm) logger2.g().j("com/google/android/apps/scone/satellite/configservice/DialerCodeProgressActivity", "loadEnablementAndStartStargate", 42, "DialerCodeProgressActivity.kt")).r("calling updateSatelliteEnablementState");
        Lifecycle lifecycle = getLifecycle();
        LifecycleCoroutineScopeImpl scope;
        // Reuse the lifecycle's scope, creating and publishing one on first use.
        while (true) {
            scope = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
            if (scope != null) {
                break;
            }
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The SupervisorJob keeps one failing child from cancelling its siblings. The
            // immediate main dispatcher runs coroutines on the main thread, without re-dispatching
            // when the caller is already on it.
            CoroutineContext context = job.plus(Dispatchers.getMain().getImmediate());
            scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            // When compareAndSet fails the loop rereads the lifecycle's scope reference and uses the
            // scope stored there instead of this one. Only the scope that was actually published
            // registers its lifecycle observer.
            if (lifecycle.getInternalScopeRef().compareAndSet(null, scope)) {
                scope.register();
                break;
            }
        }
        // The launched coroutine receives this activity twice, along with the non-null action.
        // Because it runs in the lifecycle scope, the lifecycle observer registered above cancels
        // it once the activity is destroyed.
        CoroutineLauncher.launch(scope, null, 0, new DialerCodeCoroutine(this, this, action, null, 1), 3);
    }
}
