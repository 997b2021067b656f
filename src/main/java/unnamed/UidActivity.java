/*
 * Immutable pairing of an integer uid with its ActivityType, compared, hashed and printed by both
 * fields.
 */
package unnamed;

import java.util.Objects;

public final class UidActivity extends ValueBase {
   public final ActivityType activityType;

   public final int uid;

   /**
    * activityType may be null, since equals and hashCode both handle it through Objects.
    */
   public UidActivity(int uid, ActivityType activityType) {
      super((char[])null);
      this.uid = uid;
      this.activityType = activityType;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof UidActivity) {
         UidActivity that = (UidActivity)other;
         return this.uid == that.uid && Objects.equals(this.activityType, that.activityType);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For example, uid 10 with a null type gives 10 times 31 plus 0, which is 310; very large
      // uids wrap on int overflow.
      return this.uid * 31 + Objects.hashCode(this.activityType);
   }

   @Override
   public final String toString() {
      // new UidActivity(10, ActivityType.GAMING) prints as ewc[uid=10, activityType=GAMING].
      Object[] values = new Object[]{this.uid, this.activityType};
      String[] names = "uid;activityType".split(";");
      StringBuilder builder = new StringBuilder("ewc[");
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
