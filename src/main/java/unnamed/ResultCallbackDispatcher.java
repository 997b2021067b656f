/*
 * Adapts one StatusCodeCallback to four callback interfaces. Kind 0 goes to onApnTypeChanged, 1 to
 * onOverallStatusChanged, 2 to onValueChanged, and any other value, such as 3 or -1, goes to
 * CurrentInternetConnectionStatusCallback.onStatusChanged.
 */
package unnamed;

import android.os.RemoteException;

/** Forwards a status code to the callback selected by kind. */
public final class ResultCallbackDispatcher implements StatusCodeCallback {
   private final int kind;
   public final Object delegate;

   public ResultCallbackDispatcher(Object delegate, int kind) {
      super();
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final void onError(int status) throws RemoteException {
      switch (this.kind) {
         case 0:
            ((ILastValidatedApnCallback)this.delegate).onApnTypeChanged(status);
            break;
         case 1:
            ((IOverallDataStatusReportCallback)this.delegate).onOverallStatusChanged(status);
            break;
         default:
            // A delegate that is not of the type its kind selects fails with ClassCastException
            // only when onError is called, not at construction.
            Object target = this.delegate;
            if (this.kind != 2) {
               ((CurrentInternetConnectionStatusCallback)target).onStatusChanged(status);
            } else {
               ((DataConnectionUiSettingsCallback)target).onValueChanged(status);
            }
      }
   }
}
