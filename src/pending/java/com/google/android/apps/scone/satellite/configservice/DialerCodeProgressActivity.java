package com.google.android.apps.scone.satellite.configservice;

import android.os.Bundle;

import unnamed.bkz;
import unnamed.bla;
import unnamed.blb;
import unnamed.SatelliteConfigSource;
import unnamed.DialerCodeProgressContent;
import unnamed.DialerCodeErrorAlerter;
import unnamed.DialerCodeProcessor;
import unnamed.InjectableBaseActivity;
import unnamed.DialerCodeCoroutine;
import unnamed.hvp;
import unnamed.hvr;
import unnamed.kga;
import unnamed.kmp;
import unnamed.kos;
import unnamed.krs;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ksf;
import unnamed.kto;
import unnamed.kyy;
import unnamed.ms;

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
        ms.a(this, DialerCodeProgressContent.CONTENT);
        String action = getIntent().getAction();
        // Throws NullPointerException when the launching intent has no action, so nothing below
        // runs without one.
        action.getClass();
        hvr logger2 = logger;
        ((hvp) logger2.g().j("com/google/android/apps/scone/satellite/configservice/DialerCodeProgressActivity", "loadEnablementAndStartStargate", 42, "DialerCodeProgressActivity.kt")).r("calling updateSatelliteEnablementState");
        bkz lifecycle = this.f;
        bla scope;
        // Reuse the lifecycle's scope, creating and publishing one on first use.
        while (true) {
            scope = (bla) lifecycle.a_2.get();
            if (scope != null) {
                break;
            }
            kto job = new kto();
            krs dispatcher = ksf.a;
            kmp context = kga.n(job, kyy.a.g());
            scope = new bla(lifecycle, context);
            // When compareAndSet fails the loop rereads lifecycle.a_2 and uses the scope stored
            // there instead of this one. The blb task is therefore launched only for the scope
            // that was actually published.
            if (lifecycle.a_2.compareAndSet(null, scope)) {
                kos.x(scope, kyy.a.g(), 0, new blb(scope, null), 2);
                break;
            }
        }
        // Started on every onCreate, so a recreated activity launches the coroutine again with the
        // action read above.
        kos.x(scope, null, 0, new DialerCodeCoroutine(this, this, action, null, 1), 3);
    }
}
