/*
 * Stand-in for the maker's AppDoctorReceiver (com.google.android.libraries.appdoctor), which no
 * registry serves: its helper that keeps a broadcast alive until the work it started is done.
 */
package com.google.android.libraries.appdoctor;

import android.content.BroadcastReceiver;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public class AppDoctorReceiver {
    private AppDoctorReceiver() {
    }

    /** Finishes the broadcast's pending result once future completes, however it completes. */
    public static void a(ListenableFuture future, BroadcastReceiver.PendingResult pendingResult) {
        future.addListener(pendingResult::finish, MoreExecutors.directExecutor());
    }
}
