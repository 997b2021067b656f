/*
 * Listens for task completion and declares a native method that receives the task's outcome
 * details.
 */
package com.google.android.gms.tasks;

public class NativeOnCompleteListener implements OnCompleteListener<Object> {
    @Override
    public final void onComplete(Task<Object> task) {
        throw null;
    }

    /**
     * Implemented outside Java; the long handle travels with the result, success and cancel flags
     * and error message.
     */
    public native void nativeOnComplete(long callbackHandle, Object result, boolean successful, boolean canceled, String exceptionMessage);
}
