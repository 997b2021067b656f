/*
 * Holds a Status, a data payload and an integer; getStatus returns the stored Status, and
 * ResultDataExtractor reads the public data field.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;

public final class WearableResult implements Result {
   
   private final int extra;
   private final Status status;
   public final Object data;
   
   public WearableResult(Status status, Object data, int i) {
       this.extra = i;
       this.status = status;
       this.data = data;
   }
   
   @Override
   public final Status getStatus() {
      int extra = this.extra;
      return status;
   }
}
