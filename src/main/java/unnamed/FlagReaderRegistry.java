/*
 * Process-wide FlagReader slot that is created lazily and guarded by the class lock. getReader
 * installs a DefaultFlagReader the first time it is called. setReader accepts a reader only while
 * the slot is empty, and throws IllegalStateException once any reader, the default included, is
 * set.
 */
package unnamed;

public final class FlagReaderRegistry {

   private static FlagReader reader;


   public static synchronized FlagReader getReader() {
      FlagReader current = reader;
      if(current == null) {
         DefaultFlagReader defaultReader = new DefaultFlagReader();
         setReader(defaultReader);
      }

      return reader;
   }

   public static synchronized void setReader(FlagReader newReader) {
      FlagReader current = reader;
      if(current != null) {
         IllegalStateException exception = new IllegalStateException("init() already called");
         throw exception;
      } else {
         reader = newReader;
      }
   }
}
