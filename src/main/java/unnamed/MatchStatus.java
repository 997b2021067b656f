/*
 * Immutable pair of the isMatched and isInsufficient flags that StatusMatcher.getStatus returns,
 * compared, hashed and printed by both flags.
 */
package unnamed;

public final class MatchStatus extends ValueBase {
   public final boolean isInsufficient;

   public final boolean isMatched;

   /**
    * Arguments come as isMatched then isInsufficient, the reverse of the field declarations, so
    * swapping them silently flips their meaning.
    */
   public MatchStatus(boolean isMatched, boolean isInsufficient) {
      super((char[])null);
      this.isMatched = isMatched;
      this.isInsufficient = isInsufficient;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof MatchStatus) {
         MatchStatus that = (MatchStatus)other;
         return this.isMatched == that.isMatched && this.isInsufficient == that.isInsufficient;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each flag is turned into an int by ProtoEnums.hashBoolean and the two are combined as
      // first times 31 plus second.
      return ProtoEnums.hashBoolean(this.isMatched) * 31 + ProtoEnums.hashBoolean(this.isInsufficient);
   }

   @Override
   public final String toString() {
      // For isMatched true and isInsufficient false, the loop below yields evz[isMatched=true,
      // isInsufficient=false].
      Object[] values = new Object[]{this.isMatched, this.isInsufficient};
      String[] names = "isMatched;isInsufficient".split(";");
      StringBuilder builder = new StringBuilder("evz[");
      int index = 0;

      while (true) {
         int length = names.length;
         if (index >= length) {
            return builder.append("]").toString();
         }

         builder.append(names[index]);
         builder.append("=");
         builder.append(values[index]);
         if (index != length - 1) {
            builder.append(", ");
         }

         ++index;
      }
   }
}
