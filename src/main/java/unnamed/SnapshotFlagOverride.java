package unnamed;

/**
 * A local override of one flag: its name and a value whose case says its type (1 long, 2 boolean,
 * 3 double, 4 string, 5 bytes; 0 when no value is set).
 */
public final class SnapshotFlagOverride {
    public String name = "";
    public int valueCase;
    public Object value;
}
