package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * A factory of the graph for one binding.
 */
public final class DataDownloadManagerFactory implements jnd {
    private final jni a;
    private final jni b;
    private final jni c;
    private final jni d;
    private final jni e;
    private final jni f;
    private final jni g;
    private final jni h;
    private final jni i;
    private final jni j;
    private final jni k;
    private final jni l;
    private final jni m;
    private final jni n;
    private final jni o;
    private final jni p;
    private final jni q;
    private final jni r;
    private final jni s;

    public DataDownloadManagerFactory(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, jni i, jni j, jni k, jni l, jni m, jni n, jni o, jni p, jni q, jni r, jni s) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }

    @Override
    public Object get() {
        // The download manager (fB): over the context, the background executor, the file storage
        // (fU) and the task scheduler, which the graph binds absent (fW). The other bindings it is
        // handed are the download library's own parts, which the manager does not read.
        return new DataDownloadManagerImpl(((AppContextBinding) a).a(), (ListeningExecutorService) b.b(),
                (ConfigStore2) e.b(), (Optional) n.b());
    }
}
