/*
 * Continuation that carries DialerCodeProgressActivity.getRegistrationStatus across a suspension.
 * On resume it stores the result and calls that method again with itself.
 */
package unnamed;

import com.google.android.apps.scone.satellite.configservice.DialerCodeProgressActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationStatusContinuation extends ContinuationImpl {

  public RegistrationStatusContinuation(DialerCodeProgressActivity activity, Continuation continuation) {
    super(continuation);
    this.activity = activity;
  }

  public Object result;
  public int label;
  final DialerCodeProgressActivity activity;

  @Override
  public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this re-entry as a resume rather than a fresh call.
        label |= 1 << 31;
        return this.activity.getRegistrationStatus(this);
  }
}
