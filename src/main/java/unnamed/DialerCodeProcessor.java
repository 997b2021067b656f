/*
 * Carries the error alerter and coroutine scope used by the dialer-code start flow:
 * DialerCodeStartCoroutine reports failures through the alerter, and DialerCodeStartCoroutine2
 * passes the scope, with that coroutine, to msr.bb.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DialerCodeProcessor {
    public static final kko logger = kko.m("com/google/android/apps/scone/satellite/configservice/DialerCodeProcessor");

    public final DialerCodeErrorAlerter alerter;
    public final CoroutineScope scope;

    public DialerCodeProcessor(DialerCodeErrorAlerter alerter, CoroutineScope scope) {
        this.alerter = alerter;
        this.scope = scope;
    }
}
