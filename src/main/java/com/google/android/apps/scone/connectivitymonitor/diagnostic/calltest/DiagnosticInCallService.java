/*
 * Receives telecom in-call callbacks and forwards each one to an injected InCallServiceProxy,
 * which holds the shared state. Added and removed calls are emitted on the proxy's eventChannel as
 * AddedCall and RemovedCall events. The endpoint list, the current endpoint and the mute flag are
 * written into three state fields of the proxy. Binding stores a ThermalStatsReporter wrapping
 * this service in the proxy under its lock. Unbinding clears that reference, fails every pending
 * waiter and resets the state fields. Each callback reaches the proxy through getListener, so the
 * listener field must be assigned before any of them runs.
 */
package com.google.android.apps.scone.connectivitymonitor.diagnostic.calltest;

import kotlin.ResultKt;
import android.content.Intent;
import android.os.IBinder;
import android.telecom.Call;
import android.telecom.CallEndpoint;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.AddedCall;
import unnamed.ArrayEquality;
import unnamed.CountedList;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CancellableContinuation;
import unnamed.GeneratedInCallService;
import com.google.common.collect.ImmutableList;
import unnamed.ImmutableLists;
import unnamed.InCallServiceProxy;
import unnamed.LogRecord;
import unnamed.Logger6;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.RemovedCall;
import unnamed.ThermalStatsReporter;

public final class DiagnosticInCallService extends GeneratedInCallService {
    private static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticInCallService");
    /**
     * Assigned from outside this class; every callback reads it only through getListener.
     */
    public InCallServiceProxy listener;

    /**
     * Returns the assigned proxy. While the field is still null it passes the field name to
     * ArrayEquality.throwUninitializedProperty, and the null return is reached only if that call
     * comes back.
     */
    public final InCallServiceProxy getListener() {
        InCallServiceProxy inCallServiceProxy = this.listener;
        if (inCallServiceProxy != null) {
            return inCallServiceProxy;
        }
        ArrayEquality.throwUninitializedProperty("listener");
        return null;
    }

