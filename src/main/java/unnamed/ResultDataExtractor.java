/*
 * Returns the data field of a Result cast to WearableResult; both mode branches do the same cast,
 * so mode never changes the outcome.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

public final class ResultDataExtractor implements PendingResultConverter {
   
   private final int mode;
   
   public ResultDataExtractor(int mode) {
       this.mode = mode;
   }
   
   @Override
   public final Object convert(Result result) {
      switch (mode) {
         case 0:
            return ((WearableResult)result).data;
         default:
            return ((WearableResult)result).data;
      }
   }
}
