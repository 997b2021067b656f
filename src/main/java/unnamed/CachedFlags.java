/*
 * Holds one mutable static Boolean that stays null until assigned.
 */
package unnamed;

public final class CachedFlags {
   public static Boolean cachedValue;
}
