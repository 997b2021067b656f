/*
 * A value pairing a marker shape, an animation effect and a colour resource; it is compared and
 * hashed on all three and printed with readable shape and effect names.
 */
package unnamed;

public final class PointingMarkerVisualization {
   public final int effect;
   public final int shape;
   public final int colorRes;

   public PointingMarkerVisualization() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof PointingMarkerVisualization) {
            PointingMarkerVisualization visualization = (PointingMarkerVisualization)other;
            // All three fields must match, so two markers that differ only in colour resource are
            // unequal.
            if (this.shape == visualization.shape && this.effect == visualization.effect && this.colorRes == visualization.colorRes) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int shape = this.shape;
      // Shape and effect go through checkNotZero before hashing.
      ErrorLogger.checkNotZero(shape);
      int effect = this.effect;
      ErrorLogger.checkNotZero(effect);
      // Folds the three ints with the multiplier 1000003 in int arithmetic, which wraps on
      // overflow; equal objects give equal hashes because equals compares the same fields.
      return this.colorRes ^ ((shape ^ 1000003) * 1000003 ^ effect) * 1000003;
   }

   @Override
   public final String toString() {
      String shapeName;
      // Only shape 1 prints as CIRCLE; every other value, zero included, prints METEOROID.
      if (this.shape != 1) {
         shapeName = "METEOROID";
      } else {
         shapeName = "CIRCLE";
      }

      int effect = this.effect;
      String effectName;
      // Effect 1 prints NONE, 2 prints ROTATE, and any other value prints PULSE.
      if (effect != 1) {
         if (effect != 2) {
            effectName = "PULSE";
         } else {
            effectName = "ROTATE";
         }
      } else {
         effectName = "NONE";
      }

      int colorRes = this.colorRes;
      StringBuilder builder = new StringBuilder();
      builder.append("Visualization{shape=");
      builder.append(shapeName);
      builder.append(", effect=");
      builder.append(effectName);
      builder.append(", colorRes=");
      builder.append(colorRes);
      builder.append("}");
      return builder.toString();
   }

   /**
    * Arguments come as shape, effect, colorRes, which is not the order the fields are declared in.
    */
   public PointingMarkerVisualization(int shape, int effect, int colorRes) {
      this.shape = shape;
      this.effect = effect;
      this.colorRes = colorRes;
   }
}
