/*
 * Content observer that sets changeFlag to 1 on its DefaultFlagReader for every change
 * notification it receives.
 */
package unnamed;

import android.database.ContentObserver;

final class FlagChangeObserver extends ContentObserver {

   final DefaultFlagReader reader;

   public FlagChangeObserver(DefaultFlagReader reader) {
      super(null);
      this.reader = reader;
   }

   @Override
   public final void onChange(boolean selfChange) {
      this.reader.changeFlag = 1;
   }
}
