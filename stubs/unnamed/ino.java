/*
 * Stand-in for a class of the GDD downloader of the download library (MDD), a library of the maker
 * that no registry serves. The import and sync failure steps (AsyncTaskSwitch kinds 16 to 18) read
 * its static int d only to load the class; nothing shows the value, so the field keeps Java's
 * default. The older graph's factory (ServiceFactory2 kind 12) builds one from its builder
 * (inl: executor and lazy dependency), which it keeps.
 */
package unnamed;

public final class ino {
    public static int d;

    public final inl builder;

    private ino() {
        this.builder = null;
    }

    public ino(inl builder) {
        this.builder = builder;
    }
}
