/*
 * Stand-in for the builder of the download library's GDD downloader (ino), bundled under an
 * obfuscated name that no registry serves: the older graph's factory (ServiceFactory2 kind 12)
 * sets its executor (a) and its lazy dependency (b) and builds ino from it.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class inl {
    public ListeningExecutorService a;
    public LazyDelegate b;
}
