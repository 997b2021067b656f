/*
 * Plain holder of a version number and three boolean switches, with no behavior.
 */
package unnamed;

public final class Flags2 {
    public int version;
    public boolean active;
    public boolean verified;
    public boolean enabled;
}
