/*
 * Stand-in for a Play services internal under its shrunk name; no registry serves it. Only its two
 * no-argument actions are called (DispatchRunnable8 kinds 19 and above post them); nothing in the
 * app creates one, so it only declares them.
 */
package unnamed;

public interface hzg {
    void a();

    void b();
}