    @Override
    public final void onAvailableCallEndpointsChanged(List list) {
        // Calling getClass on a null list throws NullPointerException, so a null argument fails
        // here before super or the proxy sees it.
        list.getClass();
        super.onAvailableCallEndpointsChanged(list);
        ((LogRecord) logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticInCallService", "onAvailableCallEndpointsChanged", 56, "DiagnosticInCallService.kt")).log("onAvailableCallEndpointsChanged: %s", list);
        InCallServiceProxy listener = getListener();
        // The value stored is the ImmutableList form of the platform list, so callState always
        // holds an ImmutableList. onUnbind relies on this when it writes CountedList.EMPTY into
        // the same flow.
        ImmutableList endpoints = ImmutableLists.toImmutableList(list);
        ((LogRecord) InCallServiceProxy.TAG.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy", "onAvailableCallEndpointsChanged", 121, "InCallServiceProxy.kt")).log("onAvailableCallEndpointsChanged: %s", endpoints);
        // The list is kept in callState, so a collector of that flow sees the most recent endpoint
        // list and not each change.
        listener.callState.setValue(endpoints);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        intent.getClass();
        ((LogRecord) logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticInCallService", "onBind", 25, "DiagnosticInCallService.kt")).log("onBind");
        InCallServiceProxy listener = getListener();
        ((LogRecord) InCallServiceProxy.TAG.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy", "onServiceBound", 89, "InCallServiceProxy.kt")).log("onServiceBound");
        // inCallService is written under the proxy's lock. onUnbind clears it and drains the
        // waiter set under the same lock, so a bind and an unbind never interleave on these
        // fields.
        synchronized (listener.lock) {
            listener.inCallService = new ThermalStatsReporter(this);
        }
        // The proxy already holds the new reference by the time the platform receives the binder
        // from super.onBind.
        return super.onBind(intent);
    }

    @Override
    public final void onCallAdded(Call call) {
        call.getClass();
        super.onCallAdded(call);
        ((LogRecord) logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticInCallService", "onCallAdded", 38, "DiagnosticInCallService.kt")).log("onCallAdded: %s", call);
        InCallServiceProxy listener = getListener();
        AddedCall addedCall = new AddedCall(call);
        // The boolean from tryEmit is only logged, so an event that is not accepted is neither
        // retried nor reported in any other way.
        boolean emitted = listener.eventChannel.tryEmit(addedCall);
        ((LogRecord) InCallServiceProxy.TAG.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy", "onCallAdded", 107, "InCallServiceProxy.kt")).log("onCallAdded: %s, emit result: %s", call, emitted);
    }

    @Override
    public final void onCallEndpointChanged(CallEndpoint callEndpoint) {
        callEndpoint.getClass();
        super.onCallEndpointChanged(callEndpoint);
        ((LogRecord) logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticInCallService", "onCallEndpointChanged", 62, "DiagnosticInCallService.kt")).log("onCallEndpointChanged: %s", callEndpoint);
        InCallServiceProxy listener = getListener();
        ((LogRecord) InCallServiceProxy.TAG.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy", "onCallEndpointChanged", 126, "InCallServiceProxy.kt")).log("onCallEndpointChanged: %s", callEndpoint);
        // The current endpoint is kept in serviceState, and onUnbind sets it back to null.
        listener.serviceState.setValue(callEndpoint);
    }

    @Override
    public final void onCallRemoved(Call call) {
        call.getClass();
        super.onCallRemoved(call);
        ((LogRecord) logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticInCallService", "onCallRemoved", 44, "DiagnosticInCallService.kt")).log("onCallRemoved: %s", call);
        InCallServiceProxy listener = getListener();
        // Removals travel on the same eventChannel as additions and are wrapped as RemovedCall so
        // that consumers can tell the two apart.
        RemovedCall removedCall = new RemovedCall(call);
        boolean emitted = listener.eventChannel.tryEmit(removedCall);
        ((LogRecord) InCallServiceProxy.TAG.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy", "onCallRemoved", 112, "InCallServiceProxy.kt")).log("onCallRemoved: %s, emit result: %s", call, emitted);
    }

    @Override
    public final void onMuteStateChanged(boolean z) {
        super.onMuteStateChanged(z);
        ((LogRecord) logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticInCallService", "onMuteStateChanged", 50, "DiagnosticInCallService.kt")).log("onMuteStateChanged: %s", Boolean.valueOf(z));
        InCallServiceProxy listener = getListener();
        Boolean valueOf = Boolean.valueOf(z);
        ((LogRecord) InCallServiceProxy.TAG.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy", "onMuteStateChanged", 116, "InCallServiceProxy.kt")).log("onMuteStateChanged, muted: %s", valueOf);
        // The mute flag is boxed and stored in isActiveState, and onUnbind resets it to false.
        listener.isActiveState.setValue(valueOf);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        intent.getClass();
        ((LogRecord) logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticInCallService", "onUnbind", 31, "DiagnosticInCallService.kt")).log("onUnbind");
        InCallServiceProxy listener = getListener();
        ((LogRecord) InCallServiceProxy.TAG.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy", "onServiceUnbound", 94, "InCallServiceProxy.kt")).log("onServiceUnbound");
        Iterable pending;
        // Under the lock the service reference is dropped, and the waiter set is copied to a list
        // and then emptied. Each continuation is therefore taken out exactly once, and a waiter
        // added after the clear is not in this snapshot.
        synchronized (listener.lock) {
            listener.inCallService = null;
            Set set = listener.listeners;
            pending = CoroutineLauncher.toList(set);
            set.clear();
        }
        // Waiters are failed outside the lock.
        Iterator it = pending.iterator();
        // Each waiter is resumed with a failure wrapping IllegalStateException("Service unbound"),
        // so a coroutine suspended on it sees that exception instead of a value.
        while (it.hasNext()) {
            ((CancellableContinuation) it.next()).resumeWith(ResultKt.createFailure(new IllegalStateException("Service unbound")));
        }
        ((LogRecord) InCallServiceProxy.TAG.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy", "resetStates", 131, "InCallServiceProxy.kt")).log("Resetting states");
        // The reset runs after the waiters have failed. The mute flag goes to false, the endpoint
        // to null, and the endpoint list to CountedList.EMPTY.
        listener.isActiveState.setValue(false);
        listener.serviceState.setValue(null);
        MutableStateFlow mutableState = listener.callState;
        int i = ImmutableList.of().size();
        ImmutableList immutableList = CountedList.EMPTY;
        immutableList.getClass();
        mutableState.setValue(immutableList);
        return super.onUnbind(intent);
    }
}
