/*
 * Holds one shared ConfigRecord, built once with argument 6, for static access.
 */
package unnamed;

public final class CbrsConstants2 {
    public static final ConfigRecord POOL = new ConfigRecord(6);
}
