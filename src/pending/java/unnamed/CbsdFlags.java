package unnamed;

final class CbsdFlags {

    private static final gss flags;

    public static final gsu cbsdS2CellLevel;

    static {
        flags = new gss().d("MDD__").c();
        // Reads cbsd_s2_cell_level from the MDD__ flag set, with a default of 0.
        cbsdS2CellLevel = flags.f("cbsd_s2_cell_level", 0);
    }
}
