package com.google.android.gms.tasks;

import unnamed.BackgroundTask;
import unnamed.CompletionListener;

public class NativeOnCompleteListener implements CompletionListener {
    @Override // unnamed.CompletionListener
    public final void onComplete(BackgroundTask task) {
        throw null;
    }

    /**
     * Implemented in native code; calling it before that library is loaded throws
     * UnsatisfiedLinkError.
     */
    public native void nativeOnComplete(long callbackHandle, Object result, boolean successful, boolean canceled, String exceptionMessage);
}
