/*
 * Consumer that reads its value as a Boolean when kind is 0 and as a PromptVisibility otherwise,
 * discarding the result.
 */
package unnamed;

public final class ResultConsumer implements java.util.function.Consumer {
   private final int kind;

   public ResultConsumer(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object value) {
      if (this.kind != 0) {
         PromptVisibility visibility = (PromptVisibility)value;
         visibility.ordinal();
      } else {
         ((Boolean)value).booleanValue();
      }

   }
}
