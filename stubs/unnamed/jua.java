/*
 * Stand-in for a setup-wizard library holder that the shrinker merged (no registry serves it):
 * a name (a), a context or anchor view (b) and what was made from them (f: the shared
 * preferences the migration reads in PhenotypeCallable 14/15, or the popup window that
 * SystemServiceProvider 16 dismisses).
 */
package unnamed;

public class jua {
    public String a;
    public Object b;
    public Object f;

    public jua(String name, Object contextOrAnchor) {
        this.a = name;
        this.b = contextOrAnchor;
    }

    /**
     * What the popup holder does when its anchor is no longer attached; no caller shows it
     * (SystemServiceProvider 16 is built nowhere).
     */
    public void a() {
        throw new UnsupportedOperationException("popup holder: detached-anchor path not known");
    }
}
