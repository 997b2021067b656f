/*
 * Holds one static key, cbsd_s2_cell_level, built once from a builder given the MDD__ prefix.
 */
package unnamed;

final class CbsdFlags {

    private static final ConfigBuilder flags;

    public static final ConfigKey cbsdS2CellLevel;

    static {
        flags = new ConfigBuilder().withPrefix("MDD__").c();
        cbsdS2CellLevel = flags.f("cbsd_s2_cell_level", 0);
    }
}
